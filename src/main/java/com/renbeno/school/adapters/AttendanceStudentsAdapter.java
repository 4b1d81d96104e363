/*
 * Lists a section's students with a tick box per row and serves two screens chosen by type. In
 * attendance mode each tick is written into the student's attendance field as "P" or "A", and the
 * submit flow reads those fields back to count and post the lists. In any other mode ticks live in
 * MessagesTeacherActivity's static selectedStudentList and isSelectAll, which the messaging screen
 * shares. Row clicks and checkbox clicks both end in onTicked, which updates the model and rebinds
 * the row.
 */
package com.renbeno.school.adapters;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.Constants;
import com.renbeno.school.R;
import com.renbeno.school.databinding.DialogAttendenceSubmitLayoutBinding;
import com.renbeno.school.databinding.ItemAttendanceStudentsBinding;
import com.renbeno.school.models.StudentListModel;
import com.renbeno.school.teacher.MessagesTeacherActivity;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The students of a section, one row each with a tick box. For "attendance" a tick means present
 * (every student not recorded absent starts ticked) and the submit button asks for confirmation,
 * then posts the present and absent user ids for the date; the activity's onRequestSuccess reports
 * the result. For "message" the ticks are MessagesTeacherActivity.selectedStudentList, "Select All"
 * toggles every student, and submit closes the selection dialog.
 */
public class AttendanceStudentsAdapter extends RecyclerView.Adapter<AttendanceStudentsAdapter.ViewHolder> {

    /**
     * The attendance codes stored on each student model; onTicked writes them and isTicked,
     * statusText and showSubmitDialog read them.
     */
    private static final String SAVE_ATTENDANCE = "https://school-api.example/ws_api_v2/save_attendance";
    private static final String PRESENT = "P";
    private static final String ABSENT = "A";

    private final CommonBaseActivity activity;
    private final ArrayList<StudentListModel.Data> students;
    private final String date;
    private final String title;
    private final String type;
    /**
     * Fixed once from type: only Constants.ATTENDANCE selects attendance behaviour, and every
     * other type is treated as message selection.
     */
    private final boolean attendance;
    private final TextView txtSelectAll;

