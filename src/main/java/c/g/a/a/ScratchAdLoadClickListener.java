/*
 * Closes the given dialog. When NewWheel_ScratchActivity.scratchesLeft is even, it shows a
 * non-cancelable loading dialog for one second, then shows the activity's interstitial if it is
 * loaded or starts loading it otherwise.
 */
package c.g.a.a;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.alvirix.spinthewheel.spinthescratch.NewWheel_ScratchActivity;

public class ScratchAdLoadClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final NewWheel_ScratchActivity activity;

    public ScratchAdLoadClickListener(NewWheel_ScratchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v)
    {
        this.dialog.dismiss();
        // Even counts include 0: a count of 4 takes the ad path, while 3 only dismisses the
        // dialog.
        if (NewWheel_ScratchActivity.scratchesLeft % 2 == 0)
        {
            final ProgressDialog dialogValue = new ProgressDialog(this.activity);
            dialogValue.setCancelable(false);
            dialogValue.setMessage("Ad Is Loading Please Wait..");
            dialogValue.show();
            // The no-argument Handler posts to the looper of the current thread, which is the
            // click thread here, so the runnable can touch the dialogs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogValue.dismiss();
                    if (ScratchAdLoadClickListener.this.activity.interstitialAd.isAdLoaded())
                        ScratchAdLoadClickListener.this.activity.interstitialAd.show();
                    else
                        ScratchAdLoadClickListener.this.activity.interstitialAd.loadAd();
                }
            }, 1000);
        }
    }
}
