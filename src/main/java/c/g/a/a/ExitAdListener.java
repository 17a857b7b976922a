/*
 * Fills the exit screen's native ad slot when the ad SDK reports a load, reading and writing views
 * and fields held on the Spin_ExitScreen it was built with. Only onAdLoaded does any work. A load
 * for an ad other than the screen's current nativeAd hides the container, so the screen must
 * assign nativeAd before the load completes.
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
import com.alvirix.spinthewheel.spinthescratch.Spin_ExitScreen;

import java.util.ArrayList;

public class ExitAdListener implements NativeAdListener {

    public final  Spin_ExitScreen exitScreen;

    public ExitAdListener(Spin_ExitScreen spin_ExitScreen) {
        this.exitScreen = spin_ExitScreen;
    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * Errors leave the container's visibility as it was, and nothing is retried here.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.exitScreen.nativeAd;
        // The identity check drops callbacks from an ad the screen has since replaced, and from
        // any ad while the field is null.
        if (nativeAd == null || nativeAd != ad) {
            this.exitScreen.adExitContainer.setVisibility(View.GONE);
            return;
        }
        this.exitScreen.adExitContainer.setVisibility(View.VISIBLE);
        // Detaches the ad from any view it was registered with before, so the registration at the
        // end binds it to the new layout only.
        nativeAd.unregisterView();
        this.exitScreen.nativeAdLayout = this.exitScreen.findViewById(R.id.native_ad_container_exit);
        // Inflated with attachToRoot false so the container supplies layout params, then attached
        // explicitly on the next line.
        this.exitScreen.adLayout = (LinearLayout) LayoutInflater.from(Spin_ExitScreen.exitActivity).inflate(R.layout.native_ad_unit, this.exitScreen.nativeAdLayout, false);
        this.exitScreen.nativeAdLayout.addView(this.exitScreen.adLayout);
        LinearLayout adChoicesContainer = this.exitScreen.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Spin_ExitScreen.exitActivity, nativeAd, this.exitScreen.nativeAdLayout);
        // Cleared first so a repeated load leaves one options view at index 0 instead of stacking
        // them.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView adIcon = this.exitScreen.adLayout.findViewById(R.id.native_ad_icon);
        TextView adTitle = this.exitScreen.adLayout.findViewById(R.id.native_ad_title);
        MediaView adMedia = this.exitScreen.adLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = this.exitScreen.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = this.exitScreen.adLayout.findViewById(R.id.native_ad_call_to_action);
        adTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) this.exitScreen.adLayout.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) this.exitScreen.adLayout.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the button take clicks; the media and icon views are passed
        // separately below.
        clickableViews.add(adTitle);
        clickableViews.add(callToAction);
        nativeAd.registerViewForInteraction(this.exitScreen.adLayout, adMedia, adIcon, clickableViews);
    }
}
