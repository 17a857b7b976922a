/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class ya1 implements y92<wa1> {
    public ya1(aj1 p0) {
    }

    @Override
    public wa1 a() {
        return null;
    }
}
