/*
 * Fills the second screen's native ad slot when the ad SDK reports a load, working through views
 * and fields held on the Spin_SecondScreen passed in. Only onAdLoaded acts. A load for an ad that
 * isn't the screen's current nativeAd hides adContainer, so nativeAd has to be set before loading
 * finishes.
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
import com.alvirix.spinthewheel.spinthescratch.Spin_SecondScreen;

import java.util.ArrayList;

public class SecondScreenAdListener implements NativeAdListener {

    public final Spin_SecondScreen secondScreen;

    public SecondScreenAdListener(Spin_SecondScreen spin_SecondScreen) {
        this.secondScreen = spin_SecondScreen;
    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * A failed load leaves adContainer's visibility unchanged and triggers no retry.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.secondScreen.nativeAd;
        // Rejects callbacks for an ad that is no longer the screen's current one, and every
        // callback while nativeAd is null.
        if (nativeAd == null || nativeAd != ad) {
            this.secondScreen.adContainer.setVisibility(View.GONE);
            return;
        }
        this.secondScreen.adContainer.setVisibility(View.VISIBLE);
        // Unregisters any earlier view binding so the registration at the end ties the ad only to
        // the freshly inflated layout.
        nativeAd.unregisterView();
        this.secondScreen.nativeAdLayout = this.secondScreen.findViewById(R.id.native_ad_container_second);
        // attachToRoot is false so the parent supplies layout params; the view is attached by hand
        // right after.
        this.secondScreen.layout = (LinearLayout) LayoutInflater.from(Spin_SecondScreen.activity).inflate(R.layout.native_ad_unit, this.secondScreen.nativeAdLayout, false);
        this.secondScreen.nativeAdLayout.addView(this.secondScreen.layout);
        LinearLayout adChoicesContainer = this.secondScreen.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Spin_SecondScreen.activity, nativeAd, this.secondScreen.nativeAdLayout);
        // Emptied first so loading again leaves a single options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView adIcon = this.secondScreen.layout.findViewById(R.id.native_ad_icon);
        TextView adTitle = this.secondScreen.layout.findViewById(R.id.native_ad_title);
        MediaView adMedia = this.secondScreen.layout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = this.secondScreen.layout.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = this.secondScreen.layout.findViewById(R.id.native_ad_call_to_action);
        adTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) this.secondScreen.layout.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) this.secondScreen.layout.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space reserved when the ad has no call to action, where
        // GONE would collapse it.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and button are clickable; media and icon go to the SDK as their own
        // arguments.
        clickableViews.add(adTitle);
        clickableViews.add(callToAction);
        nativeAd.registerViewForInteraction(this.secondScreen.layout, adMedia, adIcon, clickableViews);
    }
}
