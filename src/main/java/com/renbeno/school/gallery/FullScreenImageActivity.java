/*
 * Shows a single image from the photo_url extra at full screen. Picasso loads it with a
 * placeholder, and PhotoView pinch-zoom is attached only after the load succeeds.
 */
package com.renbeno.school.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityFullScreenImageBinding;

import org.json.JSONObject;

public class FullScreenImageActivity extends CommonBaseActivity {
    ActivityFullScreenImageBinding binding;
    private ImageView imageView;

    @Override
    public void initViews() {
        imageView = findViewById(R.id.img);
        // Zoom is attached once Picasso delivers the image, and the placeholder is shown until
        // then.
        String photoUrl = getIntent().getStringExtra("photo_url");
        Picasso.get().load(photoUrl).placeholder(R.drawable.dummy).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                usingSimpleImage(imageView);
            }

            // On a failed load the placeholder stays and no zoom is attached.
            @Override
            public void onError(Exception e) {
            }
        });

    }

    @Override
    public ViewBinding getBinding() {
        binding = ActivityFullScreenImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onRequestSuccess(JSONObject json, String requestId) {

    }

    @Override
    public void onServiceResponse(JSONObject jo) {

    }

    private void usingSimpleImage(ImageView imageView){
        // update() recomputes the zoom bounds from the drawable now in the view, which is why this
        // is called after Picasso has set the image.
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
    }
}
