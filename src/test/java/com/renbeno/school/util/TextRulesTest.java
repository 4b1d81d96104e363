/*
 * Sets the default locale to US around each test, so the expected English month and AM/PM text do
 * not depend on the machine. The tests then check what Validations counts as blank and the two
 * TimeHelper date formats.
 */
package com.renbeno.school.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** What the forms count as entered, and how the lists show the portal's dates. */
public class TextRulesTest {

    private Locale locale;

    @Before
    public void english() {
        // Saving the old default lets restore put it back, so US does not leak into later tests in
        // the same JVM.
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
    }

    @Test
    public void blankInputIsNotEntered() {
        assertTrue(Validations.getInstance().isStringEmpty(null));
        assertTrue(Validations.getInstance().isStringEmpty(""));
        // Whitespace alone counts as empty, but a value with spaces around it is entered.
        assertTrue(Validations.getInstance().isStringEmpty("   "));
        assertFalse(Validations.getInstance().isStringEmpty(" 4321 "));
    }

    @Test
    public void portalDatesAreShownReadably() {
        // The input is year-month-day with a 24-hour time, so 14:30 reads as 02:30 PM, and a
        // bullet joins the date and the time.
        assertEquals("05 Mar, 2024 \u2022 02:30 PM", TimeHelper.getInstance().formatCopiedMsgTimeStamp("2024-03-05 14:30:00"));
        assertEquals("05 Mar, 2024", TimeHelper.getInstance().getMessagesDate("2024-03-05 14:30:00"));
        // A date in another pattern gives an empty string, not an exception.
        assertEquals("", TimeHelper.getInstance().getMessagesDate("05/03/2024"));
    }
}
