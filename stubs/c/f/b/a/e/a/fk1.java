/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class fk1 implements y92<dk1> {
    public fk1(aj1 p0, y92<ScheduledExecutorService> p1, y92 p2) {
    }

    @Override
    public dk1 a() {
        return null;
    }
}
