/*
 * Loads TelneRaViewModelImpl's conversion list from the StubBackend, then composes
 * TelneRaPartnerCard with the loaded item and taps it to send the detail input. The view model
 * does not navigate itself: it hands a link to the DeeplinkViewModel taken from Koin. This graph
 * replaces that view model with an object that only records links in openedLinks, and the test
 * parses the recorded link to check its authority and its url query parameter. Each test gets its
 * own Koin graph, backend and compose host.
 */
package com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.TelneRaLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModel.TelneRaInput
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.component.earn.landing.TelneRaPartnerCard
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
 * The point-conversion (TelneRa) list against the stand-in backend, and a tap on its card that opens the
 * conversion detail through the app's deep-link handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneRaViewModelTest {
    /**
     * These fields are per test instance, so the backend, the recorded links and the compose host
     * are new for every test.
     */
    private val backend = StubBackend()
    private val openedLinks = mutableListOf<String>()
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @Before
    fun startGraph() {
        // Only the GraphQL domain is set, to the backend's URL; the other entries are empty or
        // fixed values that are not checked here.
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
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                // The request repository is one shared instance in this graph, while TelneRaLogic
                // is built anew on each request.
                single { SharedRequestRepositoryImpl() }
                factory { TelneRaLogic() }
                // Records the links the page hands to the app's deep-link handler.
                single<DeeplinkViewModel> {
                    // loading starts as null and the error and navigate flows are empty, so
                    // collectors of them never receive a value; only createInput does anything.
                    object : DeeplinkViewModel() {
                        override val loading = MutableStateFlow<DeeplinkLoading?>(null)
                        override val error = emptyFlow<com.dalnenia.shkmalls.share.data.abstract_.Output.Error>()
                        override val navigate = emptyFlow<com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult>()
                        /**
                         * The cast accepts only HandleDeeplink, so any other event sent here
                         * throws ClassCastException and fails the test.
                         */
                        override fun createInput(event: Input.Event) {
                            openedLinks += (event as DeeplinkInput.HandleDeeplink).link
                        }
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Idles the main looper, checks done and sleeps 50 ms, for up to 400 rounds (about 20 s), and
     * returns quietly on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }


    @Test
    fun conversionListShowsThePartnersAndAClickOpensTheConversionDetail() {
        val viewModel = TelneRaViewModelImpl()
        // The no-op collector keeps a subscriber on telneRaList while the test waits on its value.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.telneRaList.collect {} }
        idleUntil { viewModel.telneRaList.value.isNotEmpty() }

        // single() requires exactly one conversion in the loaded list.
        val item = viewModel.telneRaList.value.single()
        assertEquals("Sky Club", item.partner.partnerName)
        assertEquals("1000", item.conversionRate)
        assertEquals("250", item.conversionPointRate)

        // The list screen's card shows the conversion's names and rates, and a tap on it opens the detail.
        host.compose.setContent {
            // The click lambda sends ClickTelneRaDetail with the same item the view model loaded,
            // so the tap follows the same path as on the list screen.
            TelneRaPartnerCard(Modifier, item, {}) { viewModel.createInput(TelneRaInput.ClickTelneRaDetail(item)) }
        }
        // The card must show the item's conversion rate "1000"; the tap goes to the node with the
        // text "Air miles" on the card.
        host.compose.onNodeWithText("1000").assertIsDisplayed()
        host.compose.onNodeWithText("Air miles").performClick()
        // A link reaches openedLinks only through the view model's handling of ClickTelneRaDetail
        // and the replaced DeeplinkViewModel.
        idleUntil { openedLinks.isNotEmpty() }
        // android.net.Uri parses the recorded link so its authority and url query parameter can be
        // checked separately; single() fails if the tap produced no link or more than one.
        val link = android.net.Uri.parse(openedLinks.single())
        assertEquals("pointconversiondetail", link.authority)
        assertTrue(link.toString(), link.getQueryParameter("url").orEmpty().contains("telnera"))
    }
}
