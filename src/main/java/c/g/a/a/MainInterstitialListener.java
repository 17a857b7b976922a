/*
 * Drives the main screen's interstitial: it shows the ad as soon as it loads, and closes the
 * static loading dialog on a load, display, error or dismissal. Both an error and a dismissal end
 * in navigateToSelected, so the user moves on whether or not the ad was seen.
 */
package c.g.a.a;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Main;

public class MainInterstitialListener implements InterstitialAdListener {
    public final Wheel_Activity_Main activity;

    public MainInterstitialListener(Wheel_Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Interstitial ad failed to load
        Wheel_Activity_Main.loadingDialog.dismiss();
        activity.navigateToSelected();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Wheel_Activity_Main.loadingDialog.dismiss();
        // Checked again before show, so show is called only when the ad reports itself loaded.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Wheel_Activity_Main.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Wheel_Activity_Main.loadingDialog.dismiss();
        activity.navigateToSelected();
    }

}
