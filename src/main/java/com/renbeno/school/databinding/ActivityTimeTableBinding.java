/*
 * Gives typed access to the activity_time_table layout: three RadioButtons, a RadioGroup, a
 * LinearLayout, a WebView, and an included layout exposed as its own NoRecordsBinding. bind looks
 * up each id in a fixed order, and for the included layout it first finds the included root view
 * and then hands it to NoRecordsBinding.bind. The whole binding succeeds only if every lookup
 * does.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_time_table: the general/exam/holiday switch, the WebView showing the chosen
 * timetable and the included no_records view.
 */
public final class ActivityTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton holidayBtn;

  /**
   * Holds the binding built from the included view rather than the view itself.
   */
  @NonNull
  public final NoRecordsBinding noRecordsView;

  @NonNull
  public final RadioGroup photosView;

  @NonNull
  public final RadioButton timeBtn;

  @NonNull
  public final RadioButton timeExamBtn;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private; the only caller is bind, after every argument has been found.
   */
  private ActivityTimeTableBinding(@NonNull LinearLayout rootView, @NonNull RadioButton holidayBtn,
      @NonNull NoRecordsBinding noRecordsView, @NonNull RadioGroup photosView,
      @NonNull RadioButton timeBtn, @NonNull RadioButton timeExamBtn,
      @NonNull LinearLayout timeLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.holidayBtn = holidayBtn;
    this.noRecordsView = noRecordsView;
    this.photosView = photosView;
    this.timeBtn = timeBtn;
    this.timeExamBtn = timeExamBtn;
    this.timeLayout = timeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; parent only
    // shapes layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.holidayBtn;
      RadioButton holidayBtn = ViewBindings.findChildViewById(rootView, id);
      if (holidayBtn == null) {
        break missingId;
      }

      id = R.id.no_records_view;
      // Looked up as a plain View because it is the root of the included layout; its type is left
      // to NoRecordsBinding.
      View noRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsView == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoRecordsBinding.bind always receives a found
      // view; anything it throws ends this bind as well.
      NoRecordsBinding binding_noRecordsView = NoRecordsBinding.bind(noRecordsView);

      id = R.id.photos_view;
      RadioGroup photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.timeBtn;
      RadioButton timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.timeExamBtn;
      RadioButton timeExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeExamBtn == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only when all seven lookups and the nested bind have succeeded.
      return new ActivityTimeTableBinding((LinearLayout) rootView, holidayBtn,
          binding_noRecordsView, photosView, timeBtn, timeExamBtn, timeLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
