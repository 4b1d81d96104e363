package com.renbeno.school.admin;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.admin.gallery.models.SchoolModule;
import com.renbeno.school.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the admin's dashboards (attendance, fee) share: the school spinner filled from get_school,
 * dates picked into a text view ("yyyy-MM-dd"), and a pie of named values. Every change of school
 * or date loads the dashboard's report again; its answer comes to onReport.
 */
public abstract class AdminDashboardActivity extends CommonBaseActivity {

    private static final String GET_SCHOOL = "GET_SCHOOL";
    private final ArrayList<SchoolModule> schools = new ArrayList<>();
    private Spinner schoolSpinner;

    /** Asks the portal for the dashboard's report of the chosen school and dates. */
    protected abstract void loadReport();

    protected abstract void onReport(JSONObject response);

    protected void loadSchools(Spinner spinner) {
        schoolSpinner = spinner;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        showProgress();
        requestGet("https://school-api.example/school_app/ws_api_v2/get_school", GET_SCHOOL);
    }

    /** The id of the school chosen in the spinner; "" until the schools came. */
    protected String schoolId() {
        int position = schoolSpinner.getSelectedItemPosition();
        return position < 0 || position >= schools.size() ? "" : String.valueOf(schools.get(position).getId());
    }

    protected static String today() {
        return DateUtils.INSTANCE.getCurrentDateInApiFormat();
    }

    /** Opens a date picker on the date the view shows; the picked date replaces it and the report loads again. */
    protected void pickDate(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(DateUtils.INSTANCE.formatCalendarAttendanceDate(view.getText().toString()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            view.setText(DateUtils.INSTANCE.getCurrentDateInApiFormat(calendar.getTimeInMillis()));
            loadReport();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** One slice per entry, the colours taken in turn. */
    protected static void showPie(PieChart chart, ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);
        dataSet.setValueTextColor(Color.BLACK);
        chart.clear();
        chart.setData(new PieData(dataSet));
        chart.getDescription().setEnabled(false);
        chart.setEntryLabelColor(Color.BLACK);
        chart.animateXY(1400, 1400);
    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestUrl) {
        hideProgress();
        if (!requestUrl.equals(GET_SCHOOL)) {
            onReport(response);
            return;
        }
        schools.clear();
        ArrayList<String> names = new ArrayList<>();
        JSONArray array = response.optJSONArray("schools");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            SchoolModule school = new SchoolModule();
            school.setId(object.optInt("id"));
            school.setName(object.optString("name"));
            schools.add(school);
            names.add(school.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        schoolSpinner.setAdapter(adapter);
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }
}
