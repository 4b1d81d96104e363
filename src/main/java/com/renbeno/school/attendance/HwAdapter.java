/*
 * Adapts one month into a grid of day cells for the attendance calendar. refreshDays fills the
 * static day_string with yyyy-MM-dd strings for whole weeks, starting with the last days of the
 * previous month and ending with the first days of the next. getView shows each cell's day number
 * and greys out cells outside the shown month. It then compares the cell's date with the static
 * present, absent and holiday lists and marks matches in that order, so a later mark overwrites an
 * earlier one. The month calendar is the caller's own object, so month changes made by the caller
 * show after the next refreshDays.
 */
package com.renbeno.school.attendance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renbeno.school.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

class HwAdapter extends BaseAdapter {

    public ArrayList<HomeCollection> date_collection_arr;
    public ArrayList<AbsentCollection> absentCollections;
    public ArrayList<HolidaysCollection> holidaysCollections;
    /**
     * Static, so each new adapter replaces this list and every cell lookup reads the newest one;
     * its size is the cell count.
     */
    public static List<String> day_string;
    private Activity context;
    private DateFormat df;
    /**
     * Start at 1 is Calender.SUNDAY, 'cell' is a box in the calendar
     */
    private int firstDay;
    private int maxP;
    private int calMaxP;
    private GregorianCalendar pmonth;
    /**
     * calendar instance for previous month for getting complete view
     */
    private GregorianCalendar pmonthmaxset;
    private GregorianCalendar selectedDate;
    private int mnthlength;
    private String itemvalue, curentDateString;
    /**
     * gridvalue is the day number of the cell getView handled last; the three mark methods read
     * it, so they must run right after getView sets it.
     */
    private String gridvalue;
    /**
     * Shared with the caller rather than copied; the constructor moves it to day 1.
     */
    private Calendar month;
    private int maxWeeknumber;
    private ListView listTeachers;
    private ArrayList<String> items;

    public HwAdapter(Activity localActivity, GregorianCalendar monthCalendar, ArrayList<HomeCollection> date_collection_arr, ArrayList<AbsentCollection> AbsentCollections, ArrayList<HolidaysCollection> HolidaysCollections) {
        HwAdapter.day_string = new ArrayList<String>();
        // Changes the process-wide default locale, not just this adapter's.
        Locale.setDefault(Locale.US);
        month = monthCalendar;
        // Cloned before month is moved to day 1, so curentDateString keeps the day that was passed
        // in, e.g. 2024-03-15.
        selectedDate = (GregorianCalendar) monthCalendar.clone();
        context = localActivity;
        month.set(Calendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<String>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());
        // Runs before the list fields are stored; refreshDays only needs month and df.
        refreshDays();
        this.date_collection_arr = date_collection_arr;
        this.absentCollections = AbsentCollections;
        this.holidaysCollections = HolidaysCollections;

    }

    public int getCount() {
        // Always a multiple of 7: the number of weeks spanned times 7.
        return day_string.size();
    }

