/*
 * Shows one remote image from the imageUrl extra, pinch-zoomable, and lets the user save it to
 * external storage and share the saved copy. Picasso loads the image. saveImageInPath takes the
 * bitmap currently in the view and writes it through saveImage, which records the written file in
 * filename. The share button and the share menu item both send filename through FileProvider, so
 * sharing depends on an earlier successful save, which the menu item runs first. When launched
 * from a notification, back also opens HomeActivity.
 */
package com.renbeno.school.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.squareup.picasso.Picasso;
import com.renbeno.school.R;
import com.renbeno.school.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutionException;

public class ImagePreviewActivity extends AppCompatActivity {
    private ImageView imageView;
    private File filename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_image);
        getSupportActionBar().setTitle("Image");
        imageView = findViewById(R.id.img);
        TextView txt_like = (TextView) findViewById(R.id.txt_like);
        TextView txt_download = (TextView) findViewById(R.id.txt_download);
        TextView txt_share = (TextView) findViewById(R.id.txt_share);
        LinearLayout layout_option = (LinearLayout) findViewById(R.id.option_layout);
        // The like, download and share row is hidden here; sharing stays reachable through the
        // share menu item.
        layout_option.setVisibility(View.GONE);
        usingSimpleImage(imageView);
        // Without an imageUrl extra nothing is loaded and the view keeps its layout image.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("imageUrl") != null)
            Picasso.get().load(getIntent().getExtras().getString("imageUrl")).placeholder(R.drawable.progress_animation).into(imageView);

        txt_like.setOnClickListener(view -> {
            Toast.makeText(this, "liked", Toast.LENGTH_SHORT).show();
        });

        txt_share.setOnClickListener(view -> {
            // filename is set only by saveImage, so this shares the last saved copy, which need
            // not be the image on screen.
            if (filename != null && filename.exists()) {
                System.out.println("filename==>" + filename);
                Uri path = FileProvider.getUriForFile(ImagePreviewActivity.this, "com.example.skoolcom.provider", filename);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, path);
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
            } else {
                Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

        });


        txt_download.setOnClickListener(view -> {
            saveImageInPath();
        });
    }

    private void saveImageInPath() {
        try {
            // The cast expects the ImageView to hold a BitmapDrawable. Without an image the save
            // is skipped, as the catch below skips a failed one.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            final Bitmap bitmap = drawable.getBitmap();

            // Saves only when storage is mounted and WRITE_EXTERNAL_STORAGE is granted. Otherwise
            // nothing is written and filename keeps its earlier value.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && (ActivityCompat.checkSelfPermission(ImagePreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                File Root = Environment.getExternalStorageDirectory();
                saveImage(Root.toString(), bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveImage(String root, Bitmap bitmap) {
        try {
            // The name is fixed, so each save overwrites the previous image.png under the storage
            // root.
            filename = new File(root, "image.png");
            FileOutputStream fos = new FileOutputStream(filename);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

            // insertImage adds a copy to the system image collection, using the file name as both
            // title and description.
            MediaStore.Images.Media.insertImage(getContentResolver(), filename.getAbsolutePath(), filename.getName(), filename.getName());

            // Reached only when writing and inserting both succeeded; any exception skips the
            // toast.
            Toast.makeText(ImagePreviewActivity.this, "File is Saved in  " + filename, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void usingSimpleImage(ImageView imageView) {
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the "from" extra is "notification", as set by the messaging service's image
        // notification, back also starts HomeActivity. Other launches just return to the previous
        // screen.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from").equalsIgnoreCase("notification")) {
            Intent intent = new Intent(ImagePreviewActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {

            // Saving first makes filename point at the image now shown. If the save fails or is
            // not permitted, filename stays null or keeps an older file.
            saveImageInPath();
            if (filename != null && filename.exists()) {
                System.out.println("filename==>" + filename);
                Uri path = FileProvider.getUriForFile(ImagePreviewActivity.this, "com.example.skoolcom.provider", filename);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, path);
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
            } else {
                Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Waits on Glide to download the URL into its cache, then returns the cached file, or null if
     * interrupted or the download fails. fut.get() blocks, so calls must come from a background
     * thread.
     */
    private File getImgCachePath(String url) {
        FutureTarget<File> fut = Glide.with(getBaseContext())
                .load(url)
                .downloadOnly(100, 100);

        try {
            return fut.get();

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

}
