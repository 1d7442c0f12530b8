/*
 * Keeps one process-wide Locale, starting at the JVM default, readable through LocaleProvider and
 * replaceable through LocaleController.
 */
package com.zendevia.common.locale.internal

import com.zendevia.common.locale.LocaleController
import com.zendevia.common.locale.LocaleProvider
import java.util.Locale

internal object LocaleHelper : LocaleController, LocaleProvider {
    private var locale: Locale = Locale.getDefault()

    override fun getLocale(): Locale = locale

    override fun setLocale(locale: Locale) {
        this.locale = locale
    }
}
