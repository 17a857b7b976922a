/* Stand-in for the scratch-card view library (com.cooltechworks.views), which no reachable registry
 * serves: a TextView under a grey cover that touch strokes clear. The cover is a grid of cells; a stroke
 * clears the cells within the brush around each point it passes. Once REVEAL_SHARE of the cells are
 * cleared, the cover goes, the text shows and the listener hears of it, once. */
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScratchTextView extends TextView {
    /** Told when the card is revealed. */
    public interface a_2 {
        void a(ScratchTextView view);
    }

    public static final int GRID = 10;
    /** The brush's radius, in cells. */
    public static final float BRUSH = 1.5f;
    public static final float REVEAL_SHARE = 0.5f;

    private final boolean[] cleared = new boolean[GRID * GRID];
    private final Paint cover = new Paint();
    private int clearedCount;
    private boolean revealed;
    private float lastX;
    private float lastY;
    private a_2 listener;

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(0xFF9E9E9E);
    }

    public void setRevealListener(a_2 revealListener) {
        listener = revealListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        float x = event.getX() * GRID / getWidth();
        float y = event.getY() * GRID / getHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clearAround(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // half-cell steps along the stroke, so a fast move leaves no gap
            int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) * 2);
            for (int step = 1; step <= steps; step++) {
                clearAround(lastX + (x - lastX) * step / steps, lastY + (y - lastY) * step / steps);
            }
        }
        lastX = x;
        lastY = y;
        if (clearedCount >= REVEAL_SHARE * cleared.length) {
            revealed = true;
            if (listener != null) {
                listener.a(this);
            }
        }
        invalidate();
        return true;
    }

    private void clearAround(float x, float y) {
        for (int row = 0; row < GRID; row++) {
            for (int column = 0; column < GRID; column++) {
                if (!cleared[row * GRID + column]
                        && Math.hypot(column + 0.5f - x, row + 0.5f - y) <= BRUSH) {
                    cleared[row * GRID + column] = true;
                    clearedCount++;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) {
            return;
        }
        float cellWidth = (float) getWidth() / GRID;
        float cellHeight = (float) getHeight() / GRID;
        for (int i = 0; i < cleared.length; i++) {
            if (!cleared[i]) {
                float left = i % GRID * cellWidth;
                float top = i / GRID * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cover);
            }
        }
    }
}
