/*
 * Helpers for copying and deleting files, pruning files older than a cutoff time, and extracting a
 * zip stream into a directory. All access goes through the INSTANCE singleton; the private
 * constructor blocks any other instance. The methods share no state beyond the logging TAG.
 * deleteExpiredFile calls itself through INSTANCE to walk a directory tree. unpackZip checks each
 * entry's canonical path against the canonical output directory before it writes anything.
 */
package com.applovin.oem.am.services.delivery.util;

import com.applovin.array.common.ALog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileUtil {

  private static final String TAG = "FileUtil";

  public static final FileUtil INSTANCE = new FileUtil();

  private FileUtil() { }

  /**
   * Creates dst's parent directories first and only logs the mkdirs result, which is false when
   * they already exist. It then streams src into dst in 1 KB chunks, and FileOutputStream
   * truncates any existing dst. Try-with-resources closes the output stream before the input
   * stream, even when a read or write throws.
   */
  public final void copy(File src, File dst) throws IOException {
    Boolean mkdirs = null;
    File parentFile;
    if (dst != null && (parentFile = dst.getParentFile()) != null) {
      mkdirs = parentFile.mkdirs();
    }
    ALog.d(TAG, "copy() called with: src = " + (src != null ? src.getAbsolutePath() : null)
        + ", dst = " + (dst != null ? dst.getAbsolutePath() : null) + ", mkdirs = " + mkdirs);

    try (FileInputStream fileInputStream = new FileInputStream(src)) {
      try (FileOutputStream fileOutputStream = new FileOutputStream(dst)) {
        byte[] buffer = new byte[1024];

        while (true) {
          int length = fileInputStream.read(buffer);
          // read returns -1 at end of stream, which ends the loop.
          if (length <= 0) {
            break;
          }
          fileOutputStream.write(buffer, 0, length);
        }
      }
    }
  }

  /**
   * File.delete fails on a non-empty directory, so a directory's direct children are deleted
   * first. Each child's result is only logged. Any exception makes the method return false.
   */
  public final boolean delete(File targetFile) {
    boolean delete;
    try {
      if (targetFile.isDirectory()) {
        File[] files = targetFile.listFiles();

        for (File file : files) {
          boolean result = file.delete();
          ALog.d(TAG, " : removeDownloadFileCache() delete file:  = [" + file.getAbsolutePath() + "], "
              + "result = [" + result + "]");
        }
      }

      // The returned value reflects only this final delete of the target itself.
      delete = targetFile.delete();
      ALog.d(TAG, " : removeDownloadFileCache() delete file:  = ["
          + targetFile.getAbsolutePath() + "], result = [" + delete + "]");
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    return delete;
  }

  /**
   * Deletes regular files whose lastModified is strictly earlier than expirationTime, on the same
   * millisecond scale as File.lastModified. For example, lastModified 1000 with expirationTime
   * 2000 is deleted, but 2000 with 2000 is kept. Exceptions are printed and swallowed, so callers
   * see no failure.
   */
  public final void deleteExpiredFile(File file, long expirationTime) {
    try {
      ALog.d(TAG, "deleteExpiredFile() called with: targetFile = " + file + ","
          + "lastModified = " + file.lastModified() + ", expirationTime = " + expirationTime);
      String tag;
      boolean result;
      if (!file.isDirectory()) {
        if (file.isFile() && file.lastModified() < expirationTime) {
          result = file.delete();
          tag = "deleteExpiredFile() called with: targetFile = " + file + ",result = " + result;
          ALog.i(TAG, tag);
        }

      } else {
        File[] files = file.listFiles();
        if (files != null) {
          for (File file2 : files) {
            // Recursion runs before the directory's own delete so its expired contents are removed
            // first. A directory that still holds anything cannot be deleted.
            INSTANCE.deleteExpiredFile(file2, expirationTime);
            if (file2.isDirectory() && file2.lastModified() < expirationTime) {
              result = file2.delete();
              tag = "deleteExpiredFile() called with: folder = " + file2 + ", result = " + result;
              ALog.i(TAG, tag);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Extracts every entry under outputPath and returns the name of the last directory entry seen,
   * or null if there were none. File entries whose names start with "." or "_" are skipped. The
   * finally block closes the ZipInputStream, which also closes the caller's stream.
   */
  public final String unpackZip(
      InputStream zipFileInputStream,
      String outputPath) throws IOException, SecurityException {
    ALog.d(TAG, "unpackZip() called with: "
        + "zipFileInputStream = " + zipFileInputStream + ", outputPath = " + outputPath);
    ZipInputStream inputStream = new ZipInputStream(new BufferedInputStream(zipFileInputStream));
    String returnName = null;

    try {
      byte[] buffEntry = new byte[8192];
      // The canonical form resolves ".." and symbolic links once, so each entry can be checked
      // with a plain string prefix comparison.
      String outputRoot = new File(outputPath).getCanonicalPath();

      ZipEntry ze;
      while ((ze = inputStream.getNextEntry()) != null) {
        String filename = ze.getName();
        ALog.d(TAG, "unpackZip() filename = [" + filename + "]");
        if (ze.isDirectory()) {
          // Overwritten on each directory entry, so the last one wins: entries "a/" then "a/b/"
          // return "a/b/".
          returnName = filename;
          File fmd = new File(outputPath, filename);
          String canonicalPath = fmd.getCanonicalPath();
          // Rejects any entry whose resolved path leaves outputPath, for example "../x". The check
          // compares against the canonical outputPath followed by a separator.
          if (!canonicalPath.equals(outputRoot)
              && !canonicalPath.startsWith(outputRoot + File.separator)) {
            throw new SecurityException(
                "Zip files can contain an entry (file or directory) "
                    + "having path traversal characters (“../”) in its name.");
          }

          if (!fmd.exists()) {
            boolean mkdirs = fmd.mkdirs();
            ALog.d(TAG, "unpackZip() mkdir : [" + fmd.getAbsolutePath() + "]:" + mkdirs);
          }

        } else if (!filename.startsWith(".")
            && !filename.startsWith("_")) {
          // Unlike the directory check, a file entry must lie strictly below the root. An entry
          // that resolves to the root itself is rejected.
          File outputFile = new File(outputPath, filename);
          // File entries must stay inside the output directory as well
          if (!outputFile.getCanonicalPath().startsWith(outputRoot + File.separator)) {
            throw new SecurityException(
                "Zip files can contain an entry (file or directory) "
                    + "having path traversal characters (“../”) in its name.");
          }
          // A file entry can come before its directory entry, or with none at all, so its parent
          // directories are created here.
          File outputParent = outputFile.getParentFile();
          if (outputParent != null && !outputParent.exists()) {
            outputParent.mkdirs();
          }
          FileOutputStream fout = new FileOutputStream(outputFile);

          try {
            int parseSize;
            // ZipInputStream.read returns -1 at the end of the current entry, not the whole
            // archive, so this loop copies exactly one entry.
            while ((parseSize = inputStream.read(buffEntry)) != -1) {
              fout.write(buffEntry, 0, parseSize);
            }

          } finally {
            fout.close();
          }

          inputStream.closeEntry();
        } else {
          ALog.w(TAG, "unpackZip(): ignore zipname = [" + filename + "]");
        }
      }

      return returnName;
    } finally {
      inputStream.close();
    }
  }
}
