/*
 * Builds the second page of the home icon menu: four tiles whose labels, icons, visibility and
 * click targets vary with the user type id stored in LoginUserPreference. onCreateView inflates
 * the layout and binds each tile with its icon and label. It restyles them in three branches (type
 * "9", type "2", any other value), then wires one click listener per tile. The listeners re-read
 * the type id when tapped, so a tile's target follows the stored value at that moment. What each
 * tile shows matches what it opens only while the restyling branches and the listener branches
 * stay aligned.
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
import com.renbeno.school.admin.exam.ExamInfoActivity;
import com.renbeno.school.gallery.GalleryActivity;
import com.renbeno.school.gps.GpsActivity;
import com.renbeno.school.login.VerificationActivity;
import com.renbeno.school.teacher.SentMessagesTeachers;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

public class MenuiconsSecond extends Fragment {

    /**
     * The four tiles; examresults, for instance, shows "Sent Messages" for both type "9" and type
     * "2" and the layout's own label otherwise.
     */
    LinearLayout examresults;
    LinearLayout timetable;
    LinearLayout assignments;
    Context context;
    LinearLayout library;
    private ImageView imageViewExam;
    private TextView txtexam;
    private TextView txtAssignments;
    private ImageView imageAssignments;
    private ImageView timetableImg;
    private TextView timetableTxt;
    private ImageView libraryImg;
    private TextView libraryTxt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Host activity used as the package context for every Intent here; the launches themselves
        // go through the fragment's startActivity.
        context = getActivity();
        View view = inflater.inflate(R.layout.activity_menuicons_second, null);
        examresults = view.findViewById(R.id.examresults);
        timetable = view.findViewById(R.id.timetable);
        assignments = view.findViewById(R.id.assignments);
        library = view.findViewById(R.id.library);
        imageViewExam = view.findViewById(R.id.img_exam);
        txtexam = view.findViewById(R.id.txt_exam);
        imageAssignments = view.findViewById(R.id.imageAssignments);
        txtAssignments = view.findViewById(R.id.txtAssignments);
        timetableImg = view.findViewById(R.id.timetableImg);
        timetableTxt = view.findViewById(R.id.timetableTxt);
        libraryImg = view.findViewById(R.id.libraryImg);
        libraryTxt = view.findViewById(R.id.libraryTxt);

        // Type "9" relabels and re-icons all four tiles and leaves their visibility unchanged.
        if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
            imageViewExam.setImageResource(R.drawable.mail);
            txtexam.setText("Sent Messages");
            txtAssignments.setText("Student Info");
            imageAssignments.setImageResource(R.drawable.student_info);
            timetableTxt.setText("Exam Info");
            timetableImg.setImageResource(R.drawable.result_new);
            libraryTxt.setText("Gps");
            libraryImg.setImageResource(R.drawable.bus_new);


        } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
            imageViewExam.setImageResource(R.drawable.mail);
            txtexam.setText("Sent Messages");
            txtAssignments.setText("Gallery");
            imageAssignments.setImageResource(R.drawable.gallery_new);
            assignments.setVisibility(View.VISIBLE);
            timetable.setVisibility(View.INVISIBLE);
            library.setVisibility(View.INVISIBLE);
        } else {
            timetable.setVisibility(View.VISIBLE);
            library.setVisibility(View.VISIBLE);
            assignments.setVisibility(View.VISIBLE);
        }

        // Types "2" and "9" both open SentMessagesTeachers, matching the "Sent Messages" label
        // both receive above; any other type goes to Navigation.exam.
        examresults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
                    startActivity(new Intent(context, SentMessagesTeachers.class));
                } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
                    startActivity(new Intent(context, SentMessagesTeachers.class));
                } else {
                    Navigation.getInstance().exam(context);
                }
            }
        });

        // Only type "9" has its own branch here; type "2" would fall into the Navigation path, but
        // the tile is invisible for that type.
        timetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
                    startActivity(new Intent(context, ExamInfoActivity.class));
                } else {
                    Navigation.getInstance().timetable(context);
                }
            }
        });

        // For type "2" this tile reads "Gallery" and opens GalleryActivity. For type "9" it reads
        // "Student Info" and opens VerificationActivity with the string extra "message" set to
        // "student_info".
        assignments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("2")) {
                    startActivity(new Intent(context, GalleryActivity.class));
                } else if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
                    Intent intent = new Intent(context, VerificationActivity.class);
                    intent.putExtra("message", "student_info");
                    startActivity(intent);
                } else {
                    Navigation.getInstance().assignments(context);
                }
            }
        });

        // GpsActivity is opened with extra "arg" set to "gps". The third menu page opens the same
        // activity with "gps_history" under the same key, so that value is what tells the two
        // entries apart.
        library.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUserPreference.getInstance(getActivity()).getusers_type_id().equalsIgnoreCase("9")) {
                    Intent intent = new Intent(context, GpsActivity.class);
                    intent.putExtra("arg","gps");
                    startActivity(intent);
                } else {
                    Navigation.getInstance().library(context);
                }
            }
        });
        return view;
    }
}
