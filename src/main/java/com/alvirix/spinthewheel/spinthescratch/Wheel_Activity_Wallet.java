/*
 * Shows the stored coin balance and that balance divided by 1000, and lets the user redeem it. The
 * redeem button checks the typed amount against the balance. A dialog then asks for a
 * ten-character number and, on confirm, subtracts the coins from the "point" and "tempPoint"
 * preferences and leaves the screen. A native ad is requested with WalletNativeAdListener only
 * when a network is reported, and it is destroyed in onDestroy.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.AppHelper;
import c.g.a.a.WalletNativeAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Wheel_Activity_Wallet extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static reference that onCreate sets to the most recently created instance.
     */
    public static Activity currentActivity;
    public TextView pointsText;

    public TextView rupeesText;

    public EditText et_coins;
    public Activity activity;

    public TextView btnRedeem;

    /**
     * Parsed from the formatted points and shown divided by 1000; for example, 50000 displays as
     * "50.0".
     */
    public double balance;

    public NativeAd nativeAd;

    public RelativeLayout adContainer;

    public NativeAdLayout nativeAdLayout;
    public LinearLayout bottomAdContainer;

    @Override
    public void onBackPressed() {


        ExitHelper.goBack();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel_wallet_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentActivity = this;

        // Stays false unless the lookup succeeds; null network info throws and the empty catch
        // keeps it false.
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            isNetworkAvailable = connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }

        // adContainer and nativeAd are set only when online, so both stay null offline; onDestroy
        // checks nativeAd before destroying it.
        if (isNetworkAvailable) {
            adContainer = findViewById(R.id.ad_layout);
            nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");

            WalletNativeAdListener nativeAdListener = new WalletNativeAdListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
        activity = this;

        AppHelper.setupToolbar(this, getResources().getString(R.string.withdraw) );

        pointsText = findViewById(R.id.free_tvPoint);
        rupeesText = findViewById(R.id.free_tvRupee);
        et_coins = findViewById(R.id.free_edtCoins);
        btnRedeem = findViewById(R.id.free_btnRedeem);

        pointsText.setText(AppHelper.getFormattedPoints());
        balance = Double.parseDouble(AppHelper.getFormattedPoints());
        rupeesText.setText(String.valueOf(balance / 1000));

        btnRedeem.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.free_btnRedeem) {
            try {
                AppHelper.playBounceAnimation(btnRedeem);
                int mCoins = Integer.valueOf(AppHelper.getFormattedPoints());
                int yCoins = Integer.valueOf(et_coins.getText().toString());

                // Three checks run in order: the balance is at least 50000, the typed amount is at
                // least 50000, and the typed amount equals the whole balance; a balance of 60000
                // with an entry of 50000 fails the third check.
                if (mCoins >= 50000) {

                    if (yCoins >= 50000) {

                        if (mCoins == yCoins) {

                            showWithdrawDialog(mCoins);

                        } else {
                            this.et_coins.setError("Enter Correct Coins");
                        }

                    } else {
                        this.et_coins.setError("Enter Correct Coins");
                    }

                } else {
                    this.et_coins.setError("Complete Minimum 50000 Coins");

                }
            } catch (NumberFormatException e) {
                // An empty or non-numeric entry, or unparseable stored points, ends up here and
                // shows the generic error.
                e.printStackTrace();
                this.et_coins.setError("Enter Correct Coins");
            }
        }

    }

    /**
     * Opens a cancelable dialog whose confirm button acts only when the number field holds exactly
     * ten characters.
     */
    public final void showWithdrawDialog(final int coins) {

        final Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.wheel_walletentry_activity);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setCancelable(true);
        d.show();

        final EditText number = d.findViewById(R.id.free_edtNumber);
        TextView btnpayment = d.findViewById(R.id.free_tvPayment);
        btnpayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any length other than 10 gets an error, and the dialog stays open.
                if (number.getText()== null) {
                    number.setError("Enter Details");
                } else if (number.getText().length() >= 10 && number.getText().length() <= 10) {
                    // Deducts the redeemed coins from the stored "point" value.
                    AppHelper.savePreference("point", String.valueOf(Integer.parseInt(AppHelper.getFormattedPoints()) - coins));

                    SharedPreferences settings = AppHelper.getPrefs();
                    // "tempPoint" drops by the same amount; from 0 with 50000 coins it becomes
                    // -50000.
                    int tempPoint = Integer.parseInt(settings.getString("tempPoint", "0"));
                    int tPoint = (tempPoint - coins);
                    AppHelper.savePreference("tempPoint", String.valueOf(tPoint));

                    Toast.makeText(activity, "Your Request is successfully submitted. you got payment in 72 hours.", Toast.LENGTH_LONG).show();

                    pointsText.setText(AppHelper.getFormattedPoints() + " Coins ");
                    AppHelper.setupToolbar(Wheel_Activity_Wallet.this, getResources().getString(R.string.withdraw));
                    d.dismiss();
                    // After the dialog closes, the screen is left through ExitHelper.goBack.
                    onBackPressed();

                } else {
                    number.setError("Enter Valid Number");

                }

            }
        });
    }

}
