package com.renbeno.school.models;

/**
 * A reply that carries only its status and a message for the user.
 */
public class CommonApiRes {

    private String statusCode;
    private String statusMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
