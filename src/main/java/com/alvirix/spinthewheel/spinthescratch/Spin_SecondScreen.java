/*
 * Acts as the home screen reached from the splash. It starts a native ad request when a network is
 * reported, sends clicks on the start and spin images through its own onClick, and opens a popup
 * menu from the menu icon. The start image shows a blocking dialog and begins loading an
 * interstitial whose listener receives this activity. The dialog and the running instance sit in
 * static fields that other classes can reach. Back opens the exit screen instead of leaving
 * directly.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import c.g.a.a.SecondScreenAdListener;
import c.g.a.a.SecondScreenInterstitialListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Spin_SecondScreen extends AppCompatActivity implements View.OnClickListener {

    public ImageView ivStart, ivSpin;
    public ImageView ivMenu;
    public NativeAd nativeAd;
    public LinearLayout layout;
    public NativeAdLayout nativeAdLayout;
    /**
     * Set to the running instance in onCreate.
     */
    public static Activity activity;
    /**
     * Replaced by a new dialog on each start click; because it is not cancelable, it closes only
     * when code calls dismiss on it.
     */
    public static Dialog dialog;
    public InterstitialAd interstitialAd;
    public RelativeLayout  adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_second_screen);

        activity = Spin_SecondScreen.this;


        ivMenu = findViewById(R.id.ivmenu);

        if (isNetworkAvailable()) {
            try {
                loadNativeAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ivStart = findViewById(R.id.iv_start);
        ivStart.setOnClickListener(this);
        ivSpin = findViewById(R.id.iv_spin);
        ivSpin.setOnClickListener(this);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(view);
            }
        });
    }


    /**
     * The listener returns false for every item, so menu choices are not handled here.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
    }


    public final void loadNativeAd() {
        if (isNetworkAvailable()) {
            adContainer = findViewById(R.id.add_second);
            nativeAd = new NativeAd(Spin_SecondScreen.this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new SecondScreenAdListener(this))
                    .build());
        }
    }


    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onClick(View v) {
        // Only the two image ids are handled; other views fall through the switch and nothing
        // happens.
        switch (v.getId()) {

            case R.id.iv_spin:

                startActivity(new Intent(Spin_SecondScreen.this, Wheel_Activity_Main.class));
                break;

            case R.id.iv_start:
                // The dialog is shown before the interstitial request starts, covering the screen
                // while the ad loads. Cancel and outside touches are both turned off, so the user
                // cannot close it.
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.ads_dialog_layout);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                       dialog.show();

                // A new interstitial is created on every start click, replacing the previous
                // reference.
                interstitialAd = new InterstitialAd(Spin_SecondScreen.this, getResources().getString(R.string.fb_inter));
                // Load a new interstitial.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(new SecondScreenInterstitialListener(this))
                                .build());
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // Finishing removes this screen from the back stack, so going back from the exit screen
        // does not return here.
        startActivity(new Intent(Spin_SecondScreen.this, Spin_ExitScreen.class));
        finish();
    }
}
