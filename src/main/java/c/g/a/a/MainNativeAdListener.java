/*
 * Builds the main screen's native ad view once the ad SDK reports a load, and stores the inflated
 * layout and its container in fields of the given Wheel_Activity_Main. Only onAdLoaded does any
 * work; an error leaves the container as it was. The activity must set nativeAd and adContainer
 * before the load completes, because onAdLoaded compares the loaded ad against nativeAd.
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
import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Main;

import java.util.ArrayList;

public class MainNativeAdListener implements NativeAdListener {

    public final Wheel_Activity_Main activity;

    public MainNativeAdListener(Wheel_Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A load event when there is no current nativeAd, or for any ad other than it, hides the
        // container instead of building a view.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            activity.adContainer.setVisibility(View.GONE);
        } else {
            // The old registration is removed before the new layout is registered below, so the ad
            // is bound to only one view.
            activity.adContainer.setVisibility(View.VISIBLE);
            // Unregister last ad
            activity.nativeAd.unregisterView();

            // Add the Ad view into the ad container.
            activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container_wheelmain);
            // Inflation uses the static Wheel_Activity_Main.currentActivity as its context, not
            // the activity field.
            LayoutInflater inflater = LayoutInflater.from(Wheel_Activity_Main.currentActivity);
            // Inflate the Ad view.
            activity.containerLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, activity.nativeAdLayout, false);
            // The layout is inflated with attachToRoot false and then added here, so each handled
            // load adds another child to nativeAdLayout.
            activity.nativeAdLayout.addView(activity.containerLayout);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
            // The options view is built for the current nativeAd and anchored to nativeAdLayout.
            AdOptionsView adOptionsView = new AdOptionsView(Wheel_Activity_Main.currentActivity, activity.nativeAd, activity.nativeAdLayout);
            // Clearing first keeps a single AdOptionsView in the choices container across repeated
            // loads.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = activity.containerLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = activity.containerLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = activity.containerLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = activity.containerLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = activity.containerLayout.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
            TextView nativeAdBody = activity.containerLayout.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(activity.nativeAd.getAdBodyText());
            TextView nativeAdSocialContext2 = activity.containerLayout.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContext2.setText(activity.nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when there is no call to action;
            // its text is set in either case.
            nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
            // The view named nativeAdSocialContext is the sponsored-label view and takes the
            // sponsored text; the social context text went to nativeAdSocialContext2 above.
            nativeAdSocialContext.setText(activity.nativeAd.getSponsoredTranslation());
            // List of clickable views
            ArrayList<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button are registered as clickable; the body
            // and the other labels are not.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Registering a view with the ad object with a list of clickable views.
            activity.nativeAd.registerViewForInteraction(activity.containerLayout, nativeAdMedia, nativeAdIcon, clickableViews);

        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}
