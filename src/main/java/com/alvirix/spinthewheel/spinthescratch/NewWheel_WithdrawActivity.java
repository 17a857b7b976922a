/*
 * Lets the user turn coins into a money transfer. onCreate attaches a banner ad, shows the stored
 * coin total and its money value, and wires three listeners. The withdraw card checks the entered
 * coin count against the total and a 20000 coin minimum, then records a negative transaction and
 * opens the success screen. The coin field's watcher updates the money preview as the user types,
 * and the radio group listener does nothing. The balance is read again from TransactionDatabase on
 * each withdraw click rather than taken from the value loaded in onCreate.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import c.g.a.a.TransactionDatabase;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class NewWheel_WithdrawActivity extends AppCompatActivity {

    public RadioGroup radioGroup;
    public EditText coin,mobile;
    public TextView rupee;
    public CardView withdraw;
    /**
     * Holds the numeric coin total; refreshed from the database each time withdraw is pressed.
     */
    public Double balance;
    public String balanceText;
    public AdView bannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newwheel_activity_withdraw);

        bannerAd = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_containerwithdrow);

// Add the ad view to your activity layout
        adContainer.addView(bannerAd);

// Request an ad
        bannerAd.loadAd();

        radioGroup=findViewById(R.id.radio);
        coin=findViewById(R.id.coin);
        rupee=findViewById(R.id.rupee);
        withdraw=findViewById(R.id.withdraw);
        mobile=findViewById(R.id.number);
        TextView rupee1=findViewById(R.id.rupee1);
        TextView coin1=findViewById(R.id.coin1);
        TransactionDatabase transactionDatabase=new TransactionDatabase(this);

        double scoin=0;

        // A failure to read or parse the total is caught silently, so the labels then keep their
        // layout text.
        try {
            balanceText=transactionDatabase.getTotalAmount();
            balance=Double.valueOf(balanceText);

            if (balanceText!=null) {
                coin1.setText(balanceText);
            }
            // Same one-fortieth conversion as the history screen: 40000 coins gives
            // 40000*500/20000 = 1000.0.
            scoin=500*balance;
            Double rcoin=scoin/20000.00;

            coin1.setText(""+balanceText);
            rupee1.setText(""+rcoin);
            Log.e("incom", "onCreate: "+balanceText);
        }catch (Exception e)
        {

        }

        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Both fields must be filled before any check; otherwise each empty field gets
                    // its own error hint in the else branch.
                    if (!coin.getText().toString().equals("")&&!mobile.getText().toString().equals(""))
                    {

                        // Text that is not a whole number, or is too large for an int, throws here
                        // and lands in the catch below, which shows the balance message.
                        int i=Integer.parseInt(coin.getText().toString());
                        balance=Double.valueOf(transactionDatabase.getTotalAmount());
                        // Balance is checked before the minimum. With 15000 coins stored, an entry
                        // of 20000 gets the balance message, while 10000 with 30000 stored gets
                        // the minimum message.
                        if(i>balance)
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_WithdrawActivity.this);
                            builder.setTitle("Message");
                            builder.setMessage("Your balance is less than the value entered");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });

                            builder.show();
                        }
                        else if (i>=20000)
                        {
                            // The coins are saved as a negative amount under the Transfer Money
                            // category; this activity is not finished, so it stays on the back
                            // stack behind the success screen.
                            transactionDatabase.saveTransaction("Transfer Money",0-i);
                            Intent intent = new Intent(NewWheel_WithdrawActivity.this, NewWheel_TransactionActivity.class);

                            startActivity(intent);
                        }
                        else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_WithdrawActivity.this);
                            builder.setTitle("Message");
                            builder.setMessage("Minimum Transfer Coin Limit Is 20000");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });

                            builder.show();
                        }
                    }
                    else {
                        if (coin.getText().toString().equals(""))
                        {
                            coin.setError("Please Enter Coin Amount");
                        }
                        if (mobile.getText().toString().equals(""))
                        {
                            mobile.setError("Please Enter Mobile Number");
                        }
                    }

                }catch (Exception e)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewWheel_WithdrawActivity.this);
                    builder.setTitle("Message");
                    builder.setMessage("Your balance is less than the value entered");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });

                    builder.show();
                }

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });

        // Preview only: nothing here is saved, and the withdraw click reads the field again
        // itself.
        coin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                try {

                    String a=String.valueOf(s);
                    // An empty or non-numeric field throws, and the catch shows 0.
                    Double coin=Double.valueOf(a);
                    double scoin=0;
                    scoin=500*coin;
                    Double rcoin=scoin/20000.00;
                    rupee.setText(""+rcoin);

                    // A value of 500 equals 20000 coins, so the preview turns green exactly when
                    // the entry reaches the withdraw minimum and red below it.
                    if(rcoin>=500)
                    {
                        rupee.setTextColor(Color.parseColor("#FF4CAF50"));

                    }
                    else rupee.setTextColor(Color.parseColor("#FF0000"));

                }catch (Exception e)
                {
                    rupee.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        bannerAd.destroy();
    }
}
