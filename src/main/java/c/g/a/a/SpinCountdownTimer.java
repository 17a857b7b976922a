/*
 * Updates the spin screen's shared static timeLeftText. Each tick shows a red background, white
 * text and the remaining seconds. Finishing shows a white background, black text and 00. Colors
 * are read through Wheel_Activity_Timer.appContext, which must be set first;
 * SpinButtonClickListener runs the timer for 1000 ms at a 1000 ms interval.
 */
package c.g.a.a;

import android.graphics.PorterDuff;
import android.os.CountDownTimer;

import com.alvirix.spinthewheel.spinthescratch.R;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Spin;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_Timer;

import java.util.concurrent.TimeUnit;

public final class SpinCountdownTimer extends CountDownTimer
{
    public SpinCountdownTimer(long millisInFuture, long countDownInterval) { super(millisInFuture, countDownInterval); }

    @Override
    public void onFinish() {
        Wheel_Activity_Spin.timeLeftText.getBackground().setColorFilter(
                Wheel_Activity_Timer.appContext.getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        Wheel_Activity_Spin.timeLeftText.setTextColor(
                Wheel_Activity_Timer.appContext.getResources().getColor(R.color.black));
        Wheel_Activity_Spin.timeLeftText.setText("Time Left : 00");
    }

    /**
     * Shows the seconds within the current minute: 61,000 ms is 61 s minus 60, which gives "01",
     * and 59,500 ms gives "59".
     */
    @Override
    public void onTick(long millisUntilFinished)
    {
        Wheel_Activity_Spin.timeLeftText.getBackground().setColorFilter(
                Wheel_Activity_Timer.appContext.getResources().getColor(R.color.red),
                PorterDuff.Mode.SRC_ATOP);
        Wheel_Activity_Spin.timeLeftText.setTextColor(
                Wheel_Activity_Timer.appContext.getResources().getColor(R.color.white));
        Wheel_Activity_Spin.timeLeftText.setText(
                "Time Left : " + String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )));
    }
}
