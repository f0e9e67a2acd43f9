// Stand-in for the realme/OPPO app market's "oaps" content provider (market package
// com.heytap.market, authority oaps_mk), which the market-download client in app.download* drives
// through RealmeDownloader. URIs look like content://oaps_mk/<k=v&...>?path=/dl/v2&...; this
// stand-in reads the plain (unencrypted) form that the client sends to market versions 82030 and
// later. It answers:
//   query  /support, /applovin    -> code 1, status 1 (the market supports the request)
//   query  /cta                   -> code 1, status 1 once the user agreed, else 0
//   insert /external/agree/cta    -> records is_agree
//   insert /dl/v2, /dl/x          -> takes the request and signals its answer on the request URI;
//          dtp 1 or 7 with pkg starts a download of pkg that moves, one step every STEP_MS,
//          through downloading (dl_st 1) 0%, 50%, downloaded (3), installing (4) and installed (5),
//          notifying content://oaps_mk/dl/<pkg> at each step; dtp 3 cancels pkg's download
//   query  /dl/v2, /dl/x, dtp 4   -> one row per download (pkg, dl_st, dl_perc, dl_tlen, dl_sp,
//          dl_error_code), only pkg's row when the request names one
//   query  /dl/v2, /dl/x, other   -> the answer to that request: code 1 and, as content, the URI
//          whose descendants it notifies of download changes (code -1 for a request it can't take)
package com.heytap.market;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MarketProvider extends ContentProvider {
    public static final String AUTHORITY = "oaps_mk";
    static final Uri DOWNLOADS = Uri.parse("content://" + AUTHORITY + "/dl");
    static final long STEP_MS = 500;
    static final long TOTAL_LENGTH = 1024 * 1024;
    private static final int[][] STEPS = {{1, 0}, {1, 50}, {3, 100}, {4, 100}, {5, 100}};

    private boolean ctaAgreed;
    private final Map<String, int[]> downloads = new LinkedHashMap<>();
    private final Set<Uri> accepted = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The k=v pairs of the first path segment, decoded. */
    static Map<String, String> payload(Uri uri) {
        Map<String, String> map = new HashMap<>();
        String path = uri.getEncodedPath();
        if (path == null || path.length() < 2) {
            return map;
        }
        for (String pair : path.substring(1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static boolean isDownloadPath(String path) {
        return "/dl/v2".equals(path) || "/dl/x".equals(path);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri.getQueryParameter("path");
        if ("/support".equals(path) || "/applovin".equals(path) || "/cta".equals(path)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"code", "status"});
            cursor.addRow(new Object[]{1, "/cta".equals(path) && !ctaAgreed ? 0 : 1});
            return cursor;
        }
        if (isDownloadPath(path) && "4".equals(payload(uri).get("dtp"))) {
            String pkg = payload(uri).get("pkg");
            MatrixCursor cursor = new MatrixCursor(new String[]{"pkg", "dl_st", "dl_perc", "dl_tlen", "dl_sp", "dl_error_code"});
            for (Map.Entry<String, int[]> e : downloads.entrySet()) {
                if (pkg == null || pkg.equals(e.getKey())) {
                    int[] step = STEPS[e.getValue()[0]];
                    cursor.addRow(new Object[]{e.getKey(), step[0], (float) step[1], TOTAL_LENGTH, step[0] == 1 ? TOTAL_LENGTH / 2 : 0L, 0});
                }
            }
            return cursor;
        }
        if (isDownloadPath(path)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"code", "content"});
            cursor.addRow(new Object[]{accepted.contains(uri) ? 1 : -1, DOWNLOADS.toString()});
            return cursor;
        }
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String path = uri.getQueryParameter("path");
        if ("/external/agree/cta".equals(path)) {
            ctaAgreed = values != null && Boolean.TRUE.equals(values.getAsBoolean("is_agree"));
            notifyChange(uri);
            return uri;
        }
        if (isDownloadPath(path)) {
            Map<String, String> params = payload(uri);
            String pkg = params.get("pkg");
            String type = params.get("dtp");
            if ("1".equals(type) || "7".equals(type)) {
                if (pkg == null) {
                    return null;
                }
                int[] state = {0};
                downloads.put(pkg, state);
                advance(pkg, state);
            } else if ("3".equals(type)) {
                downloads.remove(pkg);
            }
            accepted.add(uri);
            notifyChange(uri);
            return uri;
        }
        return null;
    }

    private void advance(String pkg, int[] state) {
        handler.postDelayed(() -> {
            synchronized (this) {
                if (downloads.get(pkg) != state || state[0] == STEPS.length - 1) {
                    return;
                }
                state[0]++;
            }
            notifyChange(DOWNLOADS.buildUpon().appendPath(pkg).build());
            advance(pkg, state);
        }, STEP_MS);
    }

    private void notifyChange(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
