package com.alvirix.spinthewheel.spinthescratch;

import android.app.Activity;
import android.content.Intent;

/**
 * The back key of the wheel, slot and wallet screens: brings back the Wheel_Activity_Main menu that
 * opened them, closing the screens above it and making the menu anew so that its toolbar shows the
 * points as stored now, and slides out as the toolbar arrow does.
 */
public class ExitHelper {
    public static void goBack() {
        Activity menu = Wheel_Activity_Main.currentActivity;
        menu.startActivity(new Intent(menu, Wheel_Activity_Main.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
