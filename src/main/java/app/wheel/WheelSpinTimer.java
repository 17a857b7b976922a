/*
 * Drives a spinning wheel's speed on each timer tick. Speed starts at 1 and doubles up to maxSpeed
 * during the first third, then falls linearly with the time left. On finish it records the
 * selected coin amount as a "Spin" transaction, plays a reward sound and shows a congratulation
 * dialog that cannot be cancelled. wheelView and maxSpeed must be set before the timer starts, and
 * wheelView must be a SpinningWheelView.
 */
package app.wheel;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import c.g.a.a.SpinAdLoadClickListener;
import c.g.a.a.TransactionDatabase;
import app.util.text.StringBuilderFactory;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.alvirix.spinthewheel.spinthescratch.NewWheel_SpinActivity;
import com.alvirix.spinthewheel.spinthescratch.NewWheel_SpinActivity.SpinFinishListener;
import com.alvirix.spinthewheel.spinthescratch.R;

/**
 * CountDownTimer to control spinning animation
 */
public class WheelSpinTimer extends CountDownTimer {
    public                WheelHost wheelView;
    /**
     * total spin duration, used to scale the slowdown
     */
    public       long            durationMillis;
    /**
     * once the remaining time drops to this value the speed decays linearly
     */
    public       long            slowdownStartMillis;
    public       float           currentSpeed    = 1;
    public         float         maxSpeed;

    public WheelSpinTimer(long duration, long interval) {
        super(duration, interval);
        // Two thirds of the duration: for 3000 ms, slowdown begins when 2000 ms remain, i.e. after
        // 1000 ms have elapsed.
        slowdownStartMillis = (long) (0.6666667F * duration);
        this.durationMillis = duration;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (wheelView == null) {
            return;
        }
        if (millisUntilFinished <= slowdownStartMillis) {
            // Example: duration 3000, maxSpeed 30, 1500 ms left gives 15; at the handover (2000 ms
            // left) speed drops from 30 to 20.
            currentSpeed = ((float) millisUntilFinished / durationMillis * maxSpeed);
            ((SpinningWheelView) wheelView).d(currentSpeed);
        } else {
            // The current speed is applied before doubling, so with maxSpeed 30 the ticks apply 1,
            // 2, 4, 8, 16, then 30.
            if (currentSpeed < maxSpeed) {
                ((SpinningWheelView) wheelView).d(currentSpeed);
                currentSpeed *= 2;
                // Clamp so that doubling never overshoots the maximum.
                if (currentSpeed > maxSpeed) currentSpeed = maxSpeed;
            } else {
                ((SpinningWheelView) wheelView).d(currentSpeed);
            }
        }
    }

    @Override
    public void onFinish() {
        SpinningWheelView view;
        // With no wheel attached, finishing does nothing at all.
        if (WheelSpinTimer.this.wheelView == null) {
            return;
        }
        view = (SpinningWheelView) WheelSpinTimer.this.wheelView;
        view.t = false;
        if (view.r != null) {
            Object selectedItem = view.getSelectedItem();
            // on spin finish call  to save coin in database
            SpinFinishListener listener = (SpinFinishListener) view.r;
            // The selected item must be a String of digits; any other type throws
            // ClassCastException, and non-numeric text makes parseInt throw NumberFormatException.
            String coins = (String) selectedItem;
            new TransactionDatabase(listener.activity).saveTransaction("Spin", Integer.parseInt(coins));
            MediaPlayer rewardSound = MediaPlayer.create(listener.activity, R.raw.reward);
            // The player releases itself once playback completes.
            rewardSound.setOnCompletionListener(MediaPlayer::release);
            rewardSound.start();
            // For coins "50" this gives "You Won 50 Coin".
            listener.activity.rewardMessage = StringBuilderFactory.concatThree("You Won ", coins, " Coin");
            NewWheel_SpinActivity activity = listener.activity;
            Dialog dialog = new Dialog(activity);
            // Requested before setContentView, as it must be.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_congratulation);
            // The back key cannot dismiss it; the ok image's listener receives the dialog instead.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.textcongo)).setText(activity.rewardMessage);
            ((ImageView) dialog.findViewById(R.id.ok)).setOnClickListener(new SpinAdLoadClickListener(activity, dialog));
            dialog.show();
        }
    }

    /**
     * Declares no methods; the timer casts any value held here to SpinningWheelView.
     */
    public interface WheelHost {

    }
}
