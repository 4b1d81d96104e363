package com.renbeno.school.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ContextThemeWrapper;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.renbeno.school.R;
import com.school.lfjc_uppal.onlineexam.model.ExamsData;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every compiled ViewBinding class inflates its own layout through inflate(LayoutInflater): a view
 * its bind() looks up that is missing from the layout, or of another type, fails here. The
 * data-binding classes (abstract, bound through the data-binding runtime) are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] files = new File(NoRecordsBinding.class.getResource("NoRecordsBinding.class").toURI())
                .getParentFile().list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(NoRecordsBinding.class.getPackage().getName() + "."
                    + file.substring(0, file.length() - ".class".length()));
            if (!ViewBinding.class.isAssignableFrom(binding) || Modifier.isAbstract(binding.getModifiers())) {
                continue;
            }
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(inflated > 0);
    }

    /**
     * A data-binding layout binds through the runtime's replacement to the first commit's
     * *BindingImpl, which shows the model it is given on the main thread's next turn.
     */
    @Test
    public void dataBindingShowsTheModel() {
        ExamItemBinding binding = ExamItemBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        binding.setDataModel(new ExamsData("7", "Unit test 2", "Physics", "40", 20, "45",
                "2024-03-05 10:00:00", "2024-03-05 11:00:00", "true", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(binding instanceof ExamItemBindingImpl);
        assertEquals("Unit test 2", binding.examTitle.getText().toString());
        assertEquals("Physics", binding.subjectName.getText().toString());
        assertEquals("40", binding.tvMarks.getText().toString());
        assertEquals("20", binding.tvQuestions.getText().toString());
        assertEquals("45 min", binding.tvTime.getText().toString());
    }
}
