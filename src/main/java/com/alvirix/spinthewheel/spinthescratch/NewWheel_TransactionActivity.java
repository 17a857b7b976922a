/*
 * Shows a success screen after a withdrawal. The status bar is tinted on Android 5.0 and later,
 * and an animated GIF from the app's assets is loaded into the image view with Glide. Both the
 * home card and the back button open the main wheel screen.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

public class NewWheel_TransactionActivity extends AppCompatActivity {
    CardView home;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newwheel_activity_transaction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.main_color));
        }
        home=findViewById(R.id.home);
        Glide.with(this).load("file:///android_asset/sucess.gif").into((ImageView) findViewById(R.id.img));

        // Starts a fresh main screen without finishing this one, so this screen stays on the back
        // stack below it.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewWheel_TransactionActivity.this, NewWheel_MainActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Back is taken over entirely: the superclass is not called, so back never simply closes this
     * screen and opens the main screen the same way the home card does.
     */
    @Override
    public void  onBackPressed() {
        Intent intent = new Intent(NewWheel_TransactionActivity.this, NewWheel_MainActivity.class);
        startActivity(intent);
    }

}
