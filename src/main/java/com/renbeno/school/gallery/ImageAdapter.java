/*
 * Pager adapter that shows one page per entry of a fixed folder on external storage. The
 * constructor lists the folder once, so files added later appear only in a new adapter. Each page
 * inflates item_image, decodes its file downsampled to about screen size, adds PhotoView zoom and
 * wires the like, share (through FileProvider) and download buttons. isViewFromObject and
 * destroyItem both treat the object from instantiateItem as the page's FrameLayout root.
 */
package com.renbeno.school.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.renbeno.school.R;

import java.io.File;

public class ImageAdapter extends PagerAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    File imgFile = null;
    File[] GalImages = null;


    ImageAdapter(Context context) {
        this.context = context;
        String appName = context.getResources().getString(R.string.app_name);
        // The folder is <external storage>/Skool/<app_name>, where app_name is read from string
        // resources.
        imgFile = new File(Environment.getExternalStorageDirectory() + "/Skool/" + appName);
        // listFiles returns null when the folder is missing or unreadable. It includes subfolders
        // as well as files, in no guaranteed order.
        GalImages = imgFile.listFiles();
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // listFiles() gives null when the folder does not exist
        return GalImages == null ? 0 : GalImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check: a page view matches only the exact object that instantiateItem returned
        // for it.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_image, container, false);
        // Referencing the views from the layout
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
        TextView txt_like = (TextView) itemView.findViewById(R.id.txt_like);
        TextView txt_download = (TextView) itemView.findViewById(R.id.txt_download);
        TextView txt_share = (TextView) itemView.findViewById(R.id.txt_share);
        int imgPadding = context.getResources().getDimensionPixelSize(R.dimen.padding_medium);
        imageView.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        // Declared final so the click lambdas below capture this page's file.
        final File imgUrL = GalImages[position];
        // A file deleted since the constructor listed it leaves the page without an image.
        if (imgUrL.exists()) {
            imageView.setImageBitmap(decodeSampled(imgUrL.getAbsolutePath()));
            usingSimpleImage(imageView);
        }

        // Click actions
        txt_like.setOnClickListener(view -> {
            Toast.makeText(context, "liked", Toast.LENGTH_SHORT).show();
        });

        txt_share.setOnClickListener(view -> {
            if (imgUrL.exists()) {
                // FileProvider turns the file into a content URI that the receiving app can read.
                // getUriForFile throws if the authority matches no provider declared for the app,
                // or if the file lies outside that provider's paths.
                Uri path = FileProvider.getUriForFile(context, "com.jubilems_vizag.school.provider", imgUrL);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, path);
                context.startActivity(Intent.createChooser(shareIntent, "Share with..."));
            } else {
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

        });


        txt_download.setOnClickListener(view -> {
            if (imgUrL.exists()) {
                // Download only reports where the file already sits; nothing is copied.
                Toast.makeText(context, "Image saved in " + imgUrL.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            }
        });

        // Adding the View
        ((ViewPager) container).addView(itemView, 0);

        return itemView;
    }

    /**
     * A first pass reads only the bounds. The loop doubles the sample while halving once more
     * still leaves both sides at or above screen size. For example, 4320x7680 on a 1080x1920
     * screen gives sample 2, then 4 (1080x1920 still fits), and stops before 8. An unreadable file
     * reports -1 sizes, so the loop never runs and the second decode returns null.
     */
    private Bitmap decodeSampled(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int reqW = context.getResources().getDisplayMetrics().widthPixels;
        int reqH = context.getResources().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= reqW && opts.outHeight / (sample * 2) >= reqH) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    public void usingSimpleImage(ImageView imageView) {
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((FrameLayout) object);
    }

}
