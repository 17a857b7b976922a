/*
 * Draws a slot reel by laying adapter item views in a vertical LinearLayout and painting it
 * shifted so currentItem sits mid-view, offset further by scrollingOffset. WheelScroller feeds
 * scroll steps to WheelViewScrollListener, which turns whole item heights of offset into a new
 * currentItem through setCurrentItem. Measuring and drawing both call buildItems first, which
 * keeps one extra item above and below the visible ones, trading views with ViewRecycler.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import c.g.a.a.SlotRange;
import c.g.a.a.ViewRecycler;
import c.g.a.a.WheelAdapter;
import c.g.a.a.WheelScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A slot reel: the adapter's items in a column, the current one in the middle, moved by
 * scrollingOffset while the reel scrolls. Items that leave the visible range go back through
 * ViewRecycler. Once a scroll settles on a whole item, the scroll listeners hear of it.
 */
public class Wheel_Activity_WheelView extends View {
    public interface OnWheelChangedListener {
        void onChanged(Wheel_Activity_WheelView wheel, int oldValue, int newValue);
    }

    public interface OnWheelScrollListener {
        void onScrollStarted(Wheel_Activity_WheelView wheel);

        void onScrollFinished(Wheel_Activity_WheelView wheel);
    }

    /**
     * Moves the reel as WheelScroller reports each step of a scroll.
     */
    public class WheelViewScrollListener implements WheelScroller.ScrollCallback {
        public final Wheel_Activity_WheelView wheel = Wheel_Activity_WheelView.this;

        /**
         * Whole item heights in the offset become item steps; integer division truncates toward
         * zero, so either direction keeps its remainder. Example: itemHeight 40, offset 0 and
         * delta 90 give offset 90, passed 2, position currentItem - 2 and a remaining offset of
         * 10.
         */
        public void onScroll(int delta) {
            scrollingOffset += delta;
            int itemHeight = getItemHeight();
            int passed = scrollingOffset / itemHeight;
            int count = viewAdapter.getItemsCount();
            int position = currentItem - passed;
            // Wraps into 0..count-1, so from item 1 with passed 3 and 10 items, position -2
            // becomes item 8.
            if (cyclic) {
                position = (position % count + count) % count;
                scrollingOffset -= passed * itemHeight;
            } else if (position < 0 || position >= count) {
                // A non-cyclic reel stops at its first or last item and drops the offset rather
                // than drifting beyond its items.
                position = position < 0 ? 0 : count - 1;
                scrollingOffset = 0;
            } else {
                scrollingOffset -= passed * itemHeight;
            }
            setCurrentItem(position);
        }
    }

    public final List<OnWheelChangedListener> changedListeners = new ArrayList<>();
    public final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();
    public final WheelScroller scroller;
    public final ViewRecycler recycler = new ViewRecycler(this);
    public final LinearLayout itemsLayout;
    public WheelAdapter viewAdapter;
    public int currentItem;
    public int visibleItems = 5;
    public boolean cyclic;
    public boolean scrolling;
    /**
     * Pixel shift of the drawn items; onScroll leaves less than one item height in it.
     */
    public int scrollingOffset;
    /**
     * Adapter index of itemsLayout's first child; it may lie outside the adapter, where blank
     * views pad the reel.
     */
    public int firstItem;
    /**
     * Cached item height; 0 means not yet measured.
     */
    public int itemHeight;

    public Wheel_Activity_WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new WheelScroller(context, new WheelViewScrollListener());
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelAdapter adapter) {
        viewAdapter = adapter;
        // Clearing the views and the cached height makes the next measure or draw rebuild the
        // items for the new adapter.
        itemsLayout.removeAllViews();
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * A cyclic reel wraps the index into its items; otherwise an index outside them is ignored.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter.getItemsCount();
        if (cyclic) {
            index = (index % count + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changedListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    /**
     * Turns the reel by the given number of items over the given time.
     */
    public void scroll(int items, int millis) {
        // The current offset is added, so 3 items at itemHeight 40 with offset 10 ask the scroller
        // for 130 pixels.
        scroller.startScroll(items * getItemHeight() + scrollingOffset, millis);
    }

    public int getItemHeight() {
        if (itemHeight == 0) {
            buildItems();
            itemsLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // Takes the height of the child showing currentItem after an unconstrained measure;
            // the floor of 1 keeps onScroll's division by this height from dividing by zero.
            itemHeight = Math.max(1, itemsLayout.getChildAt(currentItem - firstItem).getMeasuredHeight());
        }
        return itemHeight;
    }

    /**
     * Fills itemsLayout with the items from one above the visible ones to one below them.
     */
    public void buildItems() {
        // With 5 visible items and currentItem 10 the range is items 7 to 13, one beyond each
        // visible end.
        SlotRange range = new SlotRange(currentItem - visibleItems / 2 - 1, visibleItems + 2);
        firstItem = recycler.recycleItems(itemsLayout, firstItem, range);
        if (itemsLayout.getChildCount() == 0) {
            firstItem = range.startIndex;
        }
        // Missing items above are prepended one at a time, then items below are appended until
        // range.count children exist.
        while (firstItem > range.startIndex) {
            firstItem--;
            itemsLayout.addView(itemView(firstItem), 0);
        }
        while (itemsLayout.getChildCount() < range.count) {
            itemsLayout.addView(itemView(firstItem + itemsLayout.getChildCount()));
        }
    }

    private View itemView(int index) {
        int count = viewAdapter.getItemsCount();
        // Outside a non-cyclic adapter the reel is padded with blank views, reused from the cache
        // when one is there and sized to the current item height.
        if (!cyclic && (index < 0 || index >= count)) {
            View empty = recycler.getCachedView(recycler.recycledViews);
            empty = empty != null ? empty : new View(getContext());
            empty.setMinimumHeight(itemHeight);
            return empty;
        }
        // Cyclic indices wrap, so with 10 items index -1 asks the adapter for item 9.
        return viewAdapter.getItem((index % count + count) % count,
                recycler.getCachedView(recycler.itemViews), itemsLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewAdapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Asks for visibleItems whole items, e.g. 5 x 40 = 200 pixels.
        int height = getItemHeight() * visibleItems;
        buildItems();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.UNSPECIFIED);
        setMeasuredDimension(resolveSize(itemsLayout.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewAdapter == null) {
            return;
        }
        buildItems();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // Centers the current item: height 200, itemHeight 40 and currentItem at child 3, where
        // buildItems puts it for 5 visible items, give 80 - 120 = -40, plus scrollingOffset.
        canvas.translate(0, (getHeight() - getItemHeight()) / 2f
                - (currentItem - firstItem) * getItemHeight() + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }
}
