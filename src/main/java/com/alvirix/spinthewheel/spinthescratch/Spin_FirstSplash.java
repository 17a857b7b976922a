/*
 * Shows the launch screen for five seconds, then replaces itself with Spin_SecondScreen. If a
 * network is reported it starts a native ad request handled by SplashAdListener. It also publishes
 * itself through the static splashActivity field. The delayed switch runs on the handler field,
 * which onDestroy clears.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.SplashAdListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Spin_FirstSplash extends AppCompatActivity {
    public NativeAd nativeAd;
    public LinearLayout adLayout;
    public NativeAdLayout nativeAdLayout;
    public static Activity splashActivity;
    public RelativeLayout adContainer;
    public final Handler handler = new Handler();

    /**
     * Looks up the ad container and builds the request; what happens with the loaded ad is left to
     * SplashAdListener, which receives this activity.
     */
    public final void loadNativeAd() {
        if (isNetworkAvailable()) {
            adContainer = findViewById(R.id.ad_first);
            nativeAd = new NativeAd(Spin_FirstSplash.this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new SplashAdListener(this))
                    .build());
        }
    }


    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and the exception that
            // follows is caught and turned into false.
            return connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_splashscrren);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        splashActivity = Spin_FirstSplash.this;
        if (isNetworkAvailable()) {
            try {
                loadNativeAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // After 5000 ms the next screen opens and finish removes the splash, so going back from
        // the next screen does not return here.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                startActivity(new Intent(Spin_FirstSplash.this, Spin_SecondScreen.class));
                finish();

            }
        }, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending switch, so leaving the splash before five seconds does not later open
        // the second screen.
        handler.removeCallbacksAndMessages(null);
    }
}
