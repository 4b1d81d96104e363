/*
 * Shows the home screen's icons in a RecyclerView. Each row takes an image resource id and a label
 * from the HomeModel at the same position. The click listener passed in is kept in a field, and
 * rows reuse views that the ViewHolder looks up once per inflated layout.
 */
package com.renbeno.school.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.listner.HomeItemClickListner;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy, so changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<HomeModel> homeModels;
    private Context context;
    private HomeItemClickListner homeItemClickListner;
    HomeAdapter(ArrayList<HomeModel> homeModels, Context context, HomeItemClickListner homeItemClickListner) {
        this.homeModels = homeModels;
        this.context = context;
        this.homeItemClickListner = homeItemClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter, parent,
                        false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getImage must return a drawable resource id, because setImageResource treats the int as
        // one.
        holder.imageView.setImageResource(homeModels.get(position).getImage());
        holder.iconName.setText(homeModels.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return homeModels.size();
    }

    private HomeModel getItem(int position) {
        return homeModels.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView iconName;
        /**
         * The lookups run only when a row view is inflated, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iconImage);
            iconName = itemView.findViewById(R.id.iconName);
        }

        @Override
        public void onClick(View v) {
        }

    }
}
