/*
 * Drives RewardQueuingViewModelImpl and RewardSearchingViewModelImpl on Robolectric's main looper
 * against a StubBackend, whose GraphQL URL reaches the Koin graph through BuildConfig. Each test
 * calls startGraph before building a view model, because the view models and logics resolve their
 * dependencies from GlobalContext; tearDown stops Koin and closes the current backend. Navigations
 * are gathered into a list by a coroutine on the main scope that collects the view model's
 * navigate flow, and idleUntil pumps the main looper until the awaited state shows. The
 * failure-code test swaps in a backend built from a single queue-status file and restarts the
 * graph for each case.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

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
import com.dalnenia.shkmalls.share.logic.reward.RewardQueuingLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RedemptionResultStatus
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.RedeemRewardByPointQueueMutation
import app.gql.input.GqlKsBonusPointEnqueueInput
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel.RewardQueuingInput
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel.RewardQueuingNavigation
import java.io.File
import java.nio.file.Files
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
import app.reward.model.RewardSearchingDataStore
import com.dalnenia.shkmalls.share.logic.reward.RewardSearchingLogic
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
 * Reward queue: once the redemption has joined the queue, its status is polled and the final
 * result decides where the screen goes; each failure code of the queue has its own outcome. The reward search lists
 * the stand-in's rewards that hold the keyword.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardQueuingViewModelTest {
    /**
     * A var because eachQueueFailureCodeEndsInItsOwnFailure replaces it per case; startGraph reads
     * its graphqlUrl when called, so any replacement has to happen before startGraph.
     */
    private var backend = StubBackend()
    /**
     * Main.immediate runs a launched block without posting when the caller is already on the main
     * thread, so a collector can be subscribed before the input it waits on is sent.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    private fun startGraph() {
        // Only the first DomainConfig field holds a value, the backend's GraphQL URL; the other
        // endpoints and the third-party configs are empty strings.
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
                single { MemberRewardRepository() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Two named Settings over separate SharedPreferences files, so values written
                // under "normal" and "encrypted" don't overwrite each other.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Dispatchers.Main under Robolectric runs on the main looper, so work posted to it
                // only runs when the looper is idled, which is what idleUntil does.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                // A factory gives a fresh RewardQueuingLogic on each resolve, while the singles in
                // this graph, such as RewardSearchingDataStore, are shared by everything resolved
                // from it until stopKoin.
                factory { RewardQueuingLogic() }
                single { RewardSearchingDataStore() }
                factory { RewardSearchingLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Idles the main looper up to 400 times with 50 ms sleeps in between, about 20 s at most, and
     * returns as soon as done() holds. It doesn't fail on timeout; the assertion that follows
     * reports the miss. The sleep lets work on the IO and Default dispatchers finish and post back
     * to the main looper.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Polls the queue for one joined redemption of [rewardId] and returns the navigation it ends with. */
    private fun pollJoinedRedemption(rewardId: String = "redemption-1"): RewardQueuingNavigation? {
        // A fresh view model per call, so each poll starts from its own state and sees only what
        // the backend holds at that moment.
        val viewModel = RewardQueuingViewModelImpl()
        val navigations = mutableListOf<RewardQueuingNavigation>()
        // Subscribed before createInput so that a navigation emitted by the first poll lands in
        // the list.
        main.launch { viewModel.navigate.collect { navigations += it } }
        viewModel.createInput(RewardQueuingInput.Polling(listOf(rewardId), RedemptionEnqueueStatus.JoinedIn))
        // Only the first navigation is returned. If none arrives within idleUntil's budget the
        // result is null, which the callers' assertEquals or cast then rejects.
        idleUntil { navigations.isNotEmpty() }
        return navigations.firstOrNull()
    }

    /** The member joins the queue for one [rewardId] (option, mall) through the member's gateway, as the confirm sheet does. */
    private fun enqueue(rewardId: String, optionId: Int, mallId: Int) = runBlocking {
        // runBlocking holds the test thread until the mutation returns, so the poll that follows
        // sees the redemption already queued; qty is always 1.
        GlobalContext.get().get<MemberRewardRepository>().sendMutation(
            RedeemRewardByPointQueueMutation(GqlKsBonusPointEnqueueInput(mallId = mallId, optionId = optionId, password = "secret123", qty = 1, rewardId = rewardId))
        )
    }

    /** A backend whose queue status answer is [status] with [errorCode]. */
    private fun backendAnswering(status: String, errorCode: String?): StubBackend {
        // Writes graphql/RewardRedemptionStatus.json into a new temporary directory and builds a
        // StubBackend from that directory, so the status answer comes from this file.
        val root = Files.createTempDirectory("queue").toFile()
        File(root, "graphql").mkdirs()
        // A present code is quoted and an absent one is written as JSON null: KS1007 gives
        // "errorCode":"KS1007", while the TIMEOUT case gives "errorCode":null.
        val code = errorCode?.let { "\"$it\"" } ?: "null"
        File(root, "graphql/RewardRedemptionStatus.json").writeText(
            """{"data":{"rewardRedemption":{"queueStatus":{"status":"$status","errorCode":$code}}}}"""
        )
        return StubBackend(root)
    }

    /** The queue knows no redemption of the coffee voucher until one joins; it takes 800 of 1,500 points, the next finds 700. */
    @Test
    fun aQueuedRedemptionSucceedsAndLeavesTooFewPointsForTheNext() {
        // Per the comment above: before any enqueue the queue holds no rw-2 redemption, so the
        // first poll ends in NotFound.
        startGraph()
        assertEquals(RewardQueuingNavigation.Result.NotFound, pollJoinedRedemption("rw-2"))
        // The first enqueue goes through; the poll after it ends in Success, spending 800 of the
        // 1,500 points.
        enqueue("rw-2", optionId = 21, mallId = 1)
        assertEquals(RewardQueuingNavigation.Result.Success, pollJoinedRedemption("rw-2"))
        // The same 800-point option again against the 700 left; the poll now ends in a Failure
        // carrying NotEnoughPoint.
        enqueue("rw-2", optionId = 21, mallId = 1)
        val second = pollJoinedRedemption("rw-2") as RewardQueuingNavigation.Result.Failure
        // Classes are compared rather than instances, so the assertion doesn't depend on what else
        // the Failure status holds.
        assertEquals(RedemptionResultStatus.Failure.NotEnoughPoint::class, second.status::class)
    }

    @Test
    fun eachQueueFailureCodeEndsInItsOwnFailure() {
        // Each triple is queue status, error code and expected Failure class: KS1007 gives
        // OutStock, KS1008 NotEnoughPoint, an unlisted code such as XX9999 Unknown, and TIMEOUT
        // with no code TimeOut.
        val cases = listOf(
            Triple("FAIL", "KS1007", RedemptionResultStatus.Failure.OutStock::class),
            Triple("FAIL", "KS1008", RedemptionResultStatus.Failure.NotEnoughPoint::class),
            Triple("FAIL", "XX9999", RedemptionResultStatus.Failure.Unknown::class),
            Triple("TIMEOUT", null, RedemptionResultStatus.Failure.TimeOut::class),
        )
        for ((status, code, expected) in cases) {
            // The previous backend is closed before it is replaced; tearDown then closes only the
            // last one built in this loop.
            backend.close()
            backend = backendAnswering(status, code)
            // Must come after the swap, because BuildConfig takes the new backend's graphqlUrl
            // only when startGraph runs.
            startGraph()
            val result = pollJoinedRedemption() as RewardQueuingNavigation.Result.Failure
            // The error code is the assertion message, so a failing case names itself.
            assertEquals(code, expected, result.status::class)
            // The status carries the code from the answer unchanged, null in the TIMEOUT case.
            assertEquals(code, result.status.errorCode)
            // Stopping here lets the next iteration's startGraph succeed; tearDown's stopKoin
            // after the loop then finds no graph running.
            stopKoin()
        }
    }

    /** Reward search: the server's list is filtered again by the keyword; opening a result stores the keyword as history. */
    @Test
    fun aSearchListsTheRewardsNamingTheKeywordAndOpeningOneStoresIt() {
        startGraph()
        val viewModel = RewardSearchingViewModelImpl()
        val navigations = mutableListOf<RewardSearchingViewModel.SearchRewardsNavigation>()
        main.launch { viewModel.navigate.collect { navigations += it } }
        viewModel.createInput(RewardSearchingViewModel.SearchRewardsInput.InputRewardKeyword("lantern"))
        // The server's answer is filtered again by the keyword, so only ev-1 is left for
        // "lantern".
        idleUntil { viewModel.searchRewardResult.value != null }
        assertEquals(listOf("ev-1"), viewModel.searchRewardResult.value!!.map { it.rewardId })
        // The recorded request body holds the keyword, showing it was sent to the server and not
        // only applied on the device.
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("lantern"))

        // Opening a result both navigates to that reward's detail and stores the current keyword
        // in historyTags.
        viewModel.createInput(RewardSearchingViewModel.SearchRewardsInput.ClickRewardDetail("ev-1"))
        idleUntil { navigations.isNotEmpty() }
        assertEquals(RewardSearchingViewModel.SearchRewardsNavigation.RewardDetail("ev-1"), navigations.single())
        assertEquals(listOf("lantern"), viewModel.historyTags.value)

        viewModel.createInput(RewardSearchingViewModel.SearchRewardsInput.InputRewardKeyword("tea"))
        // Waiting on size 2 rather than non-null avoids reading the one-item lantern result still
        // held from before.
        idleUntil { viewModel.searchRewardResult.value?.size == 2 }
        assertEquals(listOf("reward-12", "reward-13"), viewModel.searchRewardResult.value!!.map { it.rewardId })

        viewModel.createInput(RewardSearchingViewModel.SearchRewardsInput.InputRewardKeyword("qqq"))
        // A keyword that no reward names yields an empty list rather than null, so the wait tests
        // isEmpty() explicitly.
        idleUntil { viewModel.searchRewardResult.value?.isEmpty() == true }
        assertEquals(emptyList<Any>(), viewModel.searchRewardResult.value)
    }
}
