/*
 * Builds the exit screen. The yes, no and privacy controls each get a listener object built with
 * this activity. When a network is reported, a native ad request is started whose callbacks go to
 * ExitAdListener. The running instance is also stored in the static exitActivity field so code
 * outside the class can reach it.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.ExitAdListener;
import c.g.a.a.HomeClickListener;
import c.g.a.a.MarketClickListener;
import c.g.a.a.ThankYouClickListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Spin_ExitScreen extends AppCompatActivity {

    public TextView btnNo;
    public TextView btnYes;
    public NativeAd nativeAd;
    public LinearLayout llPrivacyPolicy, adLayout;
    public NativeAdLayout nativeAdLayout;
    public static Activity exitActivity;
    public RelativeLayout adExitContainer;

    @Override
    public void onBackPressed() {
        // Hands the press to the dispatcher, so any registered back callbacks run before the
        // default behavior.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_exit_screen);

        exitActivity = Spin_ExitScreen.this;

        // The network is checked here and again inside loadNativeAd; any exception while starting
        // the request is printed and the screen still loads.
        if (isNetworkAvailable()) {
            try {
                loadNativeAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        btnNo = findViewById(R.id.btnNo);
        btnYes = findViewById(R.id.btnYes);

        btnYes.setOnClickListener(new ThankYouClickListener(this));

        llPrivacyPolicy = findViewById(R.id.txtPrivacyPolicy);

        llPrivacyPolicy.setOnClickListener(new MarketClickListener(this));
        btnNo.setOnClickListener(new HomeClickListener(this));

    }


    public final void loadNativeAd() {
        if (isNetworkAvailable()) {
            adExitContainer = findViewById(R.id.ad_exit);
            nativeAd = new NativeAd(Spin_ExitScreen.this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new ExitAdListener(this))
                    .build());
        }
    }


    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network; the resulting
            // exception is caught and reported as no network.
            return connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }
}
