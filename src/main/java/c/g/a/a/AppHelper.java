/*
 * Keeps the game's counters (point, tempPoint, spin, slot, scratch) as strings in one private
 * SharedPreferences file, and offers static UI helpers for the toolbar, the win dialog, sounds and
 * bounce clicks. getPrefs reloads the file through Wheel_Activity_Timer.context and stores it in
 * the static prefs field. savePreference writes through that field, so a getPrefs call must come
 * before any write; initPreferenceDefaults and addPoints each make one first. The toolbar shows
 * the points read when setupToolbar runs, so a new total appears only after setupToolbar is called
 * again.
 */
package c.g.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Timer;

public class AppHelper {
    /**
     * Set only by getPrefs, which reassigns it on every call; savePreference and the first-run
     * write in initPreferenceDefaults use it directly, so it is null until getPrefs has run once.
     */
    public static SharedPreferences prefs;

    /**
     * Adds the same amount to the stored point total and to tempPoint. Example: getFormattedPoints
     * returns "0007", which parses to 7; adding 50 gives 57, stored as "57" without the padding. A
     * stored value that is not an int throws NumberFormatException, and a sum past
     * Integer.MAX_VALUE wraps negative.
     */
    public static void addPoints(int pointsToAdd) {
        String point = AppHelper.getFormattedPoints();
        int point_Int = Integer.parseInt(point) + pointsToAdd;
        AppHelper.savePreference("point",String.valueOf(point_Int));

        String tempPoint = AppHelper.getPrefs().getString("tempPoint","0");
        int tempPoint_Int = Integer.parseInt(tempPoint) + pointsToAdd;
        AppHelper.savePreference("tempPoint",String.valueOf(tempPoint_Int));

    }
    public static void playBounceAnimation(View view) {
        // Wheel_Activity_Timer.context must already be set; the interpolator set below replaces
        // any interpolator the animation resource declares.
        Animation myAnim = AnimationUtils.loadAnimation(Wheel_Activity_Timer.context, R.anim.bounce_click);
        // Use damped oscillation interpolator with decay 0.1 and frequency 10
        double bounceTime = 0.1;
        double bounceFrequencer = 10;
        DampedOscillationInterpolator interpolator = new DampedOscillationInterpolator(bounceTime, bounceFrequencer);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);
    }
    /*==========================================================================================*/
    /*------ Method to initialize the default shared preference entries -------------------------*/
    /*==========================================================================================*/
    public static void initPreferenceDefaults() {
        // Each key is written only when it is absent, so saved values survive later calls; the
        // first-run flag is stored as a boolean, and every other entry as a string.
        if (!AppHelper.getPrefs().contains("isAppOpenFirstTime")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isAppOpenFirstTime", true);
            editor.commit();
        }
        if (!AppHelper.getPrefs().contains("spin")) {
            AppHelper.savePreference("spin", "10");
        }
        if (!AppHelper.getPrefs().contains("scratch")) {
            AppHelper.savePreference("scratch", "10");
        }
        if (!AppHelper.getPrefs().contains("slot")) {
            AppHelper.savePreference("slot", "10");
        }
        if (!AppHelper.getPrefs().contains("scratch")) {
            AppHelper.savePreference("scratch", "10");
        }
        if (!AppHelper.getPrefs().contains("tempPoint")) {
            AppHelper.savePreference("tempPoint", "0");
        }
    }
    /**
     * The completion listener stops and releases the player, so each call creates a player that
     * frees itself when playback ends; only IllegalStateException is caught here.
     */
    public static void playSound(int audio) {
        try {
            final MediaPlayer mediaPlayer = MediaPlayer.create(Wheel_Activity_Timer.context, audio);
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(100, 100);
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            });

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    public static SharedPreferences getPrefs() {
        // Looks up the private "Funny4Earn" file on every call and caches it in the static field
        // for savePreference.
        AppHelper.prefs = Wheel_Activity_Timer.context.getSharedPreferences("Funny4Earn", Context.MODE_PRIVATE);
        return  AppHelper.prefs;
    }
    /**
     * The activity must be an AppCompatActivity, and its layout must hold R.id.toolbar with free_TitleToolbar
     * and free_PointToolbar inside it. Otherwise the cast or the lookups fail.
     */
    public static void setupToolbar(final Activity activity, String toolbarTitle) {
        final AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
        Toolbar mToolbar = activity.findViewById(R.id.toolbar);
        TextView toolbar_Title = mToolbar.findViewById(R.id.free_TitleToolbar);
        toolbar_Title.setText(toolbarTitle);
        // The points shown are the zero-padded total read at this moment, and they do not update
        // by themselves.
        String points =  AppHelper.getFormattedPoints();
        TextView point_Title = mToolbar.findViewById(R.id.free_PointToolbar);
        point_Title.setText(points);
        // The two getSupportActionBar calls below act on the action bar that this line installs,
        // so they must come after it.
        appCompatActivity.setSupportActionBar(mToolbar);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back first, then applies the slide-out transition to the activity that is
                // leaving.
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });
    }
    public static void showWinDialog(Activity activity, String title, String description) {
        AppHelper.playSound(R.raw.dialog);
        // Inflating against the content view with attachToRoot false resolves the root's layout
        // params but leaves the view detached, ready for setView.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.wheel_winpoints_activity, (ViewGroup) activity.findViewById(android.R.id.content), false);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        // Back presses and outside taps do not close the dialog; only the OK button's listener
        // dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        final TextView okButton = dialogView.findViewById(R.id.free_btnOk);
        TextView titleText = dialogView.findViewById(R.id.free_tvTitle);
        titleText.setText(title);
        TextView descriptionText = dialogView.findViewById(R.id.tvDescription);
        descriptionText.setText(description);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.playBounceAnimation(okButton);
                alertDialog.dismiss();
            }
        });
    }
    /*==========================================================================================*/
    /*------ Method to add the new entry in Preferences -----------------------------------------*/
    /*==========================================================================================*/
    public static SharedPreferences.Editor savePreference(String key, String value){
        // Throws NullPointerException unless getPrefs has already run. commit writes synchronously
        // before returning, so the editor that is returned has already been committed.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();

        return editor;
    }
    public static String getFormattedPoints() {
        // Zero-pads to at least four digits: "7" becomes "0007", while "12345" stays as it is; a
        // missing key reads as "0".
        return String.format("%04d", Integer.parseInt(AppHelper.getPrefs().getString("point", "0")));
    }
    public static String getSlotCount() {
        // Slot and spin counts are returned as the raw stored strings, or "0" when the key is
        // missing.
        return AppHelper.getPrefs().getString("slot", "0");
    }
    public static String getSpinCount() {
        return AppHelper.getPrefs().getString("spin", "0");
    }
}
