/*
 * Holds typed references to the eight views of the home content layout, under a LinearLayout root,
 * so callers reach them without looking each one up. inflate builds the view tree from the layout
 * resource, may add it to a parent, and hands the root to bind. bind looks each child up by id in
 * a fixed order. It then either builds the binding or throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so an instance exists only
 * when every view was found.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;
import com.renbeno.school.R;

/**
 * Binding for content_home: the pages of menu icons with their indicator, the recent and message
 * lists and the gallery grid, each with the text shown when it is empty.
 */
public final class ContentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the root, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView noGallery;

  @NonNull
  public final TextView noMessa;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView recentMess;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all eight lookups returned non-null views.
   */
  private ContentHomeBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull RecyclerView messageList, @NonNull TextView noGallery, @NonNull TextView noMessa,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recentList,
      @NonNull TextView recentMess, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.messageList = messageList;
    this.noGallery = noGallery;
    this.noMessa = noMessa;
    this.pageIndicator = pageIndicator;
    this.recentList = recentList;
    this.recentMess = recentMess;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against a
    // container, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only shapes the layout params and
    // the addView below does any attaching; bind then runs on the same root either way. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the one that failed; for
    // example, if gridView and messageList exist but noGallery does not, id is R.id.noGallery when
    // the block is left.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.noGallery;
      TextView noGallery = ViewBindings.findChildViewById(rootView, id);
      if (noGallery == null) {
        break missingId;
      }

      id = R.id.noMessa;
      TextView noMessa = ViewBindings.findChildViewById(rootView, id);
      if (noMessa == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recentList;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.recentMess;
      TextView recentMess = ViewBindings.findChildViewById(rootView, id);
      if (recentMess == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ContentHomeBinding((LinearLayout) rootView, gridView, messageList, noGallery,
          noMessa, pageIndicator, recentList, recentMess, viewpager);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
