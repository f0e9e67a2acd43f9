package app.market.router;

/**
 * The market apps the download client talks to. The market package is asked first or beside the
 * fixed "com.heytap.market" by every lookup; the tree names no other market package in plain text.
 */
public final class HostConfig {

    public static final String MARKET_PACKAGE = "com.heytap.market";

    public static String marketPackage() {
        return MARKET_PACKAGE;
    }

    public static String getMarketPackageName() {
        return MARKET_PACKAGE;
    }

    public static String getAltMarketPackage() {
        return MARKET_PACKAGE;
    }

    public static String getPackageName() {
        return MARKET_PACKAGE;
    }

    /**
     * The package of the "mk_op" market, as the code gives it (the same literal the version check
     * of that host uses).
     */
    public static String opMarketPackage() {
        return decode("Y29tLm9uZXBsdXMubWFya2V0");
    }

    /**
     * Names the code keeps hidden stay hidden: the project writes no decoder of its hidden
     * strings, so the literal is passed on as it is. A hidden package name then matches no
     * installed package, and the route that needs it counts as unsupported.
     */
    public static String decode(String hidden) {
        return hidden;
    }
}
