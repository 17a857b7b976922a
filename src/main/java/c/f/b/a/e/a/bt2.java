/*
 * Sends a no-ads fallback report through the shared dt2 runtime and builds wf objects through ws2;
 * instances keep the es2, ds2 and gg given to the constructor.
 */
package c.f.b.a.e.a;

import android.content.Context;
import android.os.Bundle;

public final class bt2 {
    public final es2 a;

    public final ds2 b;
    public final gg c_4;

    public bt2(es2 adLoaderBuilder, ds2 adSettings, q1 settings, x6 platformSettings, ej adProvider, gg eventDispatcher, y6 adStorage) {

        super();
        this.a = adLoaderBuilder;
        this.b = adSettings;
        this.c_4 = eventDispatcher;
    }

    public static void b(Context context, String flow) {

        final Bundle bundle = new Bundle();
        // The bundle carries a fixed action name plus the caller's flow label.
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);

        final dt2 runtime = dt2.g;
        final em adApi = runtime.a;
        final String publisherId = runtime.d.b;

        // getClass() throws NullPointerException when runtime.a is null, which stops the report
        // before em.j runs, since em.j is static and would not need adApi.
        adApi.getClass();
        em.j(context, publisherId, "gmob-apps", bundle, new cm());
    }

    public final wf a(Context context, xc builder) {

        // The result of d(context, false) is cast to wf, so a ClassCastException is thrown here if
        // ws2 returns another type.
        return (wf) new ws2(context, builder).d(context, false);
    }
}
