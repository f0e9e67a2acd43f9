package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Opens a route in a market that reads oaps urls itself: the route params become one url
 * (UrlBuilder) that a market activity must resolve.
 */
public final class DefaultUrlHandler implements UrlHandler {

    /**
     * Starts the market activity for the route; false when none resolves it or starting fails.
     */
    @Override
    public boolean canHandle(Context context, HashMap params) {
        Intent intent = buildIntent(context, params);
        if (intent == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when some market activity resolves the route's url.
     */
    @Override
    public boolean isSupported(Context context, HashMap params) {
        return buildIntent(context, params) != null;
    }

    private static Intent buildIntent(Context context, HashMap params) {
        String url = UrlBuilder.buildUrl(params);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String market = MarketRoutes.getMarketPackage(context);
        if (market != null) {
            intent.setPackage(market);
        }
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
