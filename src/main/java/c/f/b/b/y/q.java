/*
 * Clears the end icon when a() runs, by passing null as its click listener, drawable and content
 * description.
 */
package c.f.b.b.y;

import com.google.android.material.textfield.TextInputLayout;

public class q extends m
{
	public q(TextInputLayout textInputLayout) { super(textInputLayout); }
	@Override
    public void a() {
	    a.setEndIconOnClickListener(null);
	    a.setEndIconDrawable(null);
        a.setEndIconContentDescription(null);
    }
}
