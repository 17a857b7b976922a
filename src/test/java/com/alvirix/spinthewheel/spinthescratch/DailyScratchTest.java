/*
 * Robolectric tests of NewWheel_ScratchActivity's daily scratch card: a full scratch reveals a
 * prize from prizeValues, stores it as a Scratch row in TransactionDatabase, lowers the daily
 * count kept as left in mypref2 and shows a win dialog; a light touch does nothing; at a count of
 * 0 the limit alert shows and nothing is stored; and a stored old date resets the count to 15.
 * Scratching is simulated with touch strokes across the card view.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static com.alvirix.spinthewheel.spinthescratch.Screens.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import c.g.a.a.TransactionDatabase;

import com.cooltechworks.views.ScratchTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DailyScratchTest {
    @Before
    public void soundsPlay() {
        Screens.soundsPlay();
    }

    /**
     * One stroke is a down, a single move and an up, all stamped with the same time.
     */
    private static void stroke(ScratchTextView card, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static void scratchMostOf(ScratchTextView card) {
        // Four full-width strokes at 10, 40, 70 and 95 percent of the height are what these tests
        // treat as scratching most of the card.
        for (float row : new float[] {0.1f, 0.4f, 0.7f, 0.95f}) {
            stroke(card, 0, card.getHeight() * row, card.getWidth(), card.getHeight() * row);
        }
    }

    private static int rows() {
        // Counts stored Scratch rows with a fresh helper on the application context, independent
        // of any activity.
        Cursor cursor = new TransactionDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select amount from tranjection where main_cat = 'Scratch'", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void scratchingRevealsThePrizeSavesItAndCountsDown() {
        NewWheel_ScratchActivity scratch = Robolectric.buildActivity(NewWheel_ScratchActivity.class).setup().get();
        ScratchTextView card = scratch.findViewById(R.id.aaaaaaa);
        // The prize is read from the card's text before scratching, then must be one of
        // prizeValues.
        String prize = card.getText().toString();
        assertTrue(Arrays.asList(scratch.prizeValues).contains(prize));
        assertEquals("15", ((TextView) scratch.findViewById(R.id.left)).getText().toString());

        scratchMostOf(card);

        // After the reveal the prize is the total stored amount, the count drops from 15 to 14 on
        // screen and in mypref2, and the win dialog quotes the prize.
        assertEquals(prize, new TransactionDatabase(scratch).getTotalAmount());
        assertEquals("14", ((TextView) scratch.findViewById(R.id.left)).getText().toString());
        assertEquals(14, scratch.getSharedPreferences("mypref2", Context.MODE_PRIVATE).getInt("left", -1));
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("You Won " + prize + " Coin", ((TextView) won.findViewById(R.id.textcongo)).getText().toString());
        won.findViewById(R.id.ok).performClick();
        assertTrue(!won.isShowing());

        // Retry starts a new scratch activity.
        scratch.findViewById(R.id.retry).performClick();
        assertEquals(NewWheel_ScratchActivity.class.getName(),
                shadowOf(scratch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLightTouchRevealsNothing() {
        NewWheel_ScratchActivity scratch = Robolectric.buildActivity(NewWheel_ScratchActivity.class).setup().get();
        ScratchTextView card = scratch.findViewById(R.id.aaaaaaa);
        // A 10-pixel stroke across the middle is too little to reveal: no row is stored and no
        // dialog shows.
        stroke(card, card.getWidth() / 2f, card.getHeight() / 2f, card.getWidth() / 2f + 10, card.getHeight() / 2f);
        assertEquals(0, rows());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void atZeroTheLimitAlertShowsAndARevealLeadsToTheHub() {
        Context context = RuntimeEnvironment.getApplication();
        // Unlike the new-day test, no date is written here: an earlier launch comes first, and
        // only left is then forced to 0 before the launch under test.
        Robolectric.buildActivity(NewWheel_ScratchActivity.class).setup();
        context.getSharedPreferences("mypref2", Context.MODE_PRIVATE).edit().putInt("left", 0).commit();
        NewWheel_ScratchActivity scratch = Robolectric.buildActivity(NewWheel_ScratchActivity.class).setup().get();
        assertEquals("Today Your Scratch Limit Is Over , Better Luck Tomorrow.", alertMessage());

        // Even a full scratch at 0 stores nothing.
        scratchMostOf(scratch.findViewById(R.id.aaaaaaa));
        assertEquals(0, rows());
        AlertDialog limit = ShadowAlertDialog.getLatestAlertDialog();
        // Both alert buttons lead to NewWheel_MainActivity; the main looper is idled after each
        // click so posted work runs before the started activity is read.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            limit.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(NewWheel_MainActivity.class.getName(),
                    shadowOf(scratch).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theCountIsFifteenAgainOnANewDay() {
        Context context = RuntimeEnvironment.getApplication();
        // An old stored date with a count of 0 counts as a new day, and the count is back to 15.
        context.getSharedPreferences("mypref2", Context.MODE_PRIVATE).edit()
                .putString("date", "01-01-2000").putInt("left", 0).commit();
        NewWheel_ScratchActivity scratch = Robolectric.buildActivity(NewWheel_ScratchActivity.class).setup().get();
        assertEquals("15", ((TextView) scratch.findViewById(R.id.left)).getText().toString());
    }
}
