package app.services.concurrency.futures.work;

import java.util.concurrent.CompletableFuture;

/**
 * The result future a worker hands on.
 */
public class WorkFuture extends CompletableFuture<Object> {
    /**
     * Completes this future as the given one completes, with its value or its failure.
     */
    public void m(CompletableFuture<?> future) {
        future.whenComplete((value, failure) -> {
            if (failure != null) {
                completeExceptionally(failure);
            } else {
                complete(value);
            }
        });
    }
}
