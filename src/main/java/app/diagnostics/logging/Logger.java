/*
 * Writes error messages and their throwables to the Android log under TAG.
 */
package app.diagnostics.logging;

import android.util.Log;

public final class Logger {
    public static final String TAG = "app";

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
