/*
 * Runs one scratch-card round for each instance of this activity. onCreate loads the ads, resets
 * the daily allowance, picks a random prize string from prizeValues, and sets it as the
 * ScratchTextView's hidden text. When the card is revealed, ScratchActivityDialogOwner spends one
 * scratch, saves the prize to TransactionDatabase and shows a reward dialog. The static
 * scratchesLeft links the two: onCreate loads it from the "left" key of "mypref2", and the reveal
 * decrements it and writes it back under the same key. The retry card restarts the activity, which
 * draws a new prize.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.util.text.StringBuilderFactory;

import c.g.a.a.ScratchAdLoadClickListener;
import c.g.a.a.ScratchDialogExitListener;
import c.g.a.a.ScratchDialogLeaveListener;
import c.g.a.a.TransactionDatabase;

import com.cooltechworks.views.ScratchTextView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class NewWheel_ScratchActivity extends AppCompatActivity {

    /**
     * Shared by every instance of this screen; onCreate reloads it from preferences, so the stored
     * value is what carries over between visits.
     */
    public static int scratchesLeft;
    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;
    public AdView bannerAd;
    public CardView retryCard;
    /**
     * Holds 320 entries, a repeated block of small integer strings. onCreate indexes it with
     * nextInt(320), which can reach every entry. The reveal parses the chosen entry with
     * Integer.parseInt, so each entry must be a plain decimal integer.
     */
    public String[] prizeValues = {"10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100", "10", "20", "5", "25", "15", "21", "30", "15" ,"10", "20", "5", "25", "15", "21", "30", "15" ,
            "10", "20", "5", "25", "15", "21", "50", "100"};
    /**
     * Text of the card that was just revealed; it is saved as the transaction amount and then
     * reused in the reward message.
     */
    public String savedText;

    /**
     * The scratch card's reveal: with a scratch left it counts one down, saves the prize and shows
     * the reward; with none left it shows the limit alert.
     */
    public static class ScratchActivityDialogOwner implements ScratchTextView.a_2 {
        public final NewWheel_ScratchActivity activity;

        public ScratchActivityDialogOwner(NewWheel_ScratchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(ScratchTextView view) {
            // At zero the method returns after showing the alert, before touching the count, the
            // database or the sound; both buttons get listeners built from this owner.
            if (scratchesLeft == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Alert");
                builder.setCancelable(false);
                builder.setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
                builder.setPositiveButton("OK", new ScratchDialogExitListener(this));
                builder.setNegativeButton("Cancel", new ScratchDialogLeaveListener(this));
                builder.show();
                return;
            }
            // The count drops first and is then committed synchronously to "mypref2"/"left", so
            // reopening the screen on the same day reloads the lower value; for example, 15
            // becomes 14, and the label shows 14.
            scratchesLeft = scratchesLeft - 1;
            activity.getSharedPreferences("mypref2", Context.MODE_PRIVATE).edit().putInt("left", scratchesLeft).commit();
            ((TextView) activity.findViewById(R.id.left)).setText(String.valueOf(scratchesLeft));
            // The card text was set from prizeValues in onCreate and is stored as an integer
            // amount under the "Scratch" label.
            activity.savedText = view.getText().toString();
            new TransactionDatabase(activity).saveTransaction("Scratch", Integer.parseInt(activity.savedText));
            // The player releases itself when playback ends, so this code never has to keep a
            // reference to it.
            MediaPlayer rewardSound = MediaPlayer.create(activity, R.raw.reward);
            rewardSound.setOnCompletionListener(MediaPlayer::release);
            rewardSound.start();
            // The dialog is non-cancellable, so back presses and outside taps cannot close it; its
            // OK button's handler receives both the activity and this dialog.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_congratulation);
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.textcongo)).setText(StringBuilderFactory.concatThree("You Won ", activity.savedText, " Coin"));
            dialog.findViewById(R.id.ok).setOnClickListener(new ScratchAdLoadClickListener(activity, dialog));
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the main screen without finishing this one.
        startActivity(new Intent(NewWheel_ScratchActivity.this, NewWheel_MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newwheel_activity_scratch);

        adContainer = findViewById(R.id.linearAds_scrtch);

        // getActiveNetworkInfo returns null when offline, so the chained call throws, and the
        // catch treats any failure as offline.
        boolean isOnline = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            isOnline = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            isOnline = false;
        }
        // The banner is added only when online and only while the container is still empty, so a
        // second banner is never stacked into it.
        if (isOnline&&adContainer.getChildCount() <= 0)
        {
            bannerAd = new AdView(this,getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
        }

        // The interstitial is created and loaded on every create, whatever network state was found
        // above.
        interstitialAd = new InterstitialAd(NewWheel_ScratchActivity.this, getResources().getString(R.string.fb_inter));

        interstitialAd.loadAd();


        // Applies the same daily reset as the other screens, with 15 scratches stored under "left"
        // in "mypref2".
        SharedPreferences pref2 = getSharedPreferences("mypref2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = pref2.edit();
        String currentDate2 = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        String presentDate2 = pref2.getString("date", "Aa");

        if (presentDate2.equals("Aa")){
            editor2.putString("date", currentDate2);
            editor2.putInt("left", 15);
            editor2.apply();
        }

        if (!presentDate2.equals(currentDate2)){
            editor2.putString("date", currentDate2);
            editor2.putInt("left", 15);
            editor2.commit();
        }

        // The -1 default applies only if "left" is missing. At 0, an OK-only alert sends the user
        // back to the main screen, but the card below is still set up, and the reveal listener
        // repeats the zero check.
        scratchesLeft = pref2.getInt("left", -1);
        if (scratchesLeft==0){
            AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_ScratchActivity.this);
            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(NewWheel_ScratchActivity.this, NewWheel_MainActivity.class));
                }
            });

            builder.setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
            builder.show();
        }

        TextView left = findViewById(R.id.left);
        left.setText(""+String.valueOf(scratchesLeft));

        Random rand = new Random();

        // The index runs from 0 to 319, one for each entry of prizeValues.
        final int random = rand.nextInt(320);
        final ScratchTextView scratchCard=findViewById(R.id.aaaaaaa);


        scratchCard.setText(prizeValues[random]);
        scratchCard.setRevealListener(new ScratchActivityDialogOwner(this));

        retryCard = findViewById(R.id.retry);

        retryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry starts a fresh instance with a new random prize and finishes this one, so
                // retries do not pile up on the back stack; the scratch count is not touched here.
                startActivity(new Intent(NewWheel_ScratchActivity.this, NewWheel_ScratchActivity.class));
                finish();
            }
        });


    }
}
