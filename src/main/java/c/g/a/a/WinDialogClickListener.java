package c.g.a.a;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_MatchMachine;

/**
 * Handles the tap on the match machine's dialog button.
 */
public class WinDialogClickListener implements View.OnClickListener{
    public final TextView animatedView;
    public final AlertDialog dialog;
    public final Wheel_Activity_MatchMachine machine;

    public WinDialogClickListener(Wheel_Activity_MatchMachine machine, TextView animatedView, AlertDialog dialog) {
        this.machine = machine;
        this.animatedView = animatedView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A MatchCountdownTimer with a 1000 ms total and a 1000 ms interval starts before the bounce
        // plays and the dialog closes.
        new MatchCountdownTimer(1000L, 1000L).start();
        AppHelper.playBounceAnimation(animatedView);
        dialog.dismiss();
    }
}
