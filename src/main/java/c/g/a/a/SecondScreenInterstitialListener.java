/*
 * Shows an interstitial for the second screen and then moves on to NewWheel_MainActivity with
 * request code 1020. Each outcome, whether the ad is displayed, loaded, dismissed or fails,
 * dismisses the static Spin_SecondScreen.dialog, which must be non-null by then.
 */
package c.g.a.a;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.alvirix.spinthewheel.spinthescratch.NewWheel_MainActivity;
import com.alvirix.spinthewheel.spinthescratch.Spin_SecondScreen;

public class SecondScreenInterstitialListener implements InterstitialAdListener {

    public final Spin_SecondScreen secondScreen;

    public SecondScreenInterstitialListener(Spin_SecondScreen spin_SecondScreen) {
        this.secondScreen = spin_SecondScreen;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
        Spin_SecondScreen.dialog.dismiss();
    }

    /**
     * Navigation waits until the user closes the ad, so the next screen opens behind nothing.
     */
    public void onInterstitialDismissed(Ad ad) {
        Spin_SecondScreen.dialog.dismiss();
        this.secondScreen.startActivityForResult(new Intent(this.secondScreen, NewWheel_MainActivity.class), 1020);
    }

    public void onAdLoaded(Ad ad) {
        Spin_SecondScreen.dialog.dismiss();
        // The ad is shown right after it loads, so no separate show call is needed elsewhere.
        if (this.secondScreen.interstitialAd.isAdLoaded()) {
            this.secondScreen.interstitialAd.show();
        }
    }

    /**
     * On failure the user still reaches the main screen, using the same request code as a
     * dismissal.
     */
    public void onError(Ad ad, AdError adError) {
        Spin_SecondScreen.dialog.dismiss();
        this.secondScreen.startActivityForResult(new Intent(this.secondScreen, NewWheel_MainActivity.class), 1020);
    }
}
