/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class w92<T> implements y92<Set<T>> {
    public static int c_4;

    public w92(List<y92<T>> single, List<y92<Collection<T>>> collections) {
    }

    @Override
    public Set<T> a() {
        return null;
    }
}
