/*
 * Sends the user from the exit screen to NewWheel_MainActivity and closes the exit screen.
 */
package c.g.a.a;

import android.content.Intent;
import android.view.View;

import com.alvirix.spinthewheel.spinthescratch.NewWheel_MainActivity;
import com.alvirix.spinthewheel.spinthescratch.Spin_ExitScreen;

public class HomeClickListener implements View.OnClickListener {

    public final Spin_ExitScreen exitScreen;

    public HomeClickListener(Spin_ExitScreen spin_ExitScreen) {
        this.exitScreen = spin_ExitScreen;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.exitScreen, NewWheel_MainActivity.class);
        this.exitScreen.startActivity(intent);
        // Finishing drops the exit screen from the back stack, so Back from the main screen won't
        // return to it.
        this.exitScreen.finish();
    }
}
