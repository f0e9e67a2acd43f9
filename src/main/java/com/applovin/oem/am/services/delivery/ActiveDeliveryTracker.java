package com.applovin.oem.am.services.delivery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Tracks active app deliveries.
 */
public class ActiveDeliveryTracker {
    /**
     * Monitor held by the methods below that touch activeDeliveries; LinkedHashMap itself is not
     * thread-safe.
     */
    @NonNull
    private final Object lock = new Object[0];

    @Inject public Logger logger;
    @Inject public AppDeliveryInfoDao appDeliveryInfoDao;

    /**
     * Active deliveries mapped by their packageNames.
     */
    @NonNull
    private final LinkedHashMap<String, AppDeliveryLifecycle> activeDeliveries = new LinkedHashMap<>();

    @Inject
    public ActiveDeliveryTracker() {
    }

    /**
     * Returns the first enqueued delivery, unless a delivery is already in progress.
     */
    @Nullable
    public AppDeliveryLifecycle dequeueDeliveryIfNeeded() {
        // The delivering check and the pick happen under one lock hold. Status is not changed
        // here, so repeated calls keep returning the same delivery until its status leaves
        // QUEUED, or DELIVERY_RETRIED for a resumed delivery waiting its turn.
        synchronized (lock) {
            // if is delivering, return null
            if (isDelivering()) {
                logger.d(getClass().getSimpleName() + " : dequeueDeliveryIfNeeded() : isDelivering...");
                return null;
            }

            // otherwise pick the first enqueued delivery
            AppDeliveryLifecycle enqueuedDelivery = activeDeliveries.values().stream()
                    .filter(delivery -> delivery.getDeliveryStatus() == DeliveryStatus.QUEUED
                            || delivery.getDeliveryStatus() == DeliveryStatus.DELIVERY_RETRIED)
                    .findFirst()
                    .orElse(null);

            // Map order is trackDelivery order, so this is the earliest tracked delivery still
            // waiting.
            if (enqueuedDelivery != null){
                logger.d(getClass().getSimpleName() + " : dequeueDeliveryIfNeeded() : enqueuedDelivery:" + enqueuedDelivery.getPackageName());
                return enqueuedDelivery;
            }

            logger.d(getClass().getSimpleName() + " : dequeueDeliveryIfNeeded() : null");
            return null;
        }
    }

    @NonNull
    public List<AppDeliveryLifecycle> getActiveDeliveryList() {
        synchronized (lock) {
            // A copy, so callers may iterate it without the lock, but the delivery objects in it
            // are shared.
            return new ArrayList<>(activeDeliveries.values());
        }
    }

    /**
     * @return true if active delivery tracker has at least one tracked delivery.
     */
    public boolean isActive() {
        synchronized (lock) {
            // Counts deliveries in any status.
            return activeDeliveries.size() > 0;
        }
    }

    /**
     * @return true if any tracked delivery is currently delivering
     */
    public boolean isDelivering() {
        synchronized (lock) {
            boolean isDelivering = activeDeliveries.values().stream()
                    .anyMatch(delivery -> delivery.isDelivering());
            logger.d(getClass().getSimpleName() + " : isDelivering() isDelivering:" + isDelivering);
            return isDelivering;
        }
    }

    /**
     * Loads the tracked delivery for the given package name.
     *
     * @return Delivery of searched name, null if name is not found
     */
    @Nullable
    public AppDeliveryLifecycle loadDelivery(@NonNull String packageName) {
        synchronized (lock) {
            return activeDeliveries.get(packageName);
        }
    }

    @NonNull
    public List<AppDeliveryLifecycle> loadRequestDeliveryList(@NonNull String batchId) {
        synchronized (lock) {
            List<AppDeliveryLifecycle> deliveryList = new ArrayList<>();

            // Collect deliveries belonging to the given batch
            activeDeliveries.values().forEach(delivery -> {
                // A delivery whose batch id is null never matches; batchId itself must be
                // non-null.
                if (batchId.equals(delivery.getDeliveryInfo().getBatchId())) {
                    deliveryList.add(delivery);
                }
            });

            // Empty, never null, when no delivery is in the batch.
            return deliveryList;
        }
    }

    /**
     * Tracks delivery and adds callback that is supposed to be run when delivery changes.
     *
     * @param delivery       delivery to track, cannot be null
     * @param deliveryChange delivery change callback to attach to delivery
     */
    public void trackDelivery(@NonNull final AppDeliveryLifecycle delivery,
            @NonNull final Observable.OnPropertyChangedCallback deliveryChange) {
        synchronized (lock) {
            logger.d(getClass().getSimpleName() + " : trackDelivery() called with: delivery = " + delivery);

            // if found, we got a duplicate
            if (activeDeliveries.get(delivery.getDeliveryInfo().packageName) != null) {
                logger.w(getClass().getSimpleName() + " : trackDelivery() already in activeDeliveries,ignore: delivery = " + delivery);
                // The duplicate only gets this status. It is not stored, persisted or given the
                // callback, and the tracked entry stays.
                delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_ALREADY_IN_QUEUE);
                return;
            }

            // Persisted before it is tracked, so if upsert throws, the map is left unchanged.
            appDeliveryInfoDao.upsert(delivery.getDeliveryInfo());
            activeDeliveries.put(delivery.getDeliveryInfo().packageName, delivery);
            // Attached last, so status changes made before this point do not reach deliveryChange.
            delivery.addOnPropertyChangedCallback(deliveryChange);
        }
    }

    /**
     * Untracks the delivery associated with package name.
     *
     * @param delivery delivery to untrack
     */
    public void untrackDelivery(@NonNull AppDeliveryLifecycle delivery) {
        synchronized (lock) {
            // Removes whatever entry holds this package name; an unknown name is a no-op. The
            // callback stays attached and the DAO is not touched.
            activeDeliveries.remove(delivery.getDeliveryInfo().getPackageName());
        }
    }
}
