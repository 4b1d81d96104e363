/*
 * Shows the admin the fee list already held in DataManager.feeList and makes no request of its
 * own. onCreate first turns each JSON entry into a FeeModel, then hands the filled list to a
 * FeeAdapter attached to the feeList RecyclerView. If feeList is null, the screen shows an empty
 * list.
 */
package com.renbeno.school.admin.fee;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.util.loginuserdata.DataManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class FeestudentListActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    private FeeAdapter feeAdapter;

    private ArrayList<FeeModel> feeModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feestudent_list);
        // Runs before the adapter is created, so the list is already complete when FeeAdapter
        // receives it.
        setFeeList();
        recyclerView = findViewById(R.id.feeList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        feeAdapter = new FeeAdapter(feeModels);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(feeAdapter);
    }

    private void setFeeList() {
        // A null feeList leaves feeModels empty, and the RecyclerView then draws no rows.
        if(DataManager.feeList != null) {
            try {
                // A missing key makes getString throw, which ends the loop in the catch; entries
                // added before it stay. For example, if entry 3 lacks "name", only entries 0 to 2
                // are shown.
                for (int k = 0; k < DataManager.feeList.length(); k++) {
                    JSONObject object = DataManager.feeList.getJSONObject(k);

                    FeeModel feeModel = new FeeModel();
                    feeModel.setStudentName(object.getString("name"));
                    feeModel.setStudentTotalAmount(object.getString("fee_amount"));
                    feeModel.setStudentTodayPay(object.getString("total_paid_amount"));
                    feeModel.setStudentTotalPay(object.getString("total_received_amount"));
                    feeModel.setStudentDue(object.getString("total_due_amount"));
                    feeModel.setStudentDis(object.getString("total_discount_amount"));

                    feeModels.add(feeModel);

                    // feeAdapter is still null during the call made from onCreate, so this notify
                    // is skipped there.
                    if (feeAdapter != null)
                        feeAdapter.notifyDataSetChanged();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
