/*
 * Shows the share screen: a native ad loaded through ShareNativeAdListener when the device is
 * online, and a card that opens the system share chooser with a plain-text recommendation that
 * includes this app's store link. It also keeps a once-a-day counter in "mypref4n", reset to 1
 * whenever the stored date string changes. onDestroy releases the native ad that loadNativeAd
 * created.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import c.g.a.a.ShareNativeAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewWheel_ShareActivity extends AppCompatActivity {

    public LinearLayout adLayout;
    public NativeAd nativeAd;
    /**
     * Set in onCreate to the newest instance; nothing in this class clears it.
     */
    public static Activity instance;
    public RelativeLayout adShareContainer;
    public NativeAdLayout nativeAdLayout;

    /**
     * Does nothing when offline. Otherwise it binds the ad container, builds the ad from the
     * fb_native string, and attaches the listener through the load config, which is passed this
     * activity.
     */
    public final void loadNativeAd() {
        if (isNetworkConnected()) {
            adShareContainer = findViewById(R.id.ad_share);
            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
            ShareNativeAdListener nativeAdListener = new ShareNativeAdListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }

    @SuppressLint("WrongConstant")
    public final boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }
    public CardView shareCard;

    @Override
    public void onBackPressed() {
        // Opens the main screen without finishing this one.
        startActivity(new Intent(NewWheel_ShareActivity.this, NewWheel_MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.newwheel_activity_share);

        // Kept as the newest instance so that code holding only the class can reach the live
        // screen.
        instance =NewWheel_ShareActivity.this;

        if (isNetworkConnected()) {
            try {
                loadNativeAd();

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        final Toolbar mToolbar = findViewById(R.id.toolb);
        shareCard = findViewById(R.id.share);

        // Applies the same daily reset, with 1 stored under "left" in "mypref4n" whenever the day
        // string changes.
        SharedPreferences pref4n = getSharedPreferences("mypref4n", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor4n = pref4n.edit();
        String currentDate4n = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        String presentDate4n = pref4n.getString("date", "Aa");

        if (presentDate4n.equals("Aa")){
            editor4n.putString("date", currentDate4n);
            editor4n.putInt("left", 1);
            editor4n.apply();
        }

        if (!presentDate4n.equals(currentDate4n)){
            editor4n.putString("date", currentDate4n);
            editor4n.putInt("left", 1);
            editor4n.commit();
        }

        int left = pref4n.getInt("left", -1);

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with text/plain reaches any app that accepts text, and createChooser
                // shows the picker even when a default handler is set.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Spin To Win Coin");
                sendIntent.putExtra(Intent.EXTRA_TEXT,  "\n"+"Let me recommend you this application"+"\n\n"+"https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad exists only if onCreate found a network, hence the null check before destroying
        // it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
