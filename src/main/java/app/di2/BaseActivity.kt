/*
 * Base activity that applies the saved language when its first context is attached, then follows
 * later language changes and user updates through flows collected on the lifecycle scope.
 * attachBaseContext sets the starting locale, LocaleChangeCollector handles later switches, and
 * PushTriggerCollector receives user values. onStop clears the pending route at most once for each
 * time the started flag is set.
 */
package app.di2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.campaign.state.CampaignState
import app.config3.Language
import app.links.MemberTierHelper
import app.locale.defaultLanguage
import app.logic.SignalHub
import app.navigation.AppLifecycleHelper
import app.navigation.NavViewModel
import app.preferences.PreferenceManager
import app.preferences.PreferenceManager.PreferenceKey
import app.viewmodel.user.getFetchUserDataViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale

abstract class BaseActivity : FragmentActivity() {

    val appSettings: CampaignState by inject()
    val userSession: NavViewModel by inject()
    val localeRepository: SignalHub by inject()
    val appPrefs: AppLifecycleHelper by inject()

    final override fun attachBaseContext(newBase: Context?) {

        // getAndSet(false) means only the first attach after the flag is set rebuilds the context;
        // later activities get newBase unchanged until the flag is set again.
        if (appPrefs.isStarted.getAndSet(false)) {
            val localeCode = PreferenceManager.getInstance()
                .getValue<String>(PreferenceKey.LanguageKey)

            val newLocale = if (localeCode != null) {
                // valueOf throws IllegalArgumentException if the stored string names no Language
                // constant.
                Language.valueOf(localeCode)
            } else {
                defaultLanguage()
            }

            val desiredLocale = when (newLocale) {
                Language.EN -> Locale.ENGLISH
                Language.SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE
                Language.TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE
            }
            // The locale is set on a copy of the configuration, leaving the original untouched; a
            // null newBase passes null to super.
            val context = newBase?.let { context ->
                val config = Configuration(context.resources.configuration)
                config.setLocale(desiredLocale)
                context.createConfigurationContext(config)
            }

            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolves the injected instance up front.
        localeRepository

        // Collecting in lifecycleScope cancels the collection when the activity is destroyed.
        lifecycleScope.launch {
            MemberTierHelper.getInstance().getConfig()
                .languageFlow.collect(LocaleChangeCollector(this@BaseActivity))
        }

        // On API 30 and above the window draws edge to edge; older versions resize the window for
        // the soft keyboard instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        lifecycleScope.launch {
            getFetchUserDataViewModel().userFlow.collect(PushTriggerCollector)
        }
    }

    override fun onStop() {

        // Only the stop that finds started true clears the pending route; MainScope is not bound
        // to this activity, so destroying it does not cancel the clear.
        if (userSession.started.getAndSet(false)) {
            MainScope().launch {

                userSession.clearPendingRoute()
            }
        }

        super.onStop()
    }

    companion object {
        const val defaultValue = 0
    }
}
