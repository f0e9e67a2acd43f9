/*
 * Packs the listed files into a new zip at zipFileName. Each entry is named after the text
 * following the path's last '/', so directory structure is flattened. Exceptions are printed and
 * swallowed, so the caller gets no signal of failure.
 */
package com.applovin.oem.am.services.delivery.util;

import com.applovin.array.common.ALog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    public static int BUFFER = 8192;

    public static void zipFile(List<String> filename, String zipFileName) {
        try {
            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(zipFileName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            try {
                byte data[] = new byte[BUFFER];

                for (int i = 0; i < filename.size(); i++) {
                    ALog.d("Compress", "Adding: " + filename.get(i));
                    FileInputStream fi = new FileInputStream(filename.get(i));
                    origin = new BufferedInputStream(fi, BUFFER);
                    // "/data/x/app.apk" has its last '/' at index 7, giving "app.apk". A path with
                    // no '/' gives -1 + 1 = 0, keeping the whole string.
                    ZipEntry entry = new ZipEntry(filename.get(i).substring(filename.get(i).lastIndexOf("/") + 1));
                    out.putNextEntry(entry);
                    int count;

                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                    origin.close();
                }
            } finally {
                try {
                    if (origin != null) {
                        origin.close();
                    }
                } finally {
                    try {
                        out.close();
                    } finally {
                        dest.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
