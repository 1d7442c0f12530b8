/*
 * Applies each emitted Language to the activity's resources, the default Locale and the AppCompat
 * application locales, then republishes it through appPrefs.localeState.
 */
package app.di2

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import app.config3.Language
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class LocaleChangeCollector(private val activity: BaseActivity) : FlowCollector<Language> {
    override suspend fun emit(value: Language) {
        updateLocale(value)
    }

    private suspend fun updateLocale(language: Language) {
        val newLocale = when (language) {
            Language.EN -> Locale.ENGLISH
            Language.SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE
            Language.TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE
        }

        val currentLocale = ConfigurationCompat.getLocales(activity.resources.configuration).get(0)

        // Comparing against the first configured locale skips repeat emissions, for example EN
        // arriving while the resources already hold English.
        if (currentLocale == newLocale) return

        Locale.setDefault(newLocale)
        activity.resources.configuration.setLocale(newLocale)
        activity.resources.updateConfiguration(
            activity.resources.configuration,
            activity.resources.displayMetrics
        )

        // emit is a suspending call, so updateLocale must be suspend.
        activity.appPrefs.localeState.emit(language)

        // The application locales are set last, after the resources and localeState already
        // reflect the new language.
        val appLocales = LocaleListCompat.create(newLocale)
        AppCompatDelegate.setApplicationLocales(appLocales)
    }
}
