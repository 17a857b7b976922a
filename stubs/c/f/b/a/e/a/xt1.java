/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The future that kt1 executors wrap their tasks in. */
public class xt1<V> extends FutureTask<V> implements jt1<V> {
    public xt1(Callable<V> callable) {
        super(callable);
    }
}
