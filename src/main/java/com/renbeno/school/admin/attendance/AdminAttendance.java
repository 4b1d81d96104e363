/*
 * Shows one day's attendance for the chosen school, either per class for students or per group for
 * staff. initViews sets the date button to today and wires the date, student and staff controls.
 * loadReport requests the counts for the current userType, school and date, and onReport rebuilds
 * one card per returned row plus a present/absent pie from their sums. userType is the shared
 * state: switching it reloads the report, and only student cards open AdminAttendanceReport,
 * passing that row's ids and the date.
 */
package com.renbeno.school.admin.attendance;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.data.PieEntry;
import com.renbeno.school.R;
import com.renbeno.school.admin.AdminDashboardActivity;
import com.renbeno.school.databinding.AbsentPresentItemBinding;
import com.renbeno.school.databinding.AdminattendanceBinding;
import com.renbeno.school.util.Apis;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The school's attendance of one day: a card per class (or per staff type) with its total,
 * present and absent counts, and a pie of all present against all absent. Tapping a class's
 * present or absent count lists those students (AdminAttendanceReport).
 */
public class AdminAttendance extends AdminDashboardActivity {

    /**
     * Set in getBinding and read by every other method, so getBinding must run before initViews or
     * any report callback.
     */
    private AdminattendanceBinding binding;
    /** "1" students, "2" staff: the user type the counts are of. */
    private String userType = "1";

    @Override
    public ViewBinding getBinding() {
        binding = AdminattendanceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        binding.btnSelectDate.setText(today());
        binding.btnSelectDate.setOnClickListener(view -> pickDate(binding.btnSelectDate));
        // Each button passes its type code; showUserType reloads only when that code differs from
        // the current one.
        binding.btnStudents.setOnClickListener(view -> showUserType("1"));
        binding.btnStaff.setOnClickListener(view -> showUserType("2"));
        // userType already starts as "1", so this call only marks the student button as selected
        // and sends no request.
        showUserType("1");
        loadSchools(binding.collegeNameSpinner);
    }

    private void showUserType(String type) {
        boolean students = type.equals("1");
        // A background resource of 0 clears the background, so exactly one of the two buttons
        // carries bg_selected.
        binding.btnStudents.setBackgroundResource(students ? R.drawable.bg_selected : 0);
        binding.btnStaff.setBackgroundResource(students ? 0 : R.drawable.bg_selected);
        // Tapping the button that is already selected repaints it but does not repeat the request.
        if (!type.equals(userType)) {
            userType = type;
            loadReport();
        }
    }

    @Override
    protected void loadReport() {
        // With no school chosen yet the request is skipped and the current cards stay as they are.
        if (schoolId().isEmpty()) {
            return;
        }
        showProgress();
        // The path joins type, school id and the date button's text in that order: for userType
        // "2" and school id "5" it ends in 2/5/ followed by the shown date.
        requestGet(Apis.API_GET_CLASS_REPORT + userType + "/" + schoolId() + "/" + binding.btnSelectDate.getText(), "CLASS_REPORT");
    }

    @Override
    protected void onReport(JSONObject response) {
        // Old cards are cleared first so a reload replaces them instead of stacking a second set.
        binding.rootDataLayout.removeAllViews();
        int present = 0, absent = 0;
        JSONArray data = response.optJSONArray("data");
        // A missing data array makes the loop run zero times, leaving no cards and a pie of 0
        // present and 0 absent.
        for (int i = 0; data != null && i < data.length(); i++) {
            final JSONObject level = data.optJSONObject(i);
            AbsentPresentItemBinding card = AbsentPresentItemBinding.inflate(getLayoutInflater(), binding.rootDataLayout, true);
            card.selectedLevel.setText(level.optString("name"));
            // optInt reads a missing or non-numeric count as 0, so such a row shows 0 and adds
            // nothing to the sums.
            card.totalStudents.setText("Total : " + level.optInt("total"));
            card.studentsPresent.setText("Present : " + level.optInt("present"));
            card.studentsAbsent.setText("Absent : " + level.optInt("absent"));
            // These running sums feed the pie: rows with present 12 and 8 and absent 3 and 2 give
            // slices of 20 and 5.
            present += level.optInt("present");
            absent += level.optInt("absent");
            // Only student rows get tap handlers; staff cards show their counts but open nothing.
            if (userType.equals("1")) {
                card.studentsPresent.setOnClickListener(view -> openReport(level, "P"));
                // null rather than a status string, so openReport adds no status extra for the
                // absent list.
                card.studentsAbsent.setOnClickListener(view -> openReport(level, null));
            }
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(present, "Present"));
        entries.add(new PieEntry(absent, "Absent"));
        showPie(binding.pieReports, entries);
    }

    /** The report sends "P" for any status extra and "A" when there is none. */
    private void openReport(JSONObject level, String status) {
        Intent intent = new Intent(this, AdminAttendanceReport.class);
        // The date is read from the button at the moment the card is tapped.
        intent.putExtra("attendance_date", binding.btnSelectDate.getText().toString());
        // optString yields an empty string for any id key the row lacks, so each extra is still
        // sent.
        intent.putExtra("collegeId", level.optString("college_id"));
        intent.putExtra("courseId", level.optString("course_id"));
        intent.putExtra("branchId", level.optString("branch_id"));
        intent.putExtra("semisterId", level.optString("semister_id"));
        intent.putExtra("sectionId", level.optString("section_id"));
        if (status != null) {
            intent.putExtra("attendancesStatus", status);
        }
        startActivity(intent);
    }
}
