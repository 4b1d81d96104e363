package com.renbeno.school.admin.gallery.models;

/**
 * One image of a gallery category: its folder path (ending in a separator) and its file name.
 */
public class GalleryModel {

    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
