/*
 * Looks up display text by identifier in the locale texts held by the injected ConfigManager. It
 * falls back to ConfigLanguageStringKeys.defaultStrings when no list is loaded or no entry
 * matches.
 */
package com.applovin.array.sdk.config;

import java.util.Collection;

/**
 * 国际化语言管理
 */
public class LanguageStringManager {

    public ConfigManager configManager;

    public String getString(String identifier) {
        Collection<Config.LocaleText> texts = configManager.localeTexts;
        if (texts == null) {
            return ConfigLanguageStringKeys.defaultStrings.get(identifier);
        }

        // findAny promises no order, so when identifiers are duplicated either entry may be
        // returned.
        Config.LocaleText localeText = texts.stream()
                .filter(t -> matchesIdentifier(identifier, t))
                .findAny()
                .orElse(null);
        return localeText != null ? localeText.text : ConfigLanguageStringKeys.defaultStrings.get(identifier);
    }

    public static boolean matchesIdentifier(String identifier, Config.LocaleText t) {
        return identifier.equals(t.identifier);
    }
}
