/* Stand-in for androidx.appcompat's AlertDialog (Google's repository is out of reach): its Builder is the framework's. */
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
