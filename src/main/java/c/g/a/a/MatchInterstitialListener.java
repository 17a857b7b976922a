package c.g.a.a;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_MatchMachine;

/**
 * Like MainInterstitialListener, but no callback navigates. After an error or a dismissal the user
 * stays on the match machine screen, and only the loading dialog closes.
 */
public class MatchInterstitialListener implements InterstitialAdListener {
    public final Wheel_Activity_MatchMachine activity;

    public MatchInterstitialListener(Wheel_Activity_MatchMachine activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Wheel_Activity_MatchMachine.loadingDialog.dismiss();
        // Interstitial ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Wheel_Activity_MatchMachine.loadingDialog.dismiss();
        // The ad is shown only when the SDK reports it loaded.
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
        Wheel_Activity_MatchMachine.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Wheel_Activity_MatchMachine.loadingDialog.dismiss();
    }
}
