/* Stand-in for material's theme enforcement under its shortened name (Google's repository is out of reach): obtainStyledAttributes. */
package c.f.b.b.q;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class k {
    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
