package com.renbeno.school.util;

/**
 * What every screen can do for a request it started: show and hide the progress, show an error,
 * and go back to login.
 */
public interface MvpView {

    void showProgress();

    void hideProgress();

    void errorMsg(String message);

    void login();
}
