/*
 * Resolves a field's text for the locale that subclasses supply through getLocale: a non-empty
 * value goes to f0_2.d with the value, and an empty value goes to g_2.g with only the field.
 */
package app.localization;

import C.f0_2;
import C.g_2;

import sf.l_2;

public abstract class LocalizedTextBase implements TextSource {

    public abstract String getLocale();

    public final String resolve(String value, String field) {
        // Only field is checked for null; a null value fails on length() instead.
        l_2.f(field, "field");
        return value.length() > 0 ?
                f0_2.d(getLocale(), value, field) :
                g_2.g(getLocale(), field);
    }
}
