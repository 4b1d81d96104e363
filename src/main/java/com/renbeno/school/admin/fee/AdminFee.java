/*
 * Loads the academic years through FeePieChartActivityViewModel and fills the year spinner from
 * them. Whenever loadReport runs, it posts the chosen school, year and start and end dates to
 * class_wise_fee_reports. onReport fills the five total labels and a received/due/discount pie
 * from the totals object. It then rebuilds one card per level with the same five labels and adds
 * that level's received amount as a slice of a second pie. years is the shared state: spinner
 * positions index it, and no request is sent until it holds a year.
 */
package com.renbeno.school.admin.fee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.data.PieEntry;
import com.renbeno.school.admin.AdminDashboardActivity;
import com.renbeno.school.databinding.AdminFeeBinding;
import com.renbeno.school.databinding.FeeItemBinding;
import com.renbeno.school.fee.FeeAcademicSpinnerAdapter;
import com.renbeno.school.fee.FeeAcademicYearsModel;
import com.renbeno.school.fee.FeePieChartActivityViewModel;
import com.renbeno.school.util.Apis;
import com.renbeno.school.util.loginuserdata.DataManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The school's fee collection of one academic year and period: the totals (fee, paid on the end
 * date, received in the period, due, discount) with their pie, and a card per level with a pie of
 * what each level received. Tapping a card lists its students (FeestudentListActivity).
 */
public class AdminFee extends AdminDashboardActivity {

    private AdminFeeBinding binding;
    /**
     * Null until the academic-years response succeeds; the spinner adapter is built on this same
     * list, so a spinner position is also an index into it.
     */
    private ArrayList<FeeAcademicYearsModel.AcademicYears> years;

    @Override
    public ViewBinding getBinding() {
        binding = AdminFeeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        binding.btnStartDate.setText(today());
        binding.btnEndDate.setText(today());
        binding.btnStartDate.setOnClickListener(view -> pickDate(binding.btnStartDate));
        binding.btnEndDate.setOnClickListener(view -> pickDate(binding.btnEndDate));
        // Every year selection requests a new report for the current school and dates.
        binding.feeYearsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only a response whose status code equals "success", ignoring case, sets years and the
        // adapter; any other status leaves years null, so loadReport keeps returning early.
        new ViewModelProvider(this).get(FeePieChartActivityViewModel.class).getAcademicYears(this).observe(this, model -> {
            if (model.getStatusCode().equalsIgnoreCase("success")) {
                years = model.getData().getAcademis_years();
                binding.feeYearsSpinner.setAdapter(new FeeAcademicSpinnerAdapter(this, years));
            }
        });
        loadSchools(binding.collegeNameSpinner);
    }

    @Override
    protected void loadReport() {
        // All three must be ready: a school chosen before the years arrive sends nothing until a
        // later call.
        if (years == null || years.isEmpty() || schoolId().isEmpty()) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("college_id", schoolId());
            // Selecting the third year gives position 2 and sends years.get(2).getId().
            object.put("academic_years_id", years.get(binding.feeYearsSpinner.getSelectedItemPosition()).getId());
            object.put("start_date", binding.btnStartDate.getText().toString());
            object.put("end_date", binding.btnEndDate.getText().toString());
            // Progress is shown only after the body is complete, so a failed put shows no progress
            // and sends nothing.
            showProgress();
            requestPost(object, Apis.BASE_PATH + "class_wise_fee_reports", "FEE_REPORT");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onReport(JSONObject response) {
        JSONObject totals = response.optJSONObject("totals");
        // Without a totals object, the statusMsg (or the default text) is shown. The old cards and
        // pies stay untouched because clearing happens further down.
        if (totals == null) {
            errorMsg(response.optString("statusMsg", "No fee details found"));
            return;
        }
        showAmounts(totals, binding.totalAmount, binding.todayPaidAmount, binding.totalreceivedAmount, binding.totalDueAmount, binding.totalDiscountAmount);
        ArrayList<PieEntry> totalEntries = new ArrayList<>();
        // optDouble falls back to 0 for a missing or non-numeric amount; this pie leaves out
        // fee_amount and total_paid_amount.
        totalEntries.add(new PieEntry((float) totals.optDouble("total_received_amount", 0), "Received"));
        totalEntries.add(new PieEntry((float) totals.optDouble("total_due_amount", 0), "Due"));
        totalEntries.add(new PieEntry((float) totals.optDouble("total_discount_amount", 0), "Discount"));
        showPie(binding.pieFeeTotal, totalEntries);

        // Cleared only once totals are known to exist, so a reload replaces the old cards.
        binding.rootDataLayout.removeAllViews();
        ArrayList<PieEntry> levelEntries = new ArrayList<>();
        JSONArray data = response.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            final JSONObject level = data.optJSONObject(i);
            FeeItemBinding card = FeeItemBinding.inflate(getLayoutInflater(), binding.rootDataLayout, true);
            card.selectedLevel.setText(level.optString("name"));
            showAmounts(level, card.totalAmount, card.todayReceivedAmount, card.totalreceivedAmount, card.totalDueAmount, card.totalDiscount);
            card.cardView.setOnClickListener(view -> {
                // The level's students array, null if absent, goes into the shared static before
                // the list screen starts; a later tap on another card overwrites it.
                DataManager.feeList = level.optJSONArray("students");
                startActivity(new Intent(this, FeestudentListActivity.class));
            });
            // Slices follow the order of data, one per level and labelled with its name: levels
            // that received 300 and 700 give slices of 300 and 700.
            levelEntries.add(new PieEntry((float) level.optDouble("total_received_amount", 0), level.optString("name")));
        }
        showPie(binding.pieReports, levelEntries);
    }

    /** The five amounts of a fee row, as the portal wrote them (a level, the totals and a student share the keys). */
    private static void showAmounts(JSONObject row, TextView total, TextView today, TextView received, TextView due, TextView discount) {
        // optString turns a missing key into an empty string, so the label then reads just "Total
        // : "; a number appears as its JSON text, so 5000 gives "Total : 5000".
        total.setText("Total : " + row.optString("fee_amount"));
        // The Today label shows total_paid_amount, not a received figure.
        today.setText("Today : " + row.optString("total_paid_amount"));
        received.setText("Received : " + row.optString("total_received_amount"));
        due.setText("Due : " + row.optString("total_due_amount"));
        discount.setText("Discount : " + row.optString("total_discount_amount"));
    }
}
