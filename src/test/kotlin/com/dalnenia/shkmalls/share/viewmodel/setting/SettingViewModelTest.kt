/*
 * Runs two Robolectric tests of SettingViewModelImpl with no backend. The Koin graph is seeded
 * with English as the language, fixed terms and privacy strings, and empty stored strings. The
 * first test sends UpdateBiometric, waits for the display list, compares its six entries in order,
 * and then expects ClickTnc to open the browser with the stored terms string. The second toggles
 * notifications while the graph lacks NotificationLogic, waits for the button to stop loading,
 * adds NotificationLogic to the running context, and keeps re-toggling until the shared
 * SettingDataStore flag turns true.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.datastore2.LanguageDataStore
import app.datastore2.SettingDataStore
import app.datastore2.SettingStaticContentDataStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.NotificationLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingLogic
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel.SettingEvent
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel.SettingNavigation
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * The settings screen of a guest: only the public entries, the stored language selected, and a
 * tap on the terms opening the browser with the stored terms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingViewModelTest {
    /**
     * Main.immediate lets collectors launched from the main thread subscribe before the next
     * statement runs.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Kept as a field so the same instance is registered in Koin; its tnc string "terms-page" is
     * what ClickTnc must pass to InAppBrowser.
     */
    private val staticContent = SettingStaticContentDataStore(tnc = "terms-page", privacyPolicy = "privacy-page")

    private fun startGraph() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                // Built with no values, unlike the seeded stored strings in the other settings
                // test.
                single { SavedStrings() }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // English is seeded into the store's flow, which is why the expected language list
                // marks English, and only English, as selected.
                single { LanguageDataStore(kotlinx.coroutines.flow.MutableStateFlow(Language.EN)) }
                single { SettingDataStore() }
                // Registers the field instance, so the view model reads exactly the strings the
                // assertion expects.
                single { staticContent }
                single { SettingLogic() }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
            })
        }
    }

    /**
     * Stopping Koin after every test lets the next test's startKoin succeed.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Up to 200 rounds of draining the main looper and sleeping 50 ms, about 10 s in total. It
     * returns silently if the condition never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aGuestSeesThePublicEntriesAndTheTermsOpenInTheBrowser() {
        startGraph()
        val viewModel = SettingViewModelImpl()
        val navigations = mutableListOf<SettingNavigation>()
        main.launch { viewModel.navigateTo.collect { navigations += it } }

        // This input is what builds the settings list here, with biometrics reported as supported
        // but not authenticated.
        viewModel.createInput(SettingEvent.UpdateBiometric(isBiometricSupported = true, isBiometricAuthenticated = false))
        idleUntil { viewModel.settingDisplayModel.value.isNotEmpty() }

        // One model per Language value, selected only when it equals EN. For example, if Language
        // had EN plus two others, the expected list would be true, false, false.
        val languages = Language.values().map { SettingLanguageModel(it, it == Language.EN) }
        // List equality compares both the entries and their order, so any reordering of the six
        // rows fails the test.
        assertEquals(
            listOf(
                SettingDisplayModel.Version,
                SettingDisplayModel.EditFavouriteMall,
                SettingDisplayModel.Languages(languages),
                SettingDisplayModel.PrivacyPolicy,
                SettingDisplayModel.Tnc,
                SettingDisplayModel.Faq,
            ),
            viewModel.settingDisplayModel.value,
        )

        viewModel.createInput(SettingEvent.ClickTnc)
        idleUntil { navigations.isNotEmpty() }

        assertEquals(listOf<SettingNavigation>(SettingNavigation.InAppBrowser("terms-page")), navigations)
    }

    @Test
    fun enablingNotificationsAgainAfterAFailedTokenCallRetriesIt() {
        startGraph()
        val viewModel = SettingViewModelImpl()
        val buttonStates = mutableListOf<ButtonLoading?>()
        // The job is kept so this collector can be cancelled once the retry is done.
        val loading = main.launch { viewModel.buttonLoading.collect { buttonStates += it } }

        // The graph has no NotificationLogic yet, so the first token call fails.
        viewModel.createInput(SettingEvent.ToggleAllowNotification(true))
        // Waits until the most recent button state is Primary(false), meaning the first toggle has
        // finished and its loading has been cleared.
        idleUntil { buttonStates.lastOrNull() == ButtonLoading.Primary(false) }
        // Adds NotificationLogic to the already running global context without restarting it.
        loadKoinModules(module { single { NotificationLogic() } })
        // SettingDataStore is a single, so this is the same flag instance the view model updates.
        val allowed = GlobalContext.get().get<SettingDataStore>().isAllowNotification
        // The condition re-sends the toggle on every round, right after the looper is drained, and
        // then reads the flag. The toggle's effect is usually seen only on a later round, and up
        // to 200 retries are made before the assertion below decides.
        idleUntil { viewModel.createInput(SettingEvent.ToggleAllowNotification(true)); allowed.value }
        loading.cancel()

        // Fails if none of the retries turned the flag on.
        assertEquals(true, allowed.value)
    }
}
