/*
 * Ties the match machine's rewarded video to the rewards AppHelper stores, then redraws the
 * toolbar and the turns label so the screen matches the new values.
 */
package c.g.a.a;

import android.graphics.PorterDuff;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_MatchMachine;

/**
 * Shows the match machine's rewarded video as soon as it loads. A video watched to its end gives 50
 * points and ten turns; errors and closing are ignored.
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
        // addPoints raises both point and tempPoint by 50; rebuilding the toolbar afterwards is
        // what shows the new total.
        AppHelper.addPoints(50);
        AppHelper.setupToolbar(activity.activity, activity.getResources().getString(R.string.slotMachine));
        // The slot count is set to "10" rather than increased, so any turns left before the video
        // are replaced; the label then reads the count back from storage.
        AppHelper.savePreference("slot", "10");
        activity.spinsLeftText.setText("Spin Left : " + AppHelper.getSlotCount());
        // The white SRC_ATOP tint and the black text fix the label's colors, whatever the
        // background drawable held before.
        activity.spinsLeftText.getBackground().setColorFilter(activity.getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        activity.spinsLeftText.setTextColor(activity.getResources().getColor(R.color.black));
    }

    @Override
    public void onRewardedVideoClosed() {

    }
}
