package com.zendevia.common.locale;

import java.util.Locale;

/** Lets the host change the SDK's locale. */
public interface LocaleController {
    void setLocale(Locale locale);
}
