/*
 * Three-reel slot machine. The spin button scrolls three wheels of five images, and the scroll
 * listener on the third wheel scores the result, uses up one stored spin, and shows a win, loss or
 * out-of-spins dialog. A win credits coinsWon through AppHelper when its button is tapped while
 * online. Every result increments resultCount, saved under "reqflow2"/"iii2", and the win dialog
 * shows an interstitial when that count is a multiple of three. With no spins left, a dialog
 * offers a rewarded video, loaded together with a 15-minute task on handler that onDestroy clears.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.AbstractWheelAdapter;
import c.g.a.a.AppHelper;
import c.g.a.a.MatchCountdownTimer;
import c.g.a.a.RewardedAdListener;
import c.g.a.a.RewardedTimeoutTask;
import c.g.a.a.MatchInterstitialListener;
import c.g.a.a.WinDialogClickListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class Wheel_Activity_MatchMachine extends AppCompatActivity {
    public Activity activity;
    public RewardedVideoAd rewardedVideoAd;
    public InterstitialAd interstitialAd;
    /**
     * Static field. The spin button acts only while it reads exactly "Time Left : 00".
     */
    public static TextView timeLeftText;
    public TextView spinsLeftText;
    public TextView spinButton;

    /**
     * Set when the third wheel starts scrolling and cleared when it finishes. Back navigation
     * checks it.
     */
    public boolean spinning = false; // Variable to track if the wheels are spinning
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run there.
     * onDestroy removes everything queued on it.
     */
    public final Handler handler = new Handler();


    public static Dialog loadingDialog;


    /**
     * Each call creates a new rewarded ad and queues another RewardedTimeoutTask 900,000 ms (15 ×
     * 60 × 1000) later. Earlier queued tasks are not removed, so repeated taps queue several.
     */
    public static void loadRewardedVideo(Wheel_Activity_MatchMachine activity) {
        activity.rewardedVideoAd = new RewardedVideoAd(activity, "YOUR_REWARDED_PLACEMENT_ID");
        activity.rewardedVideoAd.loadAd(activity.rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedAdListener(activity)).build());
        activity.handler.postDelayed(new RewardedTimeoutTask(activity), 15 * 60 * 1000); // 15 minutes in milliseconds

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the wheels spin, so the screen cannot be left mid-spin.
        if (!spinning) {
            ExitHelper.goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel_matchmachine_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        // Restores the result counter from earlier sessions so the every-third pacing continues
        // across launches. It is 0 when nothing has been saved yet.
        resultCount = getSharedPreferences("reqflow2", Context.MODE_PRIVATE).getInt("iii2", 0);
        AppHelper.setupToolbar(activity, getResources().getString(R.string.slotMachine));

        spinsLeftText = findViewById(R.id.free_tvSlotLeft);
        timeLeftText = findViewById(R.id.free_tvTimeLeft);
        spinButton = findViewById(R.id.free_btnSpin);

        // The slot count arrives as a string. Only the exact string "0" means no spins left, shown
        // as white text on red; any other value shows black text on white.
        spinsLeftText.setText("Spin Left : " + AppHelper.getSlotCount());
        timeLeftText.setText("Time Left : 00");
        if (AppHelper.getSlotCount().equals("0")) {
            spinsLeftText.getBackground().setColorFilter(getResources().getColor(R.color.red),
                    PorterDuff.Mode.SRC_ATOP);
            spinsLeftText.setTextColor(getResources().getColor(R.color.white));
        } else {
            spinsLeftText.getBackground().setColorFilter(getResources().getColor(R.color.white),
                    PorterDuff.Mode.SRC_ATOP);
            spinsLeftText.setTextColor(getResources().getColor(R.color.black));
        }

        // All three wheels get the adapter and a random start, but only the third gets the scroll
        // listener.
        setupWheel(R.id.free_wheelView1);
        setupWheel(R.id.free_wheelView2);
        setupWheel(R.id.free_wheelView3);

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spinning is allowed only when the time label reads exactly "Time Left : 00". Any
                // other text shows the wait dialog instead.
                if (timeLeftText.getText().toString().matches("Time Left : 00")) {
                    // With no spins left, the button offers a rewarded video instead of spinning.
                    // The second dialog button only closes the dialog.
                    if (AppHelper.getSlotCount().equals("0")) {

                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View dialogView = inflater.inflate(R.layout.wheel_spinleft_activity, activity.findViewById(android.R.id.content), false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.show();

                        TextView watchbutton = dialogView.findViewById(R.id.free_btnWatch);
                        watchbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Online: start loading the rewarded video and close the dialog.
                                // Offline: show a toast and close the dialog, with no ad.
                                if (isNetworkAvailable()) {
                                    loadRewardedVideo(Wheel_Activity_MatchMachine.this);
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(Wheel_Activity_MatchMachine.this, "Please Check Your Internet", Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                }
                            }
                        });

                        TextView letterbutton = dialogView.findViewById(R.id.free_btnLetter);
                        letterbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    } else {
                        // The button is disabled before spinning so a second tap cannot start
                        // overlapping scrolls. onScrollFinished enables it again.
                        spinButton.setEnabled(false);
                        spinWheel(R.id.free_wheelView1);
                        spinWheel(R.id.free_wheelView2);
                        spinWheel(R.id.free_wheelView3);
                    }
                } else {
                    // Show alert message for spin in progress
                    AppHelper.showWinDialog(activity, "Wait", "Please wait for 5 seconds.");
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending RewardedTimeoutTask runs and any other posted work, so none of it fires
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Refresh the header text here
        AppHelper.setupToolbar(activity, getResources().getString(R.string.slotMachine));
    }

    public Wheel_Activity_WheelView.OnWheelChangedListener wheelChangedListener = new Wheel_Activity_WheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(Wheel_Activity_WheelView wheel, int oldValue, int newValue) {
        }
    };

    /**
     * Overwritten with 10 or 5 just before each win dialog, and read only when that dialog's
     * button is tapped. The credited amount is therefore the one set by the latest win.
     */
    public int coinsWon = 5; // Variable to track the number of coins won

    public int resultCount = 0; // Number of result dialogs shown, used to pace interstitial ads

    /**
     * Registered on the third wheel only, so each spin runs these callbacks once rather than three
     * times.
     */
    public Wheel_Activity_WheelView.OnWheelScrollListener scrollListener = new Wheel_Activity_WheelView.OnWheelScrollListener() {
        @Override
        public void onScrollFinished(Wheel_Activity_WheelView wheel) {

            spinning = false;
            spinButton.setEnabled(true); // Enable the spin button

            // All three wheels are read when the third stops. The three scrolls were started
            // together with the same 7000 ms duration.
            int wheelIndex1 = findWheelView(R.id.free_wheelView1).getCurrentItem();
            int wheelIndex2 = findWheelView(R.id.free_wheelView2).getCurrentItem();
            int wheelIndex3 = findWheelView(R.id.free_wheelView3).getCurrentItem();


            // Scoring by item index: 2,2,2 is a jackpot paying 10; 2,4,2 has a pair and pays 5;
            // 1,3,4 is a loss.
            if (wheelIndex1 == wheelIndex2 && wheelIndex1 == wheelIndex3) {
                // All three wheels stopped at the same item, so the user has won the jackpot
                coinsWon = 10; // Set the number of coins won to 10

                showWinDialog(activity, "Congratulations", "You got 10 coins!");

            } else if (wheelIndex1 == wheelIndex2 || wheelIndex1 == wheelIndex3 || wheelIndex2 == wheelIndex3) {
                // Two of the wheels stopped at the same item, so the user has won a small prize
                coinsWon = 5; // Set the number of coins won to 5

                showWinDialog(activity, "Congratulations", "You got 5 coins!");

            } else {
                // If the user has not won the jackpot or a small prize, show the loss and count the result
                AppHelper.playSound(R.raw.dialog);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.wheel_winpoints_activity, activity.findViewById(android.R.id.content), false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();

                TextView btnOk = dialogView.findViewById(R.id.free_btnOk);

                TextView title = dialogView.findViewById(R.id.free_tvTitle);
                title.setText("Ooops");
                TextView desc = dialogView.findViewById(R.id.tvDescription);
                desc.setText("Better luck next time!");
                btnOk.setOnClickListener(new WinDialogClickListener(Wheel_Activity_MatchMachine.this, btnOk, dialog));

                // Losses also count toward resultCount and are saved at once with commit, so the
                // pacing counter survives a restart.
                resultCount++;

                // Save the loss count
                SharedPreferences sharedPrefs = getSharedPreferences("reqflow2", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putInt("iii2", resultCount);
                editor.commit();
            }
            // Every finished spin, win or loss, uses one slot: "slot" drops by one (for example
            // "3" becomes "2"), while "slotCount" (default "0") rises by one.
            AppHelper.savePreference("slot", String.valueOf(Integer.parseInt(AppHelper.getSlotCount()) - 1));
            AppHelper.savePreference("slotCount", String.valueOf(Integer.parseInt(AppHelper.getPrefs().getString("slotCount", "0")) + 1));

            spinsLeftText.setText("Spin Left : " + AppHelper.getSlotCount());
            // Reaching "0" on this spin immediately shows the same rewarded-video offer as tapping
            // spin with no spins left.
            if (AppHelper.getSlotCount().equals("0")) {
                spinsLeftText.getBackground().setColorFilter(getResources().getColor(R.color.red),
                        PorterDuff.Mode.SRC_ATOP);
                spinsLeftText.setTextColor(getResources().getColor(R.color.white));

                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.wheel_spinleft_activity, activity.findViewById(android.R.id.content), false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();

                TextView watchbutton = dialogView.findViewById(R.id.free_btnWatch);
                watchbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNetworkAvailable()) {
                            loadRewardedVideo(Wheel_Activity_MatchMachine.this);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(Wheel_Activity_MatchMachine.this, "Please Check Your Internet", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }
                });

                TextView letterbutton = dialogView.findViewById(R.id.free_btnLetter);
                letterbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        }

        @Override
        public void onScrollStarted(Wheel_Activity_WheelView wheel) {
            // Set spinning to true
            spinning = true;
            AppHelper.playSound(R.raw.slot_machine);
        }
    };

    /**
     * Counts the result as soon as the dialog is built, so the button handler sees the
     * already-incremented resultCount. For example, resultCount 2 becomes 3 and is saved; the tap
     * then sees 3 % 3 == 0 and loads an interstitial if online.
     */
    public void showWinDialog(Activity activity, String title, String message) {
        try {
            AppHelper.playSound(R.raw.dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.wheel_winpoints_activity, activity.findViewById(android.R.id.content), false);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            TextView btnOk = dialogView.findViewById(R.id.free_btnOk);

            TextView titleText = dialogView.findViewById(R.id.free_tvTitle);
            titleText.setText(title);
            TextView desc = dialogView.findViewById(R.id.tvDescription);
            desc.setText(message);
            btnOk.setText("Add To Wallet");

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(resultCount % 3 == 0) {
                        if (isNetworkAvailable()) {
                            // Blocking loading dialog, replaced on each ad attempt. It cannot be
                            // cancelled, and this class never dismisses it.
                            loadingDialog = new Dialog(Wheel_Activity_MatchMachine.this);
                            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            loadingDialog.setContentView(R.layout.wheel_dialog_layout);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            loadingDialog.show();

                            interstitialAd = new InterstitialAd(Wheel_Activity_MatchMachine.this, "YOUR_SLOT_INTERSTITIAL_PLACEMENT_ID");
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new MatchInterstitialListener(Wheel_Activity_MatchMachine.this)).build());
                        }
                    }

                    // Coins are credited only while online. Offline, the dialog still closes, but
                    // the win is not credited.
                    if (isNetworkAvailable()) {
                        AppHelper.addPoints(coinsWon);
                        AppHelper.setupToolbar(activity, getResources().getString(R.string.slotMachine));
                    } else {
                        Toast.makeText(Wheel_Activity_MatchMachine.this, "Please Check Your Internet", Toast.LENGTH_LONG).show();
                    }

                    // Starts a one-second timer with one-second ticks after every win tap, online
                    // or not.
                    new MatchCountdownTimer(1000, 1000).start();

                    AppHelper.playBounceAnimation(btnOk);
                    dialog.dismiss();

                }
            });

            resultCount++;

            // Save the counter
            SharedPreferences sharedPrefs = getSharedPreferences("reqflow2", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt("iii2", resultCount);
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * A null NetworkInfo, meaning no active network, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * The start index is (int)(Math.random() * 10), so 0 to 9, over a cyclic five-item adapter.
     * setEnabled(false) leaves spinWheel as the only way the wheel moves.
     */
    public final void setupWheel(int wheelResourceId) {
        Wheel_Activity_WheelView wheelView = findWheelView(wheelResourceId);
        wheelView.setViewAdapter(new ImageWheelAdapter(this));

        // Set a random item to be displayed as the center item
        int randomItemIndex = (int) (Math.random() * 10);
        wheelView.setCurrentItem(randomItemIndex);

        wheelView.changedListeners.add(wheelChangedListener);

        // Only the third wheel scores, which keeps the result logic to one run per spin.
        if (wheelResourceId == R.id.free_wheelView3) {
            wheelView.scrollListeners.add(scrollListener);
        }

        wheelView.setCyclic(true);
        wheelView.setEnabled(false); // Disable user interaction
        wheelView.setVisibleItems(5);
    }

    public void spinWheel(int wheelResourceId) {
        Wheel_Activity_WheelView wheelView = findWheelView(wheelResourceId);
        // Math.random() * 50 truncated gives 0..49, so spinAmount ranges from -350 to -301. It is
        // always negative, so every wheel turns the same way, and each wheel gets its own random
        // amount over 7000 ms.
        int spinAmount = (int) (Math.random() * 50) - 350;
        wheelView.scroll(spinAmount, 7000);
    }

    /**
     * The id must belong to a Wheel_Activity_WheelView in the layout, or the cast throws
     * ClassCastException. An id not found in the layout yields null.
     */
    public Wheel_Activity_WheelView findWheelView(int resourceId) {
        return (Wheel_Activity_WheelView) findViewById(resourceId);
    }

    /**
     * Serves the five layer drawables as 130×130 ImageViews. Bitmaps are decoded and scaled once
     * in the constructor and held through SoftReferences, so the garbage collector may reclaim
     * them under memory pressure. getItem then reloads any cleared bitmap and stores a new
     * reference.
     */
    public class ImageWheelAdapter extends AbstractWheelAdapter {
        public final int[] drawableIds = {
                R.drawable.ic_layer1,
                R.drawable.ic_layer2,
                R.drawable.ic_layer3,
                R.drawable.ic_layer4,
                R.drawable.ic_layer5
        };

        /**
         * A single LayoutParams object, 130 by 130 pixels, is shared by every item view.
         */
        public final LinearLayout.LayoutParams itemLayoutParams =
                new LinearLayout.LayoutParams(130, 130);

        public Context context;
        public List<SoftReference<Bitmap>> bitmapCache;

        public ImageWheelAdapter(Context context) {
            this.context = context;
            this.bitmapCache = new ArrayList<>(drawableIds.length);
            for (int drawableId : drawableIds) {
                bitmapCache.add(new SoftReference<>(loadScaledBitmap(drawableId)));
            }
        }

        /**
         * Decodes at full size, scales to 130×130 with filtering, then recycles the full-size
         * bitmap to free its memory early.
         */
        public final Bitmap loadScaledBitmap(int drawableId) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 130, 130, true);
            bitmap.recycle(); // Release the original bitmap
            return scaledBitmap;
        }

        @Override
        public int getItemsCount() {
            return drawableIds.length;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given, which must be an ImageView from an earlier
            // call.
            ImageView image = convertView != null ? (ImageView) convertView : new ImageView(context);
            // A cleared SoftReference returns null. The bitmap is then rebuilt and its slot
            // replaced, so the next call finds it cached.
            Bitmap bitmap = bitmapCache.get(index).get();
            if (bitmap == null) {
                bitmap = loadScaledBitmap(drawableIds[index]);
                bitmapCache.set(index, new SoftReference<>(bitmap));
            }
            image.setLayoutParams(itemLayoutParams);
            image.setImageBitmap(bitmap);
            return image;
        }



    }
}
