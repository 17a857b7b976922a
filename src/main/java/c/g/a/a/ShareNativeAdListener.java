/*
 * Fills the share screen's native ad slot once an ad loads. onAdLoaded first checks that the
 * loaded ad is the one held in activity.nativeAd. It then inflates the ad unit layout into the
 * share container, fills the unit's text views from the ad, and registers the title and the
 * call-to-action button for clicks. The other callbacks do nothing, so a failed load leaves the
 * container as it was.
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
import com.facebook.ads.NativeAdListener;
import com.alvirix.spinthewheel.spinthescratch.NewWheel_ShareActivity;
import com.alvirix.spinthewheel.spinthescratch.R;

import java.util.ArrayList;

public class ShareNativeAdListener implements NativeAdListener
{
    public final NewWheel_ShareActivity activity;

    public ShareNativeAdListener(NewWheel_ShareActivity activity) { this.activity = activity; }

    @Override
    public void onError(final Ad ad, final AdError adError) { }
    @Override
    public void onMediaDownloaded(final Ad ad) { }
    @Override
    public void onAdClicked(final Ad ad) { }
    @Override
    public void onLoggingImpression(final Ad ad) { }

    @Override
    public void onAdLoaded(final Ad ad)
    {
        // A null or different ad, such as one that finishes loading after nativeAd was replaced,
        // hides the container instead of being rendered.
        if (this.activity.nativeAd == null || this.activity.nativeAd != ad)
            this.activity.adShareContainer.setVisibility(View.GONE);
        else {
            this.activity.adShareContainer.setVisibility(View.VISIBLE);
            // Releases views from any earlier registration before the new layout is registered at
            // the end.
            this.activity.nativeAd.unregisterView();
            this.activity.nativeAdLayout = this.activity.findViewById(R.id.native_ad_container_share);
            // Inflated through NewWheel_ShareActivity.instance, which must be set; attachToRoot
            // false gives layout params from the parent, and the view is added by hand on the next
            // line.
            this.activity.adLayout = (LinearLayout) LayoutInflater.from(NewWheel_ShareActivity.instance).inflate(R.layout.native_ad_unit, this.activity.nativeAdLayout, false);
            this.activity.nativeAdLayout.addView(this.activity.adLayout);
            // Looked up across the activity's whole view tree, not only inside the newly inflated
            // unit.
            LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(NewWheel_ShareActivity.instance, this.activity.nativeAd, this.activity.nativeAdLayout);
            // Cleared first, so only one options view sits at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = this.activity.adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = this.activity.adLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = this.activity.adLayout.findViewById(R.id.native_ad_media);
            TextView ad_sponsored_label = this.activity.adLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = this.activity.adLayout.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(this.activity.nativeAd.getAdvertiserName());
            ((TextView) this.activity.adLayout.findViewById(R.id.native_ad_body)).setText(this.activity.nativeAd.getAdBodyText());
            ((TextView) this.activity.adLayout.findViewById(R.id.native_ad_social_context)).setText(this.activity.nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(!this.activity.nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
            nativeAdCallToAction.setText(this.activity.nativeAd.getAdCallToAction());
            ad_sponsored_label.setText(this.activity.nativeAd.getSponsoredTranslation());
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(nativeAdTitle);
            arrayList.add(nativeAdCallToAction);
            // Only the title and the button are clickable; the media and icon views are passed so
            // the ad can render into them.
            this.activity.nativeAd.registerViewForInteraction(this.activity.adLayout, nativeAdMedia, nativeAdIcon, arrayList);
        }
    }
}
