/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import java.util.concurrent.Future;

/** A future that hands on its result. */
public interface jt1<V> extends Future<V> {
}
