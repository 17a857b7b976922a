/*
 * Returns a context that carries the view's theme overlay, or the given context when no overlay is
 * set or the overlay is already in place. The overlay id comes from the attributes and the style
 * chain. Any theme attribute set on the view is then applied on top of the overlay.
 */
package c.f.b.b.z.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.b.g.c_2;

import com.alvirix.spinthewheel.spinthescratch.R;

public class a_2
{
    /**
     * Index 0 is android:theme and index 1 is the app theme; the android one wins when both are
     * set.
     */
    public static final int[] a = {
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] b = {
            R.attr.materialThemeOverlay
    };

    public static Context a(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
    ) {
        // first check if a custom theme overlay is set
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
        int themeOverlayResId = attrsArray.getResourceId(0, 0);
        attrsArray.recycle();

        // Wrapping is skipped when the context is already a c_2 whose a equals the overlay, so
        // nested views do not stack the same overlay.
        boolean themeOverlayIsApplied =
                context instanceof c_2 && ((c_2)context).a == themeOverlayResId;

        if (themeOverlayResId != 0 && !themeOverlayIsApplied) {
            Context themedContext = new c_2(context, themeOverlayResId);
            attrsArray = context.obtainStyledAttributes(attrs, a);
            int appTheme = attrsArray.getResourceId(0, 0);
            int componentTheme = attrsArray.getResourceId(1, 0);
            attrsArray.recycle();

            int theme = appTheme != 0 ? appTheme : componentTheme;
            // Applied with force true, so the view's own theme values override the overlay's.
            if (theme != 0)
                themedContext.getTheme().applyStyle(theme, true);
            return themedContext;
        }

        return context;
    }
}
