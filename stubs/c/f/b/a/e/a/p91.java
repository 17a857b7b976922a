/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class p91 implements y92<n91> {
    public p91(ot p0, y92<Context> p1, y92<String> p2, aj1 p3) {
    }

    @Override
    public n91 a() {
        return null;
    }
}
