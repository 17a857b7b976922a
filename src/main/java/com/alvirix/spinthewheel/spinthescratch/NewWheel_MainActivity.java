/*
 * Builds the home screen: a banner ad, a coin total read from TransactionDatabase with a converted
 * amount beside it, and tiles that each open another screen. Every tile except transaction history
 * first calls isNetworkConnected and shows a non-cancellable alert instead when no active network
 * is reported. onCreate also keeps a daily counter in the "mypref3" preferences, resetting it to 8
 * whenever the stored date string differs from today's. All setup runs once in onCreate, so the
 * totals shown refresh only when the activity is created again.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.TransactionDatabase;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewWheel_MainActivity extends AppCompatActivity {

    /**
     * Parsed coin total; stays null when the database read or the parse throws, because onCreate
     * catches the exception before assigning it.
     */
    public Double earnings;

    public RelativeLayout spinLayout, scratchLayout, shareLayout, withdrawLayout;
    public ImageView historyButton;
    public TextView coinText,rupeeText;

    @Override
    public void onBackPressed() {
        // Back opens Spin_SecondScreen and finishes this screen, which removes it from the back
        // stack.
        startActivity(new Intent(NewWheel_MainActivity.this, Spin_SecondScreen.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the framework throws; the
        // flags then hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newwheel_activity_main);
        historyButton = findViewById(R.id.trnsaction);

        // The banner's placement id comes from the fb_banner string resource, and the ad is loaded
        // as soon as it is attached to the container.
        AdView adView = new AdView(this,getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();


        // The "check" flag defaults to 0; only the value 2 swaps the tile's image and label to the
        // watch variants, and any other value keeps the layout's defaults.
        SharedPreferences pref22 = getSharedPreferences("my_pref22", Context.MODE_PRIVATE);
        int check=pref22.getInt("check",0);

        ImageView imageView = findViewById(R.id.image);
        TextView textView = findViewById(R.id.text);
        if (check == 2){
            imageView.setImageResource(R.drawable.watch_logo);
            textView.setText(getResources().getString(R.string.watch));
        }
        ((View) imageView.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected()) {
                    startActivity(new Intent(NewWheel_MainActivity.this, NewWheel_EarnActivity.class));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                    builder.setTitle("Alert");
                    builder.setMessage("Please check your internet connectivity.");
                    builder.setCancelable(false);
                    // A null listener still lets OK dismiss the dialog, which is the only way out
                    // because the dialog is non-cancellable.
                    builder.setNegativeButton("OK", null);
                    builder.show();
                }
            }
        });

        

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewWheel_MainActivity.this, NewWheel_TransactionHistoryActivity.class));
            }
        });


        // Dates are stored as day-month-year strings and compared by plain string equality, so the
        // counter resets on any change of calendar day.
        SharedPreferences pref3 = getSharedPreferences("mypref3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = pref3.edit();
        String currentDate3 = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        // "Aa" marks a missing date, which tells the first run apart from a normal one.
        String presentDate3 = pref3.getString("date", "Aa");

        // On the first run, apply() writes to disk in the background but updates the in-memory
        // values at once, so a read right after already sees 8.
        if (presentDate3.equals("Aa")){
            editor3.putString("date", currentDate3);
            editor3.putInt("left",8);
            editor3.apply();
        }

        // This also fires on the first run, because "Aa" never equals a date; it rewrites the same
        // values, and commit() writes synchronously.
        if (!presentDate3.equals(currentDate3)){
            editor3.putString("date", currentDate3);
            editor3.putInt("left",8);
            editor3.commit();
        }

        int left = pref3.getInt("left", -1);


        coinText = findViewById(R.id.coin);
        rupeeText = findViewById(R.id.rupee);
        // The total is shown as coins and converted at 500 per 20000, which is the same as
        // dividing by 40: a total of 4000 becomes 4000*500/20000 = 100.0. If the total is null or
        // not numeric, Double.valueOf throws, the catch skips the rest, and both texts keep their
        // layout values.
        try {
            final TransactionDatabase transactionDatabase = new TransactionDatabase(NewWheel_MainActivity.this);
            String totalAmount = transactionDatabase.getTotalAmount();
            earnings = Double.valueOf(totalAmount);
            if (totalAmount!=null){
                coinText.setText(totalAmount);
            }
            Log.e("incom", "onCreate: "+totalAmount );
            double amount = (earnings*500)/20000;
            rupeeText.setText(String.valueOf(amount));

        }catch (Exception e){

        }

        spinLayout = findViewById(R.id.spin);
        scratchLayout = findViewById(R.id.screatch);
        withdrawLayout = findViewById(R.id.withdraw);
        shareLayout = findViewById(R.id.share);

        // The spin tile opens NewWheel_SpinActivity when online; otherwise it shows the same
        // connectivity alert that the other tiles use.
        spinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkConnected()) {
                    startActivity(new Intent(NewWheel_MainActivity.this, NewWheel_SpinActivity.class));
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                    builder.setTitle("Alert");
                    builder.setMessage("Please check your internet connectivity.");
                    builder.setCancelable(false);
                    // An empty handler only lets the dialog close; nothing else happens on OK.
                    builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });

        // The scratch tile opens NewWheel_ScratchActivity when online.
        scratchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {if(isNetworkConnected()) {
                startActivity(new Intent(NewWheel_MainActivity.this, NewWheel_ScratchActivity.class));
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                builder.setTitle("Alert");
                builder.setMessage("Please check your internet connectivity.");
                builder.setCancelable(false);
                builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
            }
        });

        withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkConnected()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                    builder.setTitle("Rate This App");
                    builder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                // This opens the store page for this package; if no app handles
                                // the market scheme, ActivityNotFoundException is caught and the
                                // tap does nothing.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getPackageName())));
                            }catch (ActivityNotFoundException e){
                            }

                        }
                    });

                    builder.show();

                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                    builder.setTitle("Alert");
                    builder.setMessage("Please check your internet connectivity.");
                    builder.setCancelable(false);
                    builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });

        // The share tile opens NewWheel_ShareActivity when online.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkConnected()) {
                    startActivity(new Intent(NewWheel_MainActivity.this, NewWheel_ShareActivity.class));
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                    builder.setTitle("Alert");
                    builder.setMessage("Please check your internet connectivity.");
                    builder.setCancelable(false);
                    builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });

        // The withdraw tile opens NewWheel_WithdrawActivity when online, and shows the
        // connectivity alert otherwise.
        withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkConnected()) {
                    startActivity(new Intent(NewWheel_MainActivity.this, NewWheel_WithdrawActivity.class));
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_MainActivity.this);
                    builder.setTitle("Alert");
                    builder.setMessage("Please check your internet connectivity.");
                    builder.setCancelable(false);
                    builder.setNegativeButton("OK" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });
    }

    /**
     * Treats the device as online whenever getActiveNetworkInfo returns non-null; it returns null
     * when there is no default network. The connection state itself is not checked.
     */
    @SuppressLint("WrongConstant")
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
