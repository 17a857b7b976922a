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
import com.facebook.ads.NativeAdLayout;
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

    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        Spin_SecondScreen spin_SecondScreen = this.secondScreen;
        NativeAd nativeAd = spin_SecondScreen.nativeAd;
        if (nativeAd == null || nativeAd != ad) {
            this.secondScreen.adContainer.setVisibility(View.GONE);
            return;
        }
        spin_SecondScreen.adContainer.setVisibility(View.VISIBLE);
        Spin_SecondScreen spin_SecondScreen2 = this.secondScreen;
        NativeAd nativeAd2 = spin_SecondScreen2.nativeAd;
        nativeAd2.unregisterView();
        spin_SecondScreen2.nativeAdLayout = (NativeAdLayout) spin_SecondScreen2.findViewById(R.id.native_ad_container_second);
        spin_SecondScreen2.layout = (LinearLayout) LayoutInflater.from(Spin_SecondScreen.activity).inflate(R.layout.native_ad_unit, spin_SecondScreen2.nativeAdLayout, false);
        spin_SecondScreen2.nativeAdLayout.addView(spin_SecondScreen2.layout);
        LinearLayout linearLayout = (LinearLayout) spin_SecondScreen2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Spin_SecondScreen.activity, nativeAd2, spin_SecondScreen2.nativeAdLayout);
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) spin_SecondScreen2.layout.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) spin_SecondScreen2.layout.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) spin_SecondScreen2.layout.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) spin_SecondScreen2.layout.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) spin_SecondScreen2.layout.findViewById(R.id.native_ad_call_to_action);
        textView.setText(nativeAd2.getAdvertiserName());
        ((TextView) spin_SecondScreen2.layout.findViewById(R.id.native_ad_body)).setText(nativeAd2.getAdBodyText());
        ((TextView) spin_SecondScreen2.layout.findViewById(R.id.native_ad_social_context)).setText(nativeAd2.getAdSocialContext());
        button.setVisibility(nativeAd2.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd2.getAdCallToAction());
        textView2.setText(nativeAd2.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        nativeAd2.registerViewForInteraction(spin_SecondScreen2.layout, mediaView2, mediaView, arrayList);
    }
}
