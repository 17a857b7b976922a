/*
 * Ties the spin screen's rewarded video to the rewards AppHelper stores, and refreshes that
 * screen's toolbar and spins label after a completed view. It mirrors the match machine's listener
 * but uses the spin key and the luckySpinner title.
 */
package c.g.a.a;

import android.graphics.PorterDuff;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Spin;

/**
 * Shows the spin screen's rewarded video as soon as it loads. A video watched to its end gives 50
 * points and ten spins; errors and closing are ignored.
 */
public class SpinRewardedAdListener implements RewardedVideoAdListener{
    public final Wheel_Activity_Spin activity;

    public SpinRewardedAdListener(Wheel_Activity_Spin activity){
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.rewardedVideoAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Points are added first, so the toolbar rebuilt next shows the new total; spin is then
        // overwritten with "10" rather than increased, and the label shows the value read back
        // from storage.
        AppHelper.addPoints(50);
        AppHelper.setupToolbar(activity.activity, activity.getResources().getString(R.string.luckySpinner));

        AppHelper.savePreference("spin", "10");
        activity.spinsLeftText.setText("Spin Left : " + AppHelper.getSpinCount());
        activity.spinsLeftText.getBackground().setColorFilter(activity.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        activity.spinsLeftText.setTextColor(activity.getResources().getColor(R.color.black));
    }

    @Override
    public void onRewardedVideoClosed() {

    }
}
