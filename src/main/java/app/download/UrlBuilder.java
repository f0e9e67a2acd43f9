package app.download;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UrlBuilder {
    public static String buildUrl(HashMap map) {
        UrlParts urlParts = new UrlParts(map);
        // All three parts are required; if any one is empty the result is an empty string rather
        // than a partial URL.
        if (TextUtils.isEmpty(urlParts.getScheme()) || TextUtils.isEmpty(urlParts.getHost()) || TextUtils.isEmpty(urlParts.getPath())) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(urlParts.getScheme());
        sb.append("://");
        sb.append(urlParts.getHost());
        sb.append(urlParts.getPath());
        HashMap queryParams = urlParts.toMap();
        if (queryParams.size() > 0) {
            sb.append("?");
            for (Map.Entry entry : (Set<Map.Entry>) queryParams.entrySet()) {
                // The separator goes before every entry except the first, which is detected by the
                // trailing '?'.
                if (sb.charAt(sb.length() - 1) != '?') {
                    sb.append("&");
                }
                // Keys are appended as they are, while values are UTF-8 URL-encoded, so "x y"
                // becomes "x+y"; a null value gives "key=" with nothing after it.
                sb.append((String) entry.getKey());
                sb.append("=");
                Object value = entry.getValue();
                String encodedValue = "";
                if (value != null) {
                    try {
                        encodedValue = URLEncoder.encode(value.toString(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                sb.append(encodedValue);
            }
        }
        return sb.toString();
    }
}
