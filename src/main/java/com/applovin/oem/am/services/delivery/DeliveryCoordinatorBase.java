/*
 * Runs one asynchronous delivery step. It calls a step that returns a ListenableFuture and, when
 * that future completes, passes the result to the next step on the subclass's executor. Any
 * failure is routed to the subclass's error handler for every delivery involved.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeliveryCoordinatorBase {

    public abstract Executor getExecutor();

    public abstract DeliveryErrorHandler getErrorHandler();

    /**
     * Every delivery of the list is reported with the same throwable.
     */
    public void handleExecutionException(List<AppDeliveryLifecycle> deliveries, Throwable e) {
        deliveries.forEach(delivery -> getErrorHandler().handleException(delivery, e));
    }

    public <T> void executeStep(AppDeliveryLifecycle delivery, Callable<ListenableFuture<T>> stepCallable,
                                Consumer<T> onSuccessConsumer) {
        // Wraps the single delivery so that failures are reported the same way as for a batch.
        executeStep(Collections.singletonList(delivery), stepCallable, onSuccessConsumer);
    }

    public <T> void executeStep(List<AppDeliveryLifecycle> deliveries, Callable<ListenableFuture<T>> stepCallable,
                                Consumer<T> onSuccessConsumer) {
        try{
            ListenableFuture<T> operation = stepCallable.call();
            // Once the step's future completes, hand its result to the consumer on the coordinator's executor
            operation.addListener(() -> {
                try{
                    // get does not block here because the listener runs only after completion. A
                    // failed future throws from get, and an exception thrown by the consumer
                    // itself is also caught below.
                    onSuccessConsumer.accept(operation.get());
                } catch (Throwable throwable) {
                    handleExecutionException(deliveries, throwable);
                }
            }, getExecutor());
        } catch (Throwable exception) {
            // Covers a step that throws before it returns a future.
            handleExecutionException(deliveries, exception);
        }
    }

}
