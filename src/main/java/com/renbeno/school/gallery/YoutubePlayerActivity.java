package com.renbeno.school.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.renbeno.school.databinding.ActivityYoutubePlayerBinding;

/**
 * Plays the YouTube video of the "videoUrl" extra in the YouTube player, which follows this
 * screen's lifecycle (paused when it stops, released when it is destroyed).
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    public static void start(Context context, String youtubeUrl) {
        context.startActivity(new Intent(context, YoutubePlayerActivity.class).putExtra("videoUrl", youtubeUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYoutubePlayerBinding binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getLifecycle().addObserver(binding.youtubeView);

        String videoId = videoId(getIntent().getStringExtra("videoUrl"));
        binding.youtubeView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }

    /**
     * The video id of a YouTube link: its "v" parameter (youtube.com/watch?v=ID), else its last
     * path segment (youtu.be/ID, youtube.com/embed/ID).
     */
    static String videoId(String youtubeUrl) {
        Uri uri = Uri.parse(youtubeUrl);
        String id = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        return id != null ? id : uri.getLastPathSegment();
    }
}
