/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class et1 {
    /** A future already completed with the value. */
    public static <V> jt1<V> a(V value) {
        xt1<V> future = new xt1<>(() -> value);
        future.run();
        return future;
    }
}
