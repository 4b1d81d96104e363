/*
 * Shows one student's attendance for a month as a calendar grid and a pie chart of present and
 * absent counts. initViews creates empty static present, absent and holiday lists, builds the grid
 * adapter on the activity's GregorianCalendar and requests the current month. onRequestSuccess
 * fills those lists from the response's "P", "A" and "H" arrays, attaches the adapter, and fills
 * in the totals and the chart. The previous and next buttons move that same calendar by one month,
 * rebuild the grid and request again. The adapter holds the same calendar object, so a month
 * change made here is what its refreshDays lays out.
 */
package com.renbeno.school.attendance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityAttendanceBinding;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceActivity extends CommonBaseActivity implements View.OnClickListener {

    private ActivityAttendanceBinding binding;

    @Override
    public ViewBinding getBinding() {
         // Kept in a field so initViews, refreshCalendar and the response handler can reach the
         // inflated views.
         binding = ActivityAttendanceBinding.inflate(getLayoutInflater());
         return binding;
    }

    private HwAdapter hwAdapter;

    /**
     * calendar is the very object the adapter uses as its month; cal_month_copy is a clone taken
     * once in initViews.
     */
    public  GregorianCalendar calendar, cal_month_copy;

    /**
     * currentMonth holds the shown month as MM-yyyy, the form put into the request URL, e.g.
     * 03-2024.
     */
    String currentMonth, presentList, absentList;

    int  totalCount;

    JSONArray jsonArray, jsonArray1, jsonArray2;

    @Override
    public void handleIntent() { }

    @Override
    public void initViews() {
        // The static lists must exist before the adapter is built, since it keeps references to
        // these exact list objects and the response handler appends to them.
        HomeCollection.date_collection_arr = new ArrayList<HomeCollection>();
        AbsentCollection.absent_date_collection_arr = new ArrayList<AbsentCollection>();
        HolidaysCollection.holidays_date_collection_arr = new ArrayList<HolidaysCollection>();
        calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        currentMonth = (String) DateFormat.format("MM-yyyy", calendar);
        cal_month_copy = (GregorianCalendar) calendar.clone();
        // The adapter constructor sets the calendar to day 1 of its month, which keeps later month
        // steps from spilling over; for example, 31 January moved to February would otherwise roll
        // into March.
        hwAdapter = new HwAdapter(AttendanceActivity.this, calendar,HomeCollection.date_collection_arr, AbsentCollection.absent_date_collection_arr, HolidaysCollection.holidays_date_collection_arr);

        binding.monthName.setText(android.text.format.DateFormat.format("MMMM yyyy", calendar));
        System.out.println("monthName==>" +currentMonth);
        getAttendance();

    }

    private void refreshCalendar()
    {
        // The adapter holds the same list objects as the static fields, so this also empties the
        // static present and absent lists.
        hwAdapter.absentCollections.clear();
        hwAdapter.date_collection_arr.clear();
        // refreshDays runs after the month has moved, so the grid is laid out for the new month
        // before the request returns.
        hwAdapter.refreshDays();
        hwAdapter.notifyDataSetChanged();
        binding.monthName.setText(android.text.format.DateFormat.format("MMMM yyyy", calendar));
        // Recomputed from the moved calendar before getAttendance builds the URL with it.
        currentMonth = (String) android.text.format.DateFormat.format("MM-yyyy", calendar);
        // The totals show 0 until the new month's response arrives.
        binding.totalDays.setText("0");
        binding.totalAbsent.setText("0");
        binding.totalPresent.setText("0");
        getAttendance();
    }
    private void setNextMonth()
    {

        // Moving past the last month rolls into the first month of the next year on day 1, e.g.
        // December 2023 becomes January 2024.
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMaximum(GregorianCalendar.MONTH)) {
            calendar.set((calendar.get(GregorianCalendar.YEAR) + 1),
                    calendar.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            // Other months just step the MONTH field; the day is already 1, so the step cannot
            // overflow into the following month.
            calendar.set(GregorianCalendar.MONTH,calendar.get(GregorianCalendar.MONTH) + 1);
        }
    }

    private void setPreviousMonth()
    {
        // Mirrors setNextMonth: January steps back to December of the previous year, on day 1.
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMinimum(GregorianCalendar.MONTH)) {
            calendar.set((calendar.get(GregorianCalendar.YEAR) - 1), calendar.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) - 1);
        }
    }

    private void getAttendance() {
        showProgress();
        try {
            String userId = LoginUserPreference.getInstance(this).getUserId();
            String sectionId = LoginUserPreference.getInstance(this).getStudentSectionId();
            // The URL carries the user id, the MM-yyyy month and the section id; the "ATTENDANCE"
            // tag is what onRequestSuccess checks to handle the reply.
            String url = "https://school-portal.example/ws_api_v2/user_attendance/1/" + userId + "/" + currentMonth+ "/"+sectionId;
            System.out.println("url==>https://school-portal.example/ws_api_v2/user_attendance/1/" + userId + "/" +currentMonth);
            requestGet(url, "ATTENDANCE");
        } catch (Exception e) {
            // If building the request throws, the progress shown above is hidden again.
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void onViewClick(View v) {
        // Each button moves the month first, and only then does refreshCalendar read the moved
        // calendar.
        if (v.getId() == R.id.preBtn) {

            setPreviousMonth();
            refreshCalendar();

        } else if (v.getId() == R.id.nextBtn) {

            setNextMonth();
            refreshCalendar();

        }
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject, String tag) {
        if (tag.equalsIgnoreCase("ATTENDANCE")) {
            hideProgress();
            try {
                // When records is true, the response carries the attendance arrays; when it is
                // false, the grid is rebuilt without marks and a toast is shown.
                if (jsonObject.getBoolean("records")) {
                    jsonArray = jsonObject.getJSONObject("attendance").getJSONArray("P");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each string is compared with equals against the adapter's yyyy-MM-dd
                        // cell strings, so only dates in exactly that form mark a cell.
                        HomeCollection.date_collection_arr.add(new HomeCollection(jsonArray.getString(i)));
                    }

                    jsonArray1 = jsonObject.getJSONObject("attendance").getJSONArray("A");
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        AbsentCollection.absent_date_collection_arr.add(new AbsentCollection(jsonArray1.getString(i)));
                    }

                    jsonArray2 = jsonObject.getJSONObject("attendance").getJSONArray("H");
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        HolidaysCollection.holidays_date_collection_arr.add(new HolidaysCollection(jsonArray2.getString(i)));
                    }

                    // The adapter is attached after the lists are filled, so the grid draws with
                    // the marks.
                    binding.calendarGv.setAdapter(hwAdapter);
                    hwAdapter.notifyDataSetChanged();
                    binding.totalPresent.setText(jsonObject.getString("totalPresent"));
                    binding.totalAbsent.setText(jsonObject.getString("totalAbsent"));
                    // The totals arrive as strings; a non-numeric value throws and falls into the
                    // catch below. For example, "18" and "2" give a pie of 18 present and 2
                    // absent.
                    int totalPre = Integer.parseInt(jsonObject.getString("totalPresent"));
                    System.out.println("totalPre==>"+ totalPre);
                    int totalAbs = Integer.parseInt(jsonObject.getString("totalAbsent"));
                    System.out.println("totalAbs==>"+ totalAbs);
                    totalCount = totalPre+totalAbs;
                    System.out.println("totalCount==>"+ totalCount);
                    binding.totalDays.setText(jsonObject.getJSONObject("attendance").getString("holidays_count"));
                    binding.pieChart.invalidate();
                    binding.pieChart.clear();
                    showDataOnChart(totalCount, totalPre, totalAbs);
                }
                else {
                    // Empties the static lists, which the adapter shares, then builds a fresh
                    // adapter on the same calendar so the grid shows the month with no marks.
                    HomeCollection.date_collection_arr.clear();
                    AbsentCollection.absent_date_collection_arr.clear();
                    HolidaysCollection.holidays_date_collection_arr.clear();
                    hwAdapter.date_collection_arr.clear();
                    hwAdapter.absentCollections.clear();
                    hwAdapter.holidaysCollections.clear();
                    hwAdapter = new HwAdapter(AttendanceActivity.this, calendar,HomeCollection.date_collection_arr, AbsentCollection.absent_date_collection_arr, HolidaysCollection.holidays_date_collection_arr);
                    binding.calendarGv.setAdapter(hwAdapter);
                    binding.pieChart.invalidate();
                    binding.pieChart.clear();
                    ToastUtil.getInstance().showToast(this, "No Records Found..");
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        }
        else{
            // A response with any other tag ends the progress and shows a message dialog; its OK
            // button only dismisses it.
            hideProgress();
            AlertDialog alertDialog = new AlertDialog.Builder(AttendanceActivity.this,5).create();
            alertDialog.setTitle("Message");
            alertDialog.setMessage("No Records Found..!");
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.setIcon(R.drawable.ic_launcher_background);
            alertDialog.show();
        }
    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    // Pie chart of present and absent days

    private void showDataOnChart(int total, int present, int absent) {
        ArrayList<PieEntry> value = new ArrayList<>();
        // Entries take the colors in list order, so Present gets the first color and Absent the
        // second; with two entries the third color is never used.
        value.add(new PieEntry(present, "Present"));
        value.add(new PieEntry(absent, "Absent"));

        PieDataSet dataSet = new PieDataSet(value, "");

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.dot_dark_screen2));
        colors.add(getResources().getColor(R.color.red));
        colors.add(getResources().getColor(R.color.colorPrimary));
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.BLACK);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(13);
        binding.pieChart.setData(data);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setEntryLabelColor(R.color.colorBlock);
        binding.pieChart.setTransparentCircleRadius(25f);
        binding.pieChart.setHoleRadius(25f);
        binding.pieChart.animateXY(1400, 1400);

    }
}
