/*
 * Opens Spin_ThankyouScreen on top of the exit screen when clicked, leaving the exit screen
 * running underneath.
 */
package c.g.a.a;

import android.content.Intent;
import android.view.View;

import com.alvirix.spinthewheel.spinthescratch.Spin_ExitScreen;
import com.alvirix.spinthewheel.spinthescratch.Spin_ThankyouScreen;

public class ThankYouClickListener implements View.OnClickListener {

    public final Spin_ExitScreen exitScreen;

    public ThankYouClickListener(Spin_ExitScreen spin_ExitScreen) {
        this.exitScreen = spin_ExitScreen;
    }

    public void onClick(View view) {
        this.exitScreen.startActivity(new Intent(this.exitScreen, Spin_ThankyouScreen.class));
    }
}
