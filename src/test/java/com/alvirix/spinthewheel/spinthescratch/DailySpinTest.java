/*
 * Robolectric tests for the daily spin screen. Each test builds NewWheel_SpinActivity and drives
 * it either by clicks or by calling WheelSpinTimer directly. Results are checked in three places:
 * the on-screen counter, the newest row of the tranjection table, and the "mypref1" shared
 * preferences that hold the date and the spins left. The main looper is advanced by hand so that
 * timed spins and dialogs finish inside the test, and Screens.soundsPlay runs before every test.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static com.alvirix.spinthewheel.spinthescratch.Screens.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import app.wheel.WheelSpinTimer;

import c.g.a.a.TransactionDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DailySpinTest {
    @Before
    public void soundsPlay() {
        Screens.soundsPlay();
    }

    /**
     * Returns the newest saved transaction as "main_cat amount", for example "Spin 75". Ordering
     * by id descending with limit 1 picks the last insert. A row must already exist, because the
     * cursor is read right after moveToFirst without checking its result.
     */
    private static String lastRow() {
        Cursor cursor = new TransactionDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select main_cat, amount from tranjection order by id desc limit 1", null);
        cursor.moveToFirst();
        String row = cursor.getString(0) + " " + cursor.getString(1);
        cursor.close();
        return row;
    }

    @Test
    public void aSpinTurnsStopsOnALabelSavesItAndSaysSo() {
        NewWheel_SpinActivity spin = Robolectric.buildActivity(NewWheel_SpinActivity.class).setup().get();
        TextView left = spin.findViewById(R.id.left);
        // A fresh start allows 15 spins for the day, and each rotate click takes one off as soon
        // as the spin begins.
        assertEquals("15", left.getText().toString());

        spin.findViewById(R.id.rotate).performClick();
        assertEquals("14", left.getText().toString());
        assertTrue(spin.wheelView.t);
        // Five seconds of looper time let the spin run out, so the wheel stops and its result is
        // saved before the next checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertFalse(spin.wheelView.t);
        // The saved row and the reward dialog must both use the label the wheel actually stopped
        // on.
        String label = (String) spin.wheelView.getSelectedItem();
        assertEquals("Spin " + label, lastRow());
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("You Won " + label + " Coin", ((TextView) won.findViewById(R.id.textcongo)).getText().toString());

        // Dismissing the reward opens a progress dialog that closes itself within a second. The
        // remaining count is checked in preferences only after that, and it is 14 after one spin.
        won.findViewById(R.id.ok).performClick();
        assertFalse(won.isShowing());
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wait.isShowing());
        assertEquals(14, spin.getSharedPreferences("mypref1", Context.MODE_PRIVATE).getInt("left", -1));
    }

    @Test
    public void theLabelUnderTheArrowIsTheOneSaved() {
        NewWheel_SpinActivity spin = Robolectric.buildActivity(NewWheel_SpinActivity.class).setup().get();
        // turns and labels are parallel: each value passed to d must lead to the label at the same
        // index being saved. onFinish is called on a new timer bound to the same wheel, so the
        // stop-and-save step runs without real ticks.
        float[] turns = {0, 10, 40};
        String[] labels = {"5", "100", "75"};
        for (int i = 0; i < turns.length; i++) {
            spin.wheelView.d(turns[i]);
            WheelSpinTimer timer = new WheelSpinTimer(5000, 40);
            timer.wheelView = spin.wheelView;
            timer.onFinish();
            assertEquals("Spin " + labels[i], lastRow());
            assertEquals("You Won " + labels[i] + " Coin", spin.rewardMessage);
        }
    }

    @Test
    public void theSpeedDoublesUpToItsMaximumThenFallsWithTheTimeLeft() {
        NewWheel_SpinActivity spin = Robolectric.buildActivity(NewWheel_SpinActivity.class).setup().get();
        WheelSpinTimer timer = new WheelSpinTimer(3000, 40);
        timer.maxSpeed = 30;
        timer.wheelView = spin.wheelView;
        // With 2900 ms left, each tick doubles the speed to 2, 4, 8 and 16. The next doubling
        // would be 32, so it is capped at maxSpeed 30 and stays there.
        float[] speeds = {2, 4, 8, 16, 30, 30};
        for (float speed : speeds) {
            timer.onTick(2900);
            assertEquals(speed, timer.currentSpeed, 0);
        }
        // At 2000 ms left of 3000, the speed matches maxSpeed scaled by the share of time left: 30
        // × 2000 / 3000 = 20. At 0 ms left it is 0.
        timer.onTick(2000);
        assertEquals(20, timer.currentSpeed, 0.01);
        timer.onTick(0);
        assertEquals(0, timer.currentSpeed, 0);
    }

    @Test
    public void theDailyCountResetsOnANewDayAndStopsAtZero() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored date uses dd-MM-yyyy. A matching date keeps the stored count of 7, and any
        // other date resets the count to 15 on the next start.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        context.getSharedPreferences("mypref1", Context.MODE_PRIVATE).edit().putString("date", today).putInt("left", 7).commit();
        NewWheel_SpinActivity spin = Robolectric.buildActivity(NewWheel_SpinActivity.class).setup().get();
        assertEquals("7", ((TextView) spin.findViewById(R.id.left)).getText().toString());

        context.getSharedPreferences("mypref1", Context.MODE_PRIVATE).edit().putString("date", "01-01-2000").commit();
        spin = Robolectric.buildActivity(NewWheel_SpinActivity.class).setup().get();
        assertEquals("15", ((TextView) spin.findViewById(R.id.left)).getText().toString());

        // With zero spins left, a rotate click shows the limit alert and starts no spin. The
        // static spinsLeft stays at 0 instead of going negative.
        context.getSharedPreferences("mypref1", Context.MODE_PRIVATE).edit().putInt("left", 0).commit();
        spin = Robolectric.buildActivity(NewWheel_SpinActivity.class).setup().get();
        spin.findViewById(R.id.rotate).performClick();
        assertEquals("Today Your Spin Limit Is Over , Better Luck Tomorrow.", alertMessage());
        assertFalse(spin.wheelView.t);
        assertEquals(0, NewWheel_SpinActivity.spinsLeft);
    }
}
