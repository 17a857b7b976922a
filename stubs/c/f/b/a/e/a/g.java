/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

/** The ad listener that the SDK's events come through. */
public abstract class g {
    public abstract void I(int focusAction);

    public abstract void V(zr2 value);

    public abstract void a();

    public abstract void b();

    public abstract void c();

    public abstract void e();

    public abstract void f();

    public abstract void i();
}
