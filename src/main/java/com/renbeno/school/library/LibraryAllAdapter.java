/*
 * Binds the shared book list to catalogue rows with title, author, publisher and a reserve button.
 * A tap on the button looks up the book at the row's current position. It passes that book to the
 * listener the activity supplies, and the activity sends the reservation.
 */
package com.renbeno.school.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.listner.ReserveItemClickListner;

import java.util.ArrayList;

public class LibraryAllAdapter extends RecyclerView.Adapter<LibraryAllAdapter.ViewHolder> {

    private ArrayList<LibraryModel> libraryModels;
    public Context context;
    private ReserveItemClickListner reserveItemClickListner;

    LibraryAllAdapter(Context context,ArrayList<LibraryModel> libraryModels, ReserveItemClickListner itemClickListner) {
        this.context=context;
        this.libraryModels=libraryModels;
        this.reserveItemClickListner=itemClickListner;
    }

    @NonNull
    @Override
    public LibraryAllAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_books_adapter, parent, false);
        return new LibraryAllAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryAllAdapter.ViewHolder holder, int position) {
        LibraryModel libraryModel = getItem(position);

        holder.bookName.setText(libraryModel.getTitle());
        // The "By: " and "Publisher: " labels are added here; the model stores the bare values.
        holder.bookAuthor.setText("By: "+libraryModel.getAuthor());
        holder.publishBy.setText("Publisher: "+libraryModel.getPublishBy());

    }

    @Override
    public int getItemCount() {
        return libraryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView bookName,bookAuthor,publishBy;
        Button reserve;
        public ViewHolder(@NonNull View viewHolder) {
            super(viewHolder);
            bookName = (TextView) viewHolder.findViewById(R.id.bookName);
            bookAuthor = (TextView) viewHolder.findViewById(R.id.bookAuthor);
            publishBy = (TextView) viewHolder.findViewById(R.id.publishBy);
            reserve = (Button) viewHolder.findViewById(R.id.reserve);
            // Each holder sets its listener once. The book is looked up at tap time, so a recycled
            // holder reports the item it shows at that moment.
            reserve.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.reserve && reserveItemClickListner != null) {
                // getAdapterPosition returns NO_POSITION while a row is being removed or is not
                // yet laid out. Skipping that case avoids reading the list at index -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    reserveItemClickListner.onItemClickListner(getItem(position));
                }
            }
        }
    }

    private LibraryModel getItem(int index) {
        return libraryModels.get(index);
    }
}
