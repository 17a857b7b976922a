/* Stand-in for material's styleable table under its shortened name (Google's repository is out of reach): k holds android:inputType. */
package c.f.b.b;

public final class b_2 {
    public static final int[] k = {android.R.attr.inputType};
}
