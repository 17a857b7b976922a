package c.g.a.a;

import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Spin;

public class SpinRewardedAdShower implements Runnable {
    public final Wheel_Activity_Spin activity;

    public SpinRewardedAdShower(Wheel_Activity_Spin activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Show the rewarded ad if it is loaded and still valid
        if (activity.rewardedVideoAd != null && activity.rewardedVideoAd.isAdLoaded() && !activity.rewardedVideoAd.isAdInvalidated()) {
            activity.rewardedVideoAd.show();
        }
    }
}
