/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

/** A provider that asks its source once and keeps the value. */
public class r92<T> implements y92<T> {
    public static final Object c = new Object();
    private final y92<T> source;
    private Object value = c;

    public r92(y92<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (value == c) {
            value = source.a();
        }
        return (T) value;
    }
}
