/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class h91 implements y92<f91> {
    public h91(cw p0, y92<Context> p1, y92<ScheduledExecutorService> p2, y92 p3, y92<Integer> p4) {
    }

    @Override
    public f91 a() {
        return null;
    }
}
