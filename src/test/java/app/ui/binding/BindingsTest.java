/*
 * Inflates each class in the binding package whose file name ends in Binding.class, through its
 * static inflate method, and checks three things for each class. The root must be attached to a
 * fresh FrameLayout parent. Every public non-static View field must be the layout's own view for
 * its id. Calling bind on a childless view of the same type must throw the missing-view
 * NullPointerException. A final count fixes how many binding classes were found, so adding or
 * removing one means changing that number.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inflates every binding class under app/ui/binding and checks each bound field against its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayoutViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Lists the compiled class files beside PopupBinding, which works when test classes are
        // loaded from a directory on disk; sorting keeps the order, and so the first failure, the
        // same on each run.
        String[] files = new File(PopupBinding.class.getResource("PopupBinding.class").toURI()).getParentFile().list();
        Arrays.sort(files);
        int count = 0;
        for (String file : files) {
            // Other class files in the folder, such as nested or helper classes, do not end in
            // Binding.class and are skipped.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("app.ui.binding." + file.replace(".class", ""));
            String name = cls.getSimpleName();
            count++;
            ViewGroup parent = new FrameLayout(activity);
            ViewBinding binding;
            try {
                // ExoSimplePlayerViewBinding is inflated through the two-argument inflate, the
                // only form it is called with, because its layout's children go straight into the
                // parent; every other class is inflated with attachToParent true.
                binding = cls.getSimpleName().equals("ExoSimplePlayerViewBinding")
                        ? (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent)
                        : (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, true);
            } catch (InvocationTargetException e) {
                // Reflection wraps any exception thrown inside inflate, so the cause is rethrown
                // under the class name to show which layout failed.
                throw new AssertionError(name, e.getCause());
            }
            View root = binding.getRoot();
            // Attached to the parent: the root itself, or for the <merge> layout the parent.
            assertTrue(name, root == parent || root.getParent() == parent);
            for (Field field : cls.getFields()) {
                if (!View.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())) continue;
                View view = (View) field.get(binding);
                String where = name + "." + field.getName();
                // The root is skipped because it is the view the search starts from, not a view
                // found inside it.
                if (view == root) continue;
                assertNotEquals(where, View.NO_ID, view.getId());
                // The layout's own view with that id, not one inside a library view.
                assertSame(where, view, root.findViewById(view.getId()));
                assertTrue(where, field.getType().isInstance(view));
            }
            // A view without the layout's children: bind names the first missing id.
            View empty = root == parent ? new FrameLayout(activity)
                    : root.getClass().getConstructor(Context.class, AttributeSet.class).newInstance(activity, null);
            Method bind = cls.getMethod("bind", View.class);
            try {
                bind.invoke(null, empty);
                // fail throws AssertionError, not InvocationTargetException, so it passes through
                // the catch and reports a bind that accepted the empty view.
                fail(name);
            } catch (InvocationTargetException e) {
                String message = e.getCause().getMessage();
                assertTrue(name + ": " + message, e.getCause() instanceof NullPointerException
                        && message.startsWith("Missing required view with ID: com.rampant.car.smart.player:id/"));
            }
        }
        // If a binding class is added or removed, the count changes and this assertion fails until
        // the expected number is updated.
        assertEquals(68, count);
    }
}
