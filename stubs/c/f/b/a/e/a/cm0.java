/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class cm0 implements y92<Object> {
    public cm0(y92<String> p0, y92<Context> p1, y92 p2, y92 p3) {
    }

    @Override
    public Object a() {
        return null;
    }
}
