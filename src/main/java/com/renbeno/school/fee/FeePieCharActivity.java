/*
 * Shows a pie chart of the logged-in student's fee totals for an academic year chosen from a
 * spinner. On creation it asks FeePieChartActivityViewModel for the academic years and, on a
 * "success" status, reverses them and hands them to the spinner adapter. Each spinner selection
 * posts the user id and the chosen year's id to the fee-totals endpoint, parses the reply with
 * Gson and builds a two-slice chart from the first data element. The field list is shared: the
 * years observer fills it and the selection listener indexes it, so selections do nothing until
 * years have arrived.
 */
package com.renbeno.school.fee;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.renbeno.school.R;
import com.renbeno.school.models.FeeTotalDataModel;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class FeePieCharActivity extends AppCompatActivity {

    String Url="http://school-api.example/school_b/ws_api_v2/get_student_fees_totals";
    private Spinner mSpinnerAcademicYears;
    private PieChart pieChart;

    private FeePieChartActivityViewModel feeAcademicYearsViewModel;
    /**
     * Null until the first successful years response. After that it holds the years in spinner
     * order, so a spinner position maps directly to a year id.
     */
    private ArrayList<FeeAcademicYearsModel.AcademicYears> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_pie_char);
        init();
    }
    private void init(){
        mSpinnerAcademicYears=findViewById(R.id.fee_years_spinner);
        pieChart=findViewById(R.id.fee_pie_chart);

        feeAcademicYearsViewModel=new ViewModelProvider(this).get(FeePieChartActivityViewModel.class);
        // The view model starts the years request only when its LiveData does not exist yet. After
        // the activity is recreated, the observer gets the stored result instead of causing a new
        // request.
        feeAcademicYearsViewModel.getAcademicYears(this).observe(this, new Observer<FeeAcademicYearsModel>() {
            @Override
            public void onChanged(FeeAcademicYearsModel feeAcademicYearsModel) {
                if (feeAcademicYearsModel.getStatusCode().equalsIgnoreCase("success")){

                    list= feeAcademicYearsModel.getData().getAcademis_years();
                    // The list is reversed in place, so spinner positions follow the reversed
                    // order. If the server sends [A, B, C], the spinner shows [C, B, A], and
                    // picking position 0 sends C's id.
                    Collections.reverse(list);

                    FeeAcademicSpinnerAdapter adapter=new FeeAcademicSpinnerAdapter(FeePieCharActivity.this,list);
                    mSpinnerAcademicYears.setAdapter(adapter);


                }
                // The status code is toasted for every years response, whether it is "success" or
                // not.
                Toast.makeText(FeePieCharActivity.this, feeAcademicYearsModel.getStatusCode(), Toast.LENGTH_SHORT).show();
            }
        });


        // A Spinner reports its first item as selected once an adapter is set and laid out, so the
        // first year's totals load without a tap.
        mSpinnerAcademicYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (list!=null){
                    JSONObject object=new JSONObject();

                    // If put throws, the trace is printed and the request is still sent with
                    // whatever fields were added before the failure.
                    try {
                        object.put("user_id", LoginUserPreference.getInstance(FeePieCharActivity.this).getUserId());
                        object.put("academic_years_id",list.get(i).getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a success callback is given here, and the response string reaches it
                    // unparsed.
                    Utilities.JsonRequestPost(FeePieCharActivity.this,object,"https://school-api.example/school_a/ws_api_v2/get_student_fees_totals", new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String response) {

                            FeeTotalDataModel feeDataModel = new Gson().fromJson(response, FeeTotalDataModel.class);

                            // A success reply must carry at least one data element, because only
                            // index 0 is read for both slices.
                            if (feeDataModel.getStatusCode().equalsIgnoreCase("success")){

                                // This local list hides the activity's years field inside the
                                // callback, so the entries never touch the spinner data.
                                ArrayList<PieEntry> list=new ArrayList<>();
                                list.add(new PieEntry(feeDataModel.getData().get(0).getTotal_mapped_amount(),"Total Fee Amount"));
                                list.add(new PieEntry(feeDataModel.getData().get(0).getTotal_due_amount(),"Due Amount"));

                                // An empty label keeps the dataset name out of the chart legend.
                                PieDataSet pieDataSet=new PieDataSet(list,"");
                                pieDataSet.setValueTextColor(Color.BLACK);

                                ArrayList Charts = new ArrayList();
                                Charts.add("Get Mapped Amount");
                                Charts.add("Due Amount");

                                PieData pieData=new PieData(pieDataSet);
                                pieChart.setData(pieData);
                                pieChart.setDrawHoleEnabled(true);
                                pieChart.setTransparentCircleRadius(25f);
                                pieChart.setHoleRadius(25f);
                                pieChart.setEntryLabelColor(getResources().getColor(R.color.colorBlock));

                                // Colours are matched to entries by index: "Total Fee Amount" gets
                                // the first colour and "Due Amount" the second.
                                final ArrayList<Integer> colourClassArray = new ArrayList<>();
                                colourClassArray.add(getResources().getColor(R.color.dot_dark_screen2));
                                colourClassArray.add(getResources().getColor(R.color.red));
                                colourClassArray.add(getResources().getColor(R.color.colorPrimary));

                                pieDataSet.setColors(colourClassArray);

                                pieData.setValueTextSize(13f);
                                pieData.setValueTextColor(Color.BLACK);
                                // Both axes animate over 1400 ms, and the animation also redraws
                                // the chart with the new data.
                                pieChart.animateXY(1400,1400);
                            }else if (feeDataModel.getStatusMsg()!=null){
                                pieChart.invalidate();
                                pieChart.clear();
                                Toast.makeText(FeePieCharActivity.this, feeDataModel.getStatusMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
