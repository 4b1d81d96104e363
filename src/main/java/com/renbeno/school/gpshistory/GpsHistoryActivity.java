/*
 * Lets the user pick one bus and one day and lists that bus's recorded positions for the day.
 * onCreateView fetches the buses through LoadMap.callGetBuses into mArrayBus and builds the
 * spinner from their names in the same order. Picking a bus or a date calls loadPositions, which
 * passes the selected bus id and the date string to LoadMap.callGetGpsValues. That call refills
 * the shared positions adapter and then toggles the no-data text. The date is set before any
 * listener can fire.
 */
package com.renbeno.school.gpshistory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renbeno.school.R;
import com.renbeno.school.loadmap.BusModel;
import com.renbeno.school.loadmap.LoadMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * GPS history, hosted by GpsActivity: one bus (spinner) and one day (date picker, today at first),
 * and every position get_gps_values holds for that bus on that day.
 */
public class GpsHistoryActivity extends Fragment {
    private Spinner mSpinnerBus;
    private TextView mTxtDate;
    private TextView mNoData;
    /**
     * Shared with LoadMap.callGetGpsValues, which clears and refills it on each successful reply;
     * the ListView shows whatever it holds.
     */
    private ArrayAdapter<String> positions;
    /**
     * Filled in place by callGetBuses; spinner positions index straight into it.
     */
    private ArrayList<BusModel> mArrayBus = new ArrayList<>();
    /**
     * The chosen day as yyyy-MM-dd, sent with every position request.
     */
    private String date;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_gps_history, container, false);
        mSpinnerBus = view.findViewById(R.id.spinner);
        mTxtDate = view.findViewById(R.id.btnFromDate);
        mNoData = view.findViewById(R.id.noData);
        positions = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.listView)).setAdapter(positions);

        // Read once, so the date picker always opens on the day the view was created, not on the
        // last picked day.
        Calendar calendar = Calendar.getInstance();
        // Setting the date first means loadPositions never sends a null date, which would ask only
        // for the latest positions.
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mTxtDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (picker, year, monthOfYear, dayOfMonth) -> {
                setDate(year, monthOfYear, dayOfMonth);
                // If no bus is selected yet, loadPositions returns without a request.
                loadPositions();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Future days can't be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        mSpinnerBus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                loadPositions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The callback also runs when the request fails; mArrayBus is then still empty, so the
        // spinner gets no items.
        LoadMap.callGetBuses(mArrayBus, () -> {
            ArrayList<String> names = new ArrayList<>();
            for (BusModel bus : mArrayBus)
                names.add(bus.getBusName());
            // Names keep mArrayBus order, so a spinner position is also that bus's index in
            // mArrayBus.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinnerBus.setAdapter(dataAdapter);
        });
        return view;
    }

    /**
     * monthOfYear is zero-based; the day goes to the portal as yyyy-MM-dd.
     */
    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        // %02d pads, so monthOfYear 0 and dayOfMonth 7 give "-01-07"; Locale.ENGLISH keeps the
        // digits ASCII whatever the device locale.
        date = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        mTxtDate.setText(date);
    }

    private void loadPositions() {
        // Spinner returns -1 when nothing is selected; the range check also covers a bus list that
        // is empty or shorter than the spinner.
        int position = mSpinnerBus.getSelectedItemPosition();
        if (position < 0 || position >= mArrayBus.size())
            return;
        // The callback runs after success or failure and shows the no-data text whenever the
        // adapter is empty at that point.
        LoadMap.callGetGpsValues(mArrayBus.get(position).getId(), date, positions,
                () -> mNoData.setVisibility(positions.isEmpty() ? View.VISIBLE : View.GONE));
    }
}
