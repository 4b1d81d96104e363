/*
 * Binds the activity_youtube_player layout, whose LinearLayout root must contain a
 * YouTubePlayerView with id youtube_view. The inflate overloads create the layout and delegate to
 * bind, which either returns a binding holding both views or throws.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.renbeno.school.R;

@SuppressWarnings("unused")
public final class ActivityYoutubePlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubeView;

    private ActivityYoutubePlayerBinding(@NonNull LinearLayout rootView,
            @NonNull YouTubePlayerView youtubeView) {
        this.rootView = rootView;
        this.youtubeView = youtubeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
        int id = R.id.youtube_view;
        YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
        // With only one required view no labeled block is needed: a null lookup at once turns the
        // id into its resource name, of the form package:id/youtube_view, and throws
        // NullPointerException with it.
        if (youtubeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the inflated root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityYoutubePlayerBinding((LinearLayout) rootView, youtubeView);
    }
}
