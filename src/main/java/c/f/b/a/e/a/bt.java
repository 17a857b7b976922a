/*
 * s92 whose a() reads c.f.b.a.a.u.u.B.g afresh on each call and returns it.
 */
package c.f.b.a.e.a;

public final class bt implements s92 {
    public bt(at loadManager) {

    }

    @Override
    public final Object a() {

        return c.f.b.a.a.u.u.B.g;
    }
}
