/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.a;

/** The app's listener for ad events; each does nothing unless overridden. */
public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void d() {
    }

    public void f() {
    }

    public void h() {
    }

    public void C() {
    }
}
