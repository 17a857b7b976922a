/*
 * Under the lock on the worker's g object, calls the worker's b() when its h_2 flag is set, and
 * otherwise hands the future to i_2.m.
 */
package app.worker.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.services.concurrency.futures.work.WorkFuture;

public class WorkerCompletionRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final WorkFuture future;

    public WorkerCompletionRunnable(ConstraintTrackingWorker worker, WorkFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Holding this lock keeps the flag check and the chosen call together against other code
        // synchronizing on the same object.
        synchronized (worker.g) {
            if (worker.h_2) {
                worker.b();
            } else {
                worker.i_2.m(future);
            }
        }
    }
}
