/* Stand-in for appcompat's ContextThemeWrapper under its shortened name (Google's repository is out of reach): the framework one,
 * remembering its theme in a. */
package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
