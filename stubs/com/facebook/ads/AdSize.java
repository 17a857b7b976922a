/* Part of a plain stand-in for the ad SDK (com.facebook.ads), which no reachable registry serves. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
