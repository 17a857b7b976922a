/*
 * At process start, keeps this application in two static Context fields, then has AppHelper set
 * the preference defaults.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.app.Application;
import android.content.Context;

import c.g.a.a.AppHelper;

public class Wheel_Activity_Timer extends Application {
    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = getApplicationContext();
        AppHelper.initPreferenceDefaults();
    }
}
