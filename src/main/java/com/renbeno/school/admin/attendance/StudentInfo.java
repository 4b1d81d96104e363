/*
 * Holds one report row's three strings through plain getters and setters with no checks; any field
 * that is never set reads as null.
 */
package com.renbeno.school.admin.attendance;

/**
 * One student of an attendance report: admission number, name and photo URL.
 */
public class StudentInfo {

    private String name;
    private String number;
    /**
     * A String like the other two fields; nothing in this class loads or displays it.
     */
    private String imageView;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImageView() {
        return imageView;
    }

    public void setImageView(String imageView) {
        this.imageView = imageView;
    }
}
