/*
 * Robolectric tests for the lucky spinner area: the menu, the spin wheel and the wallet, which
 * share the points and spin counts stored through AppHelper preferences. Before each test the
 * sounds are set up, the static spinCount is reset to 1, and a menu activity is built so tests can
 * read where it navigates and what it shows on return. Interstitials are detected by counting
 * shown dialogs before and after a click. Spins are run to their end by advancing the main looper
 * past their seven-second duration.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static com.alvirix.spinthewheel.spinthescratch.Screens.barTitle;
import static com.alvirix.spinthewheel.spinthescratch.Screens.menuBack;
import static com.alvirix.spinthewheel.spinthescratch.Screens.soundsPlay;
import static com.alvirix.spinthewheel.spinthescratch.Screens.started;
import static com.alvirix.spinthewheel.spinthescratch.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import c.g.a.a.AppHelper;
import c.g.a.a.SpinCountdownTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckySpinnerTest {
    /**
     * Built before each test; started(menu) and menuBack(menu) read its navigation and its state
     * on return.
     */
    private Wheel_Activity_Main menu;

    @Before
    public void openTheMenu() {
        soundsPlay();
        // spinCount is static and keeps its value between activities, so it is set back to 1
        // before every test.
        Wheel_Activity_Main.spinCount = 1;
        menu = Robolectric.buildActivity(Wheel_Activity_Main.class).setup().get();
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads a text view, by id, from the most recently shown AlertDialog.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(id)).getText().toString();
    }

    /**
     * Removes the active network from the shadow ConnectivityManager so that connectivity checks
     * fail.
     */
    private static void offline(Activity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void theMenuPacesItsInterstitialsAndOpensTheChosenScreen() {
        assertEquals("0000", text(menu, R.id.free_PointToolbar));
        assertEquals("", barTitle(menu));
        // Clicks alternate between slot on odd numbers and spin on even numbers. Starting from
        // spinCount 1, an interstitial must show on clicks 1, 3, 5 and 7 only, and every click
        // still opens its screen.
        for (int click = 1; click <= 8; click++) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            menu.findViewById(click % 2 == 0 ? R.id.free_Spin : R.id.free_Slot).performClick();
            idle(100);
            boolean adShown = ShadowDialog.getShownDialogs().size() > dialogs;
            assertEquals("click " + click, click == 1 || click == 3 || click == 5 || click == 7, adShown);
            assertEquals((click % 2 == 0 ? Wheel_Activity_Spin.class : Wheel_Activity_MatchMachine.class).getName(), started(menu));
        }
        // The wallet tile must show exactly one new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        menu.findViewById(R.id.free_Wallet).performClick();
        idle(100);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(Wheel_Activity_Wallet.class.getName(), started(menu));

        // Offline, with spinCount back at 1, the spin tile must still open its screen directly.
        offline(menu);
        Wheel_Activity_Main.spinCount = 1;
        menu.findViewById(R.id.free_Spin).performClick();
        assertEquals(Wheel_Activity_Spin.class.getName(), started(menu));

        menu.onBackPressed();
        assertEquals(Spin_SecondScreen.class.getName(), started(menu));
    }

    @Test
    public void aSpinPaysItsPrizeIntoThePointsAndRunsTheCountdown() {
        Wheel_Activity_Spin wheel = Robolectric.buildActivity(Wheel_Activity_Spin.class).setup().get();
        assertEquals("Spin Left : 10", text(wheel, R.id.free_tvSpinLeft));
        assertEquals("", barTitle(wheel));
        // The start time is used to prove the spin took at least seven seconds of looper time.
        long start = SystemClock.uptimeMillis();
        wheel.findViewById(R.id.tapspin).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(wheel.spinning);
        // Back is ignored while the wheel spins, so the menu has started nothing.
        wheel.onBackPressed();
        assertNull(started(menu));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SystemClock.uptimeMillis() - start >= 7000);
        assertFalse(wheel.spinning);

        assertEquals("Spin Left : 9", text(wheel, R.id.free_tvSpinLeft));
        assertEquals("Congratulations", dialogText(R.id.free_tvTitle));
        assertEquals("You got " + wheel.winner + " coins!", dialogText(R.id.tvDescription));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnOk).performClick();
        // Points are shown zero-padded to four digits; a prize of 7 shows as 0007.
        assertEquals(String.format("%04d", wheel.winner), text(wheel, R.id.free_PointToolbar));
        TextView timeLeft = wheel.findViewById(R.id.free_tvTimeLeft);
        // After OK the countdown text starts white and turns black once a second passes, with the
        // time shown as 00.
        idle(100);
        assertEquals(Color.WHITE, timeLeft.getCurrentTextColor());
        idle(1000);
        assertEquals(Color.BLACK, timeLeft.getCurrentTextColor());
        assertEquals("Time Left : 00", timeLeft.getText().toString());

        // A tick with 1000 ms left on a new SpinCountdownTimer puts the wheel back into its
        // waiting period. The next tap therefore shows Wait and the count stays at 9.
        new SpinCountdownTimer(1000, 1000).onTick(1000);
        wheel.findViewById(R.id.tapspin).performClick();
        assertEquals("Wait", dialogText(R.id.free_tvTitle));
        assertEquals("Spin Left : 9", text(wheel, R.id.free_tvSpinLeft));

        wheel.onBackPressed();
        // Returning to the menu shows the new point total in its toolbar.
        assertEquals(String.format("%04d", wheel.winner), text(menuBack(menu), R.id.free_PointToolbar));
    }

    @Test
    public void thePrizeFollowsTheAngleWhereTheWheelStops() {
        Wheel_Activity_Spin wheel = Robolectric.buildActivity(Wheel_Activity_Spin.class).setup().get();
        // stops and prizes are parallel: the target angle set after each tap must yield the prize
        // at the same index. 7190 and 7200 both give 1.
        int[] stops = {7020, 7320, 7190, 7200};
        int[] prizes = {7, 9, 1, 1};
        for (int i = 0; i < stops.length; i++) {
            wheel.findViewById(R.id.tapspin).performClick();
            wheel.targetAngle = stops[i];
            idle(7100);
            assertEquals(prizes[i], wheel.winner);
        }
    }

    @Test
    public void everyEvenWinLoadsAnInterstitialAndOfflineNothingIsPaid() {
        Wheel_Activity_Spin wheel = Robolectric.buildActivity(Wheel_Activity_Spin.class).setup().get();
        // Only the second OK opens an interstitial, so ads follow every even win.
        for (int win = 1; win <= 2; win++) {
            wheel.findViewById(R.id.tapspin).performClick();
            idle(7100);
            int dialogs = ShadowDialog.getShownDialogs().size();
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnOk).performClick();
            assertEquals(win == 2, ShadowDialog.getShownDialogs().size() > dialogs);
            idle(1000);
        }
        // Offline, the OK shows a toast and the points stay as they were.
        String points = AppHelper.getFormattedPoints();
        offline(wheel);
        wheel.findViewById(R.id.tapspin).performClick();
        idle(7100);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnOk).performClick();
        assertEquals("Please Check Your Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(points, AppHelper.getFormattedPoints());
    }

    @Test
    public void atZeroSpinsAVideoGivesFiftyPointsAndTenSpins() {
        // The wheel starts with one spin, so the first tap leaves 0.
        AppHelper.savePreference("spin", "1");
        Wheel_Activity_Spin wheel = Robolectric.buildActivity(Wheel_Activity_Spin.class).setup().get();
        wheel.findViewById(R.id.tapspin).performClick();
        idle(7100);
        assertEquals("Spin Left : 0", text(wheel, R.id.free_tvSpinLeft));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnOk).performClick();
        idle(1000);

        wheel.findViewById(R.id.tapspin).performClick();
        AlertDialog refill = ShadowAlertDialog.getLatestAlertDialog();
        // The later button closes the refill dialog without granting any spins.
        refill.findViewById(R.id.free_btnLetter).performClick();
        assertTrue(!refill.isShowing());
        assertEquals("0", AppHelper.getSpinCount());

        int points = Integer.parseInt(AppHelper.getFormattedPoints());
        wheel.findViewById(R.id.tapspin).performClick();
        // Watching the video pays nothing at once and leaves the spins at 0. Once the looper runs,
        // the reward arrives as 50 points and 10 spins.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.free_btnWatch).performClick();
        assertEquals(points, Integer.parseInt(AppHelper.getFormattedPoints()));
        assertEquals("0", AppHelper.getSpinCount());
        idle(0);
        assertEquals(points + 50, Integer.parseInt(AppHelper.getFormattedPoints()));
        assertEquals("Spin Left : 10", text(wheel, R.id.free_tvSpinLeft));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void redeemingAllThePointsTakesThemOffAndGoesBack() {
        // 60000 points are shown as 60.0 rupees, which is 1000 points per rupee.
        AppHelper.savePreference("point", "60000");
        Wheel_Activity_Wallet wallet = Robolectric.buildActivity(Wheel_Activity_Wallet.class).setup().get();
        assertEquals("60000", text(wallet, R.id.free_tvPoint));
        assertEquals("60.0", text(wallet, R.id.free_tvRupee));
        assertEquals("", barTitle(wallet));
        ((EditText) wallet.findViewById(R.id.free_edtCoins)).setText("60000");
        wallet.findViewById(R.id.free_btnRedeem).performClick();

        // Native graphics mode gives real text measurement. After layout, the number field must be
        // wide enough to show its whole hint.
        EditText number = ShadowDialog.getLatestDialog().findViewById(R.id.free_edtNumber);
        idle(0);
        assertTrue(number.getWidth() - number.getTotalPaddingLeft() - number.getTotalPaddingRight()
                >= number.getPaint().measureText(number.getHint().toString()));
        // A five-digit number is refused. A ten-digit one is accepted, empties the points to 0000
        // and returns to the menu.
        number.setText("98765");
        ShadowDialog.getLatestDialog().findViewById(R.id.free_tvPayment).performClick();
        assertEquals("Enter Valid Number", number.getError().toString());
        number.setText("9876543210");
        ShadowDialog.getLatestDialog().findViewById(R.id.free_tvPayment).performClick();

        assertEquals("0000", AppHelper.getFormattedPoints());
        assertEquals("Your Request is successfully submitted. you got payment in 72 hours.", ShadowToast.getTextOfLatestToast());
        assertEquals(Wheel_Activity_Main.class.getName(), started(menu));
    }

    @Test
    public void theWalletRefusesTooFewPointsAndAnyOtherAmount() {
        AppHelper.savePreference("point", "40000");
        Wheel_Activity_Wallet wallet = Robolectric.buildActivity(Wheel_Activity_Wallet.class).setup().get();
        EditText coins = wallet.findViewById(R.id.free_edtCoins);
        coins.setText("40000");
        wallet.findViewById(R.id.free_btnRedeem).performClick();
        // Below 50000 points the field reports the minimum. With 60000 points, any amount other
        // than the full balance, here 50000 or 40000, is refused and nothing is deducted.
        assertEquals("Complete Minimum 50000 Coins", coins.getError().toString());

        AppHelper.savePreference("point", "60000");
        for (String typed : new String[] {"50000", "40000"}) {
            coins.setText(typed);
            wallet.findViewById(R.id.free_btnRedeem).performClick();
            assertEquals("Enter Correct Coins", coins.getError().toString());
        }
        assertEquals("60000", AppHelper.getFormattedPoints());
    }
}
