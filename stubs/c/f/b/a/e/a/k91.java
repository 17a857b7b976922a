/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.pm.PackageInfo;

public class k91 {
    public k91(ol builder, kt1 executor, String appId, PackageInfo packageInfo) {
    }
}
