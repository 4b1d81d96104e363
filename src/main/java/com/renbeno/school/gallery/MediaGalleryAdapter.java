/*
 * Shows gallery entries as grid cells and keeps a JPEG copy of each loaded cover image on external
 * storage. Each entry is a map of strings. getView reads the entry's "cover_img_url", passes it to
 * UrlImageViewHelper for display, and in the load callback writes the bitmap into a folder named
 * after the app_name string resource. It skips the write when a file with the URL's last path
 * segment is already there, or when the entry has a "video_url" key. Cell views are recycled
 * through a ViewHolder kept as the view tag.
 */
package com.renbeno.school.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.renbeno.school.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

public class MediaGalleryAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this with the caller's list. getView casts every element to
     * Map<String, String>, so other element types throw ClassCastException.
     */
    ArrayList<Object> gallery = new ArrayList<Object>();

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, boxed, rather than the entry at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        ImageView image;
        TextView image_name;
    }

    public MediaGalleryAdapter(Context context, ArrayList<Object> gallery) {
        this.context = context;
        this.gallery = gallery;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated only when there is no recycled view to reuse. Only the image view
        // is looked up and cached in the holder.
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.media_images_grid,parent, false);
            holder = new ViewHolder();
            holder.image=(ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With an empty list the recycled or new view is returned without binding anything.
        if(gallery.size()>0)
        {
            Map<String, String> ads = (Map<String, String>) this.gallery.get(position);

            // Declared final so both load callbacks can read it after getView has returned.
            final boolean is_video=ads.containsKey("video_url");

            holder.image.setTag(position);
            // A missing key gives null here, and the split below then throws.
            final String cover_image=ads.get("cover_img_url");
            final String appname = context.getResources().getString(R.string.app_name);

            // The last path segment becomes the file name, for example "a/b/c.jpg" gives "c.jpg".
            String[] separated =cover_image.split("/");
            String image_name=separated[separated.length - 1];

            // Folder path is the external storage root, then "/Skool/", then the app name.
            File new_file = new File(Environment.getExternalStorageDirectory() + "/Skool/" + appname);
            File image_file=new File(new_file.getAbsolutePath()+"/"+image_name);
            // Both branches load the same URL and save a copy only when none is stored yet. They
            // differ in the JPEG quality used when saving: 15 in the first, 75 in the second.
            if (image_file.exists()) {
                // The callback runs once the image is available, whether it was fetched or came
                // from the helper's cache.
                UrlImageViewHelper.setUrlDrawable(holder.image, cover_image, new
                        UrlImageViewCallback() {
                            public void onLoaded(ImageView imageView, Bitmap loadedBitmap, String
                                    url, boolean loadedFromCache) {
                                // mkdirs also creates any missing parent folders, such as "Skool".
                                File new_file = new File(Environment.getExternalStorageDirectory() + "/Skool/" + appname);
                                if (!new_file.exists()) {
                                    new_file.mkdirs();
                                }
                                try {
                                    // The name comes from the URL handed to the callback, not from
                                    // cover_image.
                                    String[] separated1 =url.split("/");
                                    String image_name=separated1[separated1.length - 1];
                                    System.out.println(image_name);

                                    File check_file=new File(new_file.getAbsolutePath()+"/"+image_name);
                                    if(check_file.isFile()) {
                                        // already stored, nothing to save
                                    }
                                    else
                                    {
                                        // Video entries are displayed but their cover is never
                                        // written to disk.
                                        if(!is_video){
                                            File file = new File(new_file, image_name);
                                            file.createNewFile();
                                            FileOutputStream ostream = new FileOutputStream(file);
                                            loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 15, ostream);
                                            ostream.close();
                                        }
                                    }




                                } catch (Exception e) {
                                    // Any failure, including a write error, is printed and
                                    // dropped, so the cell still shows the image.
                                    e.printStackTrace();
                                }
                            }
                        }
                );
            }

            else{
                UrlImageViewHelper.setUrlDrawable(holder.image, cover_image, new
                        UrlImageViewCallback() {
                            public void onLoaded(ImageView imageView, Bitmap loadedBitmap, String
                                    url, boolean loadedFromCache) {
                                File new_file = new File(Environment.getExternalStorageDirectory() + "/Skool/" + appname);
                                if (!new_file.exists()) {
                                    new_file.mkdirs();
                                }
                                try {
                                    String[] separated1 =url.split("/");
                                    String image_name=separated1[separated1.length - 1];
                                    System.out.println(image_name);

                                    File check_file=new File(new_file.getAbsolutePath()+"/"+appname+"/"+image_name);
                                    if(check_file.isFile()) {
                                        // already stored, nothing to save
                                    }
                                    else
                                    {
                                        if(!is_video){
                                            File file = new File(new_file, image_name);
                                            file.createNewFile();
                                            FileOutputStream ostream = new FileOutputStream(file);
                                            loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                                            ostream.close();

                                        }
                                    }




                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );

            }

        }
        // The same view is returned whether or not an entry was bound.
        return convertView;
    }




}
