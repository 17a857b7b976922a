/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.a.u;

public class u {
    public static final u B = new u();
    public final Object g = new Object();
}
