package com.applovin.array.apphub;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.applovin.array.apphub.vincere";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "vincereProd";

  public static final int VERSION_CODE = 1008004;

  public static final String VERSION_NAME = "1.8.4";

  public static final String FLAVOR_oem = "vincere";

  public static final String ENVIRONMENT = "prod";

  public static final String FLAVOR_environment = "prod";

  public static final String OEM = "realme";

  public BuildConfig() {}
}
