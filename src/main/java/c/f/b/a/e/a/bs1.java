/*
 * Executor base in which every submitted task becomes an xt1, which lets b and c return submit's
 * result as a jt1.
 */
package c.f.b.a.e.a;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public abstract class bs1 extends AbstractExecutorService implements kt1 {
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable adapts the Runnable into a Callable that returns value after running;
        // AbstractExecutorService.submit(Runnable) in c passes null as value.
        return new xt1<>(Executors.callable(runnable, value));
    }

    @Override
    public final <T> jt1<T> b(Callable<T> task) {
        // The cast relies on AbstractExecutorService.submit returning the RunnableFuture made by
        // newTaskFor, which here is always an xt1.
        return (jt1)super.submit(task);
    }

    @Override
    public final jt1<?> c(Runnable task) {
        return (jt1)super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new xt1<>(callable);
    }
}
