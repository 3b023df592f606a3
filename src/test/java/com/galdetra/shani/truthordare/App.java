/*
 * Launches app screens in Robolectric as a device would: launch and next each take an intent, from
 * the launcher entry or from the last screen, and start builds and resumes the activity it names;
 * tap clicks a view by its text.
 */
package com.galdetra.shani.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launcher that the manifest names, then what it starts. */
final class App {
    private App() {
    }

    /**
     * Reads the manifest's launcher entry, not a fixed class.
     */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that {@code from} asked for last. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return start(intent);
    }

    /** Taps the one view that shows {@code word}. */
    static void tap(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // A word that matches no view or several views fails instead of clicking the wrong one.
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
    }

    private static Activity start(Intent intent) {
        try {
            // Needs an explicit intent, since the class comes from its component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() runs create, start and resume, so views are laid out before callers use
            // them.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
