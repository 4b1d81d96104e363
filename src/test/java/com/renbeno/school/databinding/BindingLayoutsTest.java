/*
 * Finds the generated binding classes by listing the directory that holds NoRecordsBinding's
 * compiled class. It loads each concrete ViewBinding and calls its static inflate(LayoutInflater).
 * Failures are collected instead of thrown at once, so one run reports every broken layout.
 */
package com.renbeno.school.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.renbeno.school.R;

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
        // Inflating under the app theme lets layouts that refer to the theme's attributes resolve
        // them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // new File(URI) needs a file: URI, so the listing works only while the classes are loaded
        // from a directory.
        String[] files = new File(NoRecordsBinding.class.getResource("NoRecordsBinding.class").toURI())
                .getParentFile().list();
        // File.list returns names in no set order; sorting keeps the failure report stable from
        // run to run.
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(NoRecordsBinding.class.getPackage().getName() + "."
                    + file.substring(0, file.length() - ".class".length()));
            // Classes in the same directory that are not ViewBindings are skipped, and so are the
            // abstract data-binding classes.
            if (!ViewBinding.class.isAssignableFrom(binding) || Modifier.isAbstract(binding.getModifiers())) {
                continue;
            }
            try {
                // inflate is static, hence the null receiver. An exception thrown inside it
                // arrives wrapped in InvocationTargetException, and its cause is what names the
                // faulty view. Other reflection errors are not caught, so they fail the test
                // directly.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps the test from passing with nothing checked when no binding class was found.
        assertTrue(inflated > 0);
    }
}
