package com.renbeno.school.home;

/**
 * One home grid cell: its label and the drawable resource id of its icon.
 */
public class HomeModel {

    private String name;
    private int image;

    public HomeModel(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
