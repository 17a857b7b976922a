package c.g.a.a;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Spin;

/**
 * Shows the spin screen's rewarded video as soon as it loads. Errors, completion and closing are
 * ignored, and this listener grants no reward.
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
        // No null or invalidation check is made here, unlike in SpinRewardedAdShower.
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

    }

    @Override
    public void onRewardedVideoClosed() {

    }
}
