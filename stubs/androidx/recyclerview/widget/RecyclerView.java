/* Stand-in for androidx.recyclerview's RecyclerView (Google's repository is out of reach): only A(), the label its exceptions carry. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public String A() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
