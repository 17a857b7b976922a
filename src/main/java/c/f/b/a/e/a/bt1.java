/*
 * Callback with two outcomes: a receives a result that may be null, and b receives the failure
 * cause.
 */
package c.f.b.a.e.a;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface bt1<V> {
    void a(@NullableDecl V result);

    void b(Throwable cause);
}
