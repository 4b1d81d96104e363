/*
 * Builds the third page of the home icon menu: three tiles whose visibility, icon, label and click
 * target depend on the user type id from LoginUserPreference. onCreateView inflates the layout,
 * binds the tiles, and hides or restyles them per type. It then attaches one click listener to
 * each tile, and each listener re-reads the type id on every tap. The feedbackStudent tile is made
 * INVISIBLE in all three branches.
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

import com.renbeno.school.R;
import com.renbeno.school.admin.feedbackadmin.FeedbackAdminActivity;
import com.renbeno.school.feedback.FeedbackActivity;
import com.renbeno.school.gps.GpsActivity;
import com.renbeno.school.library.LibraryActivity;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

public class MenuiconsThird extends Fragment {

  private LinearLayout remarksl;
  private LinearLayout gallery;
  private LinearLayout feedbackStudent;
  private Context context;
  private ImageView galleryImg;
  private TextView galleryTxt;
  private ImageView remarkImage;
  private TextView remarkText;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    context = getActivity();
    View view = inflater.inflate(R.layout.activity_menuicons_third, null);
    gallery = view.findViewById(R.id.gallery);
    galleryImg = view.findViewById(R.id.galleryImg);
    galleryTxt = view.findViewById(R.id.galleryTxt);
    remarksl = view.findViewById(R.id.remarksl);
    feedbackStudent = view.findViewById(R.id.feedbackStudent);

    remarkImage = view.findViewById(R.id.remarkImage);
    remarkText = view.findViewById(R.id.remarkText);

    // Type "9" turns the gallery tile into "Gps History". The remark tile gets a feedback icon and
    // a "FeedBack" label and is then made INVISIBLE along with feedbackStudent.
    if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
      feedbackStudent.setVisibility(View.INVISIBLE);
      galleryImg.setImageResource(R.drawable.bus_new);
      galleryTxt.setText("Gps History");
      remarkImage.setImageResource(R.drawable.feedback);
      remarkText.setText("FeedBack");
      remarksl.setVisibility(View.INVISIBLE);

    } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
      feedbackStudent.setVisibility(View.INVISIBLE);
    } else {
      remarksl.setVisibility(View.INVISIBLE);
      feedbackStudent.setVisibility(View.INVISIBLE);
    }


    // Type "9" opens GpsActivity with "arg" set to "gps_history"; every other type goes through
    // Navigation.gallery.
    gallery.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
          Intent intent = new Intent(context, GpsActivity.class);
          intent.putExtra("arg","gps_history");
          startActivity(intent);
        } else {
          Navigation.getInstance().gallery(context);
        }
      }
    });

    // Type "1" opens LibraryActivity. Any other type, including "2" for which this tile is shown,
    // opens FeedbackAdminActivity.
    remarksl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("1")) {
          Intent intent = new Intent(context, LibraryActivity.class);
          startActivity(intent);
        } else {
          Intent intent = new Intent(context, FeedbackAdminActivity.class);
          startActivity(intent);

        }
      }
    });

    // Opens FeedbackActivity with no type check and no extras.
    feedbackStudent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        startActivity(intent);
      }
    });

    return view;
  }
}
