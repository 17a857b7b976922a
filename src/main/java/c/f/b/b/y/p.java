/*
 * A drop-down text field whose list popup is a separate ListPopupWindow, kept in step with the
 * view's adapter. The constructor themes the context through a_2.a, can make the text read-only,
 * and builds the popup anchored to the view. setAdapter copies each new adapter into the popup,
 * and showDropDown opens that popup directly while touch exploration is on. onMeasure widens the
 * view to fit the widest measured item, the popup padding and the enclosing TextInputLayout's end
 * icon. The enclosing layout is found by walking up the parents on each use, so nothing about it
 * is cached.
 */
package c.f.b.b.y;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import c.f.b.b.z.a.a_2;

import com.google.android.material.textfield.TextInputLayout;
import com.alvirix.spinthewheel.spinthescratch.R;

import java.util.Locale;

public class p extends AutoCompleteTextView {

    /**
     * Popup that showDropDown opens under touch exploration; setAdapter replaces its adapter, and
     * onMeasure reads its selection and background padding.
     */
    public final ListPopupWindow e;
    /**
     * Reused by onMeasure to receive the popup background's padding, so no Rect is allocated on
     * each measure pass.
     */
    public final Rect g;
    /**
     * May be null if the service lookup gives nothing; showDropDown treats null as touch
     * exploration being off.
     */
    public final AccessibilityManager f;

    public p(Context context, AttributeSet attributeSet) {
        // The themed context from a_2.a must be in place before super runs, so getContext() below
        // returns it and the popup gets the same theme.
        super(
                a_2.a(
                        context, attributeSet, R.attr.autoCompleteTextViewStyle, 0),
                attributeSet,
                R.attr.autoCompleteTextViewStyle);
        this.g = new Rect();
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes =
                themedContext.obtainStyledAttributes(
                        attributeSet,
                        c.f.b.b.b_2.k,
                        R.attr.autoCompleteTextViewStyle,
                        R.style.Widget_AppCompat_AutoCompleteTextView);
        // Only an explicit 0 in the first styled attribute removes the key listener, which stops
        // typed input; if the attribute is absent, the view stays editable.
        if (obtainStyledAttributes.hasValue(0)
                && obtainStyledAttributes.getInt(0, 0) == 0) {
            setKeyListener(null);
        }
        this.f = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.e = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
        this.e.setModal(true);
        this.e.setAnchorView(this);
        // The popup never asks for the soft keyboard, so opening it does not bring the keyboard up
        // over the field.
        this.e.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        this.e.setAdapter(getAdapter());
        this.e.setOnItemClickListener(new o(this));
        obtainStyledAttributes.recycle();
    }

    /**
     * Puts the selection's string form into the field without starting a new filter pass. From API
     * 17 the two-argument setText does this directly. On earlier versions the adapter is detached
     * for the call, which through the overridden setAdapter also clears the popup's adapter, and
     * both are restored afterwards.
     */
    public static void a(p autoCompleteDropdown, Object obj) {
        if (Build.VERSION.SDK_INT >= 17) {
            autoCompleteDropdown.setText(autoCompleteDropdown.convertSelectionToString(obj), false);
        } else {
            ListAdapter adapter = autoCompleteDropdown.getAdapter();
            autoCompleteDropdown.setAdapter(null);
            autoCompleteDropdown.setText(autoCompleteDropdown.convertSelectionToString(obj));
            autoCompleteDropdown.setAdapter((ListAdapter & Filterable) adapter);
        }
    }

    /**
     * Returns the nearest TextInputLayout ancestor, checking the parent, then the grandparent and
     * so on; returns null when the view is detached or no ancestor matches.
     */
    public final TextInputLayout b() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout findTextInputLayout = b();
        // The layout's hint is used only while it is enabled there. Otherwise, or with no such
        // ancestor, the view's own hint is returned.
        if (findTextInputLayout == null || !findTextInputLayout.isHintEnabled()) {
            return super.getHint();
        }
        return findTextInputLayout.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout findTextInputLayout = b();
        // On one manufacturer's devices, when the layout draws the hint and the view has none of
        // its own, an empty hint is set; Locale.ENGLISH keeps the lowercasing independent of the
        // device language.
        if (findTextInputLayout != null
                && findTextInputLayout.isHintEnabled()
                && super.getHint() == null
                && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only an AT_MOST width is adjusted; EXACTLY and UNSPECIFIED keep the inherited result.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout findTextInputLayout = findTextInputLayout();
            // holds the last item view type while measuring, then the wanted width
            int popupWidth = 0;
            // Without an adapter or an enclosing layout, popupWidth stays 0 and the result is the
            // inherited width capped by the spec.
            if (adapter != null && findTextInputLayout != null) {
                int widthSpec =
                        View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                int heightSpec =
                        View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                ListPopupWindow popup = this.e;
                // measure up to 15 items ending near the selected one
                int max = Math.max(0, !popup.isShowing() ? -1 : popup.getListView().getSelectedItemPosition());
                // Example: selection 20 with 30 items gives min 30 and start 15, so items 15 to 29
                // are measured; a closed popup with 5 items measures 0 to 4.
                int min = Math.min(adapter.getCount(), max + 15);
                int position = Math.max(0, min - 15);
                View view = null;
                int maxItemWidth = 0;
                while (position < min) {
                    int itemViewType = adapter.getItemViewType(position);
                    // A convert view is reused only among items of one view type; on a type
                    // change, null is passed so the adapter inflates a fresh view.
                    if (itemViewType != popupWidth) {
                        view = null;
                        popupWidth = itemViewType;
                    }
                    view = adapter.getView(position, view, findTextInputLayout);
                    if (view.getLayoutParams() == null) {
                        view.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    view.measure(widthSpec, heightSpec);
                    maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
                    position++;
                }
                Drawable background = this.e.getBackground();
                if (background != null) {
                    background.getPadding(this.g);
                    Rect rect = this.g;
                    maxItemWidth += rect.left + rect.right;
                }
                // Example: a widest item of 180 plus padding of 8 and 8 plus a 48-pixel end icon
                // gives 244.
                popupWidth = findTextInputLayout.getEndIconView().getMeasuredWidth() + maxItemWidth;
            }
            // With a measured width of 200 and a spec size of 300, 244 is kept; with a spec size
            // of 220 it becomes 220.
            setMeasuredDimension(
                    Math.min(
                            Math.max(measuredWidth, popupWidth),
                            MeasureSpec.getSize(widthMeasureSpec)),
                    getMeasuredHeight());
        }
    }

    private TextInputLayout findTextInputLayout() {
        return b();
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T t) {
        super.setAdapter(t);
        // Reads back through getAdapter(), so the popup holds exactly what the superclass stored,
        // including null.
        this.e.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        AccessibilityManager manager = this.f;
        if (manager == null || !manager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            this.e.show();
        }
    }
}
