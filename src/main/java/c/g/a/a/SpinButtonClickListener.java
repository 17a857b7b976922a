/*
 * Works through state shared on Wheel_Activity_Spin. The static currentDialog, shown here as a
 * waiting dialog, is dismissed by the SpinInterstitialListener callbacks. activity.interstitialAd
 * is replaced on each ad run. Points go to activity.winner through AppHelper only when a network
 * is available, while the countdown, the bounce animation and the dismissal run on every click.
 */
package c.g.a.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Spin;

/**
 * Handles the spin dialog's button: it may start an interstitial, credits the winner coins, starts a
 * one-second countdown and closes the dialog.
 */
public class SpinButtonClickListener implements View.OnClickListener
{
    public final Wheel_Activity_Spin activity;
    public final TextView messageView;
    public final AlertDialog dialog;
    public SpinButtonClickListener(Wheel_Activity_Spin activity, TextView textView, AlertDialog dialog) {
        this.activity = activity;
        this.messageView = textView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The ad path runs only for an even win count with a network: 4 loads an ad, 5 does
        // not. Each run destroys and replaces activity.interstitialAd.
        if (activity.winCount % 2 == 0) {
            if (this.activity.isNetworkAvailable()) {
                // Stored in the static field so SpinInterstitialListener can dismiss it; it must
                // be assigned before loadAd, so that an early callback finds it.
                Wheel_Activity_Spin.currentDialog = new Dialog(activity);
                Wheel_Activity_Spin.currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Wheel_Activity_Spin.currentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Wheel_Activity_Spin.currentDialog.setContentView(R.layout.wheel_dialog_layout);
                Wheel_Activity_Spin.currentDialog.setCancelable(false);
                Wheel_Activity_Spin.currentDialog.setCanceledOnTouchOutside(false);
                Wheel_Activity_Spin.currentDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                Wheel_Activity_Spin.currentDialog.show();
                if (activity.interstitialAd != null) {
                    // The earlier ad is destroyed before its field is overwritten.
                    activity.interstitialAd.destroy();
                }
                activity.interstitialAd = new InterstitialAd(activity, "YOUR_PLACEMENT_ID");
                activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(
                        new SpinInterstitialListener(activity)).build());
            }
        }

        // The network is checked again here, so points are credited on odd win counts as well.
        if (this.activity.isNetworkAvailable())
        {
            AppHelper.addPoints(this.activity.winner);
            AppHelper.setupToolbar(this.activity.activity, this.activity.getResources().getString(R.string.luckySpinner));
        }
        else
            Toast.makeText(activity, "Please Check Your Internet", Toast.LENGTH_LONG).show();

        // Resets Wheel_Activity_Spin.timeLeftText through SpinCountdownTimer, which ends at "Time
        // Left : 00" after one second.
        new SpinCountdownTimer(1000, 1000).start();
        AppHelper.playBounceAnimation(messageView);
        dialog.dismiss();
    }
}
