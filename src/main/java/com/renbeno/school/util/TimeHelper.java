package com.renbeno.school.util;

/**
 * Formats the portal's "yyyy-MM-dd HH:mm:ss" dates for the lists (patterns in DateFormats);
 * a date that does not parse gives "".
 */
public class TimeHelper {

    private static final TimeHelper INSTANCE = new TimeHelper();

    public static TimeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Date and time of a message, e.g. "2024-03-05 14:30:00" gives "05 Mar, 2024 • 02:30 PM".
     */
    public String formatCopiedMsgTimeStamp(String date) {
        return DateUtils.INSTANCE.formatNotificationDate(date);
    }

    /**
     * The day alone, e.g. "2024-03-05 14:30:00" gives "05 Mar, 2024".
     */
    public String getMessagesDate(String date) {
        return DateUtils.INSTANCE.formatDateOfBirth(date);
    }
}
