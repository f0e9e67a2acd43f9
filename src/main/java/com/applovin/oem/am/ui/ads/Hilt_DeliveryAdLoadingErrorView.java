/*
 * Injects DeliveryAdLoadingErrorView's dependencies during construction: every constructor calls
 * inject right after the ConstraintLayout super constructor, so injection finishes before the
 * subclass constructor body runs. inject casts this, so only DeliveryAdLoadingErrorView may extend
 * this class. componentManagerInternal creates the ViewComponentManager lazily on the first
 * generatedComponent call. The injected flag limits injection to once per view.
 */
package com.applovin.oem.am.ui.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_DeliveryAdLoadingErrorView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_DeliveryAdLoadingErrorView(Context context) {
        super(context);
        inject();
    }

    public Hilt_DeliveryAdLoadingErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_DeliveryAdLoadingErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * The four-argument View constructor exists only from API 21; ConstraintLayout 1.1 has none, so
     * defStyleRes is not passed on.
     */
    @TargetApi(21)
    public Hilt_DeliveryAdLoadingErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    public final ViewComponentManager componentManagerInternal() {
        // Created without a lock, unlike the activity bases in this package; the first caller
        // creates the manager and later calls reuse it.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public void inject() {
        // The flag guards against a second injection, so calling inject again after construction
        // does nothing.
        if (!injected) {
            injected = true;
            ((DeliveryAdLoadingErrorView_GeneratedInjector) generatedComponent()).injectDeliveryAdLoadingErrorView((DeliveryAdLoadingErrorView) this);
        }
    }
}
