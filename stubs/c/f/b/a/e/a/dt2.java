/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class dt2 {
    public static final dt2 g = new dt2();
    public final em a = new em();
    public final Ids d = new Ids();

    public static class Ids {
        public final String b = "";
    }
}
