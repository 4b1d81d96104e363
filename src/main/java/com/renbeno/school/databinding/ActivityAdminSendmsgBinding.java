/*
 * Holds direct references to the views of the admin send-message layout, so callers can reach them
 * without repeated id lookups. Either inflate method builds the view tree from
 * R.layout.activity_admin_sendmsg and passes it to bind. bind can also be called alone on a view
 * inflated elsewhere. It looks up twenty-four required child views by id and throws on the first
 * one that is absent. The result never changes: every reference is fixed at construction, and
 * getRoot returns the FrameLayout that the lookups searched.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is therefore
 * non-null once a caller holds one.
 */
public final class ActivityAdminSendmsgBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardMsgGroup;

  @NonNull
  public final TextView chooseFile;

  @NonNull
  public final RelativeLayout chooseOption;

  @NonNull
  public final ImageView choosePic;

  @NonNull
  public final EditText composeMsg;

  /**
   * group, staff and students are three separate RadioButton references, and selection holds a
   * RadioGroup. Which buttons belong to that group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton group;

  @NonNull
  public final ImageView imageViewAnimation;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RadioGroup selection;

  /**
   * Nine Spinner fields follow, each named from its layout id with underscores dropped; for
   * example, spinner_branch becomes spinnerBranch. This class sets no adapters or items on them.
   */
  @NonNull
  public final Spinner spinnerBranch;

  @NonNull
  public final Spinner spinnerColleages;

  @NonNull
  public final Spinner spinnerCourse;

  @NonNull
  public final Spinner spinnerMessageCategory;

  @NonNull
  public final Spinner spinnerMessageGroup;

  @NonNull
  public final Spinner spinnerMessageTemplates;

  @NonNull
  public final Spinner spinnerSectionsr;

  @NonNull
  public final Spinner spinnerSemister;

  @NonNull
  public final Spinner spinnerSubjectList;

  @NonNull
  public final RadioButton staff;

  @NonNull
  public final LinearLayout studentSlections;

  @NonNull
  public final RadioButton students;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Takes the root plus one argument per field, in the order bind passes them. Swapping two
   * arguments of the same type, such as two Spinners, would still compile but would store the
   * wrong view in each field.
   */
  private ActivityAdminSendmsgBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardMsgGroup, @NonNull TextView chooseFile,
      @NonNull RelativeLayout chooseOption, @NonNull ImageView choosePic,
      @NonNull EditText composeMsg, @NonNull RadioButton group,
      @NonNull ImageView imageViewAnimation, @NonNull ImageView imageview,
      @NonNull RadioGroup selection, @NonNull Spinner spinnerBranch,
      @NonNull Spinner spinnerColleages, @NonNull Spinner spinnerCourse,
      @NonNull Spinner spinnerMessageCategory, @NonNull Spinner spinnerMessageGroup,
      @NonNull Spinner spinnerMessageTemplates, @NonNull Spinner spinnerSectionsr,
      @NonNull Spinner spinnerSemister, @NonNull Spinner spinnerSubjectList,
      @NonNull RadioButton staff, @NonNull LinearLayout studentSlections,
      @NonNull RadioButton students, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.cardMsgGroup = cardMsgGroup;
    this.chooseFile = chooseFile;
    this.chooseOption = chooseOption;
    this.choosePic = choosePic;
    this.composeMsg = composeMsg;
    this.group = group;
    this.imageViewAnimation = imageViewAnimation;
    this.imageview = imageview;
    this.selection = selection;
    this.spinnerBranch = spinnerBranch;
    this.spinnerColleages = spinnerColleages;
    this.spinnerCourse = spinnerCourse;
    this.spinnerMessageCategory = spinnerMessageCategory;
    this.spinnerMessageGroup = spinnerMessageGroup;
    this.spinnerMessageTemplates = spinnerMessageTemplates;
    this.spinnerSectionsr = spinnerSectionsr;
    this.spinnerSemister = spinnerSemister;
    this.spinnerSubjectList = spinnerSubjectList;
    this.staff = staff;
    this.studentSlections = studentSlections;
    this.students = students;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params from. The
   * root's layout attributes take effect only once something adds it to a parent.
   */
  @NonNull
  public static ActivityAdminSendmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminSendmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so that its layout params are built, and the addView below does the attaching.
    // The returned root is therefore the inflated view itself, not parent.
    View root = inflater.inflate(R.layout.activity_admin_sendmsg, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and builds the binding only after all of them are found. A
   * caller gets either a complete object or an exception that names the first absent view. If both
   * composeMsg and topLayout are missing, the error names composeMsg, because it is checked
   * earlier.
   */
  @NonNull
  public static ActivityAdminSendmsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break, id still holds the view that
    // failed.
    missingId: {
      id = R.id.bottomLayout;
      // The lookup result is cast to the declared type. A view with this id but another class
      // throws ClassCastException here instead of reaching the missing-view error.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as card_msg_group, map to camel-case fields such
      // as cardMsgGroup.
      id = R.id.card_msg_group;
      CardView cardMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardMsgGroup == null) {
        break missingId;
      }

      id = R.id.chooseFile;
      TextView chooseFile = ViewBindings.findChildViewById(rootView, id);
      if (chooseFile == null) {
        break missingId;
      }

      id = R.id.chooseOption;
      RelativeLayout chooseOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseOption == null) {
        break missingId;
      }

      id = R.id.choosePic;
      ImageView choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.composeMsg;
      EditText composeMsg = ViewBindings.findChildViewById(rootView, id);
      if (composeMsg == null) {
        break missingId;
      }

      id = R.id.group;
      RadioButton group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageViewAnimation;
      ImageView imageViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnimation == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.selection;
      RadioGroup selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.spinner_branch;
      Spinner spinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranch == null) {
        break missingId;
      }

      id = R.id.spinner_colleages;
      Spinner spinnerColleages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColleages == null) {
        break missingId;
      }

      id = R.id.spinner_course;
      Spinner spinnerCourse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCourse == null) {
        break missingId;
      }

      id = R.id.spinner_message_category;
      Spinner spinnerMessageCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMessageCategory == null) {
        break missingId;
      }

      id = R.id.spinner_message_group;
      Spinner spinnerMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMessageGroup == null) {
        break missingId;
      }

      id = R.id.spinner_message_templates;
      Spinner spinnerMessageTemplates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMessageTemplates == null) {
        break missingId;
      }

      id = R.id.spinner_sectionsr;
      Spinner spinnerSectionsr = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSectionsr == null) {
        break missingId;
      }

      id = R.id.spinner_semister;
      Spinner spinnerSemister = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSemister == null) {
        break missingId;
      }

      id = R.id.spinner_subjectList;
      Spinner spinnerSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubjectList == null) {
        break missingId;
      }

      id = R.id.staff;
      RadioButton staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.student_slections;
      LinearLayout studentSlections = ViewBindings.findChildViewById(rootView, id);
      if (studentSlections == null) {
        break missingId;
      }

      id = R.id.students;
      RadioButton students = ViewBindings.findChildViewById(rootView, id);
      if (students == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twenty-four lookups succeed. A root of another
      // type fails with ClassCastException here rather than with the missing-view message.
      return new ActivityAdminSendmsgBinding((FrameLayout) rootView, bottomLayout, btnSubmit,
          cardMsgGroup, chooseFile, chooseOption, choosePic, composeMsg, group, imageViewAnimation,
          imageview, selection, spinnerBranch, spinnerColleages, spinnerCourse,
          spinnerMessageCategory, spinnerMessageGroup, spinnerMessageTemplates, spinnerSectionsr,
          spinnerSemister, spinnerSubjectList, staff, studentSlections, students, topLayout);
    }
    // Turns the numeric id back into its full resource name. For example, a missing btnSubmit
    // leaves id as R.id.btnSubmit and yields a name ending in "id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