    public AttendanceStudentsAdapter(CommonBaseActivity activity, ArrayList<StudentListModel.Data> students, Button submit,
                                     String date, String title, String type, Dialog dialog, TextView txtSelectAll) {
        this.activity = activity;
        this.students = students;
        this.date = date;
        this.title = title;
        this.type = type;
        this.txtSelectAll = txtSelectAll;
        attendance = Constants.ATTENDANCE.equals(type);
        if (attendance) {
            // In attendance mode txtSelectAll gets no listener here, and submit opens a
            // confirmation dialog instead of posting at once.
            submit.setOnClickListener(v -> showSubmitDialog());
        } else {
            submit.setOnClickListener(v -> dialog.dismiss());
            txtSelectAll.setOnClickListener(v -> toggleSelectAll());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAttendanceStudentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentListModel.Data student = students.get(position);
        holder.binding.txtStudentName.setText(student.getName());
        holder.binding.txtStudentAdNo.setText("Adm No : " + student.getStudents_number());
        holder.binding.txtStudentRoolNo.setText("Roll No : " + student.getRoll_number());
        holder.binding.txtAttendanceStatus.setText(statusText(student));
        holder.binding.checkbox.setChecked(isTicked(student));
        Glide.with(activity).load(student.getPhoto_url()).placeholder(R.drawable.user).error(R.drawable.user)
                .into(holder.binding.imgStudent);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    private boolean isTicked(StudentListModel.Data student) {
        if (attendance) {
            // Anything other than "A" counts as present, including an unset value, so a freshly
            // loaded list shows every student ticked.
            return !ABSENT.equals(student.getAttendance());
        }
        // Membership in the shared static list decides the tick, so a rebind or a new adapter over
        // the same students shows the same selection.
        return MessagesTeacherActivity.selectedStudentList.contains(student);
    }

    /**
     * The attendance the row stands at: what the teacher ticked, or in the recipients list what is
     * recorded for the date (nothing when nothing is).
     */
    private String statusText(StudentListModel.Data student) {
        if (ABSENT.equals(student.getAttendance())) {
            return "Absent";
        }
        // In attendance mode every non-absent row reads "Present", matching its tick; in message
        // mode an unset value gives "" and only a recorded "P" gives "Present".
        return attendance || PRESENT.equals(student.getAttendance()) ? "Present" : "";
    }

    private void onTicked(int position, boolean ticked) {
        StudentListModel.Data student = students.get(position);
        if (attendance) {
            // The tick is written back into the model, and showSubmitDialog later builds its lists
            // from these stored codes.
            student.setAttendance(ticked ? PRESENT : ABSENT);
        } else if (ticked) {
            MessagesTeacherActivity.selectedStudentList.add(student);
        } else {
            MessagesTeacherActivity.selectedStudentList.remove(student);
        }
        // Rebinding the row refreshes the status text, which depends on the value just changed.
        notifyItemChanged(position);
    }

    private void toggleSelectAll() {
        MessagesTeacherActivity.isSelectAll = !MessagesTeacherActivity.isSelectAll;
        // The list is cleared before everyone is added, so selecting all never leaves duplicates;
        // the flag flips regardless of individual ticks, so after ticking every row by hand the
        // first tap still selects all.
        MessagesTeacherActivity.selectedStudentList.clear();
        if (MessagesTeacherActivity.isSelectAll) {
            MessagesTeacherActivity.selectedStudentList.addAll(students);
        }
        txtSelectAll.setText(MessagesTeacherActivity.isSelectAll ? "UnSelect All" : "Select All");
        notifyDataSetChanged();
    }

    private void showSubmitDialog() {
        ArrayList<String> present = new ArrayList<>();
        ArrayList<String> absent = new ArrayList<>();
        // Splits by the same rule as isTicked, so an unset attendance lands in present; with 30
        // students and 2 marked "A" the dialog shows 28 present and 2 absent.
        for (StudentListModel.Data student : students) {
            (ABSENT.equals(student.getAttendance()) ? absent : present).add(student.getUser_id());
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAttendenceSubmitLayoutBinding binding = DialogAttendenceSubmitLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        binding.txtTitle.setText(title);
        binding.txtDate.setText(date);
        binding.txtTotalStu.setText("Total Students : " + students.size());
        binding.txtPresent.setText("Present : " + present.size());
        binding.txtTotalAbsent.setText("Absent : " + absent.size());
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
        binding.attendanceSubmit.setOnClickListener(v -> {
            // The dialog is closed before the post, so a second tap cannot send the lists again
            // from it.
            dialog.dismiss();
            submitAttendance(present, absent);
        });
        dialog.show();
    }

    /**
     * Posts the day's attendance of the section (the students' own section id) as two
     * comma-separated lists of user ids.
     */
    private void submitAttendance(ArrayList<String> present, ArrayList<String> absent) {
        JSONObject params = new JSONObject();
        try {
            params.put(Constants.TEACHER_ID, LoginUserPreference.getInstance(activity).getId());
            // The section id is taken from the first student, so this needs a non-empty list.
            params.put(Constants.SECTION_ID, students.get(0).getSection_id());
            params.put(Constants.ATTENDANCE_DATE, date);
            params.put(Constants.USER_IDS_PRESENT, TextUtils.join(",", present));
            // Ids are joined with commas and no spaces, so for example "12,15,31"; an empty list
            // gives an empty string.
            params.put(Constants.USER_IDS_ABSENT, TextUtils.join(",", absent));
        } catch (JSONException e) {
            // A failed put only logs, and the request below still goes out with whatever fields
            // were added.
            e.printStackTrace();
        }
        activity.showProgress();
        // type is passed as the request tag, so the activity's onRequestSuccess can tell this
        // reply apart from its other requests.
        activity.requestPost(params, SAVE_ATTENDANCE, type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAttendanceStudentsBinding binding;

        ViewHolder(ItemAttendanceStudentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click has already toggled the box, so isChecked is the new state.
            binding.checkbox.setOnClickListener(v -> onTicked(getAdapterPosition(), binding.checkbox.isChecked()));
            // A tap anywhere on the row is forwarded as a checkbox click, so both paths toggle the
            // box and call onTicked exactly once.
            binding.rootLayout.setOnClickListener(v -> binding.checkbox.performClick());
        }
    }
}
