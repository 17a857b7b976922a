/*
 * Fills the first splash screen's native ad slot when the ad SDK reports a load, working on views
 * and fields of the Spin_FirstSplash given to it. Only onAdLoaded does anything. If the loaded ad
 * isn't the screen's current nativeAd, adContainer is hidden, so nativeAd must be assigned before
 * the load returns.
 */
package c.g.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Spin_FirstSplash;

import java.util.ArrayList;

public class SplashAdListener implements NativeAdListener {

    public final Spin_FirstSplash splashScreen;

    public SplashAdListener(Spin_FirstSplash spin_FirstSplash) {
        this.splashScreen = spin_FirstSplash;
    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * Errors are ignored: adContainer keeps its current visibility and nothing retries the load.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.splashScreen.nativeAd;
        // Callbacks for a replaced ad, or any callback while nativeAd is null, just hide the slot.
        if (nativeAd == null || nativeAd != ad) {
            this.splashScreen.adContainer.setVisibility(View.GONE);
            return;
        }
        this.splashScreen.adContainer.setVisibility(View.VISIBLE);
        // Clears the ad's earlier view binding so the final registration applies to the new layout
        // alone.
        nativeAd.unregisterView();
        this.splashScreen.nativeAdLayout = this.splashScreen.findViewById(R.id.native_ad_container_first);
        // Inflated unattached so the container provides layout params, then added on the next
        // line.
        this.splashScreen.adLayout = (LinearLayout) LayoutInflater.from(Spin_FirstSplash.splashActivity).inflate(R.layout.native_ad_unit, this.splashScreen.nativeAdLayout, false);
        this.splashScreen.nativeAdLayout.addView(this.splashScreen.adLayout);
        LinearLayout adChoicesContainer = this.splashScreen.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Spin_FirstSplash.splashActivity, nativeAd, this.splashScreen.nativeAdLayout);
        // Removing old children first keeps exactly one options view, at index 0, across repeated
        // loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView adIcon = this.splashScreen.adLayout.findViewById(R.id.native_ad_icon);
        TextView adTitle = this.splashScreen.adLayout.findViewById(R.id.native_ad_title);
        MediaView adMedia = this.splashScreen.adLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = this.splashScreen.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = this.splashScreen.adLayout.findViewById(R.id.native_ad_call_to_action);
        adTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) this.splashScreen.adLayout.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) this.splashScreen.adLayout.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE holds the button's place when there is no call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        // Title and button are the only clickable views; media and icon are handed over
        // separately.
        clickableViews.add(adTitle);
        clickableViews.add(callToAction);
        nativeAd.registerViewForInteraction(this.splashScreen.adLayout, adMedia, adIcon, clickableViews);
    }
}
