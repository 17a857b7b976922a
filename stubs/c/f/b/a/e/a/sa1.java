/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class sa1 implements y92<String> {
    public sa1(oa1 p0) {
    }

    @Override
    public String a() {
        return null;
    }
}
