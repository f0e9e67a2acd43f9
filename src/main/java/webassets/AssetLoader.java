/*
 * Builds one androidx WebViewAssetLoader for each distinct host in the handler list and answers a
 * request from the first loader that returns a response. The first host's loader is kept apart and
 * is always asked first. The loaders for later hosts follow in the order their host first
 * appeared. For example, hosts [a, b, a] give loader a with two handlers in list order and
 * otherLoaders [b].
 */
package webassets;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The name the web code uses for androidx.webkit's WebViewAssetLoader: each PathHandler serves its
 * host's "/assets/" path, where the offline pages are mapped.
 */
public class AssetLoader {

    private final WebViewAssetLoader loader;
    private final List<WebViewAssetLoader> otherLoaders = new ArrayList<>();

    public AssetLoader(List<PathHandler> pathHandlers) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        Map<String, WebViewAssetLoader.Builder> builders = new LinkedHashMap<>();
        for (PathHandler pathHandler : pathHandlers) {
            WebViewAssetLoader.Builder hostBuilder = builders.get(pathHandler.host);
            if (hostBuilder == null) {
                // The first new host reuses the builder that becomes the primary loader. Every
                // later host gets a fresh builder, which is why an empty handler list still builds
                // a primary loader, one with no handlers.
                hostBuilder = builders.isEmpty() ? builder : new WebViewAssetLoader.Builder();
                builders.put(pathHandler.host, hostBuilder.setDomain(pathHandler.host));
            }
            hostBuilder.addPathHandler("/assets/", pathHandler.handler);
        }
        loader = builder.build();
        for (WebViewAssetLoader.Builder hostBuilder : builders.values()) {
            // The primary builder was already built above, so it is skipped here. Comparing
            // references works because setDomain returns the same builder that the map holds.
            if (hostBuilder != builder) {
                otherLoaders.add(hostBuilder.build());
            }
        }
    }

    public WebResourceResponse interceptRequest(Uri uri) {
        WebResourceResponse response = loader.shouldInterceptRequest(uri);
        // The loop stops at the first non-null response. When no host matches, it ends with null
        // and the WebView loads the request normally.
        for (int i = 0; response == null && i < otherLoaders.size(); i++) {
            response = otherLoaders.get(i).shouldInterceptRequest(uri);
        }
        return response;
    }

    public static class PathHandler {
        final String host;
        final WebViewAssetLoader.PathHandler handler;

        public PathHandler(String host, WebViewAssetLoader.PathHandler handler) {
            this.host = host;
            this.handler = handler;
        }
    }
}
