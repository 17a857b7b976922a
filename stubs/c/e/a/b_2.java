/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.e.a;

public class b_2 {
    /** The capacity of a hash map that holds the given count without growing. */
    public static int H1(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1);
    }

    public static <T> T S0(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
