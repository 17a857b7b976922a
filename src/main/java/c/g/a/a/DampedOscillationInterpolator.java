/*
 * Maps progress t to 1 − e^(−t/decay)·cos(frequency·t): the result is 0 at t=0 and swings around 1
 * with shrinking swings; with decay 0.1 and frequency 10, t=1 gives about 1.00004.
 */
package c.g.a.a;

import android.view.animation.Interpolator;

public class DampedOscillationInterpolator implements Interpolator
{
    public double decay = 1.0;
    public double frequency = 10.0d;

    public DampedOscillationInterpolator(double decay, double frequency){
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input)
    {
        return (float) (1-Math.exp(-input / decay)*Math.cos( frequency*input));
    }
}
