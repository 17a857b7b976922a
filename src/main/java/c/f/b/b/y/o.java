package c.f.b.b.y;

import android.view.View;
import android.widget.AdapterView;

/**
 * The pop-up's item click: puts the chosen item's text into the field, then closes the pop-up.
 */
public class o implements AdapterView.OnItemClickListener {
    public final p a;

    public o(p field) {
        this.a = field;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        p.a(a, a.getAdapter().getItem(position));
        a.e.dismiss();
    }
}
