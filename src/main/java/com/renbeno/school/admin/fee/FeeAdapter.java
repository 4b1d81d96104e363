/*
 * Shows per-student fee summaries in a RecyclerView. Each row inflates the feelist layout, and the
 * six string fields of the FeeModel at that position are written into six TextViews. The adapter
 * keeps the caller's list itself rather than a copy. Rows change when the caller adds to that list
 * and then calls a notify method.
 */
package com.renbeno.school.admin.fee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;

import java.util.ArrayList;

public class FeeAdapter  extends RecyclerView.Adapter<FeeAdapter.ViewHolder>  {
    private ArrayList<FeeModel> feeModels;

    /**
     * Stores the reference it is given, so later additions by FeestudentListActivity become
     * visible once that activity calls notifyDataSetChanged.
     */
    FeeAdapter(ArrayList<FeeModel> feeModels) {
        this.feeModels = feeModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feelist, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FeeModel item = getItem(position);
        holder.studentName.setText(item.getStudentName());
        // The columns map as follows: the today-received view shows studentTodayPay, and the
        // total-received view shows studentTotalPay.
        holder.totalAmount.setText(item.getStudentTotalAmount());
        holder.todayReceivedAmount.setText(item.getStudentTodayPay());
        holder.totalreceivedAmount.setText(item.getStudentTotalPay());
        holder.totalDueAmount.setText(item.getStudentDue());
        holder.totalDiscountAmount.setText(item.getStudentDis());
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the backing list, so an empty list draws no rows.
        return feeModels.size();
    }



    private FeeModel getItem(int i){
        return feeModels.get(i);
    }


    /**
     * Looks up the row's six TextViews once per inflated view, so binding a recycled row only sets
     * text and does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView totalAmount;
        TextView todayReceivedAmount ;
        TextView totalreceivedAmount;
        TextView totalDueAmount;
        TextView totalDiscountAmount;
        TextView studentName;


        public ViewHolder(View view) {
            super(view);
            studentName = view.findViewById(R.id.studentName);
            totalAmount = view.findViewById(R.id.totalAmount);
            todayReceivedAmount = view.findViewById(R.id.todayReceivedAmount);
            totalreceivedAmount = view.findViewById(R.id.totalreceivedAmount);
            totalDueAmount = view.findViewById(R.id.totalDueAmount);
            totalDiscountAmount = view.findViewById(R.id.totalDiscountAmount);

        }
    }


}
