package com.renbeno.school.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbeno.school.databinding.MediaAdapterBinding;
import com.renbeno.school.gallery.AlbumsAdapter;

import java.util.ArrayList;

/**
 * The home screen's album grid: the gallery's albums in the media_adapter row; openAlbum opens all
 * of an album's photos and videos.
 */
public class MediaAlbumsAdapter extends AlbumsAdapter {

    public MediaAlbumsAdapter(Context context, ArrayList<Object> albums) {
        super(context, albums);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MediaAdapterBinding row = MediaAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
        return showAlbum(row.getRoot(), row.image, row.text, position);
    }
}
