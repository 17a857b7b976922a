/*
 * Opens the store listing for this app's own package when clicked. If no installed app handles
 * market links, a long toast is shown instead.
 */
package c.g.a.a;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.text.StringBuilderFactory;

import com.alvirix.spinthewheel.spinthescratch.Spin_ExitScreen;

public class MarketClickListener implements View.OnClickListener {

    public final Spin_ExitScreen exitScreen;

    public MarketClickListener(Spin_ExitScreen spin_ExitScreen) {
        this.exitScreen = spin_ExitScreen;
    }

    public void onClick(View view) {
        // The URI is built from getPackageName(), so it always points at whichever package this
        // runs in.
        Uri parse = Uri.parse(StringBuilderFactory.newBuilder("market://details?id=").append(this.exitScreen.getPackageName()).toString());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            this.exitScreen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.exitScreen, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
