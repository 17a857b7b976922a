/* Stand-in for the spinning-wheel view library (com.adefruandta.spinningwheel), which no reachable
 * registry serves: a wheel that draws its items as coloured segments under an arrow at the top, turns
 * by d(angle) and tells the item under the arrow. Its layout attributes are app.wheel.WheelAttributes,
 * in this order: items, colours, stroke colour, stroke width, text colour, text size, arrow colour,
 * arrow size, text padding. */
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import app.wheel.WheelAttributes;
import app.wheel.WheelGeometry;
import app.wheel.WheelSpinTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinningWheelView extends View implements WheelSpinTimer.WheelHost {
    /** The rotation listener; the timer that turns the wheel does the work when it stops. */
    public interface a_2<T> {
    }

    /** A spin was asked for. */
    public boolean s;
    /** The wheel is turning. */
    public boolean t;
    /** The timer that turns the wheel. */
    public CountDownTimer j;
    public a_2 r;

    private List<String> items = new ArrayList<>();
    private int[] colors = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835};
    private final int strokeColor;
    private final float strokeWidth;
    private final int textColor;
    private final float textSize;
    private final int arrowColor;
    private final float arrowSize;
    private final float textPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private WheelGeometry geometry = new WheelGeometry(0, 0);
    private float angle;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, WheelAttributes.attrIds);
        if (array.getResourceId(0, 0) != 0) {
            setItems(array.getResourceId(0, 0));
        }
        if (array.getResourceId(1, 0) != 0) {
            colors = getResources().getIntArray(array.getResourceId(1, 0));
        }
        strokeColor = array.getColor(2, Color.WHITE);
        strokeWidth = array.getDimension(3, 2 * density);
        textColor = array.getColor(4, Color.WHITE);
        textSize = array.getDimension(5, 16 * density);
        arrowColor = array.getColor(6, Color.BLACK);
        arrowSize = array.getDimension(7, 20 * density);
        textPadding = array.getDimension(8, 12 * density);
        array.recycle();
    }

    public void setItems(int arrayId) {
        items = Arrays.asList(getResources().getStringArray(arrayId));
        invalidate();
    }

    public void setOnRotationListener(a_2 listener) {
        r = listener;
    }

    /** Turns the wheel clockwise by the given degrees. */
    public void d(float degrees) {
        angle = (angle + degrees) % 360;
        invalidate();
    }

    /** The item whose segment lies under the arrow; at angle 0 the first item starts there. */
    public Object getSelectedItem() {
        if (items.isEmpty()) {
            return null;
        }
        float underArrow = (360 - angle % 360) % 360;
        return items.get((int) (underArrow * items.size() / 360) % items.size());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        geometry = new WheelGeometry(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = geometry.halfWidth;
        float centerY = geometry.halfHeight;
        float radius = geometry.halfMin - arrowSize / 2;
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float sweep = 360f / Math.max(1, items.size());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(strokeWidth);
        canvas.save();
        geometry.matrix.setRotate(angle, centerX, centerY);
        canvas.concat(geometry.matrix);
        for (int i = 0; i < items.size(); i++) {
            float start = -90 + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float textRadius = radius - textPadding - textSize;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            canvas.drawText(items.get(i), centerX + (float) (textRadius * Math.cos(middle)),
                    centerY + (float) (textRadius * Math.sin(middle)) + textSize / 3, paint);
        }
        canvas.restore();
        arrow.rewind();
        arrow.moveTo(centerX - arrowSize / 2, centerY - radius - arrowSize / 2);
        arrow.lineTo(centerX + arrowSize / 2, centerY - radius - arrowSize / 2);
        arrow.lineTo(centerX, centerY - radius + arrowSize / 2);
        arrow.close();
        paint.setColor(arrowColor);
        canvas.drawPath(arrow, paint);
    }
}
