/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

import android.content.Context;
import android.os.Bundle;

public class em {
    public static void j(Context context, String publisherId, String type, Bundle bundle, cm callback) {
    }
}
