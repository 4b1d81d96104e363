/*
 * Holds one message as plain string fields with paired getters and setters, doing no validation or
 * conversion; each getter returns null until its setter is called. MessageAdapter in this package
 * binds MessageApiModel rather than this type.
 */
package com.renbeno.school.home;

public class MessageModel {

    private String messageID;
    private String messageDate;
    private String messageText;
    private String messageTpe;
    private String messagePic;
    private String sessionuserID;
    /**
     * Kept as a String, not a boolean, so callers compare text values.
     */
    private String isClick;
    private String userId;
    private String messageSemName;
    private String messageSecName;

    private String attachments;

    public String getSession_user_name() {
        return session_user_name;
    }

    public void setSession_user_name(String session_user_name) {
        this.session_user_name = session_user_name;
    }

    /**
     * Declared after its accessors, but it works the same as the fields above.
     */
    private String session_user_name;

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getMessageTpe() {
        return messageTpe;
    }

    public void setMessageTpe(String messageTpe) {
        this.messageTpe = messageTpe;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessagePic() {
        return messagePic;
    }

    public void setMessagePic(String messagePic) {
        this.messagePic = messagePic;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getSessionuserID() {
        return sessionuserID;
    }

    public void setSessionuserID(String sessionuserID) {
        this.sessionuserID = sessionuserID;
    }

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessageSemName() {
        return messageSemName;
    }

    public void setMessageSemName(String messageSemName) {
        this.messageSemName = messageSemName;
    }

    public String getMessageSecName() {
        return messageSecName;
    }

    public void setMessageSecName(String messageSecName) {
        this.messageSecName = messageSecName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Declared after its accessors; holds the subject value as given to setSubject.
     */
    private String subject;
}
