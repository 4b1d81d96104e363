/*
 * Turns the academic-year rows into a spinner. The constructor passes the list and the
 * academic-year getter to the base adapter's titles helper. Both the closed view and the drop-down
 * rows are drawn by the base row helper, using fee_academic_years_row.
 */
package com.renbeno.school.fee;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renbeno.school.R;
import com.renbeno.school.adapters.TitleSpinnerAdapter;
import com.renbeno.school.databinding.FeeAcademicYearsRowBinding;

import java.util.ArrayList;

/**
 * Academic-year spinner of the fee screen, one fee_academic_years_row per year.
 */
public class FeeAcademicSpinnerAdapter extends TitleSpinnerAdapter {

    public FeeAcademicSpinnerAdapter(Context context, ArrayList<FeeAcademicYearsModel.AcademicYears> list) {
        super(context, titles(list, FeeAcademicYearsModel.AcademicYears::getAcademic_year));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The lambda tells row which TextView of the inflated row gets the title: the row's
        // feeYear text.
        return row(position, convertView, parent, R.layout.fee_academic_years_row, view -> FeeAcademicYearsRowBinding.bind(view).feeYear);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse the closed view's layout and binding, so both look the same.
        return getView(position, convertView, parent);
    }
}
