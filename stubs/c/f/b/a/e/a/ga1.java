/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class ga1 implements y92<ea1> {
    public ga1(yv p0, aj1 p1, y92<String> p2) {
    }

    @Override
    public ea1 a() {
        return null;
    }
}
