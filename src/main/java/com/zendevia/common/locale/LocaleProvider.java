package com.zendevia.common.locale;

import java.util.Locale;

/** The locale the SDK shows its texts and prices in. */
public interface LocaleProvider {
    Locale getLocale();
}
