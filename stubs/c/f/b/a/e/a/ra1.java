/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class ra1 implements y92<Integer> {
    public ra1(oa1 p0) {
    }

    @Override
    public Integer a() {
        return null;
    }
}
