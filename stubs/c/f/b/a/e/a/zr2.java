/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

/** A failed load, with its error code. */
public class zr2 {
    public final int a;

    public zr2(int errorCode) {
        this.a = errorCode;
    }

    public int d() {
        return a;
    }
}
