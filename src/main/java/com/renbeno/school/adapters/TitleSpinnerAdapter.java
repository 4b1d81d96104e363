package com.renbeno.school.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbeno.school.R;
import com.renbeno.school.databinding.SimpleSpinnerItem2Binding;
import com.renbeno.school.databinding.SpinnerDropdownItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Spinner adapter over a list of titles, one row per title in order, so a spinner position is also
 * the index into the list the titles were taken from. getItem gives the title.
 */
public abstract class TitleSpinnerAdapter extends BaseAdapter {

    protected final Context context;
    private final List<String> titles;

    protected TitleSpinnerAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    /**
     * The title of every row of the list, in the list's order.
     */
    protected static <T> ArrayList<String> titles(List<T> list, Function<T, String> title) {
        ArrayList<String> titles = new ArrayList<>();
        for (T item : list) {
            titles.add(title.apply(item));
        }
        return titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public String getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, R.layout.simple_spinner_item2, view -> SimpleSpinnerItem2Binding.bind(view).text1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, R.layout.spinner_dropdown_item, view -> SpinnerDropdownItemBinding.bind(view).text1);
    }

    /**
     * The row of that position: the recycled view or a new one of the layout, with its title set
     * in the text view that text finds in it.
     */
    protected View row(int position, View convertView, ViewGroup parent, int layout, Function<View, TextView> text) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        text.apply(row).setText(getItem(position));
        return row;
    }
}
