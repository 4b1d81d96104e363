/*
 * Loads the user's fees by posting the user id, and keeps each returned row as a JSON object in
 * fees. An inner adapter reads that list directly. Ticked heads are kept in selectedIds, which
 * each reload clears. Both the per-row pay button and the bulk button go through payFee, which
 * sums the due amounts and posts the order request. Replies arrive in onRequestSuccess, told apart
 * by the tag given to requestPost, and an order reply shows the portal's message and then reloads
 * the fees.
 */
package com.renbeno.school.fee;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityFeeBinding;
import com.renbeno.school.databinding.FeeAdapterBinding;
import com.renbeno.school.util.Apis;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The student's fee heads with amount, paid and due. Heads still due can be paid one at a time
 * (payNow) or ticked and paid together (payUFeeNow); the portal answers the payment request and
 * the list is loaded again, so a head shows "Paid" only once the portal says so.
 */
public class FeeActivity extends CommonBaseActivity {

    /**
     * Assigned in getBinding, which has to run before initViews reads it.
     */
    ActivityFeeBinding binding;
    /**
     * Rows of the last fee reply, read both by the adapter and by payFee to total the amounts.
     */
    private final ArrayList<JSONObject> fees = new ArrayList<>();
    /**
     * A LinkedHashSet keeps ids unique and in the order they were ticked, so fee_ids lists them in
     * that order.
     */
    private final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
    private final FeeListAdapter feeListAdapter = new FeeListAdapter();

    @Override
    public ViewBinding getBinding() {
        binding = ActivityFeeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        binding.feeList.setAdapter(feeListAdapter);
        // Copies the set at click time, so ticks made after the click do not change the list being
        // paid.
        binding.payUFeeNow.setOnClickListener(view -> payFee(new ArrayList<>(selectedIds)));
        getFees();
    }

    private void getFees() {
        try {
            JSONObject object = new JSONObject();
            object.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            showProgress();
            // This tag string is the one onRequestSuccess compares against.
            requestPost(object, Apis.API_GET_STUDENT_FEES, "GET_STUDENT_FEES");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Asks the portal to take payment for the given heads; nothing is sent when none is chosen. */
    private void payFee(ArrayList<String> feeIds) {
        // An empty list, such as the bulk button with nothing ticked, stops here and sends no
        // request.
        if (feeIds.isEmpty()) {
            errorMsg("Please select the fee to pay");
            return;
        }
        try {
            double amount = 0;
            // Sums due_amount over the listed heads; for example, heads due 1500 and 2500 give an
            // amount of 4000. A row without "id" or "due_amount" throws JSONException, and no
            // request is sent.
            for (JSONObject fee : fees) {
                if (feeIds.contains(fee.getString("id"))) {
                    amount += fee.getDouble("due_amount");
                }
            }
            JSONObject object = new JSONObject();
            object.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            // The ids are joined with commas, for example "7,9".
            object.put("fee_ids", TextUtils.join(",", feeIds));
            object.put("amount", amount);
            showProgress();
            requestPost(object, Apis.API_GET_ORDER_ID, Apis.Tag.CREATE_ORDER_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestUrl) {
        // Hidden first, so the progress goes away even if the parsing below throws.
        hideProgress();
        try {
            if (requestUrl.equals("GET_STUDENT_FEES")) {
                // Cleared before the reply is read, so a failed reply leaves an empty list and no
                // ticks carried over from the old rows.
                fees.clear();
                selectedIds.clear();
                if (response.getString("statusCode").equals("success")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        fees.add(data.getJSONObject(i));
                    }
                } else {
                    // optString falls back to the default text when the reply has no statusMsg.
                    errorMsg(response.optString("statusMsg", "No fee details found"));
                }
                // Runs on success and on failure alike, so the list always shows what fees holds.
                feeListAdapter.notifyDataSetChanged();
            } else if (requestUrl.equals(Apis.Tag.CREATE_ORDER_ID)) {
                // The portal's word on the payment, paid or not; the list then shows what it holds.
                ToastUtil.getInstance().showToast(this, response.getString("statusMsg"));
                getFees();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    private class FeeListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return fees.size();
        }

        @Override
        public Object getItem(int position) {
            return fees.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FeeAdapterBinding row = FeeAdapterBinding.inflate(getLayoutInflater(), parent, false);
            JSONObject fee = fees.get(position);
            String id = fee.optString("id");
            // A head counts as due only when due_amount is above zero; a missing or unreadable
            // amount becomes 0 and the head shows as paid.
            boolean due = fee.optDouble("due_amount", 0) > 0;
            row.feeName.setText(fee.optString("name"));
            row.amounttxt.setText("Amount : " + fee.optString("fee_amount"));
            row.duetxt.setText("Paid : " + fee.optString("paid_amount"));
            row.due.setText("Due : " + fee.optString("due_amount"));
            // The paid label and the two pay controls always take opposite visibilities.
            row.paidtxt.setVisibility(due ? View.GONE : View.VISIBLE);
            row.payNow.setVisibility(due ? View.VISIBLE : View.GONE);
            row.checkPay.setVisibility(due ? View.VISIBLE : View.GONE);
            // The tick is restored before the listener is attached, so redrawing a row does not
            // fire the listener.
            row.checkPay.setChecked(selectedIds.contains(id));
            row.checkPay.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selectedIds.add(id);
                } else {
                    selectedIds.remove(id);
                }
            });
            // Pays this head alone, whatever else is ticked.
            row.payNow.setOnClickListener(view -> {
                ArrayList<String> one = new ArrayList<>();
                one.add(id);
                payFee(one);
            });
            return row.getRoot();
        }
    }
}
