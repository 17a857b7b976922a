/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class gk1 implements y92<Object> {
    public gk1(y92 p0) {
    }

    @Override
    public Object a() {
        return null;
    }
}
