/*
 * Runs the reward detail, reward list and event detail view models on Robolectric's main looper
 * against a StubBackend, with a Koin graph started before each test and stopped after it. Inputs
 * reach a view model through createInput; because a view model may not yet be taking inputs when
 * one is sent, sendUntil resends it until the expected state shows. Some outputs are read only
 * after an empty collector has been launched on them from the main scope. signIn puts a User with
 * a chosen point balance into the shared UserDataStore, which the detail tests then read back as
 * the balance, and clearing that user makes the member a guest.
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
import app.reward.model.RedeemState
import app.reward.model.RewardDetailDataStore
import app.reward.model.RewardFilterSelection
import app.reward.model.RewardListDataStore
import app.reward.model.RewardListGASingleDataStore
import app.reward.model.RewardListSoldaToStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardEventDetailLogic
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl
import app.reward.event.RedeemButtonState
import kotlinx.datetime.Clock
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryP
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailError
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Reward pages against the stand-in backend: a reward's detail, its redeem state and bookmark, an
 * event's dates and time slots, and the reward list with its point-range filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardViewModelTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own StubBackend,
     * closed in tearDown.
     */
    private val backend = StubBackend()
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Runs before every test, so each view model built in a test resolves its dependencies from a
     * fresh graph with fresh singles.
     */
    @Before
    fun startGraph() {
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
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Two named Settings over separate SharedPreferences files; the bookmark assertion
                // in the detail test reads through NormalSettingHelper.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Dispatchers.Main under Robolectric runs on the main looper, so work posted to it
                // waits until idleUntil idles the looper.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                // Repositories and data stores are singles, so the RewardDetailDataStore fetched
                // from GlobalContext in the detail test is the same instance the graph hands out.
                single { BookmarkRewardRepository() }
                single { MemberRewardRepository() }
                single { MemberRequestRepositoryP() }
                single { FavouriteMallRepository() }
                single { GaEntranceDataStore() }
                single { GAPaymentDataStore() }
                single { RewardDetailDataStore() }
                single { RewardListGASingleDataStore() }
                single { RewardListSoldaToStore() }
                single { RewardListDataStore() }
                // Logics are factories and give a new instance on each resolve.
                factory { RewardDetailLogic() }
                factory { RewardListLogic() }
                factory { RealRewardListLogic() }
                factory { RewardEventDetailLogic() }
                // A factory, so each resolve of the Instant reads the clock again instead of
                // keeping the time the graph started.
                factory { Clock.System.now() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Idles the main looper up to tries times with 50 ms sleeps in between: the default 400 tries
     * wait about 20 s and sendUntil's 20 about 1 s. It returns early once done() holds and never
     * fails on its own.
     */
    private fun idleUntil(tries: Int = 400, done: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The input flows keep no replay, so an input is sent again until the view model has taken it. */
    private fun BaseKMMViewModel.sendUntil(input: Input.Event, done: () -> Boolean) {
        // At most 20 sends with about 1 s of waiting after each. If done() never holds it simply
        // returns, and the caller's next assertion or !! reports the miss.
        repeat(20) {
            createInput(input)
            idleUntil(20, done)
            if (done()) return
        }
    }

    /**
     * Sets the current user directly in the UserDataStore single; the third argument is the point
     * balance and every other field is fixed.
     */
    private fun signIn(points: Int) {
        GlobalContext.get().get<UserDataStore>().user.value = User(
            UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", points, 0, emptyList(), "qr-1",
            MemberTier.Regular, MemberTier.Regular, null
        )
    }

    @Test
    fun rewardDetailLoadsTheRewardAndAMemberCanRedeemAndBookmarkIt() {
        signIn(points = 500)
        val viewModel = RewardDetailViewModelImpl()
        // The fetch is resent until the base display model is non-null; the !! below relies on
        // that.
        viewModel.sendUntil(RewardDetailInput.Fetch("reward-12")) { viewModel.rewardDetailBaseDisplayModel.value != null }

        val detail = viewModel.rewardDetailBaseDisplayModel.value!!
        assertEquals("Tea set", detail.rewardName)
        assertEquals(21, detail.providerId)
        assertEquals(listOf(300), detail.redemptionOptionList.map { it.point })
        assertEquals(false, viewModel.isBookmark.value)
        // The recorded request body names the reward id, showing the fetch asked the server for
        // reward-12.
        assertTrue(backend.takeRequest()!!.body.readUtf8().contains("reward-12"))

        // The option list keeps the member's balance in step; a 300-point option fits 500 points.
        val options = viewModel.redemptionOptionList
        // Empty collectors on the option and stock lists, so their values are computed before they
        // are read below.
        main.launch { options.collect {} }
        val stocks = viewModel.redeemStockList
        main.launch { stocks.collect {} }
        // Waits for both the 500-point balance taken from the signed-in user and the stock list
        // before picking from them.
        idleUntil { viewModel.pointBalance.value == 500 && stocks.value != null }
        // single() also asserts the reward has exactly one stock location here and, on the next
        // line, exactly one redemption option.
        viewModel.sendUntil(RewardDetailInput.ClickRedeemLocation(stocks.value!!.single())) { viewModel.selectedRedeemStockOption.value != null }
        viewModel.sendUntil(RewardDetailInput.ClickRedeemOption(detail.redemptionOptionList.single())) { viewModel.selectRedemptionOption.value != null }
        // One unit at 300 points against the 500 held settles the state on Redeem.
        idleUntil { viewModel.rewardDetailRedeemState.value == RedeemState.Redeem }
        assertEquals(RedeemState.Redeem, viewModel.rewardDetailRedeemState.value)
        assertEquals(1, viewModel.quantity.value)

        // Bookmarking writes the reward id into the normal settings under BookmarkRewardId, which
        // the next line reads back directly.
        viewModel.sendUntil(RewardDetailInput.ClickBookmarkReward(true)) { viewModel.isBookmark.value == true }
        assertTrue(NormalSettingHelper.Key.BookmarkRewardId.getValue().orEmpty().contains("reward-12"))

        // The detail's data store saves the loaded stock list and a new store reads it back.
        val saved = mutableMapOf<String, Any?>()
        // A map-backed KeyValueStore: commit has nothing to flush, and get without a key is not
        // expected here, so it errors.
        val store = object : KeyValueStore {
            override fun commit() {}
            override fun clear() = saved.clear()
            override fun <T> get(): T = error("read without a key")
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(key: String): T = saved[key] as T
            override fun put(key: String, value: Any?) { saved[key] = value }
        }
        // storeData writes the single's state into the map, then restoreData, a suspend call run
        // with runBlocking, fills a new instance from it; equal stock lists show the round trip.
        GlobalContext.get().get<RewardDetailDataStore>().storeData(store)
        val restored = RewardDetailDataStore().also { runBlocking { it.restoreData(store) } }
        assertEquals(stocks.value, restored.redeemStockList)
    }

    /** Each reward opens its own detail (the coffee voucher, not the tea set); an id the server doesn't hold shows the error. */
    @Test
    fun aRewardOpensItsOwnDetailAndAnUnknownOneTheError() {
        signIn(points = 500)
        val viewModel = RewardDetailViewModelImpl()
        // Fetching rw-2 must show that reward's own data rather than what reward-12 showed.
        viewModel.sendUntil(RewardDetailInput.Fetch("rw-2")) { viewModel.rewardDetailBaseDisplayModel.value != null }
        val detail = viewModel.rewardDetailBaseDisplayModel.value!!
        // Name and points are paired so one assertion checks both.
        assertEquals("Coffee voucher" to listOf(800), detail.rewardName to detail.redemptionOptionList.map { it.point })

        val unknown = RewardDetailViewModelImpl()
        val errors = mutableListOf<Output.Error>()
        // Collecting starts before the fetch so that the error it emits lands in the list.
        main.launch { unknown.uiError.collect { errors += it } }
        unknown.sendUntil(RewardDetailInput.Fetch("rw-404")) { errors.isNotEmpty() }
        assertTrue(errors.isNotEmpty())
        // The failed fetch leaves no display model behind.
        assertEquals(null, unknown.rewardDetailBaseDisplayModel.value)
    }

    /** Branches: a quantity the balance cannot cover shows NotEnoughPoint, and a guest cannot bookmark. */
    @Test
    fun aShortBalanceShowsNotEnoughPointAndAGuestCannotBookmark() {
        signIn(points = 500)
        val viewModel = RewardDetailViewModelImpl()
        val errors = mutableListOf<Output.Error>()
        // The error collector is launched first; it is needed for the guest bookmark step at the
        // end.
        main.launch { viewModel.uiError.collect { errors += it } }
        viewModel.sendUntil(RewardDetailInput.Fetch("reward-12")) { viewModel.rewardDetailBaseDisplayModel.value != null }
        val options = viewModel.redemptionOptionList
        main.launch { options.collect {} }
        val stocks = viewModel.redeemStockList
        main.launch { stocks.collect {} }
        idleUntil { viewModel.pointBalance.value == 500 && stocks.value != null }
        viewModel.sendUntil(RewardDetailInput.ClickRedeemLocation(stocks.value!!.single())) { viewModel.selectedRedeemStockOption.value != null }
        // Options are taken from the collected flow here, not from the display model as in the
        // first detail test.
        viewModel.sendUntil(RewardDetailInput.ClickRedeemOption(options.value!!.single())) { viewModel.selectRedemptionOption.value != null }
        // One cannot be reduced; two can.
        assertFalse(viewModel.isReduceEnable.value)
        // Two at 300 points each need 600 of the member's 500.
        viewModel.sendUntil(RewardDetailInput.AddRedeemQty) { viewModel.quantity.value == 2 }
        // The redeem state and the reduce button update separately, so the wait covers both.
        idleUntil { viewModel.rewardDetailRedeemState.value == RedeemState.NotEnoughPoint && viewModel.isReduceEnable.value }
        assertEquals(RedeemState.NotEnoughPoint, viewModel.rewardDetailRedeemState.value)
        assertFalse(viewModel.isAddEnable.value)
        assertTrue(viewModel.isReduceEnable.value)

        // With the user cleared the member counts as a guest for the bookmark click below.
        GlobalContext.get().get<UserDataStore>().user.value = null
        // The current value is kept so the last assertion can show the click changed nothing; the
        // input asks for the opposite value.
        val bookmarked = viewModel.isBookmark.value
        viewModel.sendUntil(RewardDetailInput.ClickBookmarkReward(bookmarked != true)) { errors.isNotEmpty() }
        // single() also asserts the guest's click raised exactly one error.
        assertTrue(errors.single() is RewardDetailError.BookmarkLogoutError)
        assertEquals(bookmarked, viewModel.isBookmark.value)
    }

    @Test
    fun rewardListLoadsAndItsPointFilterDropsRewardsOutsideTheRange() {
        val viewModel = RewardListViewModelImpl()
        val list = viewModel.rewardList
        // Empty collectors on the list and on isDefaultFiltering, so both values are computed
        // before they are read.
        main.launch { list.collect {} }
        val isDefaultFiltering = viewModel.isDefaultFiltering
        main.launch { isDefaultFiltering.collect {} }
        // Fetch with the All sorting type; the wait ends at the first non-null list.
        viewModel.sendUntil(RewardListInput.Fetch(RewardListSortingType.All)) { list.value != null }
        // The list starts in stock only: the latte class, whose stock is gone, stays out.
        val all = listOf("Coffee voucher", "Tea set", "Tea set with cash", "Lantern workshop")
        assertEquals(all, list.value!!.map { it.rewardName })
        assertTrue(isDefaultFiltering.value)

        // Within 0-200 points: the 100-point tea set.
        viewModel.sendUntil(RewardListInput.RewardFilteringResult(RewardFilterSelection(pointRangeStart = 0, pointRangeEnd = 200, inStock = true))) { list.value?.size == 1 }
        assertEquals(listOf("Tea set with cash"), list.value!!.map { it.rewardName })
        // Any non-default selection turns isDefaultFiltering off.
        assertFalse(isDefaultFiltering.value)

        // Waiting on the full size avoids reading the one-item filtered list still held from
        // before.
        viewModel.sendUntil(RewardListInput.ClearAllFilter) { list.value?.size == all.size }
        assertEquals(all, list.value!!.map { it.rewardName })
        assertTrue(isDefaultFiltering.value)
    }

    @Test
    fun aMallsListOpenedWithNoCategoryListsTheMallsRewards() {
        val viewModel = RewardListViewModelImpl()
        val list = viewModel.rewardList
        main.launch { list.collect {} }
        // The screen starts with no category chosen: its state's empty name.
        viewModel.sendUntil(RewardListInput.Fetch(RewardListSortingType.MallRewardList(1, "Harbour Place", ""))) { list.value != null }
        // With an empty category name the mall list shows the same four rewards as the unfiltered
        // list.
        assertEquals(listOf("Coffee voucher", "Tea set", "Tea set with cash", "Lantern workshop"), list.value!!.map { it.rewardName })
    }

    @Test
    fun eventDetailLoadsItsDatesAndAMemberCanPickASlotAndOptionToRedeem() {
        signIn(points = 500)
        val viewModel = RewardEventDetailViewModelImpl()
        val options = viewModel.redemptionOptionList
        main.launch { options.collect {} }
        // Sent once rather than through sendUntil; the wait uses the default budget of about 20 s.
        viewModel.createInput(RewardEventDetailInput.FetchRewardEventInfo("ev-1"))
        idleUntil { viewModel.availableDateList.value != null }

        assertEquals("Lantern workshop", viewModel.rewardEventInfo.value!!.eventTitle)
        // single() also asserts the event offers exactly one date.
        val date = viewModel.availableDateList.value!!.single()
        assertEquals(listOf("slot-1"), date.timeSlotList.map { it.id })

        // The arriving date list clears a date picked before it is handled, so the picks are sent
        // again until they hold.
        repeat(20) {
            // return@repeat only skips this try, so once options arrive the remaining tries do
            // nothing more than this check.
            if (options.value != null) return@repeat
            viewModel.createInput(RewardEventDetailInput.SelectRewardEventDate(date.id))
            // The date is picked first and the time slot after it, each with a short 10-try wait.
            idleUntil(10) { viewModel.availableTimeSlotList.value != null }
            viewModel.createInput(RewardEventDetailInput.SelectRewardEventTimeSlot("slot-1"))
            idleUntil(10) { options.value != null }
        }
        // The one option listed costs 300 points.
        assertEquals(listOf(300), options.value!!.map { it.point })
        // Picking option 11, at 300 points against the 500 held, turns the button to EnableRedeem.
        viewModel.sendUntil(RewardEventDetailInput.SelectRewardEventRedemptionOption(11)) {
            viewModel.redeemButtonState.value == RedeemButtonState.EnableRedeem
        }
        assertEquals(RedeemButtonState.EnableRedeem, viewModel.redeemButtonState.value)
    }
}
