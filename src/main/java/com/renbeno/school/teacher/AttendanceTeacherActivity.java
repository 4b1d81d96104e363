/*
 * A teacher's attendance screen that first fetches the teacher's classes into a spinner, then
 * loads the students of the chosen section for the chosen date. Choosing a class stores the
 * section id and a display title, and picking a date replaces the date string; each of these
 * triggers a new student list request. That request only runs once both values are non-empty, so
 * no students load until the class list has arrived. Each student response either builds an
 * adapter that receives the submit button, date and title, or clears the list and detaches the
 * button's click handler.
 */
package com.renbeno.school.teacher;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.adapters.AttendanceStudentsAdapter;
import com.renbeno.school.adapters.AttendanceTeacherClassesAdapter;
import com.renbeno.school.databinding.ActivityTeacherAttendanceBinding;
import com.renbeno.school.models.AttendanceTeacherClassesModel;
import com.renbeno.school.models.StudentListModel;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceTeacherActivity extends CommonBaseActivity implements View.OnClickListener {

    /**
     * Stays null until the class request succeeds with at least one entry; the spinner listener
     * uses it to map a position to a section.
     */
    private ArrayList<AttendanceTeacherClassesModel.Data> list;
    private RecyclerView studentRecyclerView;
    private Spinner spinnerTeacherClass;
    private TextView txtTotal;
    private TextView todayDate, txtNoRecords;
    /**
     * Starts zero-padded from the formatter in initViews but takes the unpadded picker format
     * after a date is chosen.
     */
    private String date;
    private Button btnStubmit;
    private String selectedSectionId;
    private String slectedSpinnerTitle;
    ActivityTeacherAttendanceBinding binding;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityTeacherAttendanceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        getSupportActionBar().setTitle(getResources().getString(R.string.attendance));
        studentRecyclerView = findViewById(R.id.recyclerview_students);
        spinnerTeacherClass = findViewById(R.id.spinner_teacher_class);
        txtTotal = findViewById(R.id.txt_total_count);
        todayDate = findViewById(R.id.txt_date);
        txtNoRecords = findViewById(R.id.txt_no_records);
        btnStubmit = findViewById(R.id.submit);
        todayDate.setOnClickListener(this);
        // Formats the current time as today's date in the device's default time zone, so the first
        // student request uses today.
        date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        todayDate.setText(date);
        getTeacherClasses();
        spinnerTeacherClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against selections made before the class list arrives. Setting the
                // spinner adapter normally fires an initial selection for position 0, which loads
                // the first section automatically.
                if (list != null) {
                    selectedSectionId = list.get(position).getSection_id();
                    // A class name "5" with section "A" gives the title "5 Class Section A".
                    slectedSpinnerTitle = list.get(position).getClass_name() + " Class Section " + list.get(position).getSection();
                    getStudentList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    @Override
    public void onRequestSuccess(JSONObject method, String inputMessage) {
        hideProgress();
        try {
                ToastUtil.getInstance().showToast(this, "Attendance Submitted Successfully..");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void getStudentList() {

        // Either value can be missing, for example when a date is picked before any class is
        // selected; the request is skipped and a retry toast is shown.
        if (TextUtils.isEmpty(selectedSectionId) || TextUtils.isEmpty(date)) {
            Toast.makeText(this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("section_id",selectedSectionId);
            jsonObject.put("attendance_date", date);
            Log.e("getstudentList", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown before the request and closed only in the success callback, on every branch.
        ProgressBarUtil.getInstance().showProgress(this);

        Utilities.JsonRequestPost(this, jsonObject, "https://school-api.example/ws_api_v2/get_students_list", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                StudentListModel studentListModel = new Gson().fromJson(result, StudentListModel.class);

                // Status is compared without regard to case. Any other status clears the list just
                // like an empty result and adds a toast.
                if (studentListModel.getStatusCode().equalsIgnoreCase("success")) {
                    if (studentListModel.getData().size() > 0) {
                        txtNoRecords.setVisibility(View.GONE);
                        // Twenty-five returned students give "Total Students : 25".
                        txtTotal.setText("Total Students : " + studentListModel.getData().size());
                        studentRecyclerView.setLayoutManager(new LinearLayoutManager(AttendanceTeacherActivity.this));
                        // The submit button is handed to the adapter together with the date and
                        // title it should send; "attendance" is passed as a plain string and the
                        // last two arguments are null.
                        AttendanceStudentsAdapter studentsAdapter = new AttendanceStudentsAdapter(AttendanceTeacherActivity.this, studentListModel.getData(), btnStubmit, date, slectedSpinnerTitle, "attendance",null, null);
                        studentRecyclerView.setAdapter(studentsAdapter);
                    } else {
                        txtNoRecords.setVisibility(View.VISIBLE);
                        txtTotal.setText("Total Students : 0");
                        studentRecyclerView.setAdapter(null);
                        // Removing the listener stops a submit for the section or date shown
                        // earlier, whose list is no longer displayed.
                        btnStubmit.setOnClickListener(null);

                    }
                } else {
                    txtNoRecords.setVisibility(View.VISIBLE);
                    txtTotal.setText("Total Students : 0");
                    studentRecyclerView.setAdapter(null);
                    btnStubmit.setOnClickListener(null);
                    Toast.makeText(AttendanceTeacherActivity.this, "No Data Found.", Toast.LENGTH_SHORT).show();

                }
                ProgressBarUtil.getInstance().closeProgressBar();
            }
        });

    }

    /*** Get Teacher Classes**/
    private void getTeacherClasses() {

        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher id comes from the saved login data, so this request depends on a stored
            // login.
            jsonObject.put("teacher_id", LoginUserPreference.getInstance(this).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressBarUtil.getInstance().showProgress(this);
        Utilities.JsonRequestPost(this, jsonObject, "https://school-api.example/ws_api_v2/get_classteacher_class", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                AttendanceTeacherClassesModel teacherClassesModel = new Gson().fromJson(result, AttendanceTeacherClassesModel.class);

                if (teacherClassesModel.getStatusCode().equalsIgnoreCase("success")) {
                    if (teacherClassesModel.getData().size() > 0) {

                        // The list is assigned before the adapter is set, because setting the
                        // adapter can fire the selection listener, which reads the list.
                        list = teacherClassesModel.getData();
                        AttendanceTeacherClassesAdapter classesAdapter = new AttendanceTeacherClassesAdapter(AttendanceTeacherActivity.this, list, "attendance");
                        spinnerTeacherClass.setAdapter(classesAdapter);

                    } else {
                        // With no classes, the list stays null, so spinner selections never start
                        // a student request.
                        Toast.makeText(AttendanceTeacherActivity.this, "Teacher Does not have class.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utilities.showDialog(AttendanceTeacherActivity.this, "", "No data.");
                }

                ProgressBarUtil.getInstance().closeProgressBar();

            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_date) {
            showDatePicker();
        }
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The month is zero-based, so one is added; nothing is zero-padded, so month index 2 and
        // day 5 give "-3-5" instead of "-03-05".
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            todayDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            // Reuses the stored section id; if no class has been selected yet, the empty check in
            // getStudentList stops the request.
            getStudentList();

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Capping the picker at the current time keeps future dates from being chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


}
