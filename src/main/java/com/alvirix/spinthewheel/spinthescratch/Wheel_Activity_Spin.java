/*
 * Runs a prize wheel screen: a tap on the spin button, when spins remain and the time label reads
 * zero, rotates the wheel image by a random angle over seven seconds, and the animation listener
 * maps the stop angle to one of twelve values, decrements the stored spin count and shows a win
 * dialog. When spins run out, a non-cancelable dialog offers a rewarded video, which the static
 * loadRewardedVideo loads and a delayed task on the shared handler shows later. The fields
 * spinning, startAngle and targetAngle carry state from one tap to the next, and spinning blocks
 * the back button mid-spin. A running win count lives in private preferences and is incremented
 * after each win dialog. onDestroy clears the handler and destroys the ads.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.AppHelper;
import c.g.a.a.SpinButtonClickListener;
import c.g.a.a.SpinRewardedAdListener;
import c.g.a.a.SpinRewardedAdShower;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

import java.util.Random;

public class Wheel_Activity_Spin extends AppCompatActivity {
    /**
     * Shared by all instances; picks the random stop angle of each spin.
     */
    public static final Random random = new Random();
    /**
     * Index i covers the 30-degree band from 15*(2i+1) up to 15*(2i+3) of the reduced stop angle,
     * so "02" covers 15..44 and "01" covers 345..374; angles 1..14 fall in no band.
     */
    public static final String[] wheelValues = {"02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "01"};
    public static TextView timeLeftText;
    public Activity activity;
    public ImageView spinButton;

    public TextView spinsLeftText;

    public AdView adView;
    public RewardedVideoAd rewardedVideoAd;
    public InterstitialAd interstitialAd;
    public static Dialog currentDialog = null;
    /**
     * True from animation start to animation end; onBackPressed ignores back presses while it is
     * set.
     */
    public boolean spinning = false;
    /**
     * Final rotation of the last spin in degrees, between 7000 and 7359 once a spin has run; its
     * remainder mod 360 becomes the next start angle.
     */
    public int targetAngle = 0;

    public int startAngle = 0;
    /**
     * Prize of the last spin, from 1 to 12.
     */
    public int winner;

    /**
     * Mirrors the int stored under "iii" in the "reqflow" preferences; onCreate loads it and
     * showWinDialog writes it back.
     */
    public int winCount = 0;

    /**
     * Holds the delayed rewarded-ad task posted by loadRewardedVideo; onDestroy clears it.
     */
    public final Handler handler = new Handler();


    @Override
    public void onBackPressed() {

        // Back navigation only happens when no spin animation is running.
        if (!spinning)
            ExitHelper.goBack();

    }


    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network; the resulting
        // NullPointerException, like any other failure, lands in the catch and reports no network.
        try {
            return ((ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel_spin_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        // Restores the win counter from private preferences, 0 on first run.
        winCount = getSharedPreferences("reqflow", Context.MODE_PRIVATE).getInt("iii", 0);

        // The banner is created only when a network is reported, so adView stays null otherwise
        // and onDestroy skips it.
        if (isNetworkAvailable()) {

            adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = findViewById(R.id.banner_spinn);

            adContainer.addView(adView);

            adView.loadAd();
        }

        AppHelper.setupToolbar(activity, getResources().getString(R.string.luckySpinner));

        image = findViewById(R.id.free_imgWheel);
        spinButton = findViewById(R.id.tapspin);
        spinsLeftText = findViewById(R.id.free_tvSpinLeft);
        timeLeftText = findViewById(R.id.free_tvTimeLeft);

        spinsLeftText.setText("Spin Left : " + AppHelper.getSpinCount());

        timeLeftText.setText("Time Left : 00");

        // A red background with white text marks zero spins; the spin-end handler applies the same
        // red style when the count reaches zero.
        if (AppHelper.getSpinCount().equals("0")) {

            spinsLeftText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            spinsLeftText.setTextColor(getResources().getColor(R.color.white));

        } else {

            spinsLeftText.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            spinsLeftText.setTextColor(getResources().getColor(R.color.black));

        }

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.playBounceAnimation(spinButton);

                // A spin proceeds only while the label reads exactly "Time Left : 00", the value
                // set in onCreate; any other text yields a wait dialog.
                if (!timeLeftText.getText().toString().matches("Time Left : 00")) {

                    AppHelper.showWinDialog(activity, "Wait", "Please wait for 5 seconds.");

                } else {

                    // With no spins left, a non-cancelable dialog replaces the spin: its watch
                    // button requests a rewarded video when online, and the other button just
                    // closes it.
                    if (AppHelper.getSpinCount().equals("0")) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View subView = inflater.inflate(R.layout.wheel_spinleft_activity, (ViewGroup) activity.findViewById(android.R.id.content), false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(subView);
                        final AlertDialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.show();

                        TextView btnWatch = subView.findViewById(R.id.free_btnWatch);
                        TextView btnLetter = subView.findViewById(R.id.free_btnLetter);

                        btnWatch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Both branches dismiss the dialog; when offline, only a toast is
                                // shown.
                                if (isNetworkAvailable()) {
                                    loadRewardedVideo(Wheel_Activity_Spin.this);
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(Wheel_Activity_Spin.this, "Please Check Your Internet", Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                }

                            }
                        });

                        btnLetter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();


                            }
                        });

                    } else {

                        // Stays disabled until onAnimationEnd re-enables it, so a second tap
                        // cannot start an overlapping spin.
                        spinButton.setEnabled(false);
                        // Starting from the previous stop angle reduced mod 360 keeps the wheel
                        // visually continuous, since setFillAfter leaves it at its last rotation;
                        // for example, a prior target of 7100 gives a start of 260.
                        startAngle = targetAngle % 360;
                        // Gives 7000 to 7359 degrees, about nineteen and a half full turns plus a
                        // random stop position.
                        targetAngle = random.nextInt(360) + 7000;


                        RotateAnimation rotateAnim = new RotateAnimation(startAngle, targetAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnim.setDuration(7000);
                        rotateAnim.setFillAfter(true);
                        // Deceleration slows the wheel toward its stop over the 7000 ms duration.
                        rotateAnim.setInterpolator(new DecelerateInterpolator());
                        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                spinning = true;
                                AppHelper.playSound(R.raw.spin_wheel);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                try {
                                    // Converts the stop rotation into the angle the band table is
                                    // indexed by, from 1 to 360; for example, target 7100 gives
                                    // 7100 % 360 = 260 and angle 100.
                                    int angle = 360 - (targetAngle % 360);
                                    String val = null;
                                    int i = 0;

                                    // Each segment spans 30 degrees, offset by 15; stop at the first match
                                    do {
                                        // Angle 100 satisfies 75 <= 100 < 105 at i = 2, so val
                                        // becomes "04" and the winner is 4.
                                        if (angle >= 15 * (2 * i + 1) && angle < 15 * (2 * i + 3)) {
                                            try {
                                                val = wheelValues[i];
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        i++;
                                    } while (val == null && i < wheelValues.length);
                                    // When no band matched (angle 1..14), val is still null, so
                                    // parseInt throws NumberFormatException and the catch below
                                    // sets a prize of 1.
                                    winner = Integer.parseInt(val);
                                } catch (NumberFormatException e) {
                                    // No segment matched
                                    winner = 1;
                                }

                                // "spinCount" is a running total of completed spins, incremented
                                // here, while the value returned by getSpinCount minus one is
                                // stored under "spin".
                                int countVal = Integer.parseInt(AppHelper.getPrefs().getString("spinCount", "0"));
                                countVal++;
                                AppHelper.savePreference("spin", String.valueOf(Integer.parseInt(AppHelper.getSpinCount()) - 1));

                                AppHelper.savePreference("spinCount", String.valueOf(countVal));

                                spinsLeftText.setText("Spin Left : " + AppHelper.getSpinCount());

                                // Reaching zero after this spin shows the same rewarded-video
                                // offer as a tap with no spins left, and turns the label red.
                                if (AppHelper.getSpinCount().equals("0")) {

                                    LayoutInflater inflater = LayoutInflater.from(activity);
                                    View subView = inflater.inflate(R.layout.wheel_spinleft_activity, (ViewGroup) activity.findViewById(android.R.id.content), false);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setView(subView);
                                    final AlertDialog dialog = builder.create();
                                    dialog.setCancelable(false);
                                    dialog.show();

                                    TextView btnWatch = subView.findViewById(R.id.free_btnWatch);
                                    TextView btnLetter = subView.findViewById(R.id.free_btnLetter);

                                    btnWatch.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (isNetworkAvailable()) {
                                                loadRewardedVideo(Wheel_Activity_Spin.this);
                                                dialog.dismiss();

                                            } else {
                                                Toast.makeText(Wheel_Activity_Spin.this, "Please Check Your Internet", Toast.LENGTH_LONG).show();
                                                dialog.dismiss();
                                            }

                                        }
                                    });

                                    btnLetter.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                            dialog.dismiss();


                                        }
                                    });

                                    spinsLeftText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                                    spinsLeftText.setTextColor(getResources().getColor(R.color.white));

                                }


                                showWinDialog(winner);

                                // Cleared only after all bookkeeping, so back stays blocked until
                                // the result has been recorded.
                                spinning = false;
                                spinButton.setEnabled(true);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });

                        // Starting the animation fires onAnimationStart, which sets spinning and
                        // plays the spin sound.
                        image.startAnimation(rotateAnim);

                    }


                }
            }
        });


    }

    /**
     * Shows a non-cancelable prize dialog whose button is handled by SpinButtonClickListener,
     * which gets the activity, the button and the dialog, then increments winCount and commits it
     * synchronously under "iii". An exception thrown before the commit is printed, and the counter
     * is not saved.
     */
    private void showWinDialog(int num) {

        try {
            AppHelper.playSound(R.raw.dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View subView = inflater.inflate(R.layout.wheel_winpoints_activity, (ViewGroup) activity.findViewById(android.R.id.content), false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(subView);
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();


            TextView free_tvTitle = subView.findViewById(R.id.free_tvTitle);
            TextView description = subView.findViewById(R.id.tvDescription);
            final TextView btnOk = subView.findViewById(R.id.free_btnOk);

            free_tvTitle.setText("Congratulations");
            description.setText("You got " + num + " coins!");
            btnOk.setText("Add To Wallet");
            btnOk.setOnClickListener(new SpinButtonClickListener(this, btnOk, dialog));
            winCount++;
            SharedPreferences.Editor request = getSharedPreferences("reqflow", Context.MODE_PRIVATE).edit();
            request.putInt("iii", winCount);
            request.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Takes the activity explicitly and stores the new ad on spin.rewardedVideoAd so onDestroy can
     * destroy it. It then loads the ad with a SpinRewardedAdListener and posts a
     * SpinRewardedAdShower to run after 900000 ms (15 minutes) on the activity's handler.
     */
    public static void loadRewardedVideo(Wheel_Activity_Spin spin) {
        String placementId = "YOUR_REWARDED_PLACEMENT_ID";
        RewardedVideoAd ad = new RewardedVideoAd(spin, placementId);
        spin.rewardedVideoAd = ad;
        SpinRewardedAdListener listener = new SpinRewardedAdListener(spin);

        ad.loadAd(
                ad.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        spin.handler.postDelayed(new SpinRewardedAdShower(spin), 900000L);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including a scheduled SpinRewardedAdShower,
        // so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }



    @Override
    public void onPostResume() {
        super.onPostResume();
        try {
            // The toolbar is set again on each resume; a missing string resource is logged instead
            // of crashing.
            AppHelper.setupToolbar(activity, getResources().getString(R.string.luckySpinner));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
