/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface kt1 extends ExecutorService {
    <T> jt1<T> b(Callable<T> task);

    jt1<?> c(Runnable task);
}
