/*
 * Keeps the er passed to its constructor in the final field a.
 */
package c.f.b.a.e.a;

public final class bs {
    public final er a;

    public bs(er config) {
        this.a = config;
    }
}
