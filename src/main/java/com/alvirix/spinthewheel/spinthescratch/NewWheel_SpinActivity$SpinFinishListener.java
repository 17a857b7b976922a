package com.alvirix.spinthewheel.spinthescratch;

import com.adefruandta.spinningwheel.SpinningWheelView;

/**
 * The rotation listener the spin screen hands its wheel; app.wheel.WheelSpinTimer reads the screen
 * from this$0 when the wheel stops.
 */
public class NewWheel_SpinActivity$SpinFinishListener implements SpinningWheelView.a_2<String> {
    public final NewWheel_SpinActivity this$0;

    public NewWheel_SpinActivity$SpinFinishListener(NewWheel_SpinActivity activity) {
        this.this$0 = activity;
    }
}
