/*
 * Predicate chosen by id with one captured arg: id 0 tests a LocaleText against the identifier
 * string held in arg, and any other id tests a RecommendApp against the Map held in arg.
 */
package com.applovin.array.sdk.config;

import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import java.util.Map;
import java.util.function.Predicate;

public final class BoundPredicate implements Predicate {
  public BoundPredicate(Object arg, int id) {
    this.id = id;
    this.arg = arg;
  }

  @Override
  public final boolean test(Object arg1) {
    switch (id) {
      case 0:
        return LanguageStringManager.matchesIdentifier((String) arg, (Config.LocaleText) arg1);
      default:
        return RecommendGameWidgetManager.isNotInstalled((Map) arg, (RecommendApp) arg1);
    }
  }

  private final Object arg;

  private final int id;
}
