/*
 * Precomputes half the width, half the height and the smaller half, next to a Matrix.
 */
package app.wheel;

import android.graphics.Matrix;

public class WheelGeometry {
    public Matrix matrix = new Matrix();
    public float halfWidth;
    public float halfHeight;
    public float halfMin;

    public WheelGeometry(float width, float height) {
        halfWidth = width / 2.0f;
        halfHeight = height / 2.0f;
        // Example: width 200 and height 100 give halves 100 and 50, so halfMin is 50.
        halfMin = Math.min(halfWidth, halfHeight);
    }
}
