/*
 * Logs in as a student, opens the assignments tile and checks both listed assignments. It then
 * taps the first one and confirms that its document is downloaded into the app's files directory.
 * Every wait uses idleUntil with a condition, because both the list and the download finish
 * asynchronously.
 */
package com.renbeno.school.assignments;

import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.renbeno.school.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assignments of the student's class, and the document of the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentsTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void listsTheClassAssignmentsAndOpensTheTappedDocument() throws Exception {
        AssignmentsActivity screen = openTile(login("9000000001"), 1, R.id.assignments);
        ListView list = screen.findViewById(R.id.assignmentsList);
        // The list fills only after the portal answers, so the test waits for exactly two rows
        // instead of idling once.
        idleUntil(() -> list.getChildCount() == 2);

        assertEquals(Arrays.asList("Science", "2026-12-07", "Submission Date:  2026-12-18"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("Maths", "2026-12-12", "Submission Date:  2026-12-21"), texts(list.getChildAt(1)));
        list.performItemClick(list.getChildAt(0), 0, 0);
        LoadAssignments document = next(screen);
        File file = new File(document.getFilesDir(), "assign_science_plants.pdf");
        // The progress layout going to GONE marks the end of the download; reading the file
        // earlier could find it missing or only partly written.
        idleUntil(() -> document.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        // ISO-8859-1 maps every byte to one char, so the PDF's binary bytes decode without error
        // and its plain text can be searched.
        assertEquals(true, new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("How plants make food"));
    }
}
