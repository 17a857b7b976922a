/* Part of a plain stand-in for the ad SDK (com.facebook.ads), which no reachable registry serves. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What every ad of the stand-in shares: a load always succeeds, reported from the main looper
 * unless the ad is destroyed first.
 */
abstract class AdBase implements Ad {
    public AdListener listener;
    public boolean loaded;
    public boolean destroyed;

    void load(LoadConfig config) {
        if (config != null) {
            listener = config.listener;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(AdBase.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
