/*
 * Robolectric tests for the entry flow: the second screen with its start, spin, menu and back
 * actions, the exit screen, and the thank-you screen. Start shows a loading dialog and waits for
 * the interstitial listener. Only then does it open the hub for a result with request code 1020.
 * The listener classes are also called directly to force the error path and the foreign-ad path.
 * Outcomes are read from the shadow activity's started intents, shown dialogs, popup menus and
 * toasts.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static com.alvirix.spinthewheel.spinthescratch.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import c.g.a.a.SecondScreenAdListener;
import c.g.a.a.SecondScreenInterstitialListener;

import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    @Test
    public void secondScreenStartShowsTheLoadingDialogThenTheInterstitialThenTheHub() {
        Spin_SecondScreen screen = Robolectric.buildActivity(Spin_SecondScreen.class).setup().get();
        screen.findViewById(R.id.iv_start).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Running the queued main-looper work lets the interstitial callback fire. That callback
        // closes the loading dialog and starts the hub.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(loading.isShowing());
        ShadowActivity.IntentForResult hub = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NewWheel_MainActivity.class.getName(), hub.intent.getComponent().getClassName());
        assertEquals(1020, hub.requestCode);
    }

    @Test
    public void secondScreenSpinMenuAndBack() {
        Spin_SecondScreen screen = Robolectric.buildActivity(Spin_SecondScreen.class).setup().get();
        screen.findViewById(R.id.iv_spin).performClick();
        assertEquals(Wheel_Activity_Main.class.getName(), started(screen));

        screen.findViewById(R.id.ivmenu).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu() != null);

        screen.onBackPressed();
        assertEquals(Spin_ExitScreen.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anInterstitialErrorStillMovesOnToTheHub() {
        Spin_SecondScreen screen = Robolectric.buildActivity(Spin_SecondScreen.class).setup().get();
        screen.findViewById(R.id.iv_start).performClick();
        // onError is called directly with a null ad and a null error. The same close-and-continue
        // path as a success must follow.
        new SecondScreenInterstitialListener(screen).onError(null, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1020, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aNativeAdListenerCalledForAnotherAdHidesTheContainer() {
        Spin_SecondScreen screen = Robolectric.buildActivity(Spin_SecondScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        // A load callback for an ad that is not the screen's own, here one built with "other",
        // hides adContainer.
        new SecondScreenAdListener(screen).onAdLoaded(new NativeAd(screen, "other"));
        assertEquals(View.GONE, screen.adContainer.getVisibility());
    }

    @Test
    public void exitScreenYesNoAndRate() {
        Spin_ExitScreen exit = Robolectric.buildActivity(Spin_ExitScreen.class).setup().get();
        exit.findViewById(R.id.btnYes).performClick();
        assertEquals(Spin_ThankyouScreen.class.getName(), started(exit));

        exit.findViewById(R.id.txtPrivacyPolicy).performClick();
        Intent market = shadowOf(exit).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + exit.getPackageName()), market.getData());

        // checkActivities(true) makes startActivity fail when no activity can handle the intent,
        // so the second click takes the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.findViewById(R.id.txtPrivacyPolicy).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        exit.findViewById(R.id.btnNo).performClick();
        assertEquals(NewWheel_MainActivity.class.getName(), started(exit));
        assertTrue(exit.isFinishing());

        // A fresh exit screen is built because the one above is already finishing. Back alone must
        // finish it.
        Spin_ExitScreen backed = Robolectric.buildActivity(Spin_ExitScreen.class).setup().get();
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
    }

    @Test
    public void thankYouOkClosesTheTask() {
        Spin_ThankyouScreen thanks = Robolectric.buildActivity(Spin_ThankyouScreen.class).setup().get();
        thanks.findViewById(R.id.ok).performClick();
        assertTrue(thanks.isFinishing());
    }
}
