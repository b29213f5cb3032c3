/*
 * Runs the app from its launcher entry under Robolectric, with a StubServer set as the app's
 * config URL, and follows every activity each screen starts until none starts another within the
 * settle time. run then prints the last screen's view tree with positions, sizes, text and
 * visibility, and draws its decor view into a PNG file. main runs the class through JUnitCore, so
 * Robolectric is set up by its runner, and exits with 0 on success and 1 on failure.
 */
package com.ixsalin.iptv.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsalin.iptv.android.activities.SplashActivity;



import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

// Starts the program: the stand-in server, then Robolectric as the Android host, then the manifest's
// launcher activity as a home screen would, following each screen it opens. Prints the view tree and saves
// target/screenshot.png. Run: mvn -q test-compile exec:exec@run
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AppLauncher {

    /**
     * Going through JUnitCore lets RobolectricTestRunner build the Android environment, which a
     * plain main could not.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // Starts the stand-in server and points the app's config setting at it.
    public static StubServer startServer() throws Exception {
        StubServer server = new StubServer(0);
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the setting before returning, so the app sees the URL when the first
        // screen reads it.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("config_url", server.configUrl()).commit();
        return server;
    }

    // Runs the main looper until the condition holds (background work and HTTP calls post back to it).
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle runs only tasks already due and does not move the clock on; the sleep gives
            // background threads and HTTP calls time to post back.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Starts the app's launcher entry (SplashActivity; the manifest's other one is the cast screen) as a home
    // screen would, and follows the screens it opens; returns the last one.
    public static Activity launch(long settleMillis) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // If SplashActivity is not among the launcher entries, the intent keeps no component.
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (entry.activityInfo.name.equals(SplashActivity.class.getName())) {
                intent.setClassName(context, entry.activityInfo.name);
            }
        }
        Activity activity = start(intent);
        while (true) {
            Activity current = activity;
            long end = System.currentTimeMillis() + settleMillis;
            // The deadline restarts for each screen, so a screen is left only if it starts another
            // within settleMillis of being shown.
            idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null || System.currentTimeMillis() > end);
            // getNextStartedActivity removes the intent that peekNextStartedActivity only looked
            // at, so the same intent is not started twice.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            activity = start(next);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes each screen through create, start, resume and a first layout before its
        // started activities are checked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        StubServer server = startServer();
        try {
            Activity activity = launch(3000);
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // The bitmap takes the decor view's laid-out size; NATIVE graphics mode lets draw put
            // real pixels into it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> target/screenshot.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // Ids of 0 or below, such as NO_ID, are left out, because only positive ids have a
        // resource entry name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Both INVISIBLE and GONE are printed as hidden.
        String hidden = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        // For example, a visible TextView with id text_name at 10,20 sized 100 by 30 showing Bravo
        // prints as TextView #text_name [10,20 100x30] "Bravo".
        System.out.println(indent + view.getClass().getSimpleName() + id + " [" + view.getLeft() + "," + view.getTop()
                + " " + view.getWidth() + "x" + view.getHeight() + "]" + text + hidden);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent, so the printed lines show the
                // nesting.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
