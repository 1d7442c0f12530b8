/*
 * Drives MyRewardListViewModelImpl under Robolectric against a stub GraphQL backend. Selecting the
 * Reward tab fills rewardList, and the stub records the query that was sent. A
 * ClickItemButtonAction then emits one navigation and keeps the reward in the logic's state.
 * startGraph starts a Koin graph aimed at the stub before any view model is built, tearDown stops
 * it so each test gets a fresh graph, and idleUntil drains the main looper and polls until a
 * condition holds. The second test first changes the stub's data through a redemption mutation and
 * then fetches the list.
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
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardDetailSoldaToStore
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardListLogic
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel.MyRewardListViewModelInput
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
import app.gql.input.GqlKsBonusPointRewardRedeemInput
import com.dalnenia.shkmalls.share.RedeemRewardByPointMutation
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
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
 * Coupon centre: choosing the rewards tab loads the member's available rewards with the default
 * sort, and tapping one opens its detail with that reward kept for the detail screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRewardListViewModelTest {
    /**
     * A new stub per test, because JUnit builds a new instance of the class for each one.
     */
    private val backend = StubBackend()
    /**
     * Only the navigateTo collector uses this scope; rewardList is read through its value.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Same graph as the history test except that MyRewardListLogic is the factory. The GraphQL
     * domain is the stub's URL and the other endpoints are empty.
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
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // defineNetworkModule adds its definitions to this module builder, alongside the
                // ones above.
                defineNetworkModule(this)
                // Each lookup builds a new MyRewardListLogic, unlike the singles above.
                factory { MyRewardListLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // stopKoin must run between tests, or the next startKoin fails because a global Koin is
        // still running.
        stopKoin()
        backend.close()
    }

    /**
     * Runs up to 400 rounds of idling the main looper and sleeping 50 ms. On timeout it just
     * returns, and the following asserts fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun rewardsTabLoadsAvailableRewardsAndATapOpensTheDetail() {
        startGraph()
        val viewModel = MyRewardListViewModelImpl()
        val navigations = mutableListOf<MyRewardListBaseViewModelNavigation>()
        // Subscribed before the tab input, so the later navigation is recorded.
        main.launch { viewModel.navigateTo.collect { navigations += it } }

        viewModel.createInput(MyRewardListViewModelInput.SelectedTab(MyRewardListTab.Reward))
        // rewardList holds a value that is null until the list arrives, so it can be polled
        // without a collector.
        idleUntil { viewModel.rewardList.value != null }

        val rewards = viewModel.rewardList.value!!
        // The stub's list reply gives two rewards in this order; index 1 is tapped below.
        assertEquals(listOf("Welcome gift", "Coffee coupon"), rewards.map { it.title })
        // A reward without a redeem location shows an empty location.
        assertEquals(listOf("", "Harbour Place"), rewards.map { (it as MyReward.Reward).location })
        // The request body is read as UTF-8 text; the !! makes a missing request fail here.
        val sent = backend.takeRequest()!!.body.readUtf8()
        // The sent query must carry MY_REWARD and the EXPIRY_DATE_NEAR_TO_FAR sort. The body is
        // the failure message, so a failing run prints what was sent.
        assertTrue(sent, sent.contains("MY_REWARD") && sent.contains("EXPIRY_DATE_NEAR_TO_FAR"))

        // Both the reward and its position, 1, go into the input.
        viewModel.createInput(MyRewardListViewModelInput.ClickItemButtonAction(rewards[1], 1))
        idleUntil { navigations.isNotEmpty() }
        // Expects a single RewardDetail navigation; a second emission would break the list
        // equality.
        assertEquals(listOf<MyRewardListBaseViewModelNavigation>(MyRewardListBaseViewModelNavigation.RewardDetail), navigations)
        // currentMyReward holds the tapped reward for the detail screen.
        assertEquals(rewards[1], viewModel.logic.state.currentMyReward.value)
    }

    /** A reward redeemed with points through the member's gateway (as the confirm sheet does) is listed on the next fetch. */
    @Test
    fun aRewardRedeemedWithPointsIsListedOnTheNextFetch() {
        startGraph()
        // Sends the redemption through the MemberRequestRepositoryImpl single and blocks until
        // sendMutation returns, so it finishes before the view model fetches.
        runBlocking {
            GlobalContext.get().get<MemberRequestRepositoryImpl>().sendMutation(RedeemRewardByPointMutation(
                GqlKsBonusPointRewardRedeemInput(mallId = 1, optionId = 11, password = "secret123", qty = 1, rewardId = "reward-12")
            ))
        }
        // Built after the mutation, so its first fetch sees the stub's changed data.
        val viewModel = MyRewardListViewModelImpl()
        viewModel.createInput(MyRewardListViewModelInput.SelectedTab(MyRewardListTab.Reward))
        // Titles are compared as a set afterwards, so the test does not depend on where the new
        // coupon sorts.
        idleUntil { viewModel.rewardList.value != null }
        // In the order of their expiry, the new coupon's 90 days from today.
        assertEquals(setOf("Coffee coupon", "Tea set", "Welcome gift"), viewModel.rewardList.value!!.map { it.title }.toSet())
    }
}
