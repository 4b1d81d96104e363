package com.renbeno.school.admin.gallery.models;

/**
 * A row of the admin tables (school, syllabus, branch, class, gallery category): its id, its name
 * as the spinners show it, and its status.
 */
public class NamedModel {

    private int id;
    private String name;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
