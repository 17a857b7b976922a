/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import java.util.List;

public class ia1 {
    public ia1(h2 helper, kt1 executor, List<String> names) {
    }
}
