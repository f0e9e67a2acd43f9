/*
 * Fetches the package info document from a URL as UTF-8 text and turns it into a
 * WebOfflinePackageInfoResponse with Gson. INSTANCE is the single object, used by
 * OfflineManager.updateOfflinePackage. A blank body or malformed JSON becomes an empty response
 * object, while network errors propagate as IOException.
 */
package com.applovin.oem.am.services.offline;

import com.applovin.array.common.ALog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;


public final class OfflineUpdateInfoProvider {
    public static final String TAG = "edison.offlineInfo";

    public static final OfflineUpdateInfoProvider INSTANCE = new OfflineUpdateInfoProvider();

    private OfflineUpdateInfoProvider() {
        super();
    }

    /**
     * Reads the whole response body into memory in 8192-byte chunks, decodes it as UTF-8 and logs
     * the text.
     */
    public final String getWebOfflinePackageInfo(String url) throws IOException {
        URL resourceUrl = new URL(url);
        Charset charset = Charsets.UTF_8;
        InputStream inputStream = resourceUrl.openStream();
        Throwable throwable = null;
        byte[] bytes;
        try {
            // Example: available() reports 20,000, so the buffer starts at 20,000 bytes; if it
            // reports 0, it starts at 8192.
            int capacity = Math.max(8192, inputStream.available());
            ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);
            byte[] buffer = new byte[8192];
            while (true) {
                int n = inputStream.read(buffer);
                // read returns -1 once the stream ends.
                if (n < 0) break;
                output.write(buffer, 0, n);
            }
            bytes = output.toByteArray();
        } catch (Throwable caught) {
            // Kept so that closeFinally can attach a close failure to this error instead of hiding
            // it.
            throwable = caught;
            throw caught;
        } finally {
            // Closes the stream, attaching a close failure to the original error if there was one
            CloseableKt.closeFinally(inputStream, throwable);
        }
        String result = new String(bytes, charset);
        ALog.d(TAG, "离线包内容=" + result);
        return result;
    }

    /**
     * Only the network read can throw out of this method; parsing problems are absorbed here.
     */
    public final WebOfflinePackageInfoResponse getWebOfflinePackageInfo2(String url) throws IOException {
        String webOfflinePackageInfo = getWebOfflinePackageInfo(url);
        WebOfflinePackageInfoResponse response;
        if (webOfflinePackageInfo == null || webOfflinePackageInfo.length() == 0) {
            response = new WebOfflinePackageInfoResponse();
        } else {
            try {
                response = new Gson().fromJson(webOfflinePackageInfo, WebOfflinePackageInfoResponse.class);
            } catch (JsonSyntaxException e) {
                response = new WebOfflinePackageInfoResponse();
            }
        }
        return response;
    }
}
