/*
 * Hilt injection entry point that fills GamesWidgetProvider's injected fields.
 */
package com.applovin.oem.am.widget;

public interface GamesWidgetProvider_GeneratedInjector {
  void injectGamesWidgetProvider(GamesWidgetProvider widget);
}
