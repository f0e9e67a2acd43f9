/*
 * Checks, before an uninstall, that the app holds the permissions it needs, and throws
 * UninstallException with PERMISSIONS_CHECK_FAILED naming each denied one. The list is built on
 * every call: on Android R (API 30) and above it holds DELETE_PACKAGES, and below R it is empty,
 * so the check passes there. The context field must be set before the check runs.
 */
package com.applovin.oem.am.services.uninstall.prerequisites;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.applovin.oem.am.services.delivery.UninstallException;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class UninstallPrerequisiteChecker {
  public Context context;

  public static boolean isPermissionDenied(UninstallPrerequisiteChecker checker, String permission) {
    return ContextCompat.checkSelfPermission(checker.context, permission) != PackageManager.PERMISSION_GRANTED;
  }

  public void checkPrerequisites() throws UninstallException {
    List<String> permissions = new ArrayList<>();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      permissions.add(Manifest.permission.DELETE_PACKAGES);
    }

    List<String> rejectedPermissions = permissions.stream()
            .filter(p -> isPermissionDenied(this, p))
            .collect(Collectors.toList());

    if (!rejectedPermissions.isEmpty()) {
      // The list holds at most one entry, so the message is a single permission name with no
      // comma.
      String joined = TextUtils.join(",", rejectedPermissions);
      throw new UninstallException(
              UninstallException.ErrorCode.PERMISSIONS_CHECK_FAILED,
              joined);
    }
  }
}
