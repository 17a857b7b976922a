/* Stand-in for appcompat's list pop-up window under the shortened names the drop-down field calls
 * (Google's repository is out of reach): the framework ListPopupWindow, which A is, shown under the anchor q with the click listener r;
 * d is its list while it shows. */
package b.b.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

public class k0 extends ListPopupWindow {
    public final ListPopupWindow A = this;
    public ListView d;
    public View q;
    public AdapterView.OnItemClickListener r;

    public k0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void r(boolean modal) {
        setModal(modal);
    }

    public void o(ListAdapter adapter) {
        setAdapter(adapter);
    }

    public boolean b() {
        return isShowing();
    }

    public Drawable e() {
        return getBackground();
    }

    @Override
    public void show() {
        setAnchorView(q);
        setOnItemClickListener(r);
        super.show();
        d = getListView();
    }
}
