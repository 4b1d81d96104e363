/*
 * Shows the album list and opens an album's media. getView inflates album_adapter and hands its
 * views to showAlbum, which subclasses can reuse with their own rows through the protected
 * constructor. openAlbum copies the album's media list, filtering it by the GalleryActivity's
 * gallery_type when the adapter was built with one. It then starts FullGalleryActivity with the
 * result as the "gallery" extra.
 */
package com.renbeno.school.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbeno.school.R;
import com.renbeno.school.databinding.AlbumAdapterBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Map;

/**
 * Album grid: each album (a Gson Map) shows its "album_name" and "cover_img_url"; openAlbum opens
 * its "media" in FullGalleryActivity. On the gallery screen only the photos or only the videos go,
 * as its Photos/Videos choice says (a video item has "video_url").
 */
public class AlbumsAdapter extends BaseAdapter {

    protected final Context context;
    private final ArrayList<Object> albums;
    /**
     * Null when the protected constructor was used; openAlbum then passes every media item
     * through.
     */
    private GalleryActivity galleryActivity;

    public AlbumsAdapter(GalleryActivity galleryActivity, ArrayList<Object> albums) {
        // The cast to Context makes Java pick the protected constructor instead of this one.
        this((Context) galleryActivity, albums);
        this.galleryActivity = galleryActivity;
    }

    protected AlbumsAdapter(Context context, ArrayList<Object> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumAdapterBinding row = AlbumAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
        return showAlbum(row.getRoot(), row.image, row.text, position);
    }

    protected View showAlbum(View row, ImageView image, TextView text, int position) {
        // Each album must be a Map, or the cast throws ClassCastException.
        Map<String, Object> album = (Map<String, Object>) albums.get(position);
        // String.valueOf shows "null" when the album has no name.
        text.setText(String.valueOf(album.get("album_name")));
        Object cover = album.get("cover_img_url");
        // A null or empty cover URL skips loading and leaves the image view as the layout set it.
        if (cover != null && !cover.toString().isEmpty()) {
            Picasso.get().load(cover.toString()).placeholder(R.drawable.ic_image_placeholder).into(image);
        }
        return row;
    }

    public void openAlbum(int position) {
        Map<String, Object> album = (Map<String, Object>) albums.get(position);
        ArrayList<Object> media = new ArrayList<>();
        Object items = album.get("media");
        // When "media" is missing or not an ArrayList, the list stays empty, and
        // FullGalleryActivity still opens.
        if (items instanceof ArrayList) {
            for (Object item : (ArrayList<Object>) items) {
                boolean video = ((Map<String, Object>) item).containsKey("video_url");
                // gallery_type 2 selects videos: a video item passes only when the type is 2, and
                // a photo only when it is not. For example, with type 1, an item with "video_url"
                // gives true == false and is skipped.
                if (galleryActivity == null || video == (galleryActivity.gallery_type == 2)) {
                    media.add(item);
                }
            }
        }
        Intent intent = new Intent(context, FullGalleryActivity.class);
        // putExtra takes the list as a Serializable, so its items have to be serializable.
        intent.putExtra("gallery", media);
        context.startActivity(intent);
    }
}
