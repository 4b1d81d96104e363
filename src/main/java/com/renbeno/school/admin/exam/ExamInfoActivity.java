/*
 * Shows exam result summaries chosen from a spinner. On start a GET fetches the list of reports
 * and fills the spinner with their names; picking a name posts that report's id to fetch result
 * rows. The first row fills twelve count TextViews, while every row adds one card to
 * rootDataLayout and three slices (fail, pass, above 90) to a single pie chart, each slice being a
 * percentage of that row's student count. mArrayExams and mArrayReports are replaced by each
 * response and read later by the selection handler and the chart code.
 */
package com.renbeno.school.admin.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.R;
import com.renbeno.school.util.Progress;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamInfoActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{

    private Spinner mbtnSelectReport;
    /**
     * Id and name pairs from the last report list; onItemSelected maps a chosen name back to its
     * id through this list.
     */
    private ArrayList<ExamModle> mArrayExams = new ArrayList<ExamModle>();
    private TextView mtxtSchools, mtxtBranchs, mtxtCourse, mtxtClass, mtxtSections, mtxtStudents, mtxtPresent, mtxtAbsent, mtxtTotal;
    private TextView mtxtPass, mtxtFail, mtxtAbove;
    /**
     * Rows from the last result response; both the text fields and the chart read it.
     */
    private ArrayList<ReportModule> mArrayReports = new ArrayList<ReportModule>();
    private LinearLayout mAbsentDataLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_info);

        bindLayoutReferences();

        // The listener is attached before any adapter exists, so when setSpinnerAdapter later
        // installs the names, the spinner's initial selection of the first name reaches
        // onItemSelected and loads that report.
        mbtnSelectReport = (Spinner) findViewById(R.id.spinnerSelectReport);
        mbtnSelectReport.setOnItemSelectedListener(this);
        callGetReports();

    }

    /**
     * The reply must be a JSON object; only when it has res_exam are the exam list and spinner
     * rebuilt, so a reply without that key leaves both unchanged. Non-object entries are skipped,
     * and a missing id or report_name becomes 0 or an empty string.
     */
    private void callGetReports()
    {
        Progress.intializeProgressBar(this, "Fetching Reports...");
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.get("https://school-portal.example/ws_api_v2/select_report", params, new AsyncHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
            {
                try
                {
                    // Closed before parsing; the catch closes it again, so a parse error still
                    // dismisses the bar.
                    Progress.closeProgressBar();
                    String mResponse = new String(responseBody);
                    JSONObject mJsonObject = new JSONObject(mResponse);
                    if (mJsonObject.has("res_exam"))
                    {
                        mArrayExams = new ArrayList<ExamModle>();
                        JSONArray mJsonArray = mJsonObject.optJSONArray("res_exam");
                        if (mJsonArray != null)
                        {
                            for (int i = 0; i < mJsonArray.length(); i++)
                            {
                                JSONObject mReportsObject = mJsonArray.optJSONObject(i);
                                if (mReportsObject != null)
                                {
                                    ExamModle mExamModle = new ExamModle();
                                    mExamModle.setId(mReportsObject.optInt("id"));
                                    mExamModle.setReportName(mReportsObject.optString("report_name"));
                                    mArrayExams.add(mExamModle);
                                }
                            }
                        }
                        setSpinnerAdapter();
                    }
                }
                catch (Exception e)
                {
                    Progress.closeProgressBar();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
            {
                Progress.closeProgressBar();
            }
        });
    }

    /**
     * Names keep the order of mArrayExams. An empty list leaves the spinner's current adapter
     * untouched.
     */
    private void setSpinnerAdapter()
    {
        if (mArrayExams != null && mArrayExams.size() > 0)
        {
            String names[] = new String[mArrayExams.size()];
            for (int i = 0; i < mArrayExams.size(); i++)
            {
                names[i] = mArrayExams.get(i).getReportName();
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, names);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mbtnSelectReport.setAdapter(arrayAdapter);
        }
    }

    private void bindLayoutReferences()
    {
        mAbsentDataLayout = (LinearLayout) findViewById(R.id.rootDataLayout);
        mtxtSchools = (TextView) findViewById(R.id.txtSchool);
        mtxtBranchs = (TextView) findViewById(R.id.txtBranch);
        mtxtCourse = (TextView) findViewById(R.id.txtCourse);
        mtxtClass = (TextView) findViewById(R.id.txtClass);
        mtxtSections = (TextView) findViewById(R.id.txtSections);
        mtxtStudents = (TextView) findViewById(R.id.txtStudents);
        mtxtPresent = (TextView) findViewById(R.id.txtPresent);
        mtxtAbsent = (TextView) findViewById(R.id.txtAbsent);
        mtxtTotal = (TextView) findViewById(R.id.txtTotal);
        mtxtPass = (TextView) findViewById(R.id.txtPass);
        mtxtFail = (TextView) findViewById(R.id.txtFail);
        mtxtAbove = (TextView) findViewById(R.id.txtAbove);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Matches by name, ignoring case, and stops at the first hit, so names that repeat or
        // differ only in case always resolve to the earlier entry's id. A name with no match sends
        // no request.
        String selectItem = parent.getItemAtPosition(position).toString();
        for (ExamModle exms : mArrayExams)
        {
            if (selectItem.equalsIgnoreCase(exms.getReportName()))
            {
                callGetReportsData(exms.getId());
                break;
            }
        }
    }

    /**
     * Expects the body to be a bare JSON array, not an object. Any missing or non-numeric field
     * becomes 0 through optInt; the keys branchs and faill are read as they stand and feed
     * setBranches and setFail.
     */
    private void callGetReportsData(int id)
    {
        Progress.intializeProgressBar(this, "Fetching Exam Results...");
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("report_id", id);
        client.post("https://school-portal.example/ws_api_v2/getExamStudents", params, new AsyncHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
            {
                try
                {
                    Progress.closeProgressBar();
                    String mResponse = new String(responseBody);
                    JSONArray array = new JSONArray(mResponse);
                    // A fresh list per response, so rows from different reports never mix.
                    mArrayReports = new ArrayList();
                    for (int i = 0; i < array.length(); i++)
                    {
                        JSONObject mReportsObject = array.optJSONObject(i);
                        if (mReportsObject != null)
                        {
                            ReportModule mReportModule = new ReportModule();
                            mReportModule.setId(mReportsObject.optInt("id"));
                            mReportModule.setReportId(mReportsObject.optInt("report_id"));
                            mReportModule.setSchools(mReportsObject.optInt("schools"));
                            mReportModule.setStudents(mReportsObject.optInt("students"));
                            mReportModule.setCourses(mReportsObject.optInt("courses"));
                            mReportModule.setBranches(mReportsObject.optInt("branchs"));
                            mReportModule.setClasses(mReportsObject.optInt("class"));
                            mReportModule.setSections(mReportsObject.optInt("sections"));
                            mReportModule.setSubjects(mReportsObject.optInt("subjects"));
                            mReportModule.setPresent(mReportsObject.optInt("present"));
                            mReportModule.setPass(mReportsObject.optInt("pass"));
                            mReportModule.setAbove90(mReportsObject.optInt("above90"));
                            mReportModule.setFail(mReportsObject.optInt("faill"));
                            mReportModule.setAbsent(mReportsObject.optInt("absent"));
                            mReportModule.setTotal(mReportsObject.optInt("total"));
                            mArrayReports.add(mReportModule);
                        }

                    }
                    // Reached only after the whole array parses; an exception goes to the catch
                    // and the screen keeps the previous report.
                    bindReportsData();
                }
                catch (Exception e)
                {
                    Progress.closeProgressBar();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
            {
                Progress.closeProgressBar();
            }
        });
    }

    /**
     * Only the first row drives the text fields; later rows appear only as cards and slices. The
     * chart is rebuilt even with no rows, giving an empty pie and no cards.
     */
    private void bindReportsData()
    {
        if (mArrayReports != null && mArrayReports.size() > 0)
        {
            ReportModule mReportModule = mArrayReports.get(0);

            // Concatenating with an empty string turns each int into its decimal text, e.g. 42
            // into "42"; passing the int itself to setText would be read as a resource id.
            mtxtSchools.setText("" + mReportModule.getSchools());
            mtxtBranchs.setText("" + mReportModule.getBranches());
            mtxtCourse.setText("" + mReportModule.getCourses());
            mtxtClass.setText("" + mReportModule.getClasses());
            mtxtSections.setText("" + mReportModule.getSections());
            mtxtStudents.setText("" + mReportModule.getStudents());
            mtxtPresent.setText("" + mReportModule.getPresent());
            mtxtAbsent.setText("" + mReportModule.getAbsent());
            mtxtTotal.setText("" + mReportModule.getTotal());
            mtxtPass.setText("" + mReportModule.getPass());
            mtxtFail.setText("" + mReportModule.getFail());
            mtxtAbove.setText("" + mReportModule.getAbove90());

        }
        bindReportsCharData();
    }

    /**
     * Styles the chart, then fills it through setResultsData, then styles the legend and slice
     * labels.
     */
    private void bindReportsCharData()
    {
        PieChart mPieChart = (PieChart) findViewById(R.id.pieReports);
        // With percent values on, each slice shows its share of the sum of all slices, not its
        // stored value: for fail 2, pass 18 and above 90 5 out of 20 students, slices store 10, 90
        // and 25 (sum 125) and display 8, 72 and 20 percent.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(5, 10, 5, 5);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setCenterText("");

        mPieChart.setDrawHoleEnabled(false);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(61f);

        mPieChart.setDrawCenterText(true);

        // Start angle of the first slice in degrees; with touch rotation off it stays there.
        mPieChart.setRotationAngle(78);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);

        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
        {
            @Override
            public void onValueSelected(Entry e, Highlight h)
            {

            }

            @Override
            public void onNothingSelected()
            {

            }
        });

        setResultsData(mPieChart);

        // Drawn inside the chart at the top right, one entry per line, listing slice labels such
        // as Fail(2).
        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mPieChart.setEntryLabelColor(Color.BLACK);
        mPieChart.setEntryLabelTextSize(12f);
    }

    /**
     * Adds three slices per row, each n / students * 100, so 3 fails out of 40 students gives 7.5,
     * labelled with the raw count as Fail(3). The row's card shows students as its total, pass in
     * studentsPresent, fail in studentsAbsent and above 90 in studentsAbove90.
     */
    private void setResultsData(PieChart pieChart)
    {
        ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
        if (mArrayReports != null)
        {
            // Removes the previous report's cards before adding this one's.
            mAbsentDataLayout.removeAllViews();
            for (int i = 0; i < mArrayReports.size(); i++)
            {

                ReportModule mReportModule = mArrayReports.get(i);
                if (mReportModule != null)
                {
                    int mPass = mReportModule.getPass();
                    int mFail = mReportModule.getFail();
                    int mAbove = mReportModule.getAbove90();
                    // Percentages and the card total use the students count, not the total field.
                    int mTotal = mReportModule.getStudents();

                    pieEntries.add(new PieEntry((float) ((mFail / (float) mTotal) * 100), "Fail" + "(" + mFail + ")"));
                    pieEntries.add(new PieEntry((float) ((mPass / (float) mTotal) * 100), "Pass" + "(" + mPass + ")"));
                    pieEntries.add(new PieEntry((float) ((mAbove / (float) mTotal) * 100), "Above 90" + "(" + mAbove + ")"));

                    final View mView = LayoutInflater.from(this).inflate(R.layout.pass_fail_item, null);
                    final CardView mCardView = (CardView) mView.findViewById(R.id.cardView);

                    // The palette is the five template arrays joined in turn, rebuilt for each
                    // row, and the card color is picked by row index, so row 0 takes the first
                    // color, row 1 the second, and so on.
                    final ArrayList<Integer> colors = new ArrayList<Integer>();

                    for (int c : ColorTemplate.VORDIPLOM_COLORS)
                        colors.add(c);

                    for (int c : ColorTemplate.JOYFUL_COLORS)
                        colors.add(c);

                    for (int c : ColorTemplate.COLORFUL_COLORS)
                        colors.add(c);

                    for (int c : ColorTemplate.LIBERTY_COLORS)
                        colors.add(c);

                    for (int c : ColorTemplate.PASTEL_COLORS)
                        colors.add(c);

                    mCardView.setCardBackgroundColor(colors.get(i));

                    ((TextView) mView.findViewById(R.id.selectedLevel)).setText("Exam Reports");
                    ((TextView) mView.findViewById(R.id.totalStudents)).setText("" + mTotal);
                    ((TextView) mView.findViewById(R.id.studentsPresent)).setText("" + mPass);
                    ((TextView) mView.findViewById(R.id.studentsAbsent)).setText("" + mFail);
                    ((TextView) mView.findViewById(R.id.studentsAbove90)).setText("" + mAbove);

                    mAbsentDataLayout.addView(mView);

                }
            }
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        // Set again to 0 further down; the later call wins, so a tapped slice does not move
        // outward.
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Slices take colors from this list by index and wrap around at its end, so row k's three
        // slices get entries 3k, 3k+1 and 3k+2, modulo the list size.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setValueTextColor(Color.BLACK);
        // Values are drawn inside the slices in black.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Shows each displayed share with one decimal and a percent sign, e.g. 72.0 %.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }

    /**
     * Clearing the selection does nothing; the last report stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

}
