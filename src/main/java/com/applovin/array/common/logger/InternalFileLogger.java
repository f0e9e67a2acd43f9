/*
 * Appends log lines to a per-day file in the app's external files folder, adding a level marker
 * and a timestamp. Every level method builds its message and funnels into writeToLog. That method
 * holds one lock so lines from different threads don't interleave, opens the writer lazily in
 * append mode, and refuses lines once the running size count reaches 10 MB. Old files are pruned
 * when the logger is built. After a write failure the writer is dropped, so the next call reopens
 * it.
 */
package com.applovin.array.common.logger;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.applovin.array.common.util.MessageFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import lombok.NonNull;

public class InternalFileLogger implements Logger {
    /**
     * The cap is 1024 * 1024 * 10 = 10485760. It is compared against counted characters, not
     * encoded bytes.
     */
    private static final long MAX_ALLOWED_BYTES = 1024 * 1024 * 10;
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static final ThreadLocal<SimpleDateFormat> LOG_DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        }
    };
    /**
     * Guards logOutput and the size check; writeToLog is its only user.
     */
    private final Object lock = new Object[0];
    private final File targetLogFile;
    private final AtomicLong bytesWritten;
    private PrintWriter logOutput;

    public InternalFileLogger(Context context) {
        targetLogFile = InternalFileLoggerUtils.createLogFile(context);
        if (targetLogFile != null) {
            // Starts from the existing file length, so a second logger on the same day keeps
            // counting toward the same cap.
            bytesWritten = new AtomicLong(targetLogFile.length());
            InternalFileLoggerUtils.cleanupOldLogFiles(context);
        } else {
            // With no file, writeToLog skips every message before touching the counter, so it
            // stays at zero.
            bytesWritten = new AtomicLong(0);
            Log.w(Logger.TAG, "Failed to create logs folder");
        }
    }

    @Override
    public void e(String message) {
        String formattedMessage = MessageFormatter.concat("E/ARRAY_APPHUB: ", message);
        writeToLog(formattedMessage);
    }

    @Override
    public void w(String message) {
        String formattedMessage = MessageFormatter.concat("W/ARRAY_APPHUB: ", message);
        writeToLog(formattedMessage);
    }

    @Override
    public void e(String message, Throwable throwable) {
        String formattedMessage = MessageFormatter.concat("E/ARRAY_APPHUB: ", message);
        writeToLog(formattedMessage, throwable);
    }

    @Override
    public void w(String message, Throwable throwable) {
        String formattedMessage = MessageFormatter.concat("W/ARRAY_APPHUB: ", message);
        writeToLog(formattedMessage, throwable);
    }

    @Override
    public void d(String message) {
        String formattedMessage = MessageFormatter.concat("D/ARRAY_APPHUB: ", message);
        writeToLog(formattedMessage);
    }

    @Override
    public void i(String message) {
        String formattedMessage = MessageFormatter.concat("I/ARRAY_APPHUB: ", message);
        writeToLog(formattedMessage);
    }

    @NonNull
    private String createLogLine(@NonNull String message) {
        return LOG_DATE_FORMAT.get().format(new Date()) + " " + message + '\n';
    }

    private void ensureLogOutputCreated() throws FileNotFoundException {
        if (logOutput == null) {
            logOutput = new PrintWriter(new FileOutputStream(targetLogFile, true));
        }
    }

    private static String extractStacktrace(Throwable throwable) {
        // 5 KB is only the initial buffer size, and the buffer grows for longer traces.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024 * 5);
        PrintWriter ps = new PrintWriter(baos);
        throwable.printStackTrace(ps);
        ps.flush();
        return baos.toString();
    }

    private void writeToLog(@NonNull String messageLine) {
        synchronized (lock) {
            try {
                // The counter grows even when the line is then refused, and it counts the message
                // without timestamp or newline. Example: with 10485700 already counted, a
                // 100-character message lifts the count to 10485800 and is dropped, and so is
                // every later message.
                if (targetLogFile != null && bytesWritten.addAndGet(messageLine.length()) < MAX_ALLOWED_BYTES) {
                    ensureLogOutputCreated();
                    // Each occurrence of the device model name is replaced by asterisks before the
                    // line is written.
                    messageLine = messageLine.replace(Build.MODEL, "****");
                    String line = createLogLine(messageLine);
                    logOutput.write(line);
                    logOutput.flush();
                }
            } catch (Throwable t) {
                // Clearing the writer makes ensureLogOutputCreated open a fresh one on the next
                // call.
                logOutput = null;
                Log.d(Logger.TAG, "Failed to write log message", t);
            }
        }
    }

    private void writeToLog(@NonNull String messageLine, Throwable throwable) {
        if (throwable != null) {
            // The stack trace follows the message on new lines and counts toward the size cap.
            messageLine += '\n' + extractStacktrace(throwable);
        }
        writeToLog(messageLine);
    }
}
