/*
 * Shows a list of BusModel rows, each with a bus name and a checkbox that mirrors the model's
 * checked flag. Each row is inflated from bus_row once and then reused through a Holder kept in
 * the view's tag. Every time a row is bound it gets a new click listener holding that row's
 * position, which passes the position to the IBusClick callback given to the constructor. The list
 * is empty until addItems swaps in a new one and asks the view to redraw.
 */
package com.renbeno.school.loadmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renbeno.school.R;

import java.util.ArrayList;

public class BusAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount returns 0 until addItems is called.
     */
    private ArrayList<BusModel> mArrayBus=new ArrayList<>();
    IBusClick mClick;

    public BusAdapter(Context context, IBusClick mClick) {
        this.mContext = context;
        setCallback(mClick);
    }

    private void setCallback(IBusClick click) {
        this.mClick = click;
    }

    /**
     * The callback gets only the row position, so the receiver looks up the row itself, for
     * example through getItem.
     */
    public interface IBusClick {
        void onbusClicked(int pos);
    }


    @Override
    public int getCount() {
        return mArrayBus.size();
    }

    @Override
    public BusModel getItem(int position) {
        return mArrayBus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class Holder {
        private TextView mtxtBusName;
        private CheckBox mCheckBus;
    }


    @SuppressLint("inflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Child views are looked up only when a row is first inflated, and recycled rows reuse the
        // Holder stored in their tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bus_row, null);
            holder.mtxtBusName = (TextView) convertView.findViewById(R.id.txtBusName);
            holder.mCheckBus = (CheckBox) convertView.findViewById(R.id.checkBus);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        BusModel model = getItem(position);
        if (model != null) {
            holder.mtxtBusName.setText(model.getBusName());
            // The checkbox is set in both branches so a recycled row never keeps the checked state
            // of the row it showed before.
            if (model.isChecked())
                holder.mCheckBus.setChecked(true);
            else
                holder.mCheckBus.setChecked(false);
        }

        // A new listener is attached on every bind so a recycled view reports its current
        // position, not the one it was first built for.
        convertView.setOnClickListener(new onBusClick(position));


        return convertView;
    }


    class onBusClick implements View.OnClickListener {
        int pos;

        public onBusClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            if (mClick != null) {
                mClick.onbusClicked(pos);
            }
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * only after another notifyDataSetChanged.
     */
    public void addItems(ArrayList<BusModel> pArrayBus) {
        mArrayBus = pArrayBus;
        notifyDataSetChanged();
    }
}
