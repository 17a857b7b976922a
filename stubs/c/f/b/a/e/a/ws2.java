/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

public class ws2 {
    public ws2(Context context, xc builder) {
    }

    public Object d(Context context, boolean remote) {
        return new wf();
    }
}
