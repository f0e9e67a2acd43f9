/*
 * Turns a map of request fields into a content URI string whose authority is the scheme and host
 * joined by an underscore. UrlParts supplies the scheme, host, path and field map. buildUri adds
 * the path and a timestamp, then splits the entries into an encodable query and a reserved query.
 * When the installed market host's version is below a threshold, the encodable part is replaced
 * with hex ciphertext keyed by the secret entry.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.market.router.HostConfig;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ContentUriBuilder {
    public static String buildUri(Context baseContext, Map hashMap) {
        String str;
        UrlParts urlParts = new UrlParts(hashMap);
        if (TextUtils.isEmpty(urlParts.getScheme()) || TextUtils.isEmpty(urlParts.getHost()) || TextUtils.isEmpty(urlParts.getPath())) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("content");
        sb.append("://");
        sb.append(urlParts.getScheme() + "_" + urlParts.getHost());
        sb.append("/");
        HashMap map = urlParts.toMap();
        Reference weakReference = new WeakReference(map);
        String path = urlParts.getPath();
        Map map2 = (Map) weakReference.get();
        if (map2 != null) {
            map2.put("path", path);
        }
        // The current time in milliseconds goes in under ts, so the encodable part normally holds
        // at least that pair.
        String valueOf = String.valueOf(System.currentTimeMillis());
        Reference weakReference2 = new WeakReference(map);
        String valueOf2 = String.valueOf(valueOf);
        Map map3 = (Map) weakReference2.get();
        if (map3 != null) {
            map3.put("ts", valueOf2);
        }
        StringBuffer stringBuffer = new StringBuffer("");
        StringBuffer stringBuffer2 = new StringBuffer("");
        StringBuffer stringBuffer3 = new StringBuffer("");
        if (map.size() > 0) {
            String str2 = null;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString())) {
                    // The secret value is kept as the cipher key, but because it is not a reserved
                    // key it also lands in the encodable query.
                    if ("secret".equals(entry.getKey())) {
                        str2 = entry.getValue() != null ? entry.getValue().toString() : null;
                    }
                    // The keys enterId, sgtp, base_pkg, path and tp go to the reserved query,
                    // which is never encrypted; every other key goes to the encodable part, joined
                    // by &.
                    if (!"enterId".equals(entry.getKey()) && !"sgtp".equals(entry.getKey()) && !"base_pkg".equals(entry.getKey()) && !"path".equals(entry.getKey()) && !"tp".equals(entry.getKey())) {
                        if (!TextUtils.isEmpty(stringBuffer3) && stringBuffer3.charAt(stringBuffer3.length() - 1) != '?') {
                            stringBuffer3.append("&");
                        }
                        stringBuffer3.append(entry.getKey() + "=" + urlEncode(entry.getValue().toString()));
                    } else {
                        if (TextUtils.isEmpty(stringBuffer2)) {
                            stringBuffer2.append("?");
                        } else {
                            stringBuffer2.append("&");
                        }
                        stringBuffer2.append(entry.getKey() + "=" + urlEncode(entry.getValue().toString()));
                    }
                }
            }
            // With no encodable pairs, nothing follows the slash, even when reserved pairs exist.
            if (!TextUtils.isEmpty(stringBuffer3)) {
                String stringBuffer4 = stringBuffer3.toString();
                boolean z;
                // Any failure here, such as a null context or neither market package being
                // installed, leaves z false, so the query goes out unencrypted.
                try {
                    if (baseContext == null) {
                        throw new IllegalStateException("the context is null");
                    }
                    String hostPackage = "com.heytap.market";
                    if (!PackageUtils.isPackageInstalled(baseContext, "com.heytap.market")) {
                        if (PackageUtils.isPackageInstalled(baseContext, HostConfig.getAltMarketPackage())) {
                            hostPackage = HostConfig.getAltMarketPackage();
                        } else {
                            hostPackage = null;
                        }
                    }
                    if (hostPackage == null) {
                        throw new IllegalStateException("the host package is not exist");
                    }
                    // hosts below version 82030 get the query encrypted
                    z = PackageUtils.getVersionCode(baseContext, hostPackage) < 82030;
                } catch (Exception unused) {
                    z = false;
                }
                if (z) {
                    try {
                        // Mode 1 is Cipher.ENCRYPT_MODE, and the key bytes are the secret value in
                        // the platform charset. A missing secret leaves str2 null, so building the
                        // key throws and the catch returns an empty string instead of a plaintext
                        // URI.
                        Cipher instance = Cipher.getInstance(new String(Base64.decode("QUVT".getBytes(), 0)));
                        instance.init(1, new SecretKeySpec(str2.getBytes(), 0, str2.getBytes().length, new String(Base64.decode("QUVT".getBytes(), 0))));
                        byte[] doFinal = instance.doFinal(stringBuffer4.getBytes());
                        if (doFinal != null) {
                            // Each ciphertext byte becomes two uppercase hex digits, high nibble
                            // first; byte 0xA5 gives 'A' from (0xA5>>4)&15=10 and '5' from
                            // 0xA5&15=5.
                            StringBuffer stringBuffer5 = new StringBuffer(doFinal.length * 2);
                            for (int i = 0; i < doFinal.length; i++) {
                                stringBuffer5.append("0123456789ABCDEF".charAt((doFinal[i] >> 4) & 15));
                                stringBuffer5.append("0123456789ABCDEF".charAt(doFinal[i] & 15));
                            }
                            str = stringBuffer5.toString();
                        } else {
                            str = "";
                        }
                        stringBuffer4 = str;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        return "";
                    }
                }
                stringBuffer.append(stringBuffer4);
                stringBuffer.append(stringBuffer2);
            }
        }
        sb.append(stringBuffer.toString());
        return sb.toString();
    }

    /**
     * Uses URLEncoder form encoding in UTF-8, so a space becomes + and / becomes %2F; null gives
     * an empty string.
     */
    private static String urlEncode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
