/*
 * Shows forty numbered "watch" cards next to the user's coin balance and its rupee value, and
 * keeps a per-day record of which cards have been used. onCreate reads the coin total from
 * TransactionDatabase and converts it for display. It then brings the SharedPreferences file
 * "mypref5" up to date: a missing or different stored dd-MM-yyyy date resets the "left" counter to
 * 40 and the flags "load1" to "load40" to 0. Next it shows the overlay of every slot whose flag is
 * 1, and raises a blocking alert when "left" is exactly 0. Each card listener acts only on the
 * first tap of the day: it marks its slot, decrements the shared remain counter, commits both and
 * shows a loading dialog that closeLoading dismisses one second later.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import c.g.a.a.TransactionDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewWheel_EarnActivity extends AppCompatActivity
{
    /**
     * Numeric form of coindata, used only for the rupee conversion; if parsing fails the field
     * stays null and nothing reads it afterwards.
     */
    public Double coinvalue;
    /**
     * Raw coin total string exactly as TransactionDatabase.getTotalAmount returns it; it is
     * displayed unchanged in cointext.
     */
    public String coindata;
    /**
     * rupeetext shows the coin balance at 500/20000, that is one fortieth of the coins; cointext
     * shows the raw total string.
     */
    public TextView rupeetext, cointext;
    public Toolbar toolb;
    /**
     * The forty tappable cards bound to R.id.watch1 to R.id.watch40; card N is paired with
     * hideLayoutN and the preference key "loadN".
     */
    public CardView watchCard1,watchCard2, watchCard3, watchCard4, watchCard5
            ,watchCard6, watchCard7, watchCard8, watchCard9, watchCard10
            ,watchCard11,watchCard12, watchCard13, watchCard14, watchCard15
            ,watchCard16, watchCard17, watchCard18, watchCard19, watchCard20
            ,watchCard21,watchCard22, watchCard23, watchCard24, watchCard25
            ,watchCard26, watchCard27, watchCard28, watchCard29, watchCard30
            ,watchCard31,watchCard32, watchCard33, watchCard34, watchCard35
            ,watchCard36, watchCard37, watchCard38, watchCard39, watchCard40;
    /**
     * Overlays bound to R.id.hide1 to R.id.hide40. This code only ever sets them VISIBLE, either
     * on startup from a stored flag of 1 or on the first tap of the matching card.
     */
    public LinearLayout hideLayout1,hideLayout2, hideLayout3, hideLayout4, hideLayout5
            , hideLayout6, hideLayout7, hideLayout8, hideLayout9, hideLayout10
            , hideLayout11, hideLayout12, hideLayout13, hideLayout14, hideLayout15
            , hideLayout16, hideLayout17, hideLayout18, hideLayout19, hideLayout20
            , hideLayout21, hideLayout22, hideLayout23, hideLayout24, hideLayout25
            , hideLayout26, hideLayout27, hideLayout28, hideLayout29, hideLayout30
            , hideLayout31, hideLayout32, hideLayout33, hideLayout34, hideLayout35
            , hideLayout36, hideLayout37, hideLayout38, hideLayout39, hideLayout40;
    /**
     * Holds the most recent loading dialog; every card tap replaces it, and closeLoading dismisses
     * whichever dialog is stored here when it runs.
     */
    public ProgressDialog loadingDialog;
    /**
     * In-memory copy of the "left" preference, read once in onCreate and decremented by every
     * first tap of any card; each listener writes the new value back under "left".
     */
    public int remain;
    /**
     * Shared by all forty card listeners and posted with a 1000 ms delay, so each loading dialog
     * stays on screen for about one second.
     */
    public final Runnable closeLoading = new Runnable() {
        @Override
        public void run() {
            // Dismisses through the field rather than a captured dialog, so it closes the dialog
            // that the latest tap created.
            loadingDialog.dismiss();
        }
    };
    /**
     * Sets up the screen in a fixed order: views, balance, then the daily reset, then restored
     * overlays, the limit alert and the listeners. The reset has to come before the "loadN" flags
     * are read, otherwise slots used on an earlier day would reappear as used.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to contain every id looked up below; findViewById returns null for a
        // missing id, and the later setOnClickListener calls on that card would then throw.
        setContentView(R.layout.newwheel_activity_earn);
        toolb = findViewById(R.id.toolb);
        toolb.setNavigationIcon(R.drawable.back);
        // The toolbar back arrow starts NewWheel_MainActivity without finishing this activity, so
        // this screen stays underneath it on the back stack.
        toolb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(NewWheel_EarnActivity.this, NewWheel_MainActivity.class);
                startActivity(i1);
            }
        });
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        rupeetext = findViewById(R.id.rupee1);
        cointext = findViewById(R.id.coin1);
        try {
            // Builds the database helper with this activity as its context; it is used only for
            // this one read of the total.
            TransactionDatabase db = new TransactionDatabase(this);
            coindata = db.getTotalAmount();
            // Double.valueOf throws for null or non-numeric text, and the empty catch below then
            // skips every remaining step in the block, so both text views keep whatever the layout
            // gave them.
            coinvalue = Double.valueOf(coindata);
            if (coindata != null) {
                // Shows the raw total right away when it is non-null; the same text is set again
                // after the conversion below.
                cointext.setText(coindata);
            }
            // Worked example: a total of "800" gives a = 500 × 800 = 400000 and rui = 400000 /
            // 20000 = 20.0, which is displayed as "20.0".
            Double a = 500*coinvalue;
            Double rui = a/20000;
            // String concatenation turns the total and the Double into text; Double's toString
            // keeps at least one decimal place, so 20 shows as "20.0".
            cointext.setText(""+ coindata);
            rupeetext.setText(""+rui);
            // Logs the total at error level under the tag "incom" every time the screen is
            // created.
            Log.e("incom", "onCreate: "+coindata );
        }catch (Exception e){}
        // Cards and overlays are bound in blocks of ten, each block of cards followed by its
        // overlays; the numbering of field and id always match.
        watchCard1 = findViewById(R.id.watch1);
        watchCard2 = findViewById(R.id.watch2);
        watchCard3 = findViewById(R.id.watch3);
        watchCard4 = findViewById(R.id.watch4);
        watchCard5 = findViewById(R.id.watch5);
        watchCard6 = findViewById(R.id.watch6);
        watchCard7 = findViewById(R.id.watch7);
        watchCard8 = findViewById(R.id.watch8);
        watchCard9 = findViewById(R.id.watch9);
        watchCard10 = findViewById(R.id.watch10);

        hideLayout1 = findViewById(R.id.hide1);
        hideLayout2 = findViewById(R.id.hide2);
        hideLayout3 = findViewById(R.id.hide3);
        hideLayout4 = findViewById(R.id.hide4);
        hideLayout5 = findViewById(R.id.hide5);
        hideLayout6 = findViewById(R.id.hide6);
        hideLayout7 = findViewById(R.id.hide7);
        hideLayout8 = findViewById(R.id.hide8);
        hideLayout9 = findViewById(R.id.hide9);
        hideLayout10 = findViewById(R.id.hide10);

        watchCard11 = findViewById(R.id.watch11);
        watchCard12 = findViewById(R.id.watch12);
        watchCard13 = findViewById(R.id.watch13);
        watchCard14 = findViewById(R.id.watch14);
        watchCard15 = findViewById(R.id.watch15);
        watchCard16 = findViewById(R.id.watch16);
        watchCard17 = findViewById(R.id.watch17);
        watchCard18 = findViewById(R.id.watch18);
        watchCard19 = findViewById(R.id.watch19);
        watchCard20 = findViewById(R.id.watch20);

        hideLayout11 = findViewById(R.id.hide11);
        hideLayout12 = findViewById(R.id.hide12);
        hideLayout13 = findViewById(R.id.hide13);
        hideLayout14 = findViewById(R.id.hide14);
        hideLayout15 = findViewById(R.id.hide15);
        hideLayout16 = findViewById(R.id.hide16);
        hideLayout17 = findViewById(R.id.hide17);
        hideLayout18 = findViewById(R.id.hide18);
        hideLayout19 = findViewById(R.id.hide19);
        hideLayout20 = findViewById(R.id.hide20);

        watchCard21 = findViewById(R.id.watch21);
        watchCard22 = findViewById(R.id.watch22);
        watchCard23 = findViewById(R.id.watch23);
        watchCard24 = findViewById(R.id.watch24);
        watchCard25 = findViewById(R.id.watch25);
        watchCard26 = findViewById(R.id.watch26);
        watchCard27 = findViewById(R.id.watch27);
        watchCard28 = findViewById(R.id.watch28);
        watchCard29 = findViewById(R.id.watch29);
        watchCard30 = findViewById(R.id.watch30);

        hideLayout21 = findViewById(R.id.hide21);
        hideLayout22 = findViewById(R.id.hide22);
        hideLayout23 = findViewById(R.id.hide23);
        hideLayout24 = findViewById(R.id.hide24);
        hideLayout25 = findViewById(R.id.hide25);
        hideLayout26 = findViewById(R.id.hide26);
        hideLayout27 = findViewById(R.id.hide27);
        hideLayout28 = findViewById(R.id.hide28);
        hideLayout29 = findViewById(R.id.hide29);
        hideLayout30 = findViewById(R.id.hide30);

        watchCard31 = findViewById(R.id.watch31);
        watchCard32 = findViewById(R.id.watch32);
        watchCard33 = findViewById(R.id.watch33);
        watchCard34 = findViewById(R.id.watch34);
        watchCard35 = findViewById(R.id.watch35);
        watchCard36 = findViewById(R.id.watch36);
        watchCard37 = findViewById(R.id.watch37);
        watchCard38 = findViewById(R.id.watch38);
        watchCard39 = findViewById(R.id.watch39);
        watchCard40 = findViewById(R.id.watch40);

        hideLayout31 = findViewById(R.id.hide31);
        hideLayout32 = findViewById(R.id.hide32);
        hideLayout33 = findViewById(R.id.hide33);
        hideLayout34 = findViewById(R.id.hide34);
        hideLayout35 = findViewById(R.id.hide35);
        hideLayout36 = findViewById(R.id.hide36);
        hideLayout37 = findViewById(R.id.hide37);
        hideLayout38 = findViewById(R.id.hide38);
        hideLayout39 = findViewById(R.id.hide39);
        hideLayout40 = findViewById(R.id.hide40);


        // Both objects are final because all forty anonymous listeners capture them; they share
        // one editor, and each listener commits its own writes.
        final SharedPreferences prefs = getSharedPreferences("mypref5", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // The pattern has day, month and year only, so the reset below happens at most once per
        // calendar day in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDate = sdf.format(new Date());

        // "Aa" is the value returned when no date has been stored yet, for example on the first
        // run after install or after the app data is cleared.
        String restoredText = prefs.getString("date", "Aa");

        // Seeds the file with today's date, a limit of 40 and all forty slot flags at 0; apply
        // updates the in-memory values at once and writes to disk in the background.
        if (restoredText == "Aa") {
            editor.putString("date", currentDate);
            editor.putInt("left", 40);
            editor.putInt("load1", 0);
            editor.putInt("load2", 0);
            editor.putInt("load3", 0);
            editor.putInt("load4", 0);
            editor.putInt("load5", 0);
            editor.putInt("load6", 0);
            editor.putInt("load7", 0);
            editor.putInt("load8", 0);
            editor.putInt("load9", 0);
            editor.putInt("load10", 0);
            editor.putInt("load11", 0);
            editor.putInt("load12", 0);
            editor.putInt("load13", 0);
            editor.putInt("load14", 0);
            editor.putInt("load15", 0);
            editor.putInt("load16", 0);
            editor.putInt("load17", 0);
            editor.putInt("load18", 0);
            editor.putInt("load19", 0);
            editor.putInt("load20", 0);
            editor.putInt("load21", 0);
            editor.putInt("load22", 0);
            editor.putInt("load23", 0);
            editor.putInt("load24", 0);
            editor.putInt("load25", 0);
            editor.putInt("load26", 0);
            editor.putInt("load27", 0);
            editor.putInt("load28", 0);
            editor.putInt("load29", 0);
            editor.putInt("load30", 0);
            editor.putInt("load31", 0);
            editor.putInt("load32", 0);
            editor.putInt("load33", 0);
            editor.putInt("load34", 0);
            editor.putInt("load35", 0);
            editor.putInt("load36", 0);
            editor.putInt("load37", 0);
            editor.putInt("load38", 0);
            editor.putInt("load39", 0);
            editor.putInt("load40", 0);
            editor.apply();

        }

        // A new day resets the watch limit and all watched slots
        if (!restoredText.equals(currentDate)) {
            // On a first run the stored value is "Aa", which never equals a formatted date, so
            // this branch runs as well and writes the same values again. commit writes
            // synchronously, and the prefs reads below see the new values either way.
            editor.putString("date", currentDate);
            editor.putInt("left", 40);
            editor.putString("date", currentDate);
            editor.putInt("left", 40);
            editor.putInt("load1", 0);
            editor.putInt("load2", 0);
            editor.putInt("load3", 0);
            editor.putInt("load4", 0);
            editor.putInt("load5", 0);
            editor.putInt("load6", 0);
            editor.putInt("load7", 0);
            editor.putInt("load8", 0);
            editor.putInt("load9", 0);
            editor.putInt("load10", 0);
            editor.putInt("load11", 0);
            editor.putInt("load12", 0);
            editor.putInt("load13", 0);
            editor.putInt("load14", 0);
            editor.putInt("load15", 0);
            editor.putInt("load16", 0);
            editor.putInt("load17", 0);
            editor.putInt("load18", 0);
            editor.putInt("load19", 0);
            editor.putInt("load20", 0);
            editor.putInt("load21", 0);
            editor.putInt("load22", 0);
            editor.putInt("load23", 0);
            editor.putInt("load24", 0);
            editor.putInt("load25", 0);
            editor.putInt("load26", 0);
            editor.putInt("load27", 0);
            editor.putInt("load28", 0);
            editor.putInt("load29", 0);
            editor.putInt("load30", 0);
            editor.putInt("load31", 0);
            editor.putInt("load32", 0);
            editor.putInt("load33", 0);
            editor.putInt("load34", 0);
            editor.putInt("load35", 0);
            editor.putInt("load36", 0);
            editor.putInt("load37", 0);
            editor.putInt("load38", 0);
            editor.putInt("load39", 0);
            editor.putInt("load40", 0);
            editor.commit();
        }

        // Restores the used-slot overlays from the stored flags; after a reset every flag is 0, so
        // nothing is shown on the first open of a new day.
        if (prefs.getInt("load1", 0) == 1) {
            hideLayout1.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load2", 0) == 1) {
            hideLayout2.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load3", 0) == 1) {
            hideLayout3.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load4", 0) == 1) {
            hideLayout4.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load5", 0) == 1) {
            hideLayout5.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load6", 0) == 1) {
            hideLayout6.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load7", 0) == 1) {
            hideLayout7.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load8", 0) == 1) {
            hideLayout8.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load9", 0) == 1) {
            hideLayout9.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load10", 0) == 1) {
            hideLayout10.setVisibility(View.VISIBLE);
        }


        // Same restore for slots 11 to 20; a flag of 1 is written only by the matching card's
        // click listener.
        if (prefs.getInt("load11", 0) == 1) {
            hideLayout11.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load12", 0) == 1) {
            hideLayout12.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load13", 0) == 1) {
            hideLayout13.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load14", 0) == 1) {
            hideLayout14.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load15", 0) == 1) {
            hideLayout15.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load16", 0) == 1) {
            hideLayout16.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load17", 0) == 1) {
            hideLayout17.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load18", 0) == 1) {
            hideLayout18.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load19", 0) == 1) {
            hideLayout19.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load20", 0) == 1) {
            hideLayout20.setVisibility(View.VISIBLE);
        }


        // Slots 21 to 30: the overlay stays visible for the rest of the day because this code
        // never hides it again.
        if (prefs.getInt("load21", 0) == 1) {
            hideLayout21.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load22", 0) == 1) {
            hideLayout22.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load23", 0) == 1) {
            hideLayout23.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load24", 0) == 1) {
            hideLayout24.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load25", 0) == 1) {
            hideLayout25.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load26", 0) == 1) {
            hideLayout26.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load27", 0) == 1) {
            hideLayout27.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load28", 0) == 1) {
            hideLayout28.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load29", 0) == 1) {
            hideLayout29.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load30", 0) == 1) {
            hideLayout30.setVisibility(View.VISIBLE);
        }

        // Slots 31 to 40, the last block; after this every overlay matches its stored flag.
        if (prefs.getInt("load31", 0) == 1) {
            hideLayout31.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load32", 0) == 1) {
            hideLayout32.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load33", 0) == 1) {
            hideLayout33.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load34", 0) == 1) {
            hideLayout34.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load35", 0) == 1) {
            hideLayout35.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load36", 0) == 1) {
            hideLayout36.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load37", 0) == 1) {
            hideLayout37.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load38", 0) == 1) {
            hideLayout38.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load39", 0) == 1) {
            hideLayout39.setVisibility(View.VISIBLE);
        }
        if (prefs.getInt("load40", 0) == 1) {
            hideLayout40.setVisibility(View.VISIBLE);
        }
        // The -1 default applies only when "left" was never written; both reset branches write 40
        // first, and each first tap of a card writes one less. Example: forty first taps in one
        // day take it from 40 down to 0.
        remain = prefs.getInt("left", -1);
        // Only exactly 0 raises the alert, so a count of 1 still lets the screen open normally.
        if (remain == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            // A non-cancelable dialog cannot be dismissed with the back key or a touch outside, so
            // the button is the only way out.
            builder.setCancelable(false);
            // The button starts NewWheel_MainActivity; AlertDialog dismisses itself when one of
            // its buttons is pressed.
            DialogInterface.OnClickListener ck = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i1=new Intent(NewWheel_EarnActivity.this, NewWheel_MainActivity.class);
                    startActivity(i1);
                }
            };
            // Registered as the negative button, but its label is "OK" and it is the only button
            // the dialog has.
            builder.setNegativeButton("OK", ck);
            builder.setMessage("Today Your Watch Limit Is Over , Better Luck Tomorrow.");
            builder.show();
        }

        // Slot 1. The guard reads "load1" from prefs at the moment of the tap, not from a cached
        // value, so once the commit below has run a second tap on this card does nothing. Trace on
        // a fresh day: remain 40, tap, overlay shown, remain 39, "left" 39, "load1" 1.
        watchCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (prefs.getInt("load1", 0) != 1) {

                    hideLayout1.setVisibility(View.VISIBLE);
                    // remain is one field shared by all forty listeners, so it counts first taps
                    // across every card in the order they happen, not per slot.
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load1", 1);
                    // commit writes both keys synchronously before the dialog appears, so the slot
                    // stays marked even if the activity closes during the one-second wait.
                    editor.commit();
                    // The static show call creates and displays the dialog with this title and
                    // message; its last two arguments make it determinate and not cancelable. The
                    // result replaces any dialog loadingDialog held before.
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    // The Handler is created on the UI thread inside onClick, so it posts to the
                    // main looper, and closeLoading runs there about 1000 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 2 follows the same steps with "load2" and hideLayout2; as the second card tapped on
        // a new day it takes remain from 39 to 38.
        watchCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (prefs.getInt("load2", 0) != 1) {

                    hideLayout2.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load2", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 3: if "load3" is already 1, for instance because this card was tapped earlier today
        // and the screen was reopened, the tap changes nothing and no dialog appears.
        watchCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load3", 0) != 1) {
                    hideLayout3.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load3", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 4: "left" and "load4" go into the shared editor and are written by the one commit,
        // so they are stored together.
        watchCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load4", 0) != 1) {
                    hideLayout4.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load4", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 5: the overlay appears before the loading dialog, so the card is already marked
        // when the dialog closes.
        watchCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load5", 0) != 1) {
                    hideLayout5.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load5", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 6: the decrement uses the in-memory remain, not a fresh read of "left", so writes
        // made to "left" elsewhere while this screen is open are not seen here.
        watchCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load6", 0) != 1) {
                    hideLayout6.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load6", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 7: the one-second dialog uses closeLoading; nothing else in this listener runs
        // after the dialog closes.
        watchCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load7", 0) != 1) {
                    hideLayout7.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load7", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 8: the only state this tap changes is hideLayout8, remain, "left" and "load8", plus
        // the temporary dialog.
        watchCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load8", 0) != 1) {
                    hideLayout8.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load8", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 9: after a daily reset "load9" is 0 again, so this card can be used once more on
        // the new day.
        watchCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load9", 0) != 1) {
                    hideLayout9.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load9", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 10 closes the first block of ten; its key "load10" is one of the forty cleared by
        // both reset branches.
        watchCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load10", 0) != 1) {
                    hideLayout10.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load10", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 11 starts the second block; it shares the same editor, counter and dialog field as
        // the first ten.
        watchCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load11", 0) != 1) {
                    hideLayout11.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load11", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 12: tapping it as the twelfth card of the day would take remain from 29 to 28 and
        // store 28 under "left".
        watchCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load12", 0) != 1) {
                    hideLayout12.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load12", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 13: the flag check and the write use the same key, "load13"; they have to match, or
        // the card could be counted on every tap.
        watchCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load13", 0) != 1) {
                    hideLayout13.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load13", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 14: because the guard re-reads prefs, flags set before a restart of the activity
        // are respected without any extra state.
        watchCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load14", 0) != 1) {
                    hideLayout14.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load14", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 15: "left" is stored as an int; every first tap of a card lowers it by exactly one.
        watchCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load15", 0) != 1) {
                    hideLayout15.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load15", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 16: the dialog is created with ProgressDialog.show, whose cancelable argument is
        // false, so the back key does not close it before closeLoading runs.
        watchCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load16", 0) != 1) {
                    hideLayout16.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load16", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 17: the Handler is a local object; the posted Runnable still runs after onClick
        // returns because the main looper holds the message.
        watchCard17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load17", 0) != 1) {
                    hideLayout17.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load17", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 18: the same closeLoading instance is posted by every card, so the dialog delay has
        // to be changed only in the listeners' postDelayed calls.
        watchCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load18", 0) != 1) {
                    hideLayout18.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load18", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 19: a tap shows hideLayout19 at once, and onCreate shows it again on the next open
        // because "load19" is now 1.
        watchCard19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load19", 0) != 1) {
                    hideLayout19.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load19", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 20 ends the second block; after twenty first taps on a fresh day remain is 20.
        watchCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load20", 0) != 1) {
                    hideLayout20.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load20", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 21 opens the third block; same pattern with "load21" and hideLayout21.
        watchCard21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load21", 0) != 1) {
                    hideLayout21.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load21", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 22: if the app is killed after the commit but before the dialog closes, the slot
        // still counts as used when the screen is next opened.
        watchCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load22", 0) != 1) {
                    hideLayout22.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load22", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 23: "left" and "load23" are stored in the "mypref5" file opened in onCreate, with
        // MODE_PRIVATE access.
        watchCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load23", 0) != 1) {
                    hideLayout23.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load23", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 24: the guard compares with != 1, so any stored value other than 1, including the
        // default 0, lets the tap through.
        watchCard24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load24", 0) != 1) {
                    hideLayout24.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load24", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 25: when this is the twenty-fifth first tap of a fresh day, remain goes from 16 to
        // 15.
        watchCard25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load25", 0) != 1) {
                    hideLayout25.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load25", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 26: setProgress(0) with max 100 only sets the bar's position; nothing advances it
        // before the dialog is dismissed.
        watchCard26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load26", 0) != 1) {
                    hideLayout26.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load26", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 27: the decrement and both writes happen before the dialog is built, so state is
        // updated even if showing the dialog fails.
        watchCard27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load27", 0) != 1) {
                    hideLayout27.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load27", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 28: the card itself stays clickable after use; repeat taps are blocked only by the
        // "load28" check.
        watchCard28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load28", 0) != 1) {
                    hideLayout28.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load28", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 29: a reset on a new day clears "load29", but hideLayout29 stays as it is until the
        // activity is created again.
        watchCard29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load29", 0) != 1) {
                    hideLayout29.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load29", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 30 ends the third block; thirty first taps on a fresh day leave remain at 10.
        watchCard30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load30", 0) != 1) {
                    hideLayout30.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load30", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });


        // Slot 31 begins the last block of ten, with the same pattern under "load31" and
        // hideLayout31.
        watchCard31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load31", 0) != 1) {
                    hideLayout31.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load31", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 32: loadingDialog is overwritten here, so closeLoading from an earlier tap would
        // dismiss this newer dialog if both were pending.
        watchCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load32", 0) != 1) {
                    hideLayout32.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load32", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 33: uses the commit result only as a side effect; the boolean it returns is not
        // checked.
        watchCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load33", 0) != 1) {
                    hideLayout33.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load33", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 34: a tap here after all other thirty-nine slots were used brings remain to 0, and
        // the next open of the screen then shows the limit alert.
        watchCard34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load34", 0) != 1) {
                    hideLayout34.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load34", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 35: the pairing of watchCard35, hideLayout35 and "load35" must be kept when cards
        // are added or renumbered.
        watchCard35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load35", 0) != 1) {
                    hideLayout35.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load35", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 36: the indeterminate flag is false, so the dialog shows a horizontal-style
        // progress value, here fixed at 0 of 100.
        watchCard36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load36", 0) != 1) {
                    hideLayout36.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load36", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 37: no coins are added by this listener; it changes only the slot flag, the counter
        // and the dialog.
        watchCard37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load37", 0) != 1) {
                    hideLayout37.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load37", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 38: the flag is read through prefs and written through the shared editor, and both
        // go to the same preferences file.
        watchCard38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load38", 0) != 1) {
                    hideLayout38.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load38", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

        // Slot 39: as with every card, a first tap costs one from remain regardless of which card
        // it is.
        watchCard39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load39", 0) != 1) {
                    hideLayout39.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load39", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });
        // Slot 40, the last card; forty first taps on a fresh day take remain from 40 to 0,
        // matching the limit written by the reset.
        watchCard40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getInt("load40", 0) != 1) {
                    hideLayout40.setVisibility(View.VISIBLE);
                    remain--;
                    editor.putInt("left", remain);
                    editor.putInt("load40", 1);
                    editor.commit();
                    loadingDialog = ProgressDialog.show(NewWheel_EarnActivity.this, "AdLoding...", "Please Wait Ad Is Loding...", false, false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setMax(100);
                    loadingDialog.setProgress(0);
                    loadingDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(closeLoading, 1000);
                }
            }

        });

    }

    /**
     * Starts NewWheel_MainActivity instead of calling super, so the back key never finishes this
     * activity; it stays on the back stack under the new screen.
     */
    @Override
    public void onBackPressed() {
        Intent i1=new Intent(NewWheel_EarnActivity.this, NewWheel_MainActivity.class);
        startActivity(i1);

    }


}
