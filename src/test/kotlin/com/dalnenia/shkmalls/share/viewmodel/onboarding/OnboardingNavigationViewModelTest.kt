/*
 * Tests OnboardingNavigationViewModelImpl and OnboardingNavigationLogic against a MockWebServer.
 * Its dispatcher answers the country-code and popup-ad queries and returns a GraphQL error for
 * everything else. startGraph sets up the server and starts a Koin graph aimed at it, including an
 * onboarding scope. The navigation tests send OnNext inputs, or a next event through the
 * navigation store, then read the last destination from navigationFlow's replay cache after idling
 * the main looper. The ad test fills the AdvertiseDataStore single through the logic, then saves
 * and restores it through an in-memory KeyValueStore.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding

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
import com.dalnenia.shkmalls.share.data.onboarding.OnboardNavigationDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingScopeComponent
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic
import com.dalnenia.shkmalls.share.repository.onboarding.OnboardingRepository
import app.config.StaticContentDataStore
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.home.AdvertiseDataStore
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingDestination
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel.OnboardingNavigationInput
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModelImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The splash's onboarding navigation: after the start-up fetch (login state, country codes, pick
 * lists, popup ads), each "next" picks the first page still due from the stored settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingNavigationViewModelTest {
    /**
     * One server per test instance; tearDown shuts it down.
     */
    private val server = MockWebServer()

    private fun startGraph() {
        // Chooses a reply by looking for the operation name in the request body. CountryCodeQuery
        // gets two codes, StaticContentPopupAdsQuery gets one ad, and every other request gets an
        // errors array with null data, so no call is left unanswered.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading consumes the request's body buffer, so the text is kept in a local for
                // both checks.
                val body = request.body.readUtf8()
                return if (body.contains("CountryCodeQuery")) {
                    MockResponse().setBody("""{"data":{"pickList":{"countryCode":["852","86"]}}}""")
                } else if (body.contains("StaticContentPopupAdsQuery")) {
                    MockResponse().setBody("""{"data":{"general":{"popupAds":[{"id":1,"name":"New season sale","imageUrl":"https://www.mall.example/popup.png","redirectLink":null}]}}}""")
                } else {
                    MockResponse().setBody("""{"errors":[{"message":"not served"}],"data":null}""")
                }
            }
        }
        // Started after the dispatcher is in place, so the first request is already answered by
        // it.
        server.start()
        // The GraphQL domain is the server's /graphql URL; all other endpoints are empty.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(server.url("/graphql").toString(), "", "", "", "", "", "", "", ""),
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
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // defineNetworkModule adds its definitions to this builder, next to the ones
                // above.
                defineNetworkModule(this)
                single { OnboardingRepository() }
                // OnboardingLogic is a factory, so each lookup gets a new instance; the other
                // onboarding parts here are singles.
                factory { OnboardingLogic() }
                single { GuestRequestRepositoryImpl() }
                single { StaticContentRepository() }
                single { AdvertiseDataStore() }
                single { StaticContentDataStore() }
                single { FetchDataStateDataStore() }
                single { OnboardingNavigationLogic() }
                // OnboardNavigationDataStore lives in the OnboardingScopeComponent scope rather
                // than as a single, so Koin gives one instance per scope instance.
                scope<OnboardingScopeComponent> { scoped { OnboardNavigationDataStore() } }
            })
        }
        // NormalSettingHelper keeps the first test's store: each test starts from an empty one.
        NormalSettingHelper.settings.clear()
    }

    @After
    fun tearDown() {
        // Calls stopKoin before shutdown, so the next startKoin finds no running global Koin.
        stopKoin()
        server.shutdown()
    }

    /**
     * Half the rounds of the reward tests: at most 200 idles with 50 ms sleeps, about 10 seconds,
     * then it returns and lets the asserts fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun nextLeadsThroughTutorialThenFavouriteMall() {
        startGraph()
        val viewModel = OnboardingNavigationViewModelImpl()
        // Reads the latest destination from navigationFlow's replay cache. This needs a replay of
        // at least one, and gives null before the first emission.
        val page = { viewModel.navigationFlow.replayCache.lastOrNull() }

        viewModel.createInput(OnboardingNavigationInput.OnNext)
        // With empty settings, the first due page is the tutorial.
        idleUntil { page() != null }
        assertEquals(OnboardingDestination.Tutorial, page())
        // The start-up fetch stored the country codes and marked the first launch done.
        assertEquals(2, org.koin.core.context.GlobalContext.get().get<StaticContentDataStore>().countryCodeList?.size)
        // getBooleanOrNull gives null for a missing key, so this fails unless the fetch stored
        // true.
        assertEquals(true, NormalSettingHelper.settings.getBooleanOrNull(NormalSettingHelper.Key.AppFirstLaunchFinish.key))

        // The tutorial's start button stores its flag and calls next through the shared store.
        Thread.sleep(1100)
        // The tutorial flag must be stored before the next event, since the next page is chosen
        // from stored settings.
        NormalSettingHelper.Key.OnboardingNotShowTutorial.storeValue(true)
        // The event goes through the onboardingNavigationDataStore of a newly built
        // OnboardingLogic; runBlocking waits for emit to return.
        runBlocking { OnboardingLogic().onboardingNavigationDataStore.onNextNavigation.emit("OnboardingTutorial") }
        // Waits for the page to change, since the replay cache still holds Tutorial until the new
        // destination is emitted.
        idleUntil { page() == OnboardingDestination.EditFavouriteMall }
        assertEquals(OnboardingDestination.EditFavouriteMall, page())
    }
    @Test
    fun nextPicksTheFirstPageStillDue() {
        startGraph()
        // Tutorial is marked done before the view model exists, so the first OnNext skips it.
        NormalSettingHelper.Key.OnboardingNotShowTutorial.storeValue(true)
        // "[3," is a list cut off before its end.
        NormalSettingHelper.Key.FavouriteMall.storeValue("[3,")
        val viewModel = OnboardingNavigationViewModelImpl()
        val page = { viewModel.navigationFlow.replayCache.lastOrNull() }

        // Unreadable favourites count as none.
        viewModel.createInput(OnboardingNavigationInput.OnNext)
        idleUntil { page() != null }
        // With the tutorial done and no readable favourites, EditFavouriteMall is the first due
        // page.
        assertEquals(OnboardingDestination.EditFavouriteMall, page())

        Thread.sleep(1100)
        // "[3,5]" reads as two favourite malls, so that page is no longer due and the next one is
        // Tnc.
        NormalSettingHelper.Key.FavouriteMall.storeValue("[3,5]")
        viewModel.createInput(OnboardingNavigationInput.OnNext)
        idleUntil { page() == OnboardingDestination.Tnc }
        assertEquals(OnboardingDestination.Tnc, page())

        // A returning user with every page done goes on to the home page.
        Thread.sleep(1100)
        // With the tutorial, favourites and TNC flag all set, no onboarding page is left.
        NormalSettingHelper.Key.OnboardingNotShowTNC.storeValue(true)
        viewModel.createInput(OnboardingNavigationInput.OnNext)
        idleUntil { page() == OnboardingDestination.HomePage }
        assertEquals(OnboardingDestination.HomePage, page())
    }

    /** The start-up fetch's popup ad is saved with the app's state and read back by a new store. */
    @Test
    fun popupAdIsSavedAndRestored() {
        startGraph()
        // The same AdvertiseDataStore single that fetchPopupAdvertise fills.
        val ads = org.koin.core.context.GlobalContext.get().get<AdvertiseDataStore>()
        // Calls the logic directly, without a view model; runBlocking waits for the fetch to
        // finish.
        runBlocking { org.koin.core.context.GlobalContext.get().get<OnboardingNavigationLogic>().fetchPopupAdvertise() }
        val saved = mutableMapOf<String, Any?>()
        // A map-backed KeyValueStore: put and get(key) go through saved, and commit does nothing.
        // The keyless get throws, so an unexpected read fails the test.
        val store = object : KeyValueStore {
            override fun commit() {}
            override fun clear() = saved.clear()
            override fun <T> get(): T = error("read without a key")
            // The cast is unchecked; a wrong type shows up only where the caller uses the value.
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(key: String): T = saved[key] as T
            override fun put(key: String, value: Any?) { saved[key] = value }
        }
        ads.storeData(store)
        // A new AdvertiseDataStore, not the Koin single, so the ad can only come back through the
        // saved map.
        val restored = AdvertiseDataStore().also { runBlocking { it.restoreData(store) } }
        // singleOrNull gives null when the replay cache holds zero or several ads, so exactly one
        // ad named New season sale must be replayed.
        assertEquals("New season sale", restored.hasAdvertise.replayCache.singleOrNull()?.name)
    }
}
