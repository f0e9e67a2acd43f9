/*
 * Installs a delivered app by streaming its base and split APK files into a PackageInstaller
 * session, checking each file against the verifier's expected hash while it is written. install
 * wraps the work in a future through AppDeliveryTask with kind 0, which calls runInstall and then
 * installInternal. installInternal first registers a DefaultAndroidInstallReceiver for a
 * per-package action, so after commit the session's result broadcast completes the future.
 * Cancellation or any failure before commit completes the future here instead. Expansion files are
 * copied under external storage before commit.
 */
package com.applovin.oem.am.services.delivery.installation.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DeliveryAppDesc;
import com.applovin.oem.am.backend.DeliveryAppExpansionDesc;
import com.applovin.oem.am.backend.DeliveryAppManifest;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.util.FileUtil;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier;
import com.applovin.oem.am.services.delivery.verifier.DownloadHashInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;



public class DefaultAndroidInstaller implements Installer {
    /**
     * Joined with the lower-cased package name to form both the receiver's filter action and the
     * commit intent's action. Example: package Com.Example.App gives this prefix followed by
     * com.example.app.
     */
    public static final String ACTION_INSTALL_COMPLETED_PREFIX = "com.applovin.oem.am.actions.intent.install_";
    public Context context;
    public Logger logger;
    public AppDeliverySignatureVerifier signatureVerifier;

    public DefaultAndroidInstaller(Context context, Logger logger, AppDeliverySignatureVerifier signatureVerifier) {
        this.context = context;
        this.logger = logger;
        this.signatureVerifier = signatureVerifier;
    }

