/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class oa1 {
    public final Request a = new Request();
    public int b;

    public static class Request {
        public List<String> f;
        public Bundle b;
        public PackageInfo g;
    }
}
