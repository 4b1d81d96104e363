package com.renbeno.school.loadmap;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.databinding.MapLayoutBinding;
import com.renbeno.school.util.Apis;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live bus map of GpsActivity: the school's buses (get_buses) and the latest position of each
 * chosen one (get_gps_values). The map itself can't draw here, so mapContainer holds a plain list
 * of the positions. GpsHistoryActivity loads buses and positions through the same two calls.
 */
public class LoadMap extends Fragment implements BusAdapter.IBusClick {
    MapLayoutBinding binding;
    private BusAdapter busAdapter;
    private ArrayList<BusModel> mArrayBus = new ArrayList<>();
    private ArrayAdapter<String> positions;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapLayoutBinding.inflate(inflater, container, false);
        positions = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        ListView positionList = new ListView(requireContext());
        positionList.setAdapter(positions);
        binding.mapContainer.addView(positionList);
        busAdapter = new BusAdapter(requireContext(), this);
        binding.btnSelectBusType.setOnClickListener(v -> showBuses());
        binding.progressLayout.setVisibility(View.VISIBLE);
        // Every bus starts chosen, so the map opens on the whole fleet.
        callGetBuses(mArrayBus, () -> {
            for (BusModel bus : mArrayBus)
                bus.setChecked(true);
            busAdapter.addItems(mArrayBus);
            showChosenBuses();
        });
        return binding.getRoot();
    }

    private void showBuses() {
        ListView busList = new ListView(requireContext());
        busList.setAdapter(busAdapter);
        new AlertDialog.Builder(requireContext())
                .setTitle("Select bus")
                .setView(busList)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> showChosenBuses())
                .show();
    }

    @Override
    public void onbusClicked(int pos) {
        BusModel bus = busAdapter.getItem(pos);
        bus.setChecked(!bus.isChecked());
        busAdapter.notifyDataSetChanged();
    }

    /**
     * Names the chosen buses under the map and loads their latest positions into it.
     */
    private void showChosenBuses() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (BusModel bus : mArrayBus) {
            if (bus.isChecked()) {
                ids.add(bus.getId());
                names.add(bus.getBusName());
            }
        }
        binding.selectBus.setText(names.isEmpty() ? "Select bus" : TextUtils.join(", ", names));
        positions.clear();
        if (ids.isEmpty()) {
            binding.progressLayout.setVisibility(View.GONE);
            return;
        }
        binding.progressLayout.setVisibility(View.VISIBLE);
        callGetGpsValues(TextUtils.join(",", ids), null, positions,
                () -> binding.progressLayout.setVisibility(View.GONE));
    }

    /**
     * Fills buses from get_buses ({"data":[{"id","bus_name"}]}), then runs done, also on failure.
     */
    public static void callGetBuses(final ArrayList<BusModel> buses, final Runnable done) {
        new AsyncHttpClient().get(Apis.API_GET_BUSES, new RequestParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                buses.clear();
                for (JSONObject obj : rows(responseBody)) {
                    BusModel m = new BusModel();
                    m.setId(obj.optString("id"));
                    m.setBusName(obj.optString("bus_name"));
                    buses.add(m);
                }
                done.run();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                done.run();
            }
        });
    }

    /**
     * Fills positions with one line per position of the buses bus_ids (comma separated) from
     * get_gps_values: the latest of each bus, or with a date (yyyy-MM-dd) all of that day.
     * Runs done after the reply, also on failure.
     */
    public static void callGetGpsValues(String busIds, String date, final ArrayAdapter<String> positions, final Runnable done) {
        RequestParams params = new RequestParams();
        params.put("bus_ids", busIds);
        if (date != null)
            params.put("date", date);
        new AsyncHttpClient().post(Apis.API_GET_GPS_VALUES, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                positions.clear();
                for (JSONObject obj : rows(responseBody)) {
                    positions.add(obj.optString("bus_name") + "  " + obj.optString("latitude") + ", "
                            + obj.optString("longitude") + "  " + obj.optString("date_added"));
                }
                done.run();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                done.run();
            }
        });
    }

    /**
     * The objects of "data" in a {"statusCode":"success","data":[...]} reply; none otherwise.
     */
    private static ArrayList<JSONObject> rows(byte[] responseBody) {
        ArrayList<JSONObject> rows = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(new String(responseBody));
            JSONArray data = jsonObject.optJSONArray("data");
            if ("success".equals(jsonObject.optString("statusCode")) && data != null) {
                for (int i = 0; i < data.length(); i++) {
                    if (data.optJSONObject(i) != null)
                        rows.add(data.optJSONObject(i));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rows;
    }
}
