package com.renbeno.school.util;

public class Validations {

    private static final Validations INSTANCE = new Validations();

    public static Validations getInstance() {
        return INSTANCE;
    }

    /**
     * True for null, "" and text of blanks only, so "   " counts as not entered.
     */
    public boolean isStringEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
