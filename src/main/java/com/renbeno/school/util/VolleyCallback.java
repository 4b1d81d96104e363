package com.renbeno.school.util;

/**
 * Receives the body of a successful Volley request as text (see {@link Utilities}).
 */
public interface VolleyCallback {

    void onSuccessResponse(String result);
}
