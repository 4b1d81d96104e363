/*
 * Binds R.layout.activity_search, a CoordinatorLayout root with a ProgressBar, a LinearLayout, a
 * RecyclerView, a ConstraintLayout and an AppCompatTextView, to final fields. inflate loads the
 * layout and hands the root to bind. bind finds the five children by ID in field order and reuses
 * the root itself for rootSearchLayout. If any lookup returns null, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same instance as rootSearchLayout; both come from the single root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar messagesProgressBar;

  @NonNull
  public final LinearLayout noSearchMessagesLayout;

  /**
   * Filled from the root, not by a child lookup, so it can never trigger the missing-ID error.
   */
  @NonNull
  public final CoordinatorLayout rootSearchLayout;

  @NonNull
  public final RecyclerView rvSearchMessages;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * Private; only bind constructs instances.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar messagesProgressBar, @NonNull LinearLayout noSearchMessagesLayout,
      @NonNull CoordinatorLayout rootSearchLayout, @NonNull RecyclerView rvSearchMessages,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.messagesProgressBar = messagesProgressBar;
    this.noSearchMessagesLayout = noSearchMessagesLayout;
    this.rootSearchLayout = rootSearchLayout;
    this.rvSearchMessages = rvSearchMessages;
    this.searchConstraintLayout = searchConstraintLayout;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given params from a
   * container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: messagesProgressBar is checked first and
      // tvEmptyMessage last.
      id = R.id.messagesProgressBar;
      ProgressBar messagesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messagesProgressBar == null) {
        break missingId;
      }

      id = R.id.noSearchMessagesLayout;
      LinearLayout noSearchMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchMessagesLayout == null) {
        break missingId;
      }

      // Cast without a check; a root of another type throws ClassCastException here, before
      // rvSearchMessages is looked up.
      CoordinatorLayout rootSearchLayout = (CoordinatorLayout) rootView;

      id = R.id.rvSearchMessages;
      RecyclerView rvSearchMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMessages == null) {
        break missingId;
      }

      id = R.id.searchConstraintLayout;
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, messagesProgressBar,
          noSearchMessagesLayout, rootSearchLayout, rvSearchMessages, searchConstraintLayout,
          tvEmptyMessage);
    }
    // Converts the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
