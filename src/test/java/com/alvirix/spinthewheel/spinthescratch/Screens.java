package com.alvirix.spinthewheel.spinthescratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the tests read off the screens as a user sees them. */
final class Screens {
    /** The host plays no media until it knows how long a sound lasts. */
    static void soundsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title that the action bar gives the toolbar beside the layout's own. */
    static String barTitle(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /** The menu that the back key brings: with SINGLE_TOP the open one stays as it was, else CLEAR_TOP makes it anew. */
    static Activity menuBack(Activity menu) {
        Intent back = shadowOf(menu).getNextStartedActivity();
        Assert.assertEquals(Wheel_Activity_Main.class.getName(), back.getComponent().getClassName());
        Assert.assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return (back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 ? menu
                : Robolectric.buildActivity(Wheel_Activity_Main.class, back).setup().get();
    }

    static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
