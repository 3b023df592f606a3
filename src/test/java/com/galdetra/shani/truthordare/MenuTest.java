/*
 * Checks that the launcher is the Gamemood menu and that its mode buttons lead to their screens,
 * Kids and Teen at once and Adult only through a confirm dialog.
 */
package com.galdetra.shani.truthordare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void opensOnTheModeMenu() {
        assertTrue(App.launch() instanceof Gamemood);
    }

    @Test
    public void kidsOpensTheKidsScreen() {
        Activity menu = App.launch();
        App.tap(menu, "Kids");
        assertTrue(App.next(menu) instanceof kidsActivity);
    }

    @Test
    public void teenOpensTheTeenScreen() {
        Activity menu = App.launch();
        App.tap(menu, "Teen");
        assertTrue(App.next(menu) instanceof TeenActivity);
    }

    @Test
    public void adultOpensOnlyAfterYes() {
        Activity menu = App.launch();

        App.tap(menu, "Adult");
        // getLatestDialog is the last dialog shown, so each tap must open a new one for the checks
        // to see it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // imageView10 in this dialog declines: it closes without starting anything.
        confirm.findViewById(R.id.imageView10).performClick();
        assertFalse(confirm.isShowing());

        App.tap(menu, "Adult");
        Dialog again = ShadowDialog.getLatestDialog();
        again.onBackPressed();
        assertFalse(again.isShowing());
        // getNextStartedActivity takes intents off the queue, so this null proves neither refusal
        // started a screen, and App.next below sees only the third tap's intent.
        assertNull(shadowOf(menu).getNextStartedActivity());

        App.tap(menu, "Adult");
        Dialog last = ShadowDialog.getLatestDialog();
        // imageView6 accepts.
        last.findViewById(R.id.imageView6).performClick();
        assertFalse(last.isShowing());
        assertTrue(App.next(menu) instanceof AdultActivity);
    }
}
