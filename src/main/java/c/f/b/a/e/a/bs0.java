/*
 * Shared ns1 whose a casts its input to InputStream and then returns et1.a(null).
 */
package c.f.b.a.e.a;

import java.io.InputStream;

public final class bs0 implements ns1 {
    public static final ns1 a = new bs0();

    @Override
    public final jt1 a(Object input) {
        // A non-null input that is not an InputStream throws ClassCastException here.
        InputStream stream = (InputStream) input;
        return et1.a(null);
    }
}
