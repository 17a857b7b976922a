/* Part of a plain stand-in for the ad SDK (com.facebook.ads), which no reachable registry serves. */
package com.facebook.ads;

public class AdSettings {
    /** The stand-in serves every device alike, so a test device changes nothing. */
    public static void addTestDevice(String deviceHash) {
    }
}
