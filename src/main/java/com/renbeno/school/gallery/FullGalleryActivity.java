/*
 * Shows one album's media items, received as the "gallery" intent extra, in a grid backed by
 * MediaGalleryAdapter, and opens the item that is tapped. Each item is a map. Items with a
 * video_url go to YoutubePlayerActivity or ExoPlayerActivity depending on is_youtube_url, and all
 * others open FullScreenImageActivity with their org_img URL. initViews dereferences binding, so
 * getBinding must have set it first.
 */
package com.renbeno.school.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityFullGalleryBinding;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class FullGalleryActivity extends CommonBaseActivity implements AdapterView.OnItemClickListener {
    ActivityFullGalleryBinding binding;
    ArrayList<Object> galleryData = new ArrayList<>();

    @Override
    public void handleIntent() {
    }

    @Override
    public ViewBinding getBinding() {
        binding = ActivityFullGalleryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {

        getImages();
        binding.fullGallery.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onRequestSuccess(JSONObject json, String requestId) {

    }

    private void getImages() {
        // The cast is unchecked: the extra must be a serialized list of maps, and a missing extra
        // leaves galleryData null.
        galleryData = (ArrayList<Object>) getIntent().getSerializableExtra("gallery");
        MediaGalleryAdapter imgGalleryAdapter = new MediaGalleryAdapter(this, galleryData);
        binding.fullGallery.setAdapter(imgGalleryAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes galleryData directly because the adapter was built on this same list.
        Map<String, Object> map = (Map<String, Object>) galleryData.get(position);
        if (map.containsKey("video_url")) {
            // is_youtube_url may arrive as a Boolean or a String. Going through String.valueOf and
            // Boolean.valueOf reads "true" in any case as true, and anything else, including null,
            // as false.
            if (Boolean.valueOf(String.valueOf(map.get("is_youtube_url")))) {
                playYoutubeVideo((String) map.get("video_url"));
            } else {
                playVideo((String) map.get("video_url"));
            }
        } else {
            Intent intent = new Intent(this, FullScreenImageActivity.class);
            intent.putExtra("photo_url", (String) map.get("org_img"));
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    private void playVideo(String video_url) {
        ExoPlayerActivity.start(this, video_url);
    }

    private void playYoutubeVideo(String video_url) {
        YoutubePlayerActivity.start(this, video_url);
    }

    @Override
    public void onServiceResponse(JSONObject jo) {

    }
}
