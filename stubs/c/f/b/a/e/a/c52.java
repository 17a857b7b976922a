/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public abstract class c52<M extends c52<M, B>, B> {
    public static <T extends c52<?, ?>> void t(Class<T> type, T defaultInstance) {
    }

    public abstract Object u(int method, Object arg0, Object arg1);
}
