/*
 * Static helpers that build strings by appending to a caller-supplied StringBuilder or a fresh
 * one, alongside a few unrelated utilities: a linear scale, an int sum, a logging RemoteException
 * factory and a Parcel reader that wraps a strong binder as a ServiceInterface. The append helpers
 * share no state; each works only on its arguments.
 */
package app.util.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.logging.Logger;
import app.services.binding.remote.interfaces.ServiceInterface;

import org.xmlpull.v1.XmlPullParser;

public class StringBuilderFactory {
    /**
     * Mutates the caller's builder, so the result includes anything already in it: a builder
     * holding "x" with a="y", b="z" returns "xyz" and keeps "xyz".
     */
    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Example: value 5, min 2, multiplier 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float min, float multiplier, float offset) {
        return (value - min) * multiplier + offset;
    }

    /**
     * Int addition wraps silently on overflow.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Capacity only presizes the builder; it does not limit the result's length.
     */
    public static String buildWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value)
                .toString();
    }

    /**
     * Unlike appendFour this returns nothing, so the caller reads the builder afterwards.
     */
    public static void appendFourTo(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.A());
        return builder.toString();
    }

    public static String buildWithCapacityFive(
            int capacity, String prefix, int numberOne,
            String middle, int numberTwo) {

        return new StringBuilder(capacity)
                .append(prefix)
                .append(numberOne)
                .append(middle)
                .append(numberTwo)
                .toString();
    }

    /**
     * String concatenation turns a null uri into the text "null".
     */
    public static String concatUri(String base, Uri uri) {
        return base + uri;
    }

    /**
     * Logs first, then returns the exception without throwing it, and the exception carries
     * neither the message nor the cause, so callers must throw it themselves.
     */
    public static RemoteException remoteFailure(String message, Throwable throwable) {
        Logger.logError(message, throwable);
        return new RemoteException();
    }

    public static ServiceInterface readInterface(Parcel parcel) {
        ServiceInterface result = ServiceInterface.Stub.asInterface(
                parcel.readStrongBinder()
        );
        // The parcel is recycled here, so the caller must not touch it after this call.
        parcel.recycle();
        return result;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }
}
