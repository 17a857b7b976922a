package c.f.b.b.y;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The end icon of a TextInputLayout: a() sets the icon up on the layout a.
 */
public abstract class m {
    public final TextInputLayout a;

    public m(TextInputLayout textInputLayout) {
        this.a = textInputLayout;
    }

    public abstract void a();
}
