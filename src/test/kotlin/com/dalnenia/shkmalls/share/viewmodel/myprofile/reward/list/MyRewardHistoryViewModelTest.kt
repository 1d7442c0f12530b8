/*
 * Runs MyRewardHistoryViewModelImpl under Robolectric against a stub GraphQL backend and checks
 * what reaches its rewardList, errorTo and navigateTo flows after Fetch and ClickItemButtonAction
 * inputs. Each test calls startGraph to start a Koin graph whose GraphQL domain points at the
 * stub, and only then builds the view model. Collectors launched on an immediate main scope record
 * each emission. idleUntil drains the main looper and polls until the wanted emission or an error
 * appears. tearDown stops Koin and closes the stub, so the next test can start its own graph.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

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
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import app.myreward.MyRewardScopeDataStore
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.MyRewardDetailSoldaToStore
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryLogic
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardHistoryViewModel.MyRewardHistoryViewModelInput
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Coupon history: fetching shows the used and expired rewards and codes (parking rewards are left
 * out), and tapping a used reward opens the history detail with that entry kept for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRewardHistoryViewModelTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own stub,
     * which tearDown closes.
     */
    private val backend = StubBackend()
    /**
     * Dispatchers.Main.immediate runs a launched coroutine at once, up to its first suspension,
     * when the caller is already on the main thread. So the collectors below are subscribed before
     * createInput sends anything.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Fills BuildConfig with the stub's URL as the GraphQL domain and empty strings elsewhere. It
     * then registers singletons, two SharedPreferences-backed Settings and three named dispatchers
     * in one module. startKoin fails while a global Koin is still running, which is why tearDown's
     * stopKoin must run between tests.
     */
    private fun startGraph() {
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
                single { MyProfileRepository() }
                single { MemberRequestRepositoryImpl() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single { MyRewardScopeDataStore() }
                single { MyRewardDetailSoldaToStore() }
                // Qualified by name, so a lookup must ask for named("normal") or
                // named("encrypted") to get the right store; each is backed by its own preferences
                // file.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // Hands this module builder to defineNetworkModule, so its definitions join the
                // same module as the ones above.
                defineNetworkModule(this)
                // A factory rather than a single: every lookup of MyRewardHistoryLogic builds a
                // new one.
                factory { MyRewardHistoryLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Stops Koin before closing the stub; skipping stopKoin makes the next test's startKoin
        // fail.
        stopKoin()
        backend.close()
    }

    /**
     * Each round runs queued main-looper work, checks done, then sleeps 50 ms so work on other
     * threads can post back. After 400 rounds, about 20 seconds of sleep, it returns without
     * failing, so the asserts that follow are what report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun fetchShowsPastRewardsAndAFinishedOneOpensTheHistoryDetail() {
        startGraph()
        val viewModel = MyRewardHistoryViewModelImpl()
        val navigations = mutableListOf<MyRewardListBaseViewModelNavigation>()
        var shown: List<MyRewardHistory>? = null
        // Collecting navigateTo, rewardList and errorTo before the first input means no emission
        // is missed.
        main.launch { viewModel.navigateTo.collect { navigations += it } }
        main.launch { viewModel.rewardList.collect { shown = it } }
        val errors = mutableListOf<Any>()
        main.launch { viewModel.errorTo.collect { errors += it } }

        viewModel.createInput(MyRewardHistoryViewModelInput.Fetch)
        // Stops on either a list or an error, so a failing fetch ends the wait early rather than
        // after all 400 rounds.
        idleUntil { shown != null || errors.isNotEmpty() }

        // When no list came, the test fails with the collected errors in the message.
        val history = shown ?: error("no history shown; errors: $errors")
        // Titles and statuses are checked in the same order, so history[0] is the expired promo
        // entry and history[1] the used reward tapped below.
        assertEquals(listOf("Shop code", "Tea cup coupon"), history.map { it.title })
        assertEquals(listOf(RewardStatus.Expired, RewardStatus.Used), history.map { it.status })
        // A promo entry without a code shows an empty one.
        assertEquals("", (history[0] as MyRewardHistory.PromoItem).promoCode)

        // Taps index 1, the used reward; the input carries the entry itself, not an index.
        viewModel.createInput(MyRewardHistoryViewModelInput.ClickItemButtonAction(history[1]))
        idleUntil { navigations.isNotEmpty() }
        // Comparing whole lists also fails if the tap sent more than one navigation.
        assertEquals(listOf<MyRewardListBaseViewModelNavigation>(MyRewardListBaseViewModelNavigation.RewardHistoryDetail), navigations)
        // The tapped entry must be kept in the logic's state for the detail screen; the comparison
        // uses equals.
        assertEquals(history[1], viewModel.logic.state.myRewardHistory)
    }

    // A fetch that fails (the server answers 404) reports one error, and the next Fetch still loads the history.
    @Test
    fun aFetchAfterAFailedOneStillShowsTheHistory() {
        startGraph()
        val viewModel = MyRewardHistoryViewModelImpl()
        var shown: List<MyRewardHistory>? = null
        val errors = mutableListOf<Any>()
        main.launch { viewModel.rewardList.collect { shown = it } }
        main.launch { viewModel.errorTo.collect { errors += it } }

        // Points the history query's operation name at another reply file, for the first Fetch
        // only.
        backend.answerFiles["MyRewardHistoryListQuery"] = "MyRewardHistoryListQuery.missing"
        viewModel.createInput(MyRewardHistoryViewModelInput.Fetch)
        // Waits on errors alone, since the first Fetch is expected to fail.
        idleUntil { errors.isNotEmpty() }
        // Removing the entry returns the query to the stub's usual reply before the second Fetch.
        backend.answerFiles.remove("MyRewardHistoryListQuery")
        viewModel.createInput(MyRewardHistoryViewModelInput.Fetch)
        idleUntil { shown != null }

        // One error in all: the failed Fetch reports once and the retry reports none.
        assertEquals(1, errors.size)
        assertEquals(listOf("Shop code", "Tea cup coupon"), shown?.map { it.title })
    }
}
