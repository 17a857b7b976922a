package c.g.a.a;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_MatchMachine;

/**
 * Shows the match machine's rewarded video as soon as it loads. Errors, completion and closing are
 * ignored, and this listener grants no reward.
 */
public class RewardedAdListener implements RewardedVideoAdListener{
    public final Wheel_Activity_MatchMachine activity;

    public RewardedAdListener(Wheel_Activity_MatchMachine activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Unlike RewardedTimeoutTask, this call does not check for null or for an invalidated ad
        // before showing it.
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
