/*
 * Supplies category tiles to a list-style AdapterView. Each CategoryModel becomes a home_item_cat
 * view showing its name and an image that Glide loads from getImg_name(). The adapter keeps its
 * own list. addItems appends and then notifies. clearList empties the list without notifying, so a
 * clear followed by a refill produces only one refresh, the one from addItems.
 */
package com.renbeno.school.admin.gallery.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbeno.school.R;
import com.renbeno.school.admin.gallery.models.CategoryModel;

import java.util.ArrayList;

public class CGalleryAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CategoryModel> mArrayHomeList = new ArrayList<CategoryModel>();

    public CGalleryAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getCount() {
        return mArrayHomeList.size();
    }

    /**
     * Elements are copied one by one, so later changes to the caller's list do not reach this
     * adapter. Duplicates are kept.
     */
    public void addItems(ArrayList<CategoryModel> list) {
        for (int i = 0; i < list.size(); i++) {
            mArrayHomeList.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the view keeps showing old tiles until the next
     * notify, for example from addItems.
     */
    public void clearList() {
        if (mArrayHomeList != null)
            mArrayHomeList.clear();
        else
            mArrayHomeList = new ArrayList<>();
    }

    @Override
    public CategoryModel getItem(int position) {
        return mArrayHomeList.get(position);
    }

    /**
     * Every position reports id 0, so ids cannot tell items apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        Holder holder;
        if (v == null) {
            holder = new Holder();
            LayoutInflater vi = LayoutInflater.from(mContext);
            v = vi.inflate(R.layout.home_item_cat, null);
            holder.mItemName = (TextView) v.findViewById(R.id.item_name);
            holder.mItemImg = (ImageView) v.findViewById(R.id.mItemImg);
            v.setTag(holder);
        } else {
            holder = (Holder) v.getTag();
        }

        CategoryModel data = getItem(position);
        holder.mItemName.setText(data.getName());

        // Glide loads the image asynchronously. When a view is recycled, the new request replaces
        // the earlier one for that ImageView.
        Glide.with(mContext).load(data.getImg_name()).into(holder.mItemImg);

        return v;
    }

    private class Holder {
        TextView mItemName;
        ImageView mItemImg;
    }

}