    /**
     * Static entry used by AppDeliveryTask. Checked exceptions from installInternal pass through
     * rethrow unchanged, because the resolver override declares none.
     */
    public static Object runInstall(DefaultAndroidInstaller installer, AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer completer) {
        try {
            return installer.installInternal(delivery, completer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ListenableFuture<AppDeliveryLifecycle> install(AppDeliveryLifecycle delivery) {
        logger.d(getClass().getSimpleName() + " : install() called with: delivery = [" + delivery + "]");
        // The future completes only when the completer is set: by the receiver after commit, or by
        // installInternal on cancel or error.
        return CallbackToFutureAdapter.getFuture(new AppDeliveryTask(this, delivery, 0));
    }

    /**
     * Returns the tag AndroidInstaller on every path that finishes normally. The install outcome
     * travels only through the completer.
     */
    private Object installInternal(final AppDeliveryLifecycle delivery, final CallbackToFutureAdapter.Completer completer) throws Exception {
        DefaultAndroidInstallReceiver receiver = null;
        PackageInstaller.Session session = null;
        try {
            AppDeliveryInfo deliveryInfo = delivery.getDeliveryInfo();
            DeliveryAppManifest manifest = deliveryInfo.getDeliveryAppManifest();
            String packageName = deliveryInfo.getPackageName();

            // 1. Register install result receiver
            String action = ACTION_INSTALL_COMPLETED_PREFIX + packageName.toLowerCase();
            // Registered before the session exists, so the result broadcast cannot arrive with
            // nobody listening. RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
            receiver = new DefaultAndroidInstallReceiver(completer, delivery, logger);
            IntentFilter filter = new IntentFilter(action);
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);

            // 2. Create PackageInstaller session
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            sessionParams.setAppPackageName(packageName);
            sessionParams.setInstallReason(PackageManager.INSTALL_REASON_USER);

            // The base APK comes first, then every config split in manifest order. The same list
            // drives both the size sum and the writes.
            List<DeliveryAppDesc> appDescList = new ArrayList<>();
            appDescList.add(manifest.baseApk);
            appDescList.addAll(manifest.configApks);

            // Example: a base of 30,000,000 bytes plus splits of 2,000,000 and 500,000 bytes
            // declares a session size of 32,500,000.
            long totalSize = 0;
            for (DeliveryAppDesc appDesc : appDescList) {
                totalSize += appDesc.fileSize;
            }
            sessionParams.setSize(totalSize);

            int sessionId = packageInstaller.createSession(sessionParams);
            // 3. Add base apk and config apks to the session
            session = packageInstaller.openSession(sessionId);
            for (DeliveryAppDesc appDesc : appDescList) {
                // The expected hash is parsed for each file before any of its bytes are written.
                // If parsing throws, the outer catch abandons the session.
                DownloadHashInfo downloadHashInfo = signatureVerifier.parseAndValidate(appDesc, deliveryInfo);
                MessageDigest digest = signatureVerifier.createDigest(downloadHashInfo);

                // Each file is written under its own name, from offset 0, with its declared
                // length.
                OutputStream out = session.openWrite(appDesc.fileName, 0, appDesc.fileSize);
                // The file is copied in 16 KiB chunks. Each chunk goes to the session and to the
                // digest in the same pass, so the file is read once.
                byte[] buffer = new byte[16384];
                try (InputStream in = new FileInputStream(appDesc.filePath)) {
                    int c;
                    while ((c = in.read(buffer)) != -1) {
                        out.write(buffer, 0, c);

                        digest.update(buffer, 0, c);
                    }

                    // Checked after the whole file is written and before fsync. If it throws, the
                    // inner catch closes the stream and the outer catch abandons the session, so
                    // nothing is committed.
                    signatureVerifier.verifyFileSignature(digest, downloadHashInfo);

                    // Flushes the written bytes to storage before the stream is closed. Close
                    // errors after this point are only printed.
                    session.fsync(out);
                    try {
                        out.close();
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable t) {
                    // Closes the session stream on any failure inside the copy, then rethrows to
                    // the outer cleanup. The input stream is closed by try-with-resources.
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    throw t;
                }
            }

            // 4. Copy expansions to external storage
            for (DeliveryAppExpansionDesc expansion : manifest.expansions) {
                File expansionFile = new File(expansion.filePath);
                // resolveInside throws for an installPath that leaves external storage, such as
                // one containing "../". That makes the whole install fail.
                FileUtil.INSTANCE.copy(expansionFile, resolveInside(Environment.getExternalStorageDirectory(), expansion.installPath));
            }

            // Checked once, after all writes and copies and just before commit. This path fails
            // the future with CANCELLED_DURING_EXECUTION, drops the session and unregisters the
            // receiver, but leaves the downloaded file in place.
            if (delivery.isCanceled()) {
                completer.setException(new DeliveryException(DeliveryException.ErrorCode.CANCELLED_DURING_EXECUTION, "Check failed"));
                session.abandon();
                session.close();
                context.unregisterReceiver(receiver);
                return "AndroidInstaller";
            }

            // 5. Commit session
            Intent intent = new Intent();
            intent.setAction(action);
            // The action matches the receiver's filter, and the package limits the broadcast to
            // this app.
            intent.setPackage(context.getPackageName());

            // Using the session id as request code keeps PendingIntents for concurrent sessions
            // apart. FLAG_MUTABLE lets the installer add the status extras the receiver reads.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // Commit returns at once. The result arrives later as a broadcast, so this method
            // returns without completing the future.
            session.commit(pendingIntent.getIntentSender());
            session.close();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // On any failure above, the download is deleted and the future fails with
            // INSTALL_FAILED wrapping the cause. The session is abandoned and the receiver
            // unregistered only if each was created, and cleanup errors are printed rather than
            // rethrown.
            delivery.removeDownloadedFile(context);
            completer.setException(new DeliveryException(DeliveryException.ErrorCode.INSTALL_FAILED, throwable));
            if (session != null) {
                try {
                    session.abandon();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                session.close();
            }
            if (receiver != null) {
                try {
                    context.unregisterReceiver(receiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        return "AndroidInstaller";
    }

    /**
     * Resolves child under base and throws IOException unless the canonical target lies strictly
     * inside the canonical base. Adding a separator stops a sibling such as /data/ext0x from
     * passing for base /data/ext0. A child that resolves to base itself is also rejected.
     */
    private static File resolveInside(File base, String child) throws IOException {
        File target = new File(base, child);
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("Expansion path outside external storage: " + child);
        }
        return target;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
