/*
 * Declares two checks a handler runs against a context and a parameter map.
 */
package app.download;

import android.content.Context;

import java.util.HashMap;

public interface UrlHandler {
    boolean canHandle(Context context, HashMap params);

    boolean isSupported(Context context, HashMap params);
}
