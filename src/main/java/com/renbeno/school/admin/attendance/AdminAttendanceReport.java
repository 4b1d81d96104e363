/*
 * Lists the students returned for one attendance filter. onCreate attaches a ReportAdapter to the
 * ListView, then reads date, college, course, branch, semester, section and status strings from
 * the launching intent and posts them to load_attedance_grid under the app's base path. The
 * response's data array becomes StudentInfo rows that replace the adapter's list. The adapter must
 * exist before the request goes out, because the success path writes into it.
 */
package com.renbeno.school.admin.attendance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.R;
import com.renbeno.school.util.Progress;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAttendanceReport extends Activity
{
	private ListView						mListView;
	/**
	 * Replaced by a new list on each response and then handed to the adapter by reference, so both
	 * point at the same list.
	 */
	private ArrayList<StudentInfo>			mArrayStudents	= new ArrayList<StudentInfo>();
	private ReportAdapter					mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adminattendancereport);
		bindLayoutReferences();
		getData();
	}

	/**
	 * Without extras no request is made and the list stays empty; a single missing key reaches
	 * initGetReportData as null.
	 */
	private void getData()
	{
		if (getIntent() != null && getIntent().getExtras() != null)
		{
			Bundle mBundle = getIntent().getExtras();

			initGetReportData(mBundle.getString("attendance_date"),
					mBundle.getString("collegeId"),
					mBundle.getString("courseId"),
					mBundle.getString("branchId"),
					mBundle.getString("semisterId"),
					mBundle.getString("sectionId"),
					mBundle.getString("attendancesStatus"));

		}
	}

	private void initGetReportData(String attendanceDate, String college_id, String course_id, String branch_id, String semister_id, String section_id, String attendancesStatus)
	{
		Progress.intializeProgressBar(AdminAttendanceReport.this);
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();

		params.put("attendance_date", attendanceDate);
		params.put("college_id", college_id);
		params.put("course_id", course_id);
		params.put("branch_id", branch_id);
		params.put("semister_id", semister_id);
		params.put("section_id", section_id);
		params.put("user_type", "1");

		// Only whether the status extra exists counts, not its value: any non-null string, even an
		// empty one, sends P, and a missing one sends A.
		if (attendancesStatus != null)
		{
			params.put("attendance_status", "P");
		}
		else
		{
			params.put("attendance_status", "A");
		}
		
		client.post(getString(R.string.basepath) + "load_attedance_grid", params, new AsyncHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
			{
				try
				{
					// Closed before parsing, so a body that fails to parse, caught below, still
					// dismisses the bar.
					Progress.closeProgressBar();
					String mResponse = new String(responseBody);
					JSONObject mJsonObject = new JSONObject(mResponse);
					// getJSONArray throws when data is missing or not an array, and the list then
					// keeps its previous rows.
					bindSectionReportsData(mJsonObject.getJSONArray("data"));
					
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
			{
				Progress.closeProgressBar();
			}
		});
	}

	/**
	 * name and adm_no fall back to empty strings, but img is read strictly, so a row lacking img
	 * throws and the inner catch skips it while the others still load; three objects with the
	 * second missing img give two rows.
	 */
	private void bindSectionReportsData(JSONArray mJsonArray)
	{
		mArrayStudents = new ArrayList<StudentInfo>();
		if (mJsonArray != null)
		{
			for (int i = 0; i < mJsonArray.length(); i++)
			{
				JSONObject mJsonObject = mJsonArray.optJSONObject(i);
				if (mJsonObject != null)
				{
					try
					{
						StudentInfo mStudentModle = new StudentInfo();
						mStudentModle.setName(mJsonObject.optString("name"));
						mStudentModle.setNumber(mJsonObject.optString("adm_no"));
						mStudentModle.setImageView(mJsonObject.getString("img"));
						mArrayStudents.add(mStudentModle);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		// Runs even for a null array, handing the adapter an empty list that clears the screen.
		mAdapter.addItems(mArrayStudents);
	}

	private void bindLayoutReferences()
	{
		mListView = (ListView) findViewById(R.id.listView);
		mAdapter = new ReportAdapter(AdminAttendanceReport.this);
		mListView.setAdapter(mAdapter);

	}

}
