/*
 * Extends the shared id/name/status row with audit fields that are set through setters only. The
 * cover image string is the one field read back. It has no setter, so nothing in this class
 * assigns it.
 */
package com.renbeno.school.admin.gallery.models;

/**
 * A gallery category (album) of gallery_category; img_name is the URL of its cover image.
 */
public class CategoryModel extends NamedModel {

    private String dateAdded;
    private int createdBy;
    private int lastModifiedBy;
    private String lastModified;
    private String ipAddress;
    private String img_name;

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getImg_name() {
        return img_name;
    }
}
