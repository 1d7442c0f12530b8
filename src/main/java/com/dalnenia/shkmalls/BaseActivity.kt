/*
 * Gives activities a shared base that applies the app language on the first context attach after
 * app creation and then follows later language changes from LanguageHelper. Koin resolves the
 * injected helpers lazily and exposes them through getters. onCreate also sets how the window
 * handles system bars or the keyboard, and passes the signed-in user's details to Firework and
 * Adobe SDKs. onStop clears the member-id page if it was initialized.
 */
package com.dalnenia.shkmalls

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.adobe.marketing.mobile.Campaign
import com.adobe.marketing.mobile.MobileCore
import com.zendevia.sdk.FireworkSdk
import com.dalnenia.shkmalls.share.currentLanguage
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class BaseActivity : FragmentActivity() {
    /**
     * Koin inject returns a Lazy, so each instance is only resolved the first time its getter
     * below is read.
     */
    private val deeplinkViewModelLazy = inject<DeeplinkViewModel>()
    private val memberIdPageLazy = inject<MemberIdViewModel>()
    private val logicServiceLazy = inject<AppErrorFlows>()
    private val lifecycleHelperLazy = inject<AppLifecycleHelper>()

    val appLifecycleHelper : AppLifecycleHelper
        get() = lifecycleHelperLazy.value

    val logicService : AppErrorFlows
        get() = logicServiceLazy.value

    val deeplinkViewModel : DeeplinkViewModel
        get() = deeplinkViewModelLazy.value
    val memberIdPageHandler : MemberIdViewModel
        get() = memberIdPageLazy.value

    final override fun attachBaseContext(newBase: Context?) {
        // getAndSet(false) resets the flag, so only the first attach after appCreated was set gets
        // the locale override, and later attaches pass newBase through unchanged.
        if (appLifecycleHelper.appCreated.getAndSet(false)) {
            val languageString = try {
                // A failed read is printed and treated as null, so the language falls back to
                // currentLanguage().
                NormalSettingHelper.settings.getStringOrNull(NormalSettingHelper.Key.Language.key) as? String
            } catch (e: Exception) {
                println("Error get value<${NormalSettingHelper.Key.Language.key}>:  $e")
                null
            }

            // A stored "TC" gives Language.TC, and the when below maps it to
            // Locale.TRADITIONAL_CHINESE.
            val language = languageString?.run { Language.valueOf(this) } ?: currentLanguage()
            val locale = when (language) {
                Language.EN -> Locale.ENGLISH
                Language.TC -> Locale.TRADITIONAL_CHINESE
                Language.SC -> Locale.SIMPLIFIED_CHINESE
            }
            // With a null newBase this stays null, and null is passed to super.
            val context = newBase?.let {
                val configuration = Configuration(newBase.resources.configuration)
                configuration.setLocale(locale)
                newBase.createConfigurationContext(configuration)
            }

            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the property forces Koin to create AppErrorFlows as the activity is created.
        logicService

        this@BaseActivity.lifecycleScope.launch {
            LanguageHelper.config.languageFlow.filterNotNull().collect { language ->
                val locale = when (language) {
                    Language.EN -> Locale.ENGLISH
                    Language.TC -> Locale.TRADITIONAL_CHINESE
                    Language.SC -> Locale.SIMPLIFIED_CHINESE
                }

                // Acts only when the first configured locale differs, so a repeated emission of
                // the current language does nothing. The default locale and resources are updated
                // first, then the language goes to pendingDeeplink, then the application locales
                // are set.
                if (ConfigurationCompat.getLocales(resources.configuration)[0] != locale) {
                    Locale.setDefault(locale)
                    resources.configuration.setLocale(locale)
                    resources.updateConfiguration(resources.configuration, resources.displayMetrics)

                    appLifecycleHelper.pendingDeeplink.emit(language)

                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
                }
            }
        }


        // On API 30 and above content draws behind the system bars, while older versions resize
        // the window for the soft keyboard instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        this@BaseActivity.lifecycleScope.launch {
            // Null users are ignored. For each user, the display name goes to Firework, and Adobe
            // gets a collectPII trigger first, then the member id map, which is also set as
            // Campaign linkage fields.
            UserHelper.userViewModel.userFlow().collect { user ->
                if (user != null) {
                    //set username to firework
                    FireworkSdk.livestream.updateUsername(user.userName.displayName)
                    val map = mapOf(
                        "cusMemberID" to user.memberId,
                        "pushPlatform" to "gcm"
                    )

                    MobileCore.collectPii(mapOf("triggerKey" to "collectPII"))
                    MobileCore.collectPii(map)
                    Campaign.setLinkageFields(map)
                }
            }
        }
    }

    private suspend fun closeMemberIDPage() {
        memberIdPageHandler.clearMemberIdPage()
    }

    override fun onStop() {
        // getAndSet(false) resets the flag, so the page is cleared once per initialization.
        // MainScope runs the suspend call outside the activity's lifecycleScope.
        if (memberIdPageHandler.initialized.getAndSet(false)) {
            MainScope().launch {
                closeMemberIDPage()
            }
        }

        super.onStop()
    }
}
