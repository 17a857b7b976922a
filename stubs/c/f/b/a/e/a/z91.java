/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class z91 implements y92<x91> {
    public z91(wv p0, aj1 p1, y92<Context> p2) {
    }

    @Override
    public x91 a() {
        return null;
    }
}
