package com.applovin.oem.am.ui.ads;

import android.util.Log;

import androidx.lifecycle.t_2;

import com.applovin.array.common.model.HttpResponseModel;
import com.applovin.array.debug.panel.view.DebugSettingActivity;
import com.applovin.array.debug.panel.view.PackageSelectDialogFragment;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.market.router.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import p7.a_2;

import r.b_2;

import x6.d_2;

import z6.l0_2;

/**
 * One class serves several callback interfaces. Each method casts target to the type its interface
 * expects, so an instance is only usable through the method matching the object it wraps. Any
 * other method throws ClassCastException.
 */
public final class CallbackForwarder implements t_2, a_2.a_3, Continuation, h9.a_2, PackageSelectDialogFragment.IPackageSelectListener, b_2.c_2 {
    public final Object target;

    public CallbackForwarder(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        DirectDownloadAppDetailsActivity.handlePreCheckResult((DirectDownloadAppDetailsActivity) this.target, (HttpResponseModel) obj);
    }

    @Override
    public void b(p7.b_2 connectorProvider) {
        v6.a_2 listenerOwner = (v6.a_2) this.target;
        listenerOwner.getClass();
        c_2 crashlyticsLogger = c_2.m;
        crashlyticsLogger.n("AnalyticsConnector now available.");
        s6.a_2 connector = (s6.a_2) connectorProvider.get();
        x6.e_2 originEventLogger = new x6.e_2(connector);
        v6.b_2 analyticsListener = new v6.b_2();
        // Tries origin "clx" first and "crash" second. If both return null, nothing is wired.
        s6.b_2 handle = connector.c("clx", analyticsListener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                android.util.Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.c("crash", analyticsListener);
            if (handle != null) {
                android.util.Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            crashlyticsLogger.n("Registered Firebase Analytics listener.");
            d_2 breadcrumbReceiver = new d_2();
            x6.c_2 blockingEventLogger = new x6.c_2(originEventLogger, TimeUnit.MILLISECONDS);
            // The lock on listenerOwner covers both the iteration and the four assignments, so
            // code synchronizing on the same object sees them together.
            synchronized (listenerOwner) {
                Iterator it = ((ArrayList) listenerOwner.c).iterator();
                while (it.hasNext()) {
                    breadcrumbReceiver.b((y6.a_2) it.next());
                }
                analyticsListener.b = breadcrumbReceiver;
                analyticsListener.a = blockingEventLogger;
                listenerOwner.b = breadcrumbReceiver;
                listenerOwner.a = blockingEventLogger;
            }
        } else {
            crashlyticsLogger.x("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public Object c(b_2.a_2 completer) {
        return DeliveryPrerequisiteChecker.runCheckPrerequisites(
                (DeliveryPrerequisiteChecker) this.target,
                completer);
    }

    @Override
    public void onSelected(String str) {
        PackageSelectDialogFragment.selectPackage(
                (PackageSelectDialogFragment) this.target,
                str);
    }

    @Override
    public void run() {
        DebugSettingActivity.runDeferredAction((DebugSettingActivity) this.target);
    }

    @Override
    public Object then(Task task) {
        // Counts down whether the task succeeded or failed, and always returns null.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = l0_2.a;
        countDownLatch.countDown();
        return null;
    }
}
