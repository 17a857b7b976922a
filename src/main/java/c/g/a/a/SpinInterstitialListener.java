/*
 * Handles the interstitial load that SpinButtonClickListener starts. Error, display, load and
 * dismissal each dismiss the static Wheel_Activity_Spin.currentDialog, which must be non-null. A
 * loaded ad is shown at once, and clicks and impressions are ignored.
 */
package c.g.a.a;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Spin;

public class SpinInterstitialListener implements InterstitialAdListener
{
    public final Wheel_Activity_Spin activity;
    public SpinInterstitialListener(Wheel_Activity_Spin activity) { this.activity = activity; }

    @Override
    public void onError(final Ad ad, final AdError adError)
    { Wheel_Activity_Spin.currentDialog.dismiss(); }

    @Override
    public void onInterstitialDisplayed(final Ad ad)
    { Wheel_Activity_Spin.currentDialog.dismiss(); }

    @Override
    public void onAdLoaded(final Ad ad) {
        Wheel_Activity_Spin.currentDialog.dismiss();
        // After show, onInterstitialDisplayed dismisses the already closed dialog again, which
        // Dialog treats as a no-op.
        if (activity.interstitialAd.isAdLoaded())
            activity.interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(final Ad ad)
    { Wheel_Activity_Spin.currentDialog.dismiss(); }

    @Override public void onAdClicked(final Ad ad) { }
    @Override public void onLoggingImpression(final Ad ad) { }
}
