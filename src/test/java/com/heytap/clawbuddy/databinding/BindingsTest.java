/*
 * Checks every generated view binding. It lists the source files of the databinding package and
 * loads each as a class of that name. It inflates each one through its static inflate with no
 * parent and asserts that every public instance field is non-null. It then checks that bind on an
 * empty FrameLayout throws. The final count pins the number of binding classes, so adding or
 * removing a binding means changing 75.
 */
package com.heytap.clawbuddy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.clawbuddy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Every view binding inflates its layout and finds each view it binds; a missing view fails bind(). */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // The theme wrapper lets theme attributes used by the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ClawBuddy));
        // A relative path, so the tests must run with the module directory as the working
        // directory; list returns null when the directory is not found.
        String[] names = new File("src/main/java/com/heytap/clawbuddy/databinding").list();
        assertNotNull(names);
        int bound = 0;
        for (String file : names) {
            // Each file in that directory must be a class named after the file; any other file
            // makes Class.forName throw.
            Class<?> type = Class.forName("com.heytap.clawbuddy.databinding." + file.replace(".java", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            Object binding;
            try {
                // inflate is static, so the receiver is null; the cause is unwrapped so a failing
                // layout names its binding.
                binding = inflate.invoke(null, inflater, null, false);
            } catch (InvocationTargetException e) {
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            View root = (View) type.getMethod("getRoot").invoke(binding);
            // getFields returns public fields only, and static ones are skipped, leaving the bound
            // views.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            try {
                // The empty FrameLayout has no children, so bind must throw rather than return a
                // binding with missing views.
                type.getMethod("bind", View.class).invoke(null, new android.widget.FrameLayout(root.getContext()));
                throw new AssertionError(type.getSimpleName() + " bound an empty view");
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // A ClassCastException counts as well, since a binding can fail casting the given
                // root before it looks up any child.
                assertTrue(type.getSimpleName() + ": " + cause, cause instanceof ClassCastException
                        || cause.getMessage().startsWith("Missing required view with ID: "));
            }
            bound++;
        }
        assertEquals(75, bound);
    }
}
