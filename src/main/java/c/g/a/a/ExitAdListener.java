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
import com.alvirix.spinthewheel.spinthescratch.Spin_ExitScreen;

import java.util.ArrayList;

public class ExitAdListener implements NativeAdListener {

    public final  Spin_ExitScreen exitScreen;

    public ExitAdListener(Spin_ExitScreen spin_ExitScreen) {
        this.exitScreen = spin_ExitScreen;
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
        Spin_ExitScreen spin_ExitScreen = this.exitScreen;
        NativeAd nativeAd = spin_ExitScreen.nativeAd;
        if (nativeAd == null || nativeAd != ad) {
            this.exitScreen.adExitContainer.setVisibility(View.GONE);
            return;
        }
        spin_ExitScreen.adExitContainer.setVisibility(View.VISIBLE);
        Spin_ExitScreen spin_ExitScreen2 = this.exitScreen;
        NativeAd nativeAd2 = spin_ExitScreen2.nativeAd;
        nativeAd2.unregisterView();
        spin_ExitScreen2.nativeAdLayout = (NativeAdLayout) spin_ExitScreen2.findViewById(R.id.native_ad_container_exit);
        spin_ExitScreen2.adLayout = (LinearLayout) LayoutInflater.from(Spin_ExitScreen.exitActivity).inflate(R.layout.native_ad_unit, spin_ExitScreen2.nativeAdLayout, false);
        spin_ExitScreen2.nativeAdLayout.addView(spin_ExitScreen2.adLayout);
        LinearLayout linearLayout = (LinearLayout) spin_ExitScreen2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Spin_ExitScreen.exitActivity, nativeAd2, spin_ExitScreen2.nativeAdLayout);
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_call_to_action);
        textView.setText(nativeAd2.getAdvertiserName());
        ((TextView) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_body)).setText(nativeAd2.getAdBodyText());
        ((TextView) spin_ExitScreen2.adLayout.findViewById(R.id.native_ad_social_context)).setText(nativeAd2.getAdSocialContext());
        button.setVisibility(nativeAd2.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd2.getAdCallToAction());
        textView2.setText(nativeAd2.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        nativeAd2.registerViewForInteraction(spin_ExitScreen2.adLayout, mediaView2, mediaView, arrayList);
    }
}
