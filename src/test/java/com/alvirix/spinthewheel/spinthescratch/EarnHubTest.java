/*
 * Robolectric tests for the coin hub and the screens it opens: withdraw, transfer done,
 * transaction history, share and watch-to-earn. Balances come from TransactionDatabase, where each
 * saveTransaction adds a row and getTotalAmount returns the running total. Tests therefore seed
 * rows first and then build the activity that reads them. Navigation is checked through
 * Screens.started, network loss by clearing the shadow ConnectivityManager's active network, and
 * the daily watch limit through the "mypref5" preferences.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static com.alvirix.spinthewheel.spinthescratch.Screens.alertMessage;
import static com.alvirix.spinthewheel.spinthescratch.Screens.started;
import static com.alvirix.spinthewheel.spinthescratch.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c.g.a.a.TransactionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EarnHubTest {
    /**
     * Builds a new helper on the test application at each call. Every instance opens the same
     * database, so rows written through one are read through another.
     */
    private static TransactionDatabase database() {
        return new TransactionDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void hubShowsTheTotalsAndOpensEachTile() {
        database().saveTransaction("Spin", 20000);
        database().saveTransaction("Scratch", 20);
        NewWheel_MainActivity hub = Robolectric.buildActivity(NewWheel_MainActivity.class).setup().get();
        // 20000 + 20 = 20020 coins. Rupees are coins divided by 40, so 20020 / 40 = 500.5.
        assertEquals("20020", text(hub, R.id.coin));
        assertEquals("500.5", text(hub, R.id.rupee));

        // tiles and screens are parallel arrays: each click must start the screen at the same
        // index.
        int[] tiles = {R.id.spin, R.id.screatch, R.id.share, R.id.withdraw, R.id.trnsaction};
        Class<?>[] screens = {NewWheel_SpinActivity.class, NewWheel_ScratchActivity.class, NewWheel_ShareActivity.class,
                NewWheel_WithdrawActivity.class, NewWheel_TransactionHistoryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), started(hub));
        }
        ((View) hub.findViewById(R.id.image).getParent()).performClick();
        assertEquals(NewWheel_EarnActivity.class.getName(), started(hub));

        hub.onBackPressed();
        assertEquals(Spin_SecondScreen.class.getName(), started(hub));
    }

    @Test
    public void hubTilesWithoutANetworkShowTheAlert() {
        NewWheel_MainActivity hub = Robolectric.buildActivity(NewWheel_MainActivity.class).setup().get();
        // With no active network the hub's connectivity check fails. Each guarded tile must then
        // show the alert and start no activity.
        shadowOf((ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (View tile : new View[] {hub.findViewById(R.id.spin), (View) hub.findViewById(R.id.image).getParent()}) {
            tile.performClick();
            assertEquals("Please check your internet connectivity.", alertMessage());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(null, shadowOf(hub).getNextStartedActivity());
        }
    }

    @Test
    public void withdrawSavesMinusTheAmountAndOpensTheSuccessScreen() {
        database().saveTransaction("Spin", 25000);
        // 25000 coins are seeded. Withdrawing 20000 saves a negative row, so the total falls to
        // 5000, and a second click for the same 20000 is refused without writing another row.
        NewWheel_WithdrawActivity withdraw = Robolectric.buildActivity(NewWheel_WithdrawActivity.class).setup().get();
        ((EditText) withdraw.findViewById(R.id.coin)).setText("20000");
        ((EditText) withdraw.findViewById(R.id.number)).setText("9876543210");
        withdraw.findViewById(R.id.withdraw).performClick();

        assertEquals(NewWheel_TransactionActivity.class.getName(), started(withdraw));
        assertEquals("5000", database().getTotalAmount());

        withdraw.findViewById(R.id.withdraw).performClick();
        assertEquals("Your balance is less than the value entered", alertMessage());
        assertEquals("5000", database().getTotalAmount());
    }

    @Test
    public void withdrawRefusesEachWrongInput() {
        database().saveTransaction("Spin", 25000);
        NewWheel_WithdrawActivity withdraw = Robolectric.buildActivity(NewWheel_WithdrawActivity.class).setup().get();
        EditText coin = withdraw.findViewById(R.id.coin);
        EditText mobile = withdraw.findViewById(R.id.number);
        // An empty submit marks both fields at once instead of stopping at the first one.
        withdraw.findViewById(R.id.withdraw).performClick();
        assertEquals("Please Enter Coin Amount", coin.getError().toString());
        assertEquals("Please Enter Mobile Number", mobile.getError().toString());

        mobile.setText("9876543210");
        // typed and said are parallel. 30000 exceeds the 25000 balance, the non-numeric "abc" gets
        // the same balance message, and 19999 is one below the 20000 minimum.
        String[] typed = {"30000", "abc", "19999"};
        String[] said = {"Your balance is less than the value entered", "Your balance is less than the value entered",
                "Minimum Transfer Coin Limit Is 20000"};
        for (int i = 0; i < typed.length; i++) {
            coin.setText(typed[i]);
            withdraw.findViewById(R.id.withdraw).performClick();
            assertEquals(said[i], alertMessage());
        }
        // None of the refusals may open the success screen or write a row, so the total stays at
        // 25000.
        assertEquals(null, shadowOf(withdraw).getNextStartedActivity());
        assertEquals("25000", database().getTotalAmount());
    }

    @Test
    public void withdrawRupeesFollowTheTypedCoinsGreenFrom500() {
        NewWheel_WithdrawActivity withdraw = Robolectric.buildActivity(NewWheel_WithdrawActivity.class).setup().get();
        EditText coin = withdraw.findViewById(R.id.coin);
        TextView rupee = withdraw.findViewById(R.id.rupee);
        // The rupee text follows the coin text as it changes. 19960 / 40 = 499.0 is shown in red,
        // and 20000 / 40 = 500.0, the withdraw minimum, is shown in green.
        coin.setText("19960");
        assertEquals("499.0", rupee.getText().toString());
        assertEquals(Color.parseColor("#FF0000"), rupee.getCurrentTextColor());
        coin.setText("20000");
        assertEquals("500.0", rupee.getText().toString());
        assertEquals(Color.parseColor("#FF4CAF50"), rupee.getCurrentTextColor());
    }

    @Test
    public void transferDoneShowsThePictureAndReturnsToTheHub() throws InterruptedException {
        NewWheel_TransactionActivity done = Robolectric.buildActivity(NewWheel_TransactionActivity.class).setup().get();
        ImageView picture = done.findViewById(R.id.img);
        // The picture may arrive only after work outside the main looper. The loop therefore
        // alternates advancing the looper with real sleeps, for at most 250 rounds, until a
        // drawable is set.
        for (int i = 0; i < 250 && picture.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(picture.getDrawable());

        done.findViewById(R.id.home).performClick();
        assertEquals(NewWheel_MainActivity.class.getName(), started(done));
        // Both the home button and back lead to the hub.
        done.onBackPressed();
        assertEquals(NewWheel_MainActivity.class.getName(), started(done));
    }

    @Test
    public void historyListsEveryRowInTableOrderWithTheTotals() {
        // 25 and -20 leave 5 coins, which is 5 / 40 = 0.125 rupees.
        database().saveTransaction("Spin", 25);
        database().saveTransaction("Transfer Money", -20);
        NewWheel_TransactionHistoryActivity history =
                Robolectric.buildActivity(NewWheel_TransactionHistoryActivity.class).setup().get();
        assertEquals("5", text(history, R.id.coin));
        assertEquals("0.125", text(history, R.id.rupee));

        ListView list = history.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Rows are compared in table order. For each cursor row i, its first five columns must
        // match the five text views of list item i, in the order given by ids.
        Cursor rows = database().getReadableDatabase().rawQuery("select * from tranjection", null);
        for (int i = 0; rows.moveToNext(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            int[] ids = {R.id.ifgbfdgd, R.id.cat, R.id.amount, R.id.date, R.id.time};
            for (int column = 0; column < ids.length; column++) {
                assertEquals(rows.getString(column), ((TextView) row.findViewById(ids[column])).getText().toString());
            }
        }
        rows.close();
    }

    @Test
    public void shareSendsTheStoreLinkThroughTheChooser() {
        NewWheel_ShareActivity share = Robolectric.buildActivity(NewWheel_ShareActivity.class).setup().get();
        // The native ad view is already filled when the screen opens, so its title can be read at
        // once.
        assertEquals("Advertiser", ((TextView) share.adLayout.findViewById(R.id.native_ad_title)).getText().toString());
        share.findViewById(R.id.share).performClick();

        // The share click starts a chooser wrapping an intent that carries the subject and a text
        // ending with this package's store link.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Spin To Win Coin", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + share.getPackageName()));
    }

    @Test
    public void watchMarksACardOnceCountsDownAndClosesItsLoadingDialog() {
        NewWheel_EarnActivity earn = Robolectric.buildActivity(NewWheel_EarnActivity.class).setup().get();
        // Watching card 7 reveals its hide7 view and lowers the daily count from 40 to 39. It also
        // shows a loading dialog that closes after about a second.
        earn.findViewById(R.id.watch7).performClick();
        assertEquals(View.VISIBLE, earn.findViewById(R.id.hide7).getVisibility());
        assertEquals(39, earn.getSharedPreferences("mypref5", Context.MODE_PRIVATE).getInt("left", -1));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());

        // A second click on the same card opens no new dialog and leaves the count at 39, so each
        // card counts once.
        earn.findViewById(R.id.watch7).performClick();
        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertEquals(39, earn.getSharedPreferences("mypref5", Context.MODE_PRIVATE).getInt("left", -1));

        earn.onBackPressed();
        assertEquals(NewWheel_MainActivity.class.getName(), started(earn));
        Toolbar toolbar = earn.findViewById(R.id.toolb);
        // The toolbar's navigation button is found by type rather than by id, and clicking it must
        // also lead back to the hub.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(NewWheel_MainActivity.class.getName(), started(earn));
    }

    @Test
    public void watchResetsOnANewDayAndStopsAtTheLimit() {
        Context context = RuntimeEnvironment.getApplication();
        // An old date resets the count to 40 and clears per-card flags such as load1, so hide1 is
        // gone again.
        context.getSharedPreferences("mypref5", Context.MODE_PRIVATE).edit()
                .putString("date", "01-01-2000").putInt("left", 3).putInt("load1", 1).commit();
        NewWheel_EarnActivity earn = Robolectric.buildActivity(NewWheel_EarnActivity.class).setup().get();
        assertEquals(40, earn.remain);
        assertEquals(View.GONE, earn.findViewById(R.id.hide1).getVisibility());

        // The zero count is kept only because the first start saved today's date, so no reset
        // happens here. The limit alert therefore appears on start, and its negative button leads
        // to the hub once the looper runs.
        context.getSharedPreferences("mypref5", Context.MODE_PRIVATE).edit().putInt("left", 0).commit();
        earn = Robolectric.buildActivity(NewWheel_EarnActivity.class).setup().get();
        AlertDialog limit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Today Your Watch Limit Is Over , Better Luck Tomorrow.", shadowOf(limit).getMessage().toString());
        limit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewWheel_MainActivity.class.getName(), started(earn));
    }
}
