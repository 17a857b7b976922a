/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import java.util.Map;

public class v92<K, V> implements y92<Map<K, V>> {
    public static int b;

    public v92(Map<K, y92<V>> providers) {
    }

    @Override
    public Map<K, V> a() {
        return null;
    }
}