    public Object getItem(int position) {
        return day_string.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View view, ViewGroup parent) {

        View v = view;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.date_adapter, null);
        }

        TextView dayView = (TextView) v.findViewById(R.id.date);
        // A recycled cell goes back to the inflated state (no background, not clickable or
        // focusable) before this date's mark is set.
        dayView.setBackground(null);
        dayView.setClickable(false);
        dayView.setFocusable(false);
        String[] separatedTime = day_string.get(position).split("-");
        // Strips leading zeros from the day part, e.g. 2024-03-05 gives 5.
        gridvalue = separatedTime[2].replaceFirst("^0*", "");
        // A day above 1 at a position below firstDay can only belong to the previous month. For
        // example, with firstDay 4 and a 30-day previous month, cells 0 to 3 hold 28, 29, 30 and
        // 1, and only the last cell fails this test.
        if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
            dayView.setTextColor(Color.parseColor("#A9A9A9"));
            dayView.setClickable(false);
            dayView.setFocusable(false);
        } else if ((Integer.parseInt(gridvalue) < 7) && (position > 28)) {
            dayView.setTextColor(Color.parseColor("#A9A9A9"));
            dayView.setClickable(false);
            dayView.setFocusable(false);
        } else {
            //setting current month's days in grey color.
            dayView.setTextColor(Color.parseColor("#696969"));
        }


        if (day_string.get(position).equals(curentDateString)) {
            v.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            v.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        dayView.setText(gridvalue);

        String date = day_string.get(position);

        if (date.length() == 1) {
            date = "0" + date;
        }
        String monthStr = "" + (month.get(Calendar.MONTH) + 1);
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }

        // mark present, absent and holiday days
        setPresentView(v, position, dayView);
        setAbsentView(v, position, dayView);
        setHolidayView(v, position, dayView);
        return v;
    }

    private void setHolidayView(View v, int position, TextView dayView) {

        // Every list entry is checked without stopping; any match marks the cell, and a duplicate
        // date just sets the same mark again.
        for (int i = 0; i < HolidaysCollection.holidays_date_collection_arr.size(); i++) {
            String holidayPresent = HolidaysCollection.holidays_date_collection_arr.get(i).date;
            if (day_string.size() > position) {
                if (day_string.get(position).equals(holidayPresent)) {
                    // This is the negation of getView's two grey-out tests, so only cells of the
                    // shown month get the holiday mark.
                    if ((!(Integer.parseInt(gridvalue) > 1) || (position >= firstDay)) && (!(Integer.parseInt(gridvalue) < 7) || (position <= 28))) {
                        dayView.setBackgroundResource(R.drawable.holiday);
                        // set text color
                        dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
            }
        }

    }

    private void setAbsentView(View v, int position, TextView dayView) {

        for (int i = 0; i < AbsentCollection.absent_date_collection_arr.size(); i++) {
            String absentdate = AbsentCollection.absent_date_collection_arr.get(i).date;
            if (day_string.size() > position) {
                if (day_string.get(position).equals(absentdate)) {
                    // Uses the same current-month test as setHolidayView; matching cells get the
                    // absent drawable and white text.
                    if ((!(Integer.parseInt(gridvalue) > 1) || (position >= firstDay)) && (!(Integer.parseInt(gridvalue) < 7) || (position <= 28))) {
                        dayView.setBackgroundResource(R.drawable.absent);
                        // set text color
                        dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
            }
        }

    }

    public void refreshDays() {
        // clear items
        items.clear();
        day_string.clear();
        Locale.setDefault(Locale.US);
        // pmonth starts as a copy of month; getMaxP then moves it back to the previous month.
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // finding number of weeks in current month.
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
        // allocating maximum row number for the gridview.
        mnthlength = maxWeeknumber * 7;
        maxP = getMaxP(); // previous month maximum day 31,30....
        calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
        /**
         * Calendar instance for getting a complete gridview including the three
         * month's (previous,current,next) dates.
         */
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        /**
         * setting the start date as previous month's required date.
         */
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

        /**
         * filling calendar gridview.
         */
        for (int n = 0; n < mnthlength; n++) {

            // Each cell takes the current date and then advances one day, so month ends are
            // crossed without extra handling.
            itemvalue = df.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            day_string.add(itemvalue);

        }
    }
    // number of days in the previous month

    private int getMaxP() {
        int maxP;
        // January's previous month is December of the year before; otherwise stepping MONTH back
        // is enough because pmonth sits on day 1. For example, March 2024 gives February with 29
        // days.
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        return maxP;
    }



    private void setPresentView(View v, int position, TextView dayView) {

        // Follows the same pattern as setAbsentView: the cell's date is compared with each present
        // date, and only current-month cells are marked.
        for (int i = 0; i < HomeCollection.date_collection_arr.size(); i++) {
            String presentdates = HomeCollection.date_collection_arr.get(i).date;
            if (day_string.size() > position) {
                if (day_string.get(position).equals(presentdates)) {
                    if ((!(Integer.parseInt(gridvalue) > 1) || (position >= firstDay)) && (!(Integer.parseInt(gridvalue) < 7) || (position <= 28))) {
                        dayView.setBackgroundResource(R.drawable.present);
                        // set text color
                        dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
            }
        }

    }
}
