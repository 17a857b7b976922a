/*
 * Caches item views that a wheel removes from its LinearLayout so they can be reused. recycleItems
 * strips children whose item index falls outside a SlotRange and getCachedView hands them back
 * first-in first-out. The wheel's adapter must be a Wheel_Activity_MatchMachine.ImageWheelAdapter,
 * or the cast throws.
 */
package c.g.a.a;

import android.view.View;
import android.widget.LinearLayout;

import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_MatchMachine;
import com.alvirix.spinthewheel.spinthescratch.Wheel_Activity_WheelView;

import java.util.LinkedList;
import java.util.List;

public class ViewRecycler {
    /**
     * Removed views whose index names a real adapter item, or any removed view while the wheel is
     * cyclic.
     */
    public List<View> itemViews;
    /**
     * Removed views for indices outside the adapter's bounds on a non-cyclic wheel.
     */
    public List<View> recycledViews;
    public Wheel_Activity_WheelView wheel;

    public ViewRecycler(Wheel_Activity_WheelView wheelView) {
        this.wheel = wheelView;
    }

    /**
     * Returns and removes the oldest view in the list, or null when the list is null or empty.
     */
    public final View getCachedView(List<View> list) {
        if (list != null && list.size() > 0) {
            View view = list.get(0);
            list.remove(0);
            return view;
        }
        return null;
    }

    /**
     * Returns the item index of the new first child. Example: firstItem 3, range 4 to 5, children
     * for 3, 4, 5, 6: index 3 is removed from slot 0 so firstItem becomes 4, 4 and 5 stay, 6 is
     * removed from slot 2, giving 4.
     */
    public int recycleItems(LinearLayout linearLayout, int firstItem, SlotRange slotRange) {
        int index = firstItem;
        int childIndex = 0;
        while (childIndex < linearLayout.getChildCount()) {
            // Both ends are inclusive, so count 0 matches no index.
            boolean inRange = index >= slotRange.startIndex && index <= slotRange.startIndex + slotRange.count - 1;
            if (!inRange) {
                View childAt = linearLayout.getChildAt(childIndex);
                int length = ((Wheel_Activity_MatchMachine.ImageWheelAdapter) this.wheel.getViewAdapter()).drawableIds.length;
                if (index >= 0 && index < length || this.wheel.cyclic) {
                    List<View> linkedList = this.itemViews == null ? new LinkedList<View>() : this.itemViews;
                    linkedList.add(childAt);
                    this.itemViews = linkedList;
                } else {
                    List<View> linkedList = this.recycledViews == null ? new LinkedList<View>() : this.recycledViews;
                    linkedList.add(childAt);
                    this.recycledViews = linkedList;
                }
                // childIndex isn't advanced after a removal because the next child has slid into
                // this slot.
                linearLayout.removeViewAt(childIndex);
                // Only removals from the front shift the first item; once a child is kept, later
                // removals leave it alone.
                if (childIndex == 0) {
                    firstItem++;
                }
            } else {
                childIndex++;
            }
            index++;
        }
        return firstItem;
    }
}
