/*
 * Installs a delivery through a locally bound agent service and reports the result as a
 * ListenableFuture. install wraps the work in CallbackToFutureAdapter through DeliveryBinding,
 * which calls runInstall and then installDelivery. That method checks for cancellation and
 * verifies every APK signature. It then either reuses the cached binder or binds the service and
 * starts the install once the connection arrives. The binder field is shared state: it is set on
 * connect, cleared on disconnect, and read by startDelivery. The future completes with the
 * delivery once the install request is dispatched, or fails with a DeliveryException.
 */
package com.applovin.oem.am.device.samsung;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DeliveryAppDesc;
import com.applovin.oem.am.backend.DeliveryAppManifest;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier;

import java.util.ArrayList;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public class SamsungInstaller implements Installer {
  public Context context;
  public Logger logger;
  public SamsungBindInstallAgentService.LocalBinder binder = null;
  public AppDeliverySignatureVerifier signatureVerifier;

  public SamsungInstaller(Context context, Logger logger,
      AppDeliverySignatureVerifier signatureVerifier) {
    super();
    this.context = context;
    this.logger = logger;
    this.signatureVerifier = signatureVerifier;
  }

  /**
   * Every throwable raised here, including a signature check failure, ends up as INSTALL_FAILED on
   * the completer instead of escaping. The empty string returned serves as the adapter's debug
   * label.
   */
  private Object installDelivery(AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer completer)
      throws Exception {
    try {
      boolean isCanceled = delivery.isCanceled();
      if (isCanceled) {
        completer.setException(new DeliveryException(DeliveryException.ErrorCode.CANCELLED_DURING_EXECUTION,
            "Cancel before install"));
      } else {
        AppDeliveryInfo deliveryInfo = delivery.getDeliveryInfo();
        DeliveryAppManifest manifest = deliveryInfo.getDeliveryAppManifest();
        // The base APK is verified first, then each config APK in order; the first failure throws
        // and skips the bind entirely.
        ArrayList<DeliveryAppDesc> apkList = new ArrayList<>();
        apkList.add(manifest.baseApk);
        apkList.addAll(manifest.configApks);
        for (DeliveryAppDesc apk : apkList) {
          signatureVerifier.verifyApkSignature(deliveryInfo, apk);
        }

        Intent i = new Intent(context, SamsungBindInstallAgentService.class);
        i.setAction("action_install_package_by_samsung");
        // Rebinds when nothing is cached or the cached binder's process has died.
        if (binder == null || binder.isBinderAlive() == false) {
          // The boolean result is only logged; the install itself starts from onServiceConnected.
          boolean serviceRunning = context.bindService(i, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
              logger.d(
                  SamsungInstaller.this.getClass().getSimpleName()
                      + " : onServiceConnected() called with: " + "name = ["
                      + name + "], service = [" + service + "]");
              // Caching the binder lets later installs take the direct branch without binding
              // again.
              binder = (SamsungBindInstallAgentService.LocalBinder) service;
              try {
                startDelivery(delivery);
                completer.set(delivery);
              } catch (Exception exception) {
                // The underlying exception is not attached here, only a fixed message.
                completer.setException(new DeliveryException(DeliveryException.ErrorCode.INSTALL_FAILED,
                    new Exception("SamsungBindInstallAgentService onNewInstallEventReceive")));
              }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
              // Clearing the binder makes the next install go through bindService again.
              binder = null;
              logger.d(SamsungInstaller.this.getClass().getSimpleName()
                  + " : onServiceDisconnected() called with: "
                  + "name = [" + name + "]");
            }
          }, Context.BIND_AUTO_CREATE);
          logger.d(getClass().getSimpleName() + " : bindService called with: "
              + "SamsungBindInstallAgentService = [" + serviceRunning + "]");
        } else {
          startDelivery(delivery);
          // Runs right after dispatch. On a new bind, onServiceConnected completes the delivery instead.
          completer.set(delivery);
        }
      }
    } catch (Throwable ex) {
      completer.setException(new DeliveryException(DeliveryException.ErrorCode.INSTALL_FAILED, ex));
    }
    return "";
  }

  /**
   * Static bridge used by DeliveryBinding; checked exceptions from installDelivery are rethrown
   * unchecked through rethrow.
   */
  public static Object runInstall(SamsungInstaller installer, AppDeliveryLifecycle delivery,
      CallbackToFutureAdapter.Completer completer) {
    try {
      return installer.installDelivery(delivery, completer);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Needs a live binder, so it is only reached after onServiceConnected has set it or after the
   * alive check has passed.
   */
  private void startDelivery(AppDeliveryLifecycle delivery) throws Exception {
    binder.getService().startSamsungInstaller(delivery.getDeliveryInfo().getPackageName());
  }

  @Override
  public ListenableFuture<AppDeliveryLifecycle> install(AppDeliveryLifecycle delivery) {
    logger.d(getClass().getSimpleName() + " : install() called with: delivery = [" + delivery
        + "]");
    // The future's outcome is decided by the completer inside installDelivery, possibly later on
    // the service connection callback.
    return CallbackToFutureAdapter.getFuture(new DeliveryBinding(this, delivery));
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
