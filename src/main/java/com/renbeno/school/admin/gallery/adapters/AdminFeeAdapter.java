/*
 * Binds a list of AdminFeeModel fee records to a RecyclerView. Each record becomes one feelist row
 * showing the student's name and five amounts: total, today's payment, total paid, due and
 * discount. The constructor keeps the caller's list by reference, so the item count and rows
 * follow that list. The adapter sends no change notifications of its own.
 */
package com.renbeno.school.admin.gallery.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.admin.gallery.models.AdminFeeModel;

import java.util.ArrayList;

public class AdminFeeAdapter extends RecyclerView.Adapter<AdminFeeAdapter.ViewHolder> {
    /**
     * Not copied. Code that changes this list must notify the adapter itself.
     */
    private ArrayList<AdminFeeModel> feeModels;

    public AdminFeeAdapter(ArrayList<AdminFeeModel> feeModels) {
        this.feeModels = feeModels;
    }

    @NonNull
    @Override
    public AdminFeeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feelist, parent, false);
        return new AdminFeeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdminFeeModel item = getItem(position);
        holder.studentName.setText(item.getStudentName());
        // Each value is shown exactly as its getter returns it, with no formatting or currency
        // added.
        holder.totalAmount.setText(item.getStudentTotalAmount());
        holder.todayReceivedAmount.setText(item.getStudentTodayPay());
        holder.totalreceivedAmount.setText(item.getStudentTotalPay());
        holder.totalDueAmount.setText(item.getStudentDue());
        holder.totalDiscountAmount.setText(item.getStudentDis());
    }

    @Override
    public int getItemCount() {
        return feeModels.size();
    }

    private AdminFeeModel getItem(int pos) {
        return feeModels.get(pos);
    }

    /**
     * Looks up the six TextViews once per inflated row, so that rebinding a recycled row avoids
     * repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView studentName, totalAmount, todayReceivedAmount, totalreceivedAmount, totalDueAmount, totalDiscountAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            studentName = itemView.findViewById(R.id.studentName);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            todayReceivedAmount = itemView.findViewById(R.id.todayReceivedAmount);
            totalreceivedAmount = itemView.findViewById(R.id.totalreceivedAmount);
            totalDueAmount = itemView.findViewById(R.id.totalDueAmount);
            totalDiscountAmount = itemView.findViewById(R.id.totalDiscountAmount);
        }
    }
}
