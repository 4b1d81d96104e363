/*
 * Binds the shared book list to loan rows that show title, author and return date. The adapter
 * holds the list the activity passes in, not a copy, so the activity's clears and adds show up
 * once it calls notifyDataSetChanged.
 */
package com.renbeno.school.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.util.TimeHelper;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {

    private ArrayList<LibraryModel> libraryModels;
    public Context context;

    LibraryAdapter(Context context,ArrayList<LibraryModel> libraryModels) {
        this.context=context;
        this.libraryModels=libraryModels;
    }

    @NonNull
    @Override
    public LibraryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_adapter, parent, false);
        return new LibraryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryAdapter.ViewHolder holder, int position) {
        LibraryModel libraryModel = getItem(position);

        holder.bookName.setText(libraryModel.getTitle());
        holder.bookAuthor.setText(libraryModel.getAuthor());
        // The return date goes through TimeHelper for display instead of being shown as the server
        // sent it.
        holder.returnDate.setText(TimeHelper.getInstance().getMessagesDate(libraryModel.getReturnDate()));



    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so an empty list gives no rows.
        return libraryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bookName,bookAuthor,returnDate;
        public ViewHolder(@NonNull View viewHolder) {
            super(viewHolder);
            bookName = (TextView) viewHolder.findViewById(R.id.bookName);
            bookAuthor = (TextView) viewHolder.findViewById(R.id.bookAuthor);
            returnDate = (TextView) viewHolder.findViewById(R.id.returnDate);
        }
    }

    private LibraryModel getItem(int index) {
        return libraryModels.get(index);
    }
}
