/*
 * Turns a list of StudentInfo rows into list items showing admission number, name and a photo
 * loaded with Picasso. addItems swaps in a new list and asks for a redraw, and getView reuses
 * recycled row views through a Holder kept in each view's tag.
 */
package com.renbeno.school.admin.attendance;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renbeno.school.R;

import java.util.ArrayList;

public class ReportAdapter extends BaseAdapter
{
	private ArrayList<StudentInfo>	mArrayStudents	= new ArrayList<StudentInfo>();
	private Context					mContext;

	public void addItems(ArrayList<StudentInfo> items)
	{
		// Keeps the caller's list itself, not a copy.
		mArrayStudents = items;
		notifyDataSetChanged();
	}

	/**
	 * Child views looked up once per inflated row, so recycled rows skip findViewById.
	 */
	private class Holder
	{
		private TextView	mtxtStudentNumber;
		private TextView	mtxtStudentName;
		private ImageView imageView;

	}

	ReportAdapter(Context context)
	{
		mContext = context;
	}

	@Override
	public int getCount()
	{
		return mArrayStudents.size();
	}

	@Override
	public StudentInfo getItem(int position)
	{
		return mArrayStudents.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids cannot tell rows apart, since every position gives 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Holder holder = null;
		if (convertView == null)
		{
			holder = new Holder();
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.students_absent_item, null);
			holder.mtxtStudentName = (TextView) convertView.findViewById(R.id.studentName);
			holder.mtxtStudentNumber = (TextView) convertView.findViewById(R.id.studentNumber);
			holder.imageView = (ImageView)convertView.findViewById(R.id.img_student);
			convertView.setTag(holder);
		}
		else
		{
			holder = (Holder) convertView.getTag();
		}
		
		StudentInfo stdents = getItem(position);
		holder.mtxtStudentNumber.setText(stdents.getNumber());
		holder.mtxtStudentName.setText(stdents.getName());
		
					// A null or empty image string loads the bundled user drawable directly; any
					// other string is loaded as an image source and falls back to the same
					// drawable on error. Each call starts a new request for the recycled
					// ImageView, replacing the one from its previous row.
					if (!TextUtils.isEmpty(stdents.getImageView()))
					{
						Picasso.get().load(stdents.getImageView())
								.error(R.drawable.user)
								.into(holder.imageView);
					}
					else
					{
						Picasso.get().load(R.drawable.user)
								.error(R.drawable.user)
								.into(holder.imageView);
					}
		

		return convertView;
	}

}
