/* Stand-in for androidx.appcompat's AppCompatActivity (Google's repository is out of reach): the framework Activity, whose own action
 * bar serves as the support action bar. */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    /** With no callbacks registered, back through the dispatcher is the Activity's own back handling. */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return new OnBackPressedDispatcher(() -> super.onBackPressed());
    }
}
