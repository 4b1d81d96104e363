/*
 * Holds one recent notification as strings, filled by callers through setters and read by
 * RecentAdapter for display and for the read-update request.
 */
package com.renbeno.school.home;

public class RecentModel {
    private String recentMtype;

    private String recentMdate;

    private String recentMessage;

    private String senderName;

    /**
     * RecentAdapter treats "0" as unread and sets "1" after a successful read update.
     */
    private String recentMread;

    /**
     * Sent as "id" in the read-update request.
     */
    private String recentMid;


    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getRecentMid() {
        return recentMid;
    }

    public void setRecentMid(String recentMid) {
        this.recentMid = recentMid;
    }

    public String getRecentMessage() {
        return recentMessage;
    }

    public void setRecentMessage(String recentMessage) {
        this.recentMessage = recentMessage;
    }

    public String getRecentMtype() {
        return recentMtype;
    }

    public void setRecentMtype(String recentMtype) {
        this.recentMtype = recentMtype;
    }

    public String getRecentMread() {
        return recentMread;
    }

    public void setRecentMread(String recentMread) {
        this.recentMread = recentMread;
    }

    public String getRecentMdate() {
        return recentMdate;
    }

    public void setRecentMdate(String recentMdate) {
        this.recentMdate = recentMdate;
    }


}
