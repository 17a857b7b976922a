/*
 * A Runnable that shows the match machine's rewarded video only if it is set, loaded and not
 * invalidated; otherwise run does nothing.
 */
package c.g.a.a;

import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_MatchMachine;

public class RewardedTimeoutTask implements Runnable {
    public final Wheel_Activity_MatchMachine activity;

    public RewardedTimeoutTask(Wheel_Activity_MatchMachine activity) {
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
