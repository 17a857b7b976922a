/* Stand-in for material's TextInputLayout (Google's repository is out of reach), under the names the drop-down field calls: a
 * LinearLayout holding its edit text before an end icon, with the hint of android:hint while the hint is enabled. */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private boolean hintEnabled = true;
    private final CharSequence hint;
    private final ImageButton endIconView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = array.getText(0);
        array.recycle();
        endIconView = new ImageButton(context);
        addView(endIconView);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, child instanceof EditText ? 0 : index, params);
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
    }

    public CharSequence getHint() {
        return hint;
    }

    public View getEndIconView() {
        return endIconView;
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    public void setEndIconDrawable(Drawable drawable) {
        endIconView.setImageDrawable(drawable);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }
}
