/*
 * Exercises MemberQRcodeViewModelImpl against a StubBackend in two ways. One test pushes users
 * into the shared UserDataStore and watches the QR code, tier and hot keys follow. The other sends
 * the IPE polling input until the backend's IPEResultQuery answer produces a result navigation.
 * Each view model made is recorded, so teardown cancels its viewModelScope, then the main-thread
 * collectors, then the Koin graph and finally the backend. Flow values are advanced by idling the
 * Robolectric main looper and read while collectors on a Main.immediate scope keep the flows
 * subscribed.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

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
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel.MemberQRcodeInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel.MemberQRcodeNavigation
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * The member QR page: it shows the signed-in member's QR code and follows a refreshed user, and
 * while the instant-point-earn poll runs, a result from the stand-in backend opens the result page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberQRcodeViewModelTest {
    /**
     * One backend per test instance, closed last in tearDown.
     */
    private val backend = StubBackend()
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Each view model a test builds, kept so tearDown can cancel its scope and end the poll.
     */
    private val viewModels = mutableListOf<MemberQRcodeViewModelImpl>()

    @Before
    fun startGraph() {
        // Besides the backend's GraphQL URL, the seventh DomainConfig field holds the IPE base
        // URL, which the polling test expects as the start of the result page URL.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(backend.graphqlUrl, "", "", "", "", "", "https://ipe.mall.example", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Singles are built once and shared, so the UserDataStore, LanguageDataStore and
        // AppConfigLogic the tests change are the instances the view model reads.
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
                single { GaEntranceDataStore() }
                // Both Settings qualifiers are plain SharedPreferences files of the Robolectric
                // application, named after the qualifier.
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
                // SharedRequestRepositoryImpl is shared; MemberQRcodeLogic is a factory, so each
                // lookup builds its own logic instance.
                single { SharedRequestRepositoryImpl() }
                factory { MemberQRcodeLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // The poll goes on after the result: it stops before the backend does (a request on its way held the
        // backend's shutdown past its 5 s once).
        viewModels.forEach { it.viewModelScope.cancel() }
        // Collectors are cancelled after the view model scopes, and both before Koin stops and the
        // backend closes.
        main.cancel()
        stopKoin()
        backend.close()
    }

    /**
     * Up to 400 rounds of idling the main looper and sleeping 50 ms, about 20 s. It returns on the
     * first round where done holds, or silently at the end.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Builds a signed-in User that varies only in QR content and the tier, which is passed to both
     * tier parameters; every other field is fixed.
     */
    private fun member(qrCode: String, tier: MemberTier) = User(
        UserName("Tai Man", "Chan", "Chan Tai Man"), "M0001", 1200, 0, emptyList(), qrCode, tier, tier, null
    )

    @Test
    fun qrCodeOfTheSignedInMemberIsShownAndFollowsARefreshedUser() {
        // The same UserDataStore single the view model follows. Setting the user before the view
        // model exists means the first QR value can already be QR-CONTENT-1.
        val users = GlobalContext.get().get<UserDataStore>()
        users.user.value = member("QR-CONTENT-1", MemberTier.Regular)
        val viewModel = MemberQRcodeViewModelImpl("member_qr").also { viewModels += it }
        // Each read of these properties starts a new state flow, so the screen keeps the one it collects.
        val qrCode = viewModel.qrCodeContent
        // Held once, for the same reason as qrCode.
        val tier = viewModel.memberTierType
        // Collects the held flows the way a screen would; the emitted values are ignored and the
        // test reads .value instead.
        main.launch { qrCode.collect { } }
        main.launch { tier.collect { } }
        idleUntil { qrCode.value == "QR-CONTENT-1" }
        assertEquals("QR-CONTENT-1", qrCode.value)
        // For a Regular member the last hot key is EVReservation(false); the same check below
        // expects true once the tier is VIP.
        assertEquals(MemberHotKey.EVReservation(false), viewModel.hotKeys.value?.last())

        // A refreshed user (new QR code, now VIP) replaces the code and opens EV reservation.
        users.user.value = member("QR-CONTENT-2", MemberTier.VIP)
        // Waits for both the new code and the VIP tier before asserting either.
        idleUntil { qrCode.value == "QR-CONTENT-2" && tier.value == "VIP" }
        assertEquals("QR-CONTENT-2", qrCode.value)
        assertEquals("VIP", tier.value)
        assertEquals(MemberHotKey.EVReservation(true), viewModel.hotKeys.value?.last())
    }

    @Test
    fun instantPointEarnPollOpensTheResultPageWithTheEarnedPoints() {
        // The language is set to English, which the expected result URL ends with as lang=en, and
        // secondaryEnableFlow is switched on; both are set before the view model is created.
        GlobalContext.get().get<LanguageDataStore>().languageFlow.value = Language.EN
        GlobalContext.get().get<AppConfigLogic>().secondaryEnableFlow.value = true
        // The key is the query name that the recorded request body is checked for at the end.
        backend.answerFiles["IPEResultQuery"] = "IPEResultQuery.earned" // a shop has scanned the member's code
        // No user is set in this test; only the poll and its navigation are checked.
        val viewModel = MemberQRcodeViewModelImpl("member_qr").also { viewModels += it }
        val navigations = mutableListOf<MemberQRcodeNavigation>()
        main.launch { viewModel.navigateTo.collect { navigations += it } }

        // The input flow replays only the latest input, so it is sent again until the poll answers.
        idleUntil {
            // Inside the wait, the input is resent on each round until the first navigation
            // arrives.
            if (navigations.isEmpty()) viewModel.createInput(MemberQRcodeInput.AutoFetchIPEResult(isPolling = true))
            navigations.isNotEmpty()
        }
        // The first navigation must be an IPEResult; otherwise the cast throws and fails the test.
        val result = navigations.first() as MemberQRcodeNavigation.IPEResult
        // The expected URL is the IPE base from BuildConfig, then the result page path, then the
        // current language as lang=en.
        assertEquals("https://ipe.mall.example/ipe-result/index.html?lang=en", result.url)
        // The earned 120 points must appear in the navigation's data string, which also serves as
        // the failure message; orEmpty turns a null string into an empty one.
        assertTrue(result.dataString.orEmpty(), result.dataString.orEmpty().contains("120"))
        // The first recorded request must be the IPE result query.
        assertTrue(backend.takeRequest()!!.body.readUtf8().contains("IPEResultQuery"))
    }
}
