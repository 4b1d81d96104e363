/*
 * A plain data holder for one message or gallery entry: fifteen text fields and one boolean, each
 * reached only through its own getter and setter, with no logic or checks between them. The field
 * names are snake case, so a reflection-based JSON mapper such as Gson, which is used for the
 * other models here, would bind each field to the key spelled the same way.
 */
package com.renbeno.school.models;

public class MessageApiModel {

    private String id;
    /**
     * Attachments are held as a single string rather than a list, so any splitting or parsing is
     * left to the caller.
     */
    private String attachments;
    /**
     * The sender fields are plain strings; nothing here checks that the id and the name belong
     * together.
     */
    private String session_user_id;

    private String subject;
    /**
     * Both date fields are kept as raw text, so any ordering or formatting is done by the caller.
     */
    private String date_added;
    private String session_user_name;
    private String name;
    private String message;
    private String sent_date;
    private String type;
    //--------Gallery------------------
    private String org_img;
    /**
     * The gallery fields sit alongside the message fields in the same object and stay null when a
     * response carries no gallery data.
     */
    private String cover_img_url;
    private String poster_imgorg;
    private String video_url;
    private String album_name;

    /**
     * A primitive boolean, so when nothing sets it, it reads false instead of null.
     */
    private boolean is_youtube_url;

    private String batch_id;
    /**
     * The count is stored as text, so a caller has to parse it before doing any arithmetic.
     */
    private String batch_id_count;

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getBatch_id_count() {
        return batch_id_count;
    }

    public void setBatch_id_count(String batch_id_count) {
        this.batch_id_count = batch_id_count;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSession_user_name() {
        return session_user_name;
    }

    public void setSession_user_name(String session_user_name) {
        this.session_user_name = session_user_name;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrg_img() {
        return org_img;
    }

    public void setOrg_img(String org_img) {
        this.org_img = org_img;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPoster_imgorg() {
        return poster_imgorg;
    }

    public void setPoster_imgorg(String poster_imgorg) {
        this.poster_imgorg = poster_imgorg;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * The getter is named get rather than is, so bean tools that look for the is prefix on boolean
     * properties would not find this one.
     */
    public boolean getIs_youtube_url() {
        return is_youtube_url;
    }

    public void setIs_youtube_url(boolean is_youtube_url) {
        this.is_youtube_url = is_youtube_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSent_date() {
        return sent_date;
    }

    public void setSent_date(String sent_date) {
        this.sent_date = sent_date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSession_user_id() {
        return session_user_id;
    }

    public void setSession_user_id(String session_user_id) {
        this.session_user_id = session_user_id;
    }
}
