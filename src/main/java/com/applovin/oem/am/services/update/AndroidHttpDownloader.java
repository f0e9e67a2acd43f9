/*
 * Downloads a delivery's file over plain HttpURLConnection into the app's external files directory
 * and reports the outcome through a ListenableFuture. download() wraps downloadFile in
 * CallbackToFutureAdapter. downloadFile queues a background runnable that picks the target file,
 * resumes any partial file with a Range request, streams the body to disk, updates the delivery
 * status and then completes the future. The last target path is kept in filePath, which
 * openDownloadedFile later reads. invokeDownload lets a caller that already holds a completer
 * forward the future's result or unwrapped failure to it.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.downloader.Downloader;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class AndroidHttpDownloader implements Downloader {
  /**
   * Written by the background task just before the transfer starts and read by openDownloadedFile.
   * Only the most recent target is kept, so a later download replaces the path that an earlier one
   * set.
   */
  private String filePath;
  //连接超时时间
  private static final int DEFAULT_TIMEOUT = 20000;
  public Env env;
  public Logger logger;
  //应用上下文
  public Context context;

  @Override
  public int cancelDownload(List<AppDeliveryLifecycle> deliveries) {
    return 0;
  }

  // Bridge for AppDeliveryTask: hands the download's outcome to the completer.
  public static Object invokeDownload(AndroidHttpDownloader downloader, AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer) {
    ListenableFuture<AppDeliveryLifecycle> future = downloader.download(delivery);
    // Runnable::run makes the listener run on whichever thread completes the future, so the
    // completer is settled without another thread hop.
    future.addListener(() -> {
      try {
        completer.set(future.get());
      } catch (Exception e) {
        // future.get() wraps failures in ExecutionException; passing on its cause hands the caller
        // the original DeliveryException instead of the wrapper.
        completer.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
      }
    }, Runnable::run);
    return "AndroidHttpDownloader";
  }

  @Override
  public ListenableFuture<AppDeliveryLifecycle> download(AppDeliveryLifecycle delivery) {
    logger.d(getClass().getSimpleName() + " : download() called with: " + "delivery = [" + delivery + "]");
    // getFuture calls downloadFile right away with a fresh completer. The future then resolves
    // only when the background runnable calls set or setException, and the "" that downloadFile
    // returns serves as the adapter's debug tag.
    return CallbackToFutureAdapter.getFuture(completer -> downloadFile(delivery, completer));
  }

  private Object downloadFile(AppDeliveryLifecycle delivery,
      CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer) throws Exception {
    AppDeliveryInfo appDeliveryInfo = delivery.getDeliveryInfo();
    // AsyncTask使用的是线程池的TAG任务队列  来达成串行的效果.
    try {
      // downloadFile returns as soon as the runnable is queued; all network work, file work and
      // completion happen inside run().
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          try {
            URL url = new URL(appDeliveryInfo.getDeliveryUrl());
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            // Redirect is disabled
            httpConnection.setInstanceFollowRedirects(false);
            httpConnection.setConnectTimeout(DEFAULT_TIMEOUT);
            httpConnection.setReadTimeout(DEFAULT_TIMEOUT);
            // Asking for the identity encoding keeps the reported content length equal to the
            // bytes written, so the Range offset and the progress ratio both count raw file bytes.
            httpConnection.setRequestProperty("Accept-Encoding", "identity");
            httpConnection.setRequestProperty("Connection", "close");

            //根据应用类型，构建保存在本地的apk的名称
            File baseDir = context.getExternalFilesDir(null);
            String targetPath;
            // An "Apk" delivery is saved under its manifest's base APK file name; every other type
            // uses the name taken from the URL connection.
            if ("Apk".equals(appDeliveryInfo.deliveryType)) {
              targetPath = baseDir.getAbsolutePath() + "/" +
                  appDeliveryInfo.getDeliveryAppManifest().baseApk.fileName;
            } else {
              targetPath = baseDir.getAbsolutePath() + "/" +
                  appDeliveryInfo.getUrlConnectionDownloadFileName();
            }
            // A name whose separators or ".." parts resolve outside baseDir is rejected before
            // anything is written; the IOException ends up in the catch below, which marks the
            // delivery DOWNLOAD_FAILED.
            if (!isInsideDirectory(baseDir, new File(targetPath))) {
              throw new IOException("Invalid download file name: " + targetPath);
            }
            filePath = targetPath;

            File file = new File(filePath);
            // A leftover file from an earlier attempt sets the resume point: with 4096 bytes on
            // disk the request carries "Range: bytes=4096-".
            long mCurrentBytes = file.exists() ? file.length() : 0;
            if (mCurrentBytes > 0) {
              httpConnection.addRequestProperty("Range", "bytes=" + mCurrentBytes + "-");
            }

            httpConnection.connect();
            int responseCode = httpConnection.getResponseCode();
            int lengthOfFile = httpConnection.getContentLength();
            logger.d(getClass().getSimpleName() + " : download() " + "lengthOfFile: = " + lengthOfFile +
                ",filePath:" + filePath + ",mCurrentBytes:" + mCurrentBytes + ",responseCode:" + responseCode);

            // Only 200 and 206 are written. Any other code goes to the failure branch, for example
            // a 3xx reply, since redirects are not followed, or a 416 when the Range is past the
            // end of the file.
            if (responseCode == HttpURLConnection.HTTP_PARTIAL || responseCode == HttpURLConnection.HTTP_OK) {
              // 随机访问文件，可以指定断点续传的起始位置
              RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "rwd");
              InputStream input = null;
              try {
                // A partial reply is written after the bytes already on disk, a full one from the start.
                randomAccessFile.seek(responseCode == HttpURLConnection.HTTP_PARTIAL ? mCurrentBytes : 0);
                input = new BufferedInputStream(httpConnection.getInputStream());
                byte[] buffer = new byte[2 * 1024];
                // bytes read in this request; progress is relative to the response's content length
                long total = 0;
                int count;
                int lastProgress = 0;
                while ((count = input.read(buffer)) != -1) {
                  total += count;
                  // publishing the progress....
                  int progress = lengthOfFile > 0 ? (int) (total * 100 / lengthOfFile) : 0;
                  // Logging only when the whole percentage changes limits this to about 101 lines
                  // per request, whatever the buffer count.
                  if (lastProgress != progress) {
                    lastProgress = progress;
                    logger.d(getClass().getSimpleName() + " : download() "
                        + "Percentage: = [" + progress + "]," + file.getAbsolutePath() + ":" + file.length());
                  }
                  // writing buffer to file
                  randomAccessFile.write(buffer, 0, count);
                }
              } finally {
                // The nested finally blocks close the stream, then the file, then the connection,
                // and each runs even if the close before it throws.
                try {
                  if (input != null) {
                    input.close();
                  }
                } finally {
                  try {
                    randomAccessFile.close();
                  } finally {
                    httpConnection.disconnect();
                  }
                }
              }
              //更新deliver下载为成功状态
              delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_SUCCESS);
              //通知外部下载完成
              completer.set(delivery);
            } else {
              // The connection is released before the delivery is failed, because no body is read
              // on this path.
              httpConnection.disconnect();
              //更新deliver下载为失败状态
              delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_FAILED);
              DeliveryException deliveryException = new DeliveryException(
                  DeliveryException.ErrorCode.ANDROID_DOWNLOAD_MANAGER_FAILED, "responseCode:" + responseCode);
              // The response code is carried in the exception message so the caller can tell which
              // HTTP status ended the download.
              completer.setException(deliveryException);
            }
          } catch (Exception e) {
            //更新deliver下载为失败状态
            delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_FAILED);
            // This catch takes any failure inside run(), such as a malformed URL, an I/O error or
            // a rejected file name. It marks the delivery failed and wraps the cause so that the
            // future still completes.
            DeliveryException deliveryException = new DeliveryException(
                DeliveryException.ErrorCode.ANDROID_DOWNLOAD_MANAGER_FAILED, e);
            completer.setException(deliveryException);
          }
        }
      });
    } catch (Throwable e) {
      // This is reached only if queuing the task itself throws. The delivery status is not changed
      // here, and a separate START_FAILED code marks this case.
      DeliveryException deliveryException =
          new DeliveryException(DeliveryException.ErrorCode.ANDROID_DOWNLOAD_MANAGER_START_FAILED, e);
      completer.setException(deliveryException);
    }
    return "";
  }

  /**
   * Canonical paths resolve symlinks and ".." parts. Appending the separator stops prefix matches
   * such as "/files2" against "/files", and it also means the directory itself does not count as
   * inside.
   */
  private static boolean isInsideDirectory(File dir, File target) throws IOException {
    String dirPath = dir.getCanonicalPath();
    String targetPath = target.getCanonicalPath();
    return targetPath.startsWith(dirPath + File.separator);
  }

  /**
   * 获取被下载文件的描述
   */
  public ParcelFileDescriptor openDownloadedFile(long downloadId) throws DeliveryException {
    // downloadId is not used. The descriptor opens whatever path the last download stored, so this
    // depends on a download having set filePath first.
    try {
      ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(
          new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
      return fileDescriptor;
    } catch (FileNotFoundException e) {
      throw new DeliveryException(DeliveryException.ErrorCode.ANDROID_DOWNLOAD_MANAGER_FAILED, e);
    }
  }
}
