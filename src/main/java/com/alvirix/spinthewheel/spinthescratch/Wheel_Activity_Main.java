/*
 * Hub screen offering three destinations (wallet, wheel spin, slot machine), with a Facebook
 * Audience Network interstitial placed in front of some of them. onCreate loads a native ad when
 * online and wires three tile listeners. Each listener records the tapped view in clickedView,
 * then either opens the target directly or calls showInterstitial, which shows a blocking loading
 * dialog and loads an ad with a MainInterstitialListener. navigateToSelected maps clickedView back
 * to a destination, so a tap must have set it first. The static spinCount is shared by the spin
 * and slot tiles to pace their ads.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.AppHelper;
import c.g.a.a.MainNativeAdListener;
import c.g.a.a.MainInterstitialListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Wheel_Activity_Main extends AppCompatActivity {
    public Activity activity;
    public NativeAd nativeAd;
    public RelativeLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    /**
     * Starts at 1 and lives only as long as the process, since it is static and not saved to
     * preferences. The spin and slot tiles show an ad when it is 1, 3, 5 or 7 at tap time.
     */
    public static int spinCount = 1;
    public InterstitialAd interstitialAd;
    public LinearLayout spinLayout;
    public LinearLayout walletLayout;
    public LinearLayout slotLayout;
    public View clickedView;
    public LinearLayout containerLayout;

    public static Dialog loadingDialog;
    public static Activity currentActivity;



    /**
     * This is a post-increment: it returns the value before adding one. For example, 3 returns 3
     * and leaves spinCount at 4.
     */
    public static int incrementSpinCount() {
        return spinCount++;
    }

    /**
     * Static, but it works on the given instance's interstitialAd field. The loading dialog cannot
     * be cancelled by back or by an outside touch, and this method never dismisses it. The screen
     * stays blocked until something dismisses the static loadingDialog.
     */
    public static void showInterstitial(Wheel_Activity_Main activity) {

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.wheel_dialog_layout);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.show();

        activity.interstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new MainInterstitialListener(activity)).build());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Wheel_Activity_Main.this, Spin_SecondScreen.class));
        finish();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel_main_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Static reference to the most recently created instance, replaced each time onCreate
        // runs.
        currentActivity = this;

        // The native ad is skipped offline. Any exception while creating or loading it is printed,
        // and the screen carries on without the ad.
        if (isNetworkAvailable()) {
            try {
                loadNativeAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Marks that this screen has been opened; once set to true the flag is not written again.
        // It is not read anywhere in this class.
        if (!prefs.getBoolean("firstTime", false))
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", true);
            editor.commit();
        }

        // activity must be assigned before the listeners below can run, since they start
        // activities through it.
        activity = this;
        AppHelper.setupToolbar(activity, getResources().getString(R.string.app_name));

        ImageView imgspin, imgslot;
        imgspin = findViewById(R.id.img_spin);
        imgslot = findViewById(R.id.img_slot);

        spinLayout = findViewById(R.id.free_Spin);
        slotLayout = findViewById(R.id.free_Slot);
        walletLayout = findViewById(R.id.free_Wallet);
        // Wallet tile: every tap while online shows an interstitial, with no pacing. Offline, it
        // goes straight to navigateToSelected.
        walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedView = v;
                AppHelper.playBounceAnimation(walletLayout);
                if (isNetworkAvailable()) {
                    showInterstitial(Wheel_Activity_Main.this);
                } else {
                    navigateToSelected();
                }
            }
        });
        spinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedView = v;
                AppHelper.playBounceAnimation(spinLayout);
                if (isNetworkAvailable()) {
                    // Ad pacing uses the counter shared with the slot tile: taps made when it is
                    // 1, 3, 5 or 7 show an ad, and other taps open the wheel. For example,
                    // spinCount 2 opens directly and becomes 3, so the next tap shows an ad. Once
                    // the counter reaches 8, no ad is shown again.
                    if (spinCount == 1 || spinCount == 3 || spinCount == 5 || spinCount == 7) {
                        incrementSpinCount();
                        showInterstitial(Wheel_Activity_Main.this);
                    } else {
                        incrementSpinCount();
                        activity.startActivity(new Intent(activity, Wheel_Activity_Spin.class));
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                } else {
                    // Offline taps do not advance the counter, so they leave the ad pacing
                    // unchanged.
                    activity.startActivity(new Intent(activity, Wheel_Activity_Spin.class));
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            }
        });
        slotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedView = v;
                AppHelper.playBounceAnimation(slotLayout);
                if (isNetworkAvailable()) {
                    // Same pacing and the same shared counter as the spin tile, but the target is
                    // the match machine.
                    if (spinCount == 1 || spinCount == 3 || spinCount == 5 || spinCount == 7) {
                        incrementSpinCount();
                        showInterstitial(Wheel_Activity_Main.this);
                    } else {
                        incrementSpinCount();
                        activity.startActivity(new Intent(activity, Wheel_Activity_MatchMachine.class));
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                } else {
                    activity.startActivity(new Intent(activity, Wheel_Activity_MatchMachine.class));
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            }
        });

    }

    /**
     * Checks the network again, so direct callers also skip loading offline. adContainer is looked
     * up before the load starts.
     */
    public final void loadNativeAd() {
        if (isNetworkAvailable()) {
            adContainer = findViewById(R.id.ad_wheelmain);
            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new MainNativeAdListener(this)).build());
        }
    }


    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Depends on clickedView having been set by the last tile tap. An id matching none of the
     * three tiles does nothing, and a null clickedView throws.
     */
    public void navigateToSelected() {
        if (clickedView.getId() == R.id.free_Wallet) {
            startActivity(new Intent(this, Wheel_Activity_Wallet.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (clickedView.getId() == R.id.free_Spin) {
            startActivity(new Intent(this, Wheel_Activity_Spin.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (clickedView.getId() == R.id.free_Slot) {
            startActivity(new Intent(this, Wheel_Activity_MatchMachine.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }


}
