/* Stand-in for appcompat's auto-complete text view under the shortened name the drop-down field extends
 * (Google's repository is out of reach): the framework AutoCompleteTextView. */
package b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class d extends AutoCompleteTextView {
    public d(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
