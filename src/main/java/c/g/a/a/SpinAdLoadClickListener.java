/*
 * Closes the given dialog. When NewWheel_SpinActivity.spinsLeft is even, it shows a non-cancelable
 * loading dialog for one second, then shows the activity's interstitial if it is loaded or starts
 * loading it.
 */
package c.g.a.a;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.alvirix.spinthewheel.spinthescratch.NewWheel_SpinActivity;

public class SpinAdLoadClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final NewWheel_SpinActivity activity;

    public SpinAdLoadClickListener(NewWheel_SpinActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view)
    {
        this.dialog.dismiss();
        // Example: a spinsLeft of 6 shows the loader, while 5 does nothing more.
        if (NewWheel_SpinActivity.spinsLeft % 2 == 0)
        {
            // This local shadows the dialog field; the runnable dismisses this progress dialog,
            // and the field was already dismissed above.
            final ProgressDialog dialog = new ProgressDialog(this.activity);
            dialog.setCancelable(false);
            dialog.setMessage("Ad Is Loading Please Wait..");
            dialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    if (SpinAdLoadClickListener.this.activity.interstitialAd.isAdLoaded())
                        SpinAdLoadClickListener.this.activity.interstitialAd.show();
                    else
                        SpinAdLoadClickListener.this.activity.interstitialAd.loadAd();
                }
            }, 1000);
        }
    }
}
