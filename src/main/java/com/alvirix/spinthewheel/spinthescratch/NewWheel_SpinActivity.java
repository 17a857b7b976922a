/*
 * Runs the daily wheel-spin screen. onCreate loads the ads, resets the "mypref1" allowance to 15
 * when the date changes, and fills the wheel from R.array.dummy. Each press of the spin card
 * spends one spin, persists the count and drives the wheel with a new WheelSpinTimer.
 * SpinFinishListener is the wheel's rotation listener and links it back to this activity.
 * onDestroy cancels any running timer and destroys both ads.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.wheel.WheelSpinTimer;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewWheel_SpinActivity extends AppCompatActivity {

    public SpinningWheelView wheelView;
    /**
     * Static, so it outlives a single instance; onCreate reloads it from preferences each time.
     */
    public static int spinsLeft;
    public InterstitialAd interstitialAd;
    public String rewardMessage;
    public AdView adView;

    /**
     * The rotation listener the spin screen hands its wheel; app.wheel.WheelSpinTimer reads the
     * screen from it when the wheel stops.
     */
    public static class SpinFinishListener implements SpinningWheelView.a_2<String> {
        public final NewWheel_SpinActivity activity;

        public SpinFinishListener(NewWheel_SpinActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the main screen without finishing this one.
        startActivity(new Intent(NewWheel_SpinActivity.this, NewWheel_MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // All setup sits in one try block: a missing resource stops the rest of onCreate, leaving
        // later views without items or listeners, and only a stack trace is printed.
        try {

            setContentView(R.layout.newwheel_activity_spin);
            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.main_color));
            }


            interstitialAd = new InterstitialAd(NewWheel_SpinActivity.this, getResources().getString(R.string.fb_inter));

            interstitialAd.loadAd();

            adView = new AdView(this,getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            // Request an ad
            adView.loadAd();

            // Applies the same daily reset, with 15 spins stored under "left" in "mypref1".
            SharedPreferences pref = getSharedPreferences("mypref1", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

            String presentDate = pref.getString("date", "Aa");

            if (presentDate.equals("Aa")){
                editor.putString("date", currentDate);
                editor.putInt("left", 15);
                editor.apply();
            }

            if (!presentDate.equals(currentDate)){
                editor.putString("date", currentDate);
                editor.putInt("left", 15);
                editor.commit();
            }

            spinsLeft = pref.getInt("left", -1);


            TextView left = findViewById(R.id.left);
            left.setText(""+String.valueOf(spinsLeft));

            wheelView = findViewById(R.id.wheel);
            CardView btnSpin = findViewById(R.id.rotate);

            wheelView.setItems(R.array.dummy);


            wheelView.setEnabled(false);

            wheelView.setOnRotationListener(new SpinFinishListener(this));

            btnSpin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At zero the press only shows the limit alert, and the wheel does not move.
                    if (spinsLeft==0){
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_SpinActivity.this);
                        builder.setTitle("Alert");
                        builder.setMessage("Today Your Spin Limit Is Over , Better Luck Tomorrow.");
                        builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }else {
                        // The spin is spent and committed before the wheel starts, so leaving
                        // mid-spin still counts it; for example, 15 becomes 14. The editor
                        // captured from onCreate can be reused, since commit only flushes its
                        // pending changes.
                        spinsLeft = spinsLeft-1;
                        editor.putInt("left", spinsLeft);
                        editor.commit();

                        left.setText(""+String.valueOf(spinsLeft));

                        // start the wheel rotation: 5 s countdown ticking every 40 ms, max angle 50
                        wheelView.s = true;
                        wheelView.t = true;
                        // A timer left from an earlier spin is cancelled before the new one is
                        // stored, so only one countdown drives the wheel.
                        CountDownTimer runningTimer = wheelView.j;
                        if (runningTimer != null) {
                            runningTimer.cancel();
                        }
                        // Ticking every 40 ms over 5000 ms gives about 125 ticks for one spin.
                        WheelSpinTimer spinTimer = new WheelSpinTimer(5000L, 40L);
                        spinTimer.maxSpeed = 50.0F;
                        spinTimer.wheelView = wheelView;
                        // The timer is stored on the wheel so that the next press and onDestroy
                        // can cancel it.
                        wheelView.j = spinTimer;
                        spinTimer.start();
                    }



                }
            });
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }



        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from ticking on the wheel after the screen is gone.
        if (wheelView != null && wheelView.j != null) {
            wheelView.j.cancel();
        }
        // Both ads are released here, each guarded against a create that failed before they were
        // built.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }
}
