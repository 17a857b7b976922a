/*
 * Drives a wheel's scroll animation: a Scroller produces Y positions, and a Handler loop polls it
 * once per message, turning each change into a pixel delta for the callback. Message 0 runs the
 * main scroll or fling; when it ends, onScrollFinished starts a justifying scroll and switches to
 * message 1, whose end notifies the wheel's listeners and zeroes its offset. scrollStarted and the
 * wheel's scrolling flag bracket one session so start and finish listeners each fire once. The
 * callback must be a Wheel_Activity_WheelView.WheelViewScrollListener, or the casts throw
 * ClassCastException.
 */
package c.g.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_WheelView;

public class WheelScroller {
    public ScrollCallback callback;
    public GestureDetector gestureDetector;
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            return true;
        }

        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            // The fling starts from Y 0, so lastY is reset to match; the Y limits make it
            // effectively unbounded.
            WheelScroller.this.lastY = 0;
            WheelScroller.this.scroller.fling(0, 0, 0, (int) (-velocityY), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            WheelScroller.this.scheduleMessage(0);
            return true;
        }
    };
    /**
     * Last Scroller Y the loop saw; each delta is measured against it.
     */
    public int lastY;
    public float touchY;
    public Scroller scroller;
    public boolean scrollStarted;
    public Handler scrollHandler = new Handler() {
        public void handleMessage(Message message) {
            boolean nearEnd = false;
            WheelScroller.this.scroller.computeScrollOffset();
            int currY = WheelScroller.this.scroller.getCurrY();
            // Previous minus current, so a Scroller moving from 0 to 30 to 50 yields -30, then
            // -20.
            int delta = WheelScroller.this.lastY - currY;
            WheelScroller.this.lastY = currY;
            if (delta != 0) {
                ((Wheel_Activity_WheelView.WheelViewScrollListener) WheelScroller.this.callback).onScroll(delta);
            }
            // Within one pixel of the target the animation is ended at once instead of waiting out
            // its duration.
            if (Math.abs(currY - WheelScroller.this.scroller.getFinalY()) < 1) {
                nearEnd = true;
            }
            if (nearEnd) {
                WheelScroller.this.scroller.forceFinished(true);
            }
            if (WheelScroller.this.scroller.isFinished()) {
                // 0 means the main scroll ended, so justification starts; 1 means justification
                // ended, so the session closes.
                if (message.what == 0) {
                    WheelScroller.this.onScrollFinished();
                } else if (WheelScroller.this.scrollStarted) {
                    Wheel_Activity_WheelView wheel = ((Wheel_Activity_WheelView.WheelViewScrollListener) WheelScroller.this.callback).wheel;
                    if (wheel.scrolling) {
                        for (Wheel_Activity_WheelView.OnWheelScrollListener listener : wheel.scrollListeners) {
                            listener.onScrollFinished(wheel);
                        }
                        wheel.scrolling = false;
                    }
                    wheel.scrollingOffset = 0;
                    wheel.invalidate();
                    WheelScroller.this.scrollStarted = false;
                }
            } else {
                // Not finished yet: the same message is posted again, polling the Scroller once
                // per pass of the queue.
                WheelScroller.this.scrollHandler.sendEmptyMessage(message.what);
            }
        }
    };

    public interface ScrollCallback {
    }

    /**
     * If the wheel's leftover offset exceeds one pixel its scroller is asked to cover it; message
     * 1 is scheduled either way so the session still closes.
     */
    public void onScrollFinished() {
        Wheel_Activity_WheelView wheel = ((Wheel_Activity_WheelView.WheelViewScrollListener) this.callback).wheel;
        if (Math.abs(wheel.scrollingOffset) > 1) {
            wheel.scroller.startScroll(wheel.scrollingOffset, 0);
        }
        scheduleMessage(1);
    }

    /**
     * Removing both kinds first keeps a single polling loop running, whichever phase it was in.
     */
    public void scheduleMessage(int what) {
        this.scrollHandler.removeMessages(0);
        this.scrollHandler.removeMessages(1);
        this.scrollHandler.sendEmptyMessage(what);
    }

    /**
     * Guarded so listeners get onScrollStarted once per session; the message 1 branch clears the
     * flag at the end.
     */
    public final void notifyScrollStart() {
        if (!this.scrollStarted) {
            this.scrollStarted = true;
            ((Wheel_Activity_WheelView.WheelViewScrollListener) this.callback).wheel.scrolling = true;
            Wheel_Activity_WheelView wheel = ((Wheel_Activity_WheelView.WheelViewScrollListener) this.callback).wheel;
            for (Wheel_Activity_WheelView.OnWheelScrollListener listener : wheel.scrollListeners) {
                listener.onScrollStarted(wheel);
            }
        }
    }

    public WheelScroller(Context context, ScrollCallback scrollCallback) {
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        this.gestureDetector.setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.callback = scrollCallback;
    }

    public void startScroll(int distance, int time) {
        // Any running animation stops first, and lastY resets because the new scroll starts at Y
        // 0; a time of 0 means the 400 ms default.
        this.scroller.forceFinished(true);
        this.lastY = 0;
        if (time == 0) {
            time = 400;
        }
        this.scroller.startScroll(0, 0, 0, distance, time);
        scheduleMessage(0);
        notifyScrollStart();
    }
}
