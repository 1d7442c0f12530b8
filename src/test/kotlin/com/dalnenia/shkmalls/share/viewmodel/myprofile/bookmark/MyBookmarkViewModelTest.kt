/*
 * Checks the rewards tab of MyBookmarkViewModelImpl against a StubBackend. The test seeds the
 * bookmarked reward ids in BookmarkRewardRepository, fetches the tab, then removes the one
 * bookmark. The view model reaches the repositories, BookmarkDataStore and MyBookmarkLogic through
 * a Koin graph rebuilt before each test. The test reads its state flows directly and idles the
 * main looper until they settle. It checks the request body the backend recorded, the list shown
 * and the stored ids, so it covers what is sent as well as what is kept.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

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
import bookmark.BookmarkDataStore
import bookmark.BookmarkReward
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.MyBookmarkLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkListTab
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkLoading
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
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
 * My bookmarks: the rewards tab lists the bookmarked rewards that the stand-in backend returns for
 * the stored ids, and removing one unmarks it in the list and drops it from the stored ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyBookmarkViewModelTest {
    /**
     * A fresh backend for each test instance, closed after Koin has been stopped.
     */
    private val backend = StubBackend()

    @Before
    fun startGraph() {
        // Only the first DomainConfig field holds a URL, the backend's GraphQL address; the rest
        // of the config is empty strings, zero or fixed literals.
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
        // Singles are created once on first use and shared. The BookmarkRewardRepository the test
        // seeds is therefore the same instance the view model's logic reads.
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
                // Decoding skips unknown keys and treats absent nullable fields as null, so extra
                // or missing optional fields in answers do not fail.
                single { Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false } }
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
                // The member, guest-shop and bookmark-reward repositories are singles, so ids
                // saved through one lookup are visible to every later one.
                single { MemberRequestRepository() }
                single { GuestShopRepository() }
                single { BookmarkRewardRepository() }
                single { BookmarkDataStore() }
                // A factory: each lookup builds a new MyBookmarkLogic, unlike the shared singles
                // above.
                factory { MyBookmarkLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Clears the global Koin context so the next test's startKoin can run, then shuts down the
        // backend.
        stopKoin()
        backend.close()
    }

    /**
     * Polls up to 400 rounds, idling the main looper and sleeping 50 ms each, about 20 s in all.
     * On timeout it just returns, and the assertions that follow fail with the current values.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun bookmarkedRewardsAreListedAndARemovedOneIsUnmarkedAndForgotten() {
        // Resolved from the global Koin context, so it is the same single the view model uses.
        val storedIds = GlobalContext.get().get<BookmarkRewardRepository>()
        // Saved before the view model exists and the fetch is sent, because the fetch request is
        // expected to carry these ids.
        storedIds.saveBookmarkRewardIds(listOf("ev-1"))
        val viewModel = MyBookmarkViewModelImpl()
        // bookmarkRewardList is exposed under a wider type. The cast to StateFlow is checked at
        // run time; its element type is not, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val rewards = viewModel.bookmarkRewardList as StateFlow<List<BookmarkReward>>

        viewModel.createInput(MyBookmarkInput.Fetch(MyBookmarkListTab.Reward))
        // Waits for the first non-empty list; if nothing arrives the loop runs to its timeout.
        idleUntil { rewards.value.isNotEmpty() }
        assertEquals(listOf("Lantern workshop" to true), rewards.value.map { it.reward.rewardName to it.isBookmark })
        // takeRequest gives the first request the backend recorded, here the fetch, and !! fails
        // the test if there was none. The body must hold the stored id in JSON quotes and the
        // showBookmarkOnly field, and the body itself is the failure message.
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"ev-1\"") && sent.contains("showBookmarkOnly"))

        // The removal must change two places: the listed item and the stored ids.
        viewModel.createInput(MyBookmarkInput.RemoveFromBookmarkReward("ev-1"))
        // Waits on both the unmarked item and LoadingDismiss, so the loading assertion below does
        // not read a state from before the remove call finished.
        idleUntil { rewards.value.firstOrNull()?.isBookmark == false && viewModel.loading.value == MyBookmarkLoading.LoadingDismiss }
        // The removed reward stays listed, unmarked, until the next fetch.
        assertEquals(listOf("Lantern workshop" to false), rewards.value.map { it.reward.rewardName to it.isBookmark })
        // The id is dropped from the shared repository too, leaving an empty list.
        assertEquals(emptyList<String>(), storedIds.getBookmarkRewardIds())
        assertEquals(MyBookmarkLoading.LoadingDismiss, viewModel.loading.value)
    }
}
