/*
 * Manages the logs folder in the app's external files directory. It creates the folder, names one
 * file per calendar day, deletes files untouched for more than four days, and replays every file's
 * lines to Android's log. Replay runs under a class-wide lock so two replays don't mix their
 * output; cleanup and file creation do not take that lock.
 */
package com.applovin.array.common.logger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class InternalFileLoggerUtils {
    private static final long LOG_EXPIRATION_DAYS = 4;
    private static final String LOG_FILENAME_PREFIX = "array_apphub_";
    private static final String LOG_FOLDER = "logs";
    private static final Object LOCK = new Object[0];

    public static void cleanupOldLogFiles(Context context) {
        try {
            File logFolder = getLogFolder(context);
            long currentDateInMillis = System.currentTimeMillis();

            // listFiles returns null when the folder is missing or cannot be read, hence the null
            // check.
            File[] files = logFolder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    long fileTimestamp = file.lastModified();
                    // A file is removed when its last change is more than 4 * 86400000 = 345600000
                    // ms ago; a file exactly four days old is kept.
                    boolean deleteFile = currentDateInMillis - fileTimestamp > TimeUnit.DAYS.toMillis(LOG_EXPIRATION_DAYS);
                    if (deleteFile && !file.delete()) {
                        Log.w(Logger.TAG, "Failed to remove '" + file.getAbsolutePath() + "'");
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure is logged and swallowed, so logger construction still completes.
            Log.w(Logger.TAG, "Failed to cleanup old log files", t);
        }
    }

    public static File createLogFile(Context context) {
        File logFolder = getLogFolder(context);
        boolean isFolderCreated = logFolder.exists();
        // mkdirs runs only when the folder is missing; if it returns false, the method returns
        // null and the file logger writes nothing.
        isFolderCreated = isFolderCreated ? isFolderCreated : logFolder.mkdirs();
        return isFolderCreated ? new File(logFolder, createLogFilename()) : null;
    }

    private static String createLogFilename() {
        // The date is formatted in the default locale, so every call on the same day yields the
        // same name and appends to one file.
        DateFormat sdf = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        return LOG_FILENAME_PREFIX + sdf.format(new Date()) + ".log";
    }

    public static File getLogFolder(Context context) {
        return new File(context.getExternalFilesDir(null), LOG_FOLDER);
    }

    private static void printFilename(File file) {
        String filename = file.getPath();
        // Builds a row of '=' ten characters longer than the path; the path itself is printed
        // after five spaces.
        String line = TextUtils.join("", Collections.nCopies(filename.length() + 10, "="));
        Log.i(Logger.TAG, "");
        Log.i(Logger.TAG, line);
        Log.i(Logger.TAG, "     " + file.getAbsolutePath());
        Log.i(Logger.TAG, line);
    }

    public static void replayAllToAndroidLogger(Context context) {
        synchronized (LOCK) {
            File folder = getLogFolder(context);
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    printFilename(file);
                    // Each file is read on its own, so an unreadable file is logged and the loop
                    // moves on to the next.
                    try (FileInputStream is = new FileInputStream(file);
                         BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            Log.i(Logger.TAG, line);
                        }
                    } catch (Throwable t) {
                        Log.w(Logger.TAG, "Failed to read '" + file.getAbsolutePath() + "'", t);
                    }
                }
            }
        }
    }
}
