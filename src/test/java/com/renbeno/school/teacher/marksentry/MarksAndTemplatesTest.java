package com.renbeno.school.teacher.marksentry;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.renbeno.school.adapters.AttendanceTeacherClassesAdapter;
import com.renbeno.school.models.MsgTemplatesApiRes;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules the teacher screens rest on: the template spinner's first row is a placeholder, so the
 * screens read template n from row n + 1; and the marks grid writes what is typed into the very
 * objects that Save sends, while showing a row is not an edit.
 */
@RunWith(RobolectricTestRunner.class)
public class MarksAndTemplatesTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void templateSpinnerStartsWithAPlaceholderRow() {
        MsgTemplatesApiRes res = new Gson().fromJson(
                "{\"templates\":[{\"title\":\"Holiday\",\"body\":\"School is closed\"},{\"title\":\"Fees\",\"body\":\"Pay\"}]}",
                MsgTemplatesApiRes.class);
        AttendanceTeacherClassesAdapter adapter = new AttendanceTeacherClassesAdapter(res.getTemplates(), context, "message_templates");

        assertEquals(3, adapter.getCount());
        assertEquals("Select Template", adapter.getItem(0));
        assertEquals("Fees", adapter.getItem(2));
    }

    @Test
    public void typedMarksLandInTheRowShownAndOnlyTypingCounts() {
        EditText[] boxes = {new EditText(context), new EditText(context), new EditText(context), new EditText(context)};
        int[] edits = {0};
        ToolMarksHolder holder = new ToolMarksHolder(new LinearLayout(context), () -> edits[0]++, boxes);
        ArrayList<String> first = new ArrayList<>(Arrays.asList("10", "", "", ""));
        ArrayList<String> second = new ArrayList<>(Arrays.asList("7", "8", "", ""));

        holder.bind(first);
        holder.bind(second);
        boxes[2].setText("15");

        assertEquals(1, edits[0]);
        assertEquals(Arrays.asList("7", "8", "15", ""), second);
        assertEquals(Arrays.asList("10", "", "", ""), first);
    }
}
