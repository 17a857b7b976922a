/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class na1 implements y92<la1> {
    public na1(aw p0, y92<ScheduledExecutorService> p1, y92<Context> p2) {
    }

    @Override
    public la1 a() {
        return null;
    }
}
