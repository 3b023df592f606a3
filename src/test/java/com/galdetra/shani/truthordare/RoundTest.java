/*
 * Plays one round on each game screen after reaching it from the menu. play puts Angle into the
 * screen's private random, so each bottle tap ends at an angle the test chose, and spin taps the
 * bottle and runs the main looper past the animation. choose answers the chooser dialog and
 * returns the prompt, whose text must come from that screen's truth or dare array.
 */
package com.galdetra.shani.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A round on each game screen, reached from the menu: Retry, a truth, a dare, and a tap mid-spin. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    /** Gives the end angle that a test chooses, and counts the spins that asked for one. */
    private static final class Angle extends Random {
        /**
         * End angle handed to the game on its next spin.
         */
        int value;
        int spins;

        @Override
        public int nextInt(int bound) {
            // Fails if the game draws from any range but 0 to 4399.
            assertEquals(4400, bound);
            spins++;
            return value;
        }
    }

    @Test
    public void kidsPlays() throws Exception {
        Activity menu = App.launch();
        App.tap(menu, "Kids");
        kidsActivity game = (kidsActivity) App.next(menu);
        play(game, game.truthsting, game.daresting);
    }

    @Test
    public void teenPlays() throws Exception {
        Activity menu = App.launch();
        App.tap(menu, "Teen");
        TeenActivity game = (TeenActivity) App.next(menu);
        play(game, game.truthsting, game.daresting);
    }

    @Test
    public void adultPlays() throws Exception {
        Activity menu = App.launch();
        App.tap(menu, "Adult");
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView6).performClick();
        AdultActivity game = (AdultActivity) App.next(menu);
        play(game, game.truthsting, game.daresting);
    }

    private static void play(Activity game, String[] truths, String[] dares) throws Exception {
        // The field is looked up on the screen's own class, so each game activity must declare a
        // field named random that a Random can be stored in.
        Field field = game.getClass().getDeclaredField("random");
        field.setAccessible(true);
        Angle angle = new Angle();
        field.set(game, angle);

        // 500 degrees or less: Retry and no chooser.
        Dialog before = ShadowDialog.getLatestDialog();
        spin(game, angle, 500);
        assertEquals("Retry", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // Past 500, truth: a prompt from the truth set, closed by its first button.
        spin(game, angle, 3000);
        // The turn starts at 500, where the Retry spin stopped, so the screen keeps each end angle
        // as the next start.
        assertEquals(500f, rotation(game, "mFromDegrees"), 0f);
        assertEquals(3000f, rotation(game, "mToDegrees"), 0f);
        // In the chooser imageView6 picks truth; in the prompt the same id closes it.
        Dialog prompt = choose(R.id.imageView6);
        assertTrue(Arrays.asList(truths).contains(prompt(prompt)));
        prompt.findViewById(R.id.imageView6).performClick();
        assertFalse(prompt.isShowing());

        // A tap while the bottle turns is dropped; the spin ends in a dare, closed by its second button.
        angle.value = 1000;
        // Angle calls so far; the two taps below must add exactly one.
        int spins = angle.spins;
        game.findViewById(R.id.bottle1).performClick();
        Field spinning = game.getClass().getDeclaredField("spinning");
        spinning.setAccessible(true);
        // Main looper tasks run one at a time, at most 100, until the screen's spinning flag turns
        // true; if it never does, the assert below fails.
        for (int task = 0; task < 100 && !spinning.getBoolean(game); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // up to the frame where the bottle starts to turn
        }
        assertTrue(spinning.getBoolean(game));
        // Tapped while spinning is true, so this tap must not start a spin.
        game.findViewById(R.id.bottle1).performClick();
        assertEquals(spins + 1, angle.spins);
        // Four seconds of looper time lets the spin end and the chooser open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // imageView10 picks dare in the chooser and closes the dare prompt.
        prompt = choose(R.id.imageView10);
        assertTrue(Arrays.asList(dares).contains(prompt(prompt)));
        prompt.findViewById(R.id.imageView10).performClick();
        assertFalse(prompt.isShowing());
    }

    private static void spin(Activity game, Angle angle, int end) {
        angle.value = end;
        game.findViewById(R.id.bottle1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Taps truth or dare in the chooser that is showing; returns the prompt dialog that follows. */
    private static Dialog choose(int button) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(button).performClick();
        assertFalse(chooser.isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    private static String prompt(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.textm)).getText().toString();
    }

    /**
     * Reads RotateAnimation's private from and to fields off the animation still attached to the
     * bottle, so it depends on those framework field names.
     */
    private static float rotation(Activity game, String name) throws Exception {
        Field field = RotateAnimation.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(game.findViewById(R.id.bottle1).getAnimation());
    }
}
