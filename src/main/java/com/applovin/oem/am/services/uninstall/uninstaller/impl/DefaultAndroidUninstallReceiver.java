/*
 * Turns the platform's uninstall result broadcast into the outcome of one future. It holds the
 * Completer from the uninstaller and reads EXTRA_STATUS from the first non-null intent. Success
 * sets the future to SUCCESS; any other status fails it with UninstallException UNINSTALL_FAILED.
 * A pending-user-action status also counts as failure and carries the action of the nested
 * confirmation intent. After handling, the receiver unregisters itself.
 */
package com.applovin.oem.am.services.uninstall.uninstaller.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Parcelable;

import com.applovin.array.common.util.MessageFormatter;
import com.applovin.oem.am.services.delivery.UninstallException;
import com.applovin.oem.am.services.uninstall.UninstallStatus;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;


class DefaultAndroidUninstallReceiver extends BroadcastReceiver {
  /**
   * Used when the broadcast lacks EXTRA_STATUS. It matches neither checked status, so it falls to
   * the generic failure branch and appears as "(-100)".
   */
  private static final int STATUS_UNKNOWN = -100;

  private final AtomicBoolean isCompleted = new AtomicBoolean();
  private final CallbackToFutureAdapter.Completer<UninstallStatus> completer;

  public DefaultAndroidUninstallReceiver(CallbackToFutureAdapter.Completer<UninstallStatus> completer) {
    this.completer = completer;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Only the first broadcast completes the future
    if (intent == null || isCompleted.getAndSet(true)) {
        return;
    }

    int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, STATUS_UNKNOWN);

    if (status == PackageInstaller.STATUS_SUCCESS) {
      completer.set(UninstallStatus.SUCCESS);
    }
      else if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
          String action;
          Parcelable extra;
          // If EXTRA_INTENT is missing or is not an Intent, the action falls back to an empty
          // string.
          if (intent.hasExtra(Intent.EXTRA_INTENT)
              && (extra = intent.getExtras().getParcelable(Intent.EXTRA_INTENT)) instanceof Intent) {
              action = ((Intent) extra).getAction();
          } else {
              action = "";
          }

          completer.setException(new UninstallException(UninstallException.ErrorCode.UNINSTALL_FAILED,
                  MessageFormatter.concat(action, " (pending user action)")));
    }
      else {
          // For example, status 3 with no message gives "null (3)", because string concatenation
          // prints a missing message as null.
          String statusMessage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
          completer.setException(new UninstallException(UninstallException.ErrorCode.UNINSTALL_FAILED,
                  statusMessage + " (" + status + ")"));
    }

    // Null intents and repeat broadcasts return before reaching this line, so only the call that
    // completed the future unregisters.
    context.unregisterReceiver(this);
  }
}
