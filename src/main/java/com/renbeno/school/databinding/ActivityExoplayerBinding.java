/*
 * Wraps R.layout.activity_exoplayer, whose root is a RelativeLayout, in a holder for a progress
 * bar and a PlayerView. The inflate methods create the tree and forward its root to bind. bind
 * finds both children by id or throws with the name of the first absent one. The fields are final
 * and set once in the private constructor, so a holder always refers to one fixed tree.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.renbeno.school.R;

public final class ActivityExoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final PlayerView videoFullScreenPlayer;

  private ActivityExoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar spinnerVideoDetails, @NonNull PlayerView videoFullScreenPlayer) {
    this.rootView = rootView;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after the optional addView. If bind then throws, the inflated view has already
    // been added to parent and stays there.
    View root = inflater.inflate(R.layout.activity_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoplayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    // Children are checked in field order, spinner first. If both are absent, only
    // spinnerVideoDetails is reported.
    missingId: {
      id = R.id.spinnerVideoDetails;
      ProgressBar spinnerVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoDetails == null) {
        break missingId;
      }

      id = R.id.videoFullScreenPlayer;
      PlayerView videoFullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenPlayer == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after both children are found. A root of another type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new ActivityExoplayerBinding((RelativeLayout) rootView, spinnerVideoDetails,
          videoFullScreenPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
