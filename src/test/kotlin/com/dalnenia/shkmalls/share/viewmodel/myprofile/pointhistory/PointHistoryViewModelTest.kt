/*
 * Opens PointHistoryViewModelImpl against a StubBackend and checks two things. Creating the view
 * model alone must load the first page of history, mapped into display rows. A back input must
 * then produce exactly one Back navigation. The test calls startGraph itself before building the
 * view model; tearDown stops Koin and closes the backend afterwards. Navigation is collected on a
 * Main.immediate scope, and the Robolectric main looper is idled until the list or the navigation
 * appears.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.config.APISignature
import app.config.BuildConfig
import app.config.DeviceConfig
import app.config.DomainConfig
import app.config.FoodGuluConfig
import app.config.ParkingChargeConfig
import app.config.RoyalConfig
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import app.datastore2.LanguageDataStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.PointHistoryLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModel.PointHistoryInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModel.PointHistoryNavigation
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * Point history: opening the screen loads the first page from the backend, keeps the shop name only
 * for spending entries, and back leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointHistoryViewModelTest {
    /**
     * A new backend for each test instance, closed in tearDown.
     */
    private val backend = StubBackend()
    /**
     * Collectors launched here start on the main thread at once, so they subscribe before any
     * input is sent.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    private fun startGraph() {
        // Only the first DomainConfig field holds a URL, the backend's GraphQL address; the other
        // fields are empty strings, zero or fixed literals.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(backend.graphqlUrl, "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        // MyProfileRepository and the stores are singles, shared by every lookup;
        // PointHistoryLogic is a factory, so each lookup builds a fresh one.
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                single { SavedStrings(first = "refresh-1", second = "access-1") }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { MyProfileRepository() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Each Settings qualifier maps to its own SharedPreferences file of the
                // Robolectric application.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // Adds the network definitions into this same module.
                defineNetworkModule(this)
                factory { PointHistoryLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Clears the global Koin context so another test can start a new one, then shuts down the
        // backend.
        stopKoin()
        backend.close()
    }

    /**
     * Idles the main looper and checks done up to 400 times with 50 ms sleeps, about 20 s in all.
     * It never fails by itself; the next assertion does.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun openingLoadsTheFirstPageAndBackLeaves() {
        startGraph()
        // No fetch input is sent: building the view model is enough to start the first page load.
        val viewModel = PointHistoryViewModelImpl()
        val navigations = mutableListOf<PointHistoryNavigation>()
        // Each navigation is appended in emission order.
        main.launch { viewModel.navigate.collect { navigations += it } }

        // A null value means nothing has loaded yet; any list, even an empty one, ends the wait.
        idleUntil { viewModel.pointHistoryList.value != null }

        val history = viewModel.pointHistoryList.value!!
        assertEquals(listOf("Spending", "Reward redeemed"), history.map { it.title })
        // Points keep their sign: 120 for the spending entry and -300 for the redeemed reward.
        assertEquals(listOf(120, -300), history.map { it.point })
        // Only a spending entry keeps its shop; a missing mall location becomes empty.
        assertEquals("Tea House", history[0].shopName)
        assertNull(history[1].shopName)
        assertEquals("", history[1].location)
        // The first recorded request must ask for the first page, 100 entries from offset 0. The
        // body is the failure message.
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"limit\":100") && sent.contains("\"offset\":0"))

        // ClickBack must yield exactly one Back navigation and nothing else.
        viewModel.createInput(PointHistoryInput.ClickBack)
        idleUntil { navigations.isNotEmpty() }
        assertEquals(listOf<PointHistoryNavigation>(PointHistoryNavigation.Back), navigations)
    }
}
