/*
 * Generic callback with success and failure paths; onCancel defaults to doing nothing, so
 * implementers override it only when needed.
 */
package com.applovin.array.common.util.function;

public interface CommonCallback<T> {

    void onSuccess(T t);

    void onFailure(Throwable throwable);

    default void onCancel() {

    }
}
