/* Stand-in for WorkManager's ConstraintTrackingWorker (Google's repository is out of reach), under the names the project calls: the
 * lock g, the retry flag h_2, the result future i_2, and b(), which settles that future as a retry. */
package androidx.work.impl.workers;

import app.services.concurrency.futures.work.WorkFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object g = new Object();
    public volatile boolean h_2;
    public final WorkFuture i_2 = new WorkFuture();

    public void b() {
        i_2.complete(RETRY);
    }
}
