package c.g.a.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * Items of a slot reel.
 */
public interface WheelAdapter {
    int getItemsCount();

    /**
     * The view of the item at index, filled into convertView when one is handed back for reuse.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
