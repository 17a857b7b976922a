/*
 * Robolectric tests drive the slot machine screen as a user would: they click its buttons, pump
 * the main looper and read back its texts, the latest alert dialog and the points that AppHelper
 * reports. Each test opens a fresh menu and machine after letting sounds play. Reels only move
 * when a test advances the clock by 5 ms and runs one looper task, step by step. The payout and
 * refill tests call the machine's scroll listener directly, which skips the spin animation.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static com.alvirix.spinthewheel.spinthescratch.Screens.barTitle;
import static com.alvirix.spinthewheel.spinthescratch.Screens.menuBack;
import static com.alvirix.spinthewheel.spinthescratch.Screens.soundsPlay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import c.g.a.a.AppHelper;
import c.g.a.a.MatchCountdownTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineTest {
    private Wheel_Activity_Main menu;
    private Wheel_Activity_MatchMachine machine;

    @Before
    public void openTheMachine() {
        // This is installed before either activity is built, so that any sound started during
        // setup or a spin has a duration and can play.
        soundsPlay();
        // The menu is kept so that the intent the back key starts from the machine can be read
        // through it.
        menu = Robolectric.buildActivity(Wheel_Activity_Main.class).setup().get();
        machine = Robolectric.buildActivity(Wheel_Activity_MatchMachine.class).setup().get();
    }

    /** The reels' scroller hands itself the next step at once, so time is moved on by hand between steps. */
    private void runUntilTheReelsStop() {
        // The cap allows 10000 steps of 5 ms, about 50 simulated seconds. The step == 0 term
        // forces at least one step even before spinning turns true.
        for (int step = 0; step < 10000 && (machine.spinning || step == 0); step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The test fails here if the reels are still spinning when the cap is reached.
        assertFalse(machine.spinning);
    }

    private Wheel_Activity_WheelView reel(int number) {
        // Index 0 to 2 picks the left, middle or right reel. Any other index throws
        // ArrayIndexOutOfBoundsException.
        return machine.findWheelView(new int[] {R.id.free_wheelView1, R.id.free_wheelView2, R.id.free_wheelView3}[number]);
    }

    private String result() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title and description are joined with " / ", for example "Ooops / Better
        // luck next time!".
        return ((TextView) dialog.findViewById(R.id.free_tvTitle)).getText() + " / "
                + ((TextView) dialog.findViewById(R.id.tvDescription)).getText();
    }

    private String text(int id) {
        return ((TextView) machine.findViewById(id)).getText().toString();
    }

    @Test
    public void aTurnSpinsTheReelsForSevenSecondsThenPays() {
        assertEquals("Spin Left : 10", text(R.id.free_tvSlotLeft));
        assertEquals("", barTitle(machine));
        // The clock is read before the click, so the check further down measures the whole turn
        // from tap to stop.
        long start = SystemClock.uptimeMillis();
        machine.findViewById(R.id.free_btnSpin).performClick();
        // One looper task runs after the click before spinning is checked.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(machine.spinning);
        machine.onBackPressed();
        // Back pressed while the reels turn must start no activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
        runUntilTheReelsStop();

        assertTrue(SystemClock.uptimeMillis() - start >= 7000);
        assertEquals("Spin Left : 9", text(R.id.free_tvSlotLeft));
        int first = reel(0).getCurrentItem();
        int second = reel(1).getCurrentItem();
        int third = reel(2).getCurrentItem();
        // Three equal stops pay 10 and any equal pair pays 5. For example, stops 3, 3, 1 give "You
        // got 5 coins!".
        String expected = first == second && second == third ? "Congratulations / You got 10 coins!"
                : first == second || first == third || second == third ? "Congratulations / You got 5 coins!"
                : "Ooops / Better luck next time!";
        assertEquals(expected, result());
        for (int i = 0; i < 3; i++) {
            // A zero offset means each reel came to rest on a whole item, not between two.
            assertEquals(0, reel(i).scrollingOffset);
        }

        machine.onBackPressed();
        // After back, the menu's toolbar shows the same formatted points as AppHelper.
        assertEquals(AppHelper.getFormattedPoints(), Screens.text(menuBack(menu), R.id.free_PointToolbar));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onA480x800ScreenTheSpinButtonAndEachReelsMiddleItemShowWhole() {
        View spin = machine.findViewById(R.id.free_btnSpin);
        int shown = spin.getHeight();
        spin.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The height the button was laid out with must equal its unconstrained measured height, so
        // it is not cut off.
        assertEquals(spin.getMeasuredHeight(), shown);
        for (int i = 0; i < 3; i++) {
            // Each reel must be at least one item tall, so its middle item shows whole.
            assertTrue(reel(i).getHeight() >= reel(i).getItemHeight());
        }
    }

    @Test
    public void threeAlikePayTenTwoAlikeFiveElseNothing() {
        // The rows are three alike, two alike (first and third) and none alike.
        int[][] stops = {{2, 2, 2}, {1, 4, 1}, {0, 1, 3}};
        String[] results = {"Congratulations / You got 10 coins!", "Congratulations / You got 5 coins!",
                "Ooops / Better luck next time!"};
        int[] paid = {10, 5, 5};
        for (int i = 0; i < stops.length; i++) {
            for (int r = 0; r < 3; r++) {
                reel(r).setCurrentItem(stops[i][r]);
            }
            int points = Integer.parseInt(AppHelper.getFormattedPoints());
            machine.scrollListener.onScrollFinished(reel(2));
            assertEquals(results[i], result());
            // Points are checked only after OK is clicked.
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnOk).performClick();
            if (i < 2) {
                assertEquals(points + paid[i], Integer.parseInt(AppHelper.getFormattedPoints()));
                // The toolbar pads points to four digits, for example 37 shows as "0037".
                assertEquals(String.format("%04d", points + paid[i]), text(R.id.free_PointToolbar));
            } else {
                // The losing row leaves points unchanged.
                assertEquals(points, Integer.parseInt(AppHelper.getFormattedPoints()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        new MatchCountdownTimer(1000, 1000).onTick(1000);
        machine.findViewById(R.id.free_btnSpin).performClick();
        assertEquals("Wait / Please wait for 5 seconds.", result());
    }

    @Test
    public void theLastTurnOffersAVideoThatRefillsTenTurnsAndFiftyPoints() {
        // The turn count is set to one before the machine is rebuilt, so it opens with a single
        // turn left.
        AppHelper.savePreference("slot", "1");
        machine = Robolectric.buildActivity(Wheel_Activity_MatchMachine.class).setup().get();
        // Finishing one scroll uses up the last turn.
        machine.scrollListener.onScrollFinished(reel(2));
        assertEquals("Spin Left : 0", text(R.id.free_tvSlotLeft));
        AlertDialog refill = ShadowAlertDialog.getLatestAlertDialog();
        refill.findViewById(R.id.free_btnLetter).performClick();
        assertFalse(refill.isShowing());

        machine.findViewById(R.id.free_btnSpin).performClick();
        int points = Integer.parseInt(AppHelper.getFormattedPoints());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnWatch).performClick();
        // Right after the watch click, neither points nor turns have changed. The reward lands
        // only once the looper idles.
        assertEquals(points, Integer.parseInt(AppHelper.getFormattedPoints()));
        assertEquals("0", AppHelper.getSlotCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(points + 50, Integer.parseInt(AppHelper.getFormattedPoints()));
        assertEquals("Spin Left : 10", text(R.id.free_tvSlotLeft));
        assertEquals("10", AppHelper.getSlotCount());
    }

    @Test
    public void aReelSettlesOnAWholeItemAndWrapsAround() {
        Wheel_Activity_WheelView wheel = reel(0);
        // Item 7 wraps to 2, which fits five items: 7 mod 5 = 2.
        wheel.setCurrentItem(7);
        assertEquals(2, wheel.getCurrentItem());

        int itemHeight = wheel.getItemHeight();
        // The scroll covers four items plus a third of one, so the reel should settle four items
        // on: (2 + 4) % 5 = 1.
        wheel.scroller.startScroll(4 * itemHeight + itemHeight / 3, 1000);
        // The loop allows at most 1000 steps of 5 ms, about 5 simulated seconds, for the scroll to
        // finish.
        for (int step = 0; step < 1000 && wheel.scrolling; step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(wheel.scrolling);
        assertEquals(0, wheel.scrollingOffset);
        assertEquals((2 + 4) % 5, wheel.getCurrentItem());
    }
}
