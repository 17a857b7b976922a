/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ev {
    public y92<Context> g;
    public y92<ScheduledExecutorService> m;
    public y92<vl> X;
}
