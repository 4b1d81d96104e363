/*
 * Builds one player in onCreate, attaches it to the view, and starts preparing the URL from the
 * intent. A listener shows the spinner only while buffering, and turns playback errors into a
 * toast. onStop records whether playback was wanted and then pauses. onStart resumes only if
 * playback was wanted, and onDestroy releases the player.
 */
package com.renbeno.school.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.renbeno.school.databinding.ActivityExoplayerBinding;
import com.renbeno.school.util.ToastUtil;

/**
 * Plays one video with ExoPlayer from the "videoUrl" extra: the portal's URL, streamed, or the
 * file:// URI of a copy downloaded for offline use. The spinner shows while the player buffers.
 */
public class ExoPlayerActivity extends AppCompatActivity {
    private ActivityExoplayerBinding binding;
    private SimpleExoPlayer player;
    /**
     * Records whether to resume on the next onStart; it stays false until the first onStop, so the
     * first onStart after onCreate changes nothing.
     */
    private boolean playWhenReadyOnStop;

    public static void start(Context context, String videoUrl) {
        // The URL travels as the "videoUrl" extra that onCreate reads.
        context.startActivity(new Intent(context, ExoPlayerActivity.class).putExtra("videoUrl", videoUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoplayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        player = new SimpleExoPlayer.Builder(this).build();
        binding.videoFullScreenPlayer.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Every state other than buffering (idle, ready or ended) hides the spinner.
                binding.spinnerVideoDetails.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                binding.spinnerVideoDetails.setVisibility(View.GONE);
                ToastUtil.getInstance().showToast(ExoPlayerActivity.this, "Unable to play this video");
            }
        });
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("videoUrl")));
        player.prepare();
        // Playback starts as soon as the player is ready, without a tap.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (playWhenReadyOnStop) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read before pausing, since reading it after the line below would always record false.
        playWhenReadyOnStop = player.getPlayWhenReady();
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; it cannot be used after this.
        player.release();
    }
}
