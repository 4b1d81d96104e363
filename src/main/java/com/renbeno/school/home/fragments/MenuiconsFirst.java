/*
 * Builds the first page of the home screen's icon menu: four tiles whose label, icon and click
 * target depend on the user type id read from LoginUserPreference. onCreateView inflates the
 * layout and binds the tiles with their label and icon views. It then restyles them in one of
 * three branches (type "9", type "2", any other value) and attaches a click listener to each tile.
 * Each listener reads the type id again at tap time and branches on the same three cases. The
 * label a tile shows and the screen it opens stay paired only while the styling chain and the
 * listener chains are kept in step.
 */
package com.renbeno.school.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.school.lfjc_uppal.onlineexam.view.OnlineExamsActivity;
import com.renbeno.school.R;
import com.renbeno.school.admin.GalleryAdminActivity;
import com.renbeno.school.admin.SendMessageAdminActivity;
import com.renbeno.school.admin.attendance.AdminAttendance;
import com.renbeno.school.admin.fee.AdminFee;
import com.renbeno.school.fee.FeeActivity;
import com.renbeno.school.teacher.AttendanceTeacherActivity;
import com.renbeno.school.teacher.HomeWorkTeacherActivity;
import com.renbeno.school.teacher.MarksTeacherActivity;
import com.renbeno.school.teacher.MessagesTeacherActivity;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

public class MenuiconsFirst extends Fragment {

  /**
   * The four tappable tiles; each keeps its place in the grid, but what it opens changes with the
   * user type. For example, the homework tile is labelled "Messages" for type "9" and opens
   * SendMessageAdminActivity.
   */
  private LinearLayout attendance;
  private LinearLayout fee;
  private LinearLayout homework;
  private LinearLayout buss;

  private TextView txtHomework;
  private ImageView imageHomework;

  private TextView txtFee;
  private ImageView imageFee;

  private TextView txtBus;
  private ImageView imageBus;

  /**
   * Host activity, captured in onCreateView; the listeners use it as the Intent's package context
   * and, in most branches, to start the screen.
   */
  private Context context;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Captured before any listener is attached, so every handler below has the host activity
    // available by the time a tile can be tapped.
    context = getActivity();
    View view = inflater.inflate(R.layout.activity_menuicons_first, null);
    attendance = view.findViewById(R.id.attendance);
    fee = view.findViewById(R.id.fee);
    homework = view.findViewById(R.id.homework);
    buss = view.findViewById(R.id.buss);
    txtFee = view.findViewById(R.id.txtFee);
    imageFee = view.findViewById(R.id.imageFee);
    txtBus = view.findViewById(R.id.txtBus);
    imageBus= view.findViewById(R.id.imageBus);
    txtHomework = view.findViewById(R.id.txtHomework);
    imageHomework= view.findViewById(R.id.imageHomework);

    // Type "9" restyles three tiles; the attendance tile has no label or icon field, so it keeps
    // the layout's look in every branch.
    if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")){
      txtHomework.setText("Messages");
      imageHomework.setBackgroundResource(R.drawable.mail);
      txtBus.setText("Gallery");
      imageBus.setBackgroundResource(R.drawable.gallery_new);
      txtFee.setText("Fee");
      imageFee.setBackgroundResource(R.drawable.fee_new);
    } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
      txtFee.setText("Messages");
      imageFee.setBackgroundResource(R.drawable.mail);
      txtBus.setText("Marks");
      imageBus.setBackgroundResource(R.drawable.result_new);
      imageHomework.setBackgroundResource(R.drawable.homework_new);
    } else {
      txtFee.setText("Fee");
      imageFee.setBackgroundResource(R.drawable.fee_new);
      txtBus.setText("Online Exam");
      imageBus.setBackgroundResource(R.drawable.exam);
      imageHomework.setBackgroundResource(R.drawable.homework_new);
    }

    // Types "2" and "9" open their own attendance screens; all other types go through
    // Navigation.attendance, which is passed the host context.
    attendance.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
          context.startActivity(new Intent(context, AttendanceTeacherActivity.class));
        } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
          context.startActivity(new Intent(context, AdminAttendance.class));
        } else {
          Navigation.getInstance().attendance(context);
        }
      }
    });
    // Matches the labels set above: type "9" sees "Messages" here and gets
    // SendMessageAdminActivity, while type "2" keeps the homework label and gets
    // HomeWorkTeacherActivity.
    homework.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
          context.startActivity(new Intent(context, HomeWorkTeacherActivity.class));
        } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
          context.startActivity(new Intent(context, SendMessageAdminActivity.class));
        } else {
          Navigation.getInstance().homework(context);
        }
      }
    });

    // For type "2" this tile is labelled "Messages" and opens MessagesTeacherActivity; type "9"
    // and all other types open a fee screen, in line with their "Fee" label.
    fee.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
          context.startActivity(new Intent(context, MessagesTeacherActivity.class));
        } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
          context.startActivity(new Intent(context, AdminFee.class));
        } else {
          context.startActivity(new Intent(context, FeeActivity.class));
        }
      }
    });

    // Labelled "Marks", "Gallery" or "Online Exam" above depending on type, and each branch here
    // opens the screen matching that label.
    buss.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
          context.startActivity(new Intent(context, MarksTeacherActivity.class));
        } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
          context.startActivity(new Intent(context, GalleryAdminActivity.class));
        } else {
          // Starts the Intent through the fragment's own startActivity rather than through
          // context; the fragment hands the launch to its host activity.
          Intent intent = new Intent(context, OnlineExamsActivity.class);
          startActivity(intent);
        }
      }
    });

    // Returned as the fragment's root view; because inflate was given no parent, the framework
    // attaches it to the container itself.
    return view;
  }
}
