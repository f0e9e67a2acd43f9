/*
 * Turns a Params holder into a RequestParams, adding the package name under "pkg" when non-empty
 * and the request type under "dtp" when non-zero.
 */
package app.download2;

import android.text.TextUtils;

import java.util.HashMap;

import params.RequestParams;

/**
 * 下载请求封装
 */
public final class DownloadRequest {
    public HashMap params;
    public RequestParams requestMap;

    public DownloadRequest(Params params) {
        this.params = params.params;
        requestMap = new RequestParams(this.params);
        if (!TextUtils.isEmpty(params.pkgName))
            requestMap.put(params.pkgName, "pkg");
        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "enterMod");
        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "Ext-Module");
        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "chpkg");

        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "dsp");
        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "traceId");
        // With the Params default of 1, "dtp" is added unless the caller sets downloadType to 0.
        if (0 != params.downloadType)
            requestMap.put(params.downloadType, "dtp");
        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "adpos");
        if (!TextUtils.isEmpty(null))
            requestMap.put(null, "adcontent");
    }

    /**
     * Defaults differ from DownloadConfig: downloadType starts at 1 here, and the params map is
     * shared by reference with the built request.
     */
    public static final class Params {
        public String pkgName;
        public int downloadType = 1;
        public HashMap params = new HashMap();
    }
}
