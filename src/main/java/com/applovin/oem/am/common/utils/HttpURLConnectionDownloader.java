/*
 * Downloads a URL into app-specific external storage on the injected Executor, with resume
 * support. Each download goes to a "_temp" file in a resourceKey subfolder of the Pictures files
 * dir, named by the URL's hashCode. A leftover temp file's length becomes the Range start of the
 * next attempt, and the temp file is renamed to the final name only after the body is fully read
 * and all streams are closed. Progress, success and failure reach the DownloadListener on the
 * executor's thread; cleanCache removes a resourceKey folder.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;
import android.os.Environment;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.services.delivery.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class HttpURLConnectionDownloader {

    /**
     * In milliseconds, applied separately to the connect timeout and to each read.
     */
    private static final int DEFAULT_TIMEOUT = 20 * 1000;
    @Inject
    public Context context;
    @Inject
    public Logger logger;
    @Inject
    public Env env;
    @Inject
    public Executor executor;

    @Inject
    public HttpURLConnectionDownloader(){

    }

    /**
     * Deletes the same resourceKey folder that download writes into, including both finished files
     * and partial temp files.
     */
    public void cleanCache(String resourceKey) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/"+ resourceKey+"/");
        FileUtil.INSTANCE.delete(dir);
    }

    public void download(String downloadUrl, String resourceKey, DownloadListener downloadListener) {
        logger.d(getClass().getSimpleName() + " : download() called with: downloadUrl = [" + downloadUrl + "]");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(downloadUrl);
                    HttpURLConnection connection;
                    connection = (HttpURLConnection) url.openConnection();
                    // Redirects are not followed, so a 3xx answer falls into the non-200/206
                    // branch and is reported as a failure with its code.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(DEFAULT_TIMEOUT);
                    connection.setReadTimeout(DEFAULT_TIMEOUT);
                    // Download files are not compressed.
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    connection.setRequestProperty("Connection", "close");
                    // downloadUrl.hashCode() can be negative, giving names like "-123456". A
                    // repeat call with the same URL and key maps to the same path and so finds its
                    // own temp file.
                    String filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .getAbsolutePath() + "/"+ resourceKey+"/" + downloadUrl.hashCode();
                    String fileTempPath = filePath + "_temp";
                    File file = new File(filePath);
                    File file_temp = new File(fileTempPath);
                    long currentPosition = 0L;
                    // A temp file from an earlier attempt sets the resume offset to its length; a
                    // first download instead creates the folder chain.
                    if (file_temp.exists()) currentPosition = file_temp.length();
                    else {
                        //第一次请求下载 创建所在的文件夹
                        file_temp.getParentFile().mkdirs();
                    }
                    // Range is added only for a positive offset, so an empty temp file downloads
                    // from byte 0.
                    if (currentPosition > 0) {
                        //设置断点续传，设置请求头Range
                        connection.addRequestProperty("Range", "bytes=" + currentPosition + "-");
                    }
                    // Connect the URL Connection
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // getContentLength returns -1 when the server gives no length, and for a 206
                    // it counts only the remaining bytes.
                    int lengthOfFile = connection.getContentLength();
                    logger.d(getClass().getSimpleName() + " : download() lengthOfFile: = " + lengthOfFile + ",filePath:" + fileTempPath + ",mCurrentBytes:" + currentPosition + ",responseCode:" + responseCode);
                    // 206 is a partial reply to Range, written from currentPosition; 200 is a full
                    // one, written from the start. The file is opened in "rwd" mode, so each write
                    // reaches storage before returning.
                    if (responseCode == HttpURLConnection.HTTP_PARTIAL || responseCode == HttpURLConnection.HTTP_OK) {
                        //将要下载的文件写到保存在保存路径下的文件中
                        RandomAccessFile accessFile = new RandomAccessFile(fileTempPath, "rwd");
                        // Example: the temp file holds 4096 bytes and the request asks for
                        // bytes=4096-. A 206 answer means writing starts at offset 4096. A 200
                        // means the server ignored Range, and the full body is written from offset
                        // 0.
                        InputStream inputStream = null;
                        try {
                            //移动到文件的指定位置，开始写入
                            accessFile.seek(responseCode == HttpURLConnection.HTTP_PARTIAL ? currentPosition : 0);
                            inputStream = new BufferedInputStream(connection.getInputStream());
                            byte data[] = new byte[2 * 1024];
                            int count;
                            int progress_prev = 0;
                            long total = 0;
                            while ((count = inputStream.read(data)) != -1) {
                                total += count;
                                // The percentage covers this response only, since total counts
                                // bytes read since connect: with lengthOfFile 1000 and 250 bytes
                                // read it is 25. With no known length it stays 0, and because
                                // progress_prev also starts at 0, no update is ever sent.
                                int progress = lengthOfFile > 0 ? (int) (total * 100 / lengthOfFile) : 0;
                                // Updates fire only when the integer percentage changes, not for
                                // every 2 KB buffer.
                                if (progress_prev != progress) {
                                    logger.d(getClass().getSimpleName() + " : download() Progress: = [" + progress_prev + "]," + file_temp.getAbsolutePath() + ":" + file_temp.length());
                                    downloadListener.onProgressUpdate(progress);
                                    progress_prev = progress;
                                }
                                //写入文件
                                accessFile.write(data, 0, count);
                            }
                        } finally {
                            // Nested finally blocks close the input stream, then the file, then
                            // the connection, so a failure closing one still lets the next close
                            // run.
                            try {
                                if (inputStream != null) inputStream.close();
                            } finally {
                                try {
                                    // closing streams
                                    accessFile.close();
                                } finally {
                                    connection.disconnect();
                                }
                            }
                        }
                        //临时文件重命名为目标文件
                        boolean b = file_temp.renameTo(file);
                        // The temp file is renamed only after everything above is closed. If
                        // renaming fails, the bytes stay in the temp file and the failure message
                        // carries its path.
                        if (b) {
                            downloadListener.onSuccess(filePath);
                        } else {
                            downloadListener.onFailure("rename fail:" + file_temp.getAbsolutePath());
                        }
                    } else {
                        // Any other response code releases the connection and reports the code,
                        // leaving the temp file untouched.
                        connection.disconnect();
                        downloadListener.onFailure("responseCode:" + responseCode);
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown mid-read, ends here. The partial temp
                    // file is kept, so a later call with the same URL and key resumes from its
                    // length. e.getMessage() may be null.
                    downloadListener.onFailure(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    // Download Listener
    public interface DownloadListener {

        // Notifies when the download progress changes
        void onProgressUpdate(int percent);

        // Notifies when the download finished
        void onSuccess(String path);

        // Notifies when the download failed
        void onFailure(String message);
    }
}
