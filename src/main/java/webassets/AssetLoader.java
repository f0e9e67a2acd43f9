package webassets;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.List;

/**
 * The name the web code uses for androidx.webkit's WebViewAssetLoader: each PathHandler serves its
 * host's "/assets/" path, where the offline pages are mapped.
 */
public class AssetLoader {

    private final WebViewAssetLoader loader;

    public AssetLoader(List<PathHandler> pathHandlers) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        for (PathHandler pathHandler : pathHandlers) {
            builder.setDomain(pathHandler.host).addPathHandler("/assets/", pathHandler.handler);
        }
        loader = builder.build();
    }

    public WebResourceResponse interceptRequest(Uri uri) {
        return loader.shouldInterceptRequest(uri);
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
