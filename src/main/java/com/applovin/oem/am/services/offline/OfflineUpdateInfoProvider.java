package com.applovin.oem.am.services.offline;

import com.applovin.array.common.ALog;

import app.market.router.e_2;

import ja.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;

import q2.d_2;

import x7.w_2;

public final class OfflineUpdateInfoProvider {
    public static final String TAG = "edison.offlineInfo";

    public static final OfflineUpdateInfoProvider INSTANCE = new OfflineUpdateInfoProvider();

    private OfflineUpdateInfoProvider() {
        super();
    }

    public final String getWebOfflinePackageInfo(String url) throws IOException {
        URL resourceUrl = new URL(url);
        Charset charset = a_2.b;
        InputStream inputStream = resourceUrl.openStream();
        Throwable throwable = null;
        byte[] bytes;
        try {
            int capacity = Math.max(8192, inputStream.available());
            ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);
            byte[] buffer = new byte[8192];
            while (true) {
                int n = inputStream.read(buffer);
                if (n < 0) break;
                output.write(buffer, 0, n);
            }
            bytes = output.toByteArray();
        } catch (Throwable caught) {
            throwable = caught;
            throw caught;
        } finally {
            // Closes the stream, attaching a close failure to the original error if there was one
            e_2.e(inputStream, throwable);
        }
        String result = new String(bytes, charset);
        ALog.d(TAG, "离线包内容=" + result);
        return result;
    }

    public final WebOfflinePackageInfoResponse getWebOfflinePackageInfo2(String url) throws IOException {
        String webOfflinePackageInfo = getWebOfflinePackageInfo(url);
        WebOfflinePackageInfoResponse response;
        if (webOfflinePackageInfo == null || webOfflinePackageInfo.length() == 0) {
            response = new WebOfflinePackageInfoResponse();
        } else {
            try {
                response = (WebOfflinePackageInfoResponse) d_2.a(WebOfflinePackageInfoResponse.class,
                        webOfflinePackageInfo);
            } catch (w_2 e) {
                response = new WebOfflinePackageInfoResponse();
            }
        }
        return response;
    }
}
