/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class v91 implements y92<t91> {
    public v91(cw p0, y92<Integer> p1, y92<Context> p2, y92<vl> p3, y92<ScheduledExecutorService> p4, y92 p5) {
    }

    @Override
    public t91 a() {
        return null;
    }
}
