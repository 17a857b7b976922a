/*
 * Shows a full-screen thank-you page whose ok image closes the app's activities.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Spin_ThankyouScreen extends AppCompatActivity {

    public ImageView ok;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_thankyou_scrren);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ok = findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish closes this screen, and finishAffinity also finishes the activities below
                // it in the task that share its affinity.
                finishAffinity();
            }
        });
    }
}
