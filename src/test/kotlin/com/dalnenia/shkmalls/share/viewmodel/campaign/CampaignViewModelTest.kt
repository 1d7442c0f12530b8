/*
 * Exercises the campaign view models over a fresh Koin graph per test, with the GraphQL domain set
 * to the StubBackend's URL. Each test builds a ViewModelImpl and starts collectors on its
 * navigation or list flows. It then sends inputs through createInput and pumps the Robolectric
 * main looper with idleUntil until the awaited state appears. Several tests seed or read the
 * CampaignDataStore single directly, because view models share state through it: what the detail
 * view model stores there, the redeem view model reads. Requests recorded by the backend are read
 * back with takeRequest to check what was sent.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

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
import app.member.request.MemberRequestStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import campaign.CampaignDataStore
import campaign.CampaignRequirementType
import campaign.CampaignSpecifiedShopFilterItem
import campaign.CampaignSpecifiedShopFilterOption
import campaign.CampaignTierRequirement
import campaign.CampaignTierRequirementSpecifiedShop
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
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
import com.dalnenia.shkmalls.share.logic.campaign.CampaignDetailLogic
import com.dalnenia.shkmalls.share.logic.campaign.MyCampaignLogic
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRedeemRewardLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRewardDetailLogic
import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import campaign.CampaignTierRedeemEnableReason
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSelectReceiptLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSpecificShopLogic
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRewardDetailViewModel.CampaignRewardDetailInput
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel.CampaignSelectReceiptInput
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel.CampaignSpecificShopInput
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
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
 * Campaign pages against the stand-in backend: a campaign reward's detail and bookmark, the shops
 * a campaign names, and the receipt selection whose tier rules decide when redeeming is allowed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignViewModelTest {
    /**
     * A new test instance means a new backend for each test, so takeRequest in one test never sees
     * requests made in another.
     */
    private val backend = StubBackend()

    @Before
    fun startGraph() {
        // Only the GraphQL domain points at a usable address, the backend's URL; every other entry
        // is empty or a fixed value that these tests do not check.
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
        // startKoin fills the global context that the view models and the dataStore getter resolve
        // from; stopKoin in tearDown must run before the next test starts it again.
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
                // The repositories and CampaignDataStore are singles, so every view model and
                // logic in one test sees the same instance; this is how the detail view model
                // hands its chosen tier to the redeem view model.
                single { BookmarkRewardRepository() }
                single { GuestShopRepository() }
                single { MemberRequestStore() }
                single { CampaignDataStore() }
                // The logic classes are factories, so each request for one builds a new instance
                // and no logic object is shared between view models.
                factory { CampaignRewardDetailLogic() }
                factory { CampaignSpecificShopLogic() }
                factory { CampaignSelectReceiptLogic() }
                factory { CampaignDetailLogic() }
                factory { CampaignRedeemRewardLogic() }
                factory { MyCampaignLogic() }
                // Here it is Koin's parameter holder, and it.get() takes the first parameter
                // passed at the injection site, so resolving MarkedDirtyCleanJobLogic without a
                // parameter throws.
                factory { MarkedDirtyCleanJobLogic(it.get()) }
                single { FavouriteMallRepository() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Polls for up to 400 rounds of idling the main looper and sleeping 50 ms, about 20 s in all.
     * It returns without failing on timeout, so each wait is followed by an assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * This is a getter, not a stored value: it looks up the store in the current global context on
     * every use, so it always reads this test's graph and cannot be used after tearDown.
     */
    private val dataStore get() = GlobalContext.get().get<CampaignDataStore>()

    @Test
    fun rewardDetailShowsTheServersRewardAndClickingTheBookmarkSavesIt() {
        val viewModel = CampaignRewardDetailViewModelImpl()
        // Fetch sends the reward id to the backend; detail stays null until the answer has been
        // mapped.
        viewModel.createInput(CampaignRewardDetailInput.Fetch("reward-9"))
        idleUntil { viewModel.detail.value != null }

        val detail = viewModel.detail.value!!
        assertEquals("Tea set", detail.rewardName)
        assertEquals("Harbour Place", detail.providerName)
        assertEquals(null, detail.validRedeemEndDateTime)
        assertEquals(false, viewModel.defaultBookmark.value)
        // The first recorded request is the detail fetch; passing sent as the assertion message
        // prints the whole body if the id is missing.
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("reward-9"))

        viewModel.createInput(CampaignRewardDetailInput.ClickBookmark(true))
        // The bookmark lands in the normal settings, read through NormalSettingHelper, so the wait
        // polls the stored key rather than a flow. The repeated assertion below is what fails if
        // the wait times out.
        idleUntil { NormalSettingHelper.Key.BookmarkRewardId.getValue()?.contains("reward-9") == true }
        assertTrue(NormalSettingHelper.Key.BookmarkRewardId.getValue().orEmpty().contains("reward-9"))
    }

    @Test
    fun specificShopListsTheCampaignShopsOfTheFirstMall() {
        // The filter must be in the data store before the view model is created and fetches,
        // because the request it sends carries these shop ids and the first mall's id.
        dataStore.specifiedShopFilter = CampaignTierRequirementSpecifiedShop(
            shopIds = listOf(1, 2),
            filterOption = CampaignSpecifiedShopFilterOption(
                category = listOf(CampaignSpecifiedShopFilterItem(30, "Dining")),
                malls = listOf(CampaignSpecifiedShopFilterItem(1, "Harbour Place"), CampaignSpecifiedShopFilterItem(2, "apm Kwun Tong"))
            )
        )
        val viewModel = CampaignSpecificShopViewModelImpl()
        val errors = mutableListOf<Any>()
        // Errors are collected so that a failed fetch ends the wait early and shows up in the
        // assertEquals below, instead of surfacing as a null shopList.
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.errorTo.collect { errors += it } }
        viewModel.createInput(CampaignSpecificShopInput.Fetch)
        idleUntil { viewModel.shopList.value != null || errors.isNotEmpty() }
        assertEquals(emptyList<Any>(), errors)

        // The first mall in the filter's list (id 1) becomes the current mall, and the request
        // carries that mall id together with the filter's shop ids.
        assertEquals(1, viewModel.currentMallId.value)
        assertEquals(listOf("Tea House", "Book Nook"), viewModel.shopList.value!!.map { it.name })
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"mallId\":1") && sent.contains("\"ids\":[1,2]"))

        // A category tap picks it, and a second tap on it clears it.
        kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined).launch { viewModel.pageLoading.collect { } }
        // The no-op collector started just above keeps a subscriber on pageLoading through the
        // taps, and the last wait reads its value.
        viewModel.createInput(CampaignSpecificShopInput.ClickCategory(30))
        idleUntil { viewModel.currentCategoryId.value == 30 }
        // takeRequest(30) hands back the next recorded request, which after the first tap must
        // carry category 30.
        assertTrue(backend.takeRequest(30)!!.body.readUtf8().contains("\"shopMainCategoryId\":30"))
        viewModel.createInput(CampaignSpecificShopInput.ClickCategory(30))
        // A second tap on the same id sets the category back to null and sends another fetch
        // without one.
        idleUntil { viewModel.currentCategoryId.value == null }
        assertEquals(null, viewModel.currentCategoryId.value)
        // The refetch without a category ends before the graph stops.
        assertFalse(backend.takeRequest(30)!!.body.readUtf8().contains("\"shopMainCategoryId\":"))
        idleUntil { !viewModel.pageLoading.value }
    }

    /** Tier rules: until every requirement is met all are shown as not met, and confirm stays off. */
    @Test
    fun receiptSelectionMeetsTheTierOnlyWhenEveryRequirementIsMet() {
        // The campaign id and the two tier requirements go into the data store before the view
        // model exists. The fetch carries this id, and the selection is judged against these
        // requirements.
        dataStore.campaignId = "55"
        // One requirement is an eligible-spending amount of 30000, and the other is a
        // specified-shop list holding only shop 1, with empty filter options.
        dataStore.redeemRequirementList.value = listOf(
            CampaignTierRequirement(CampaignRequirementType.EligibleSpending, 30000, null, null, null),
            CampaignTierRequirement(CampaignRequirementType.SpecificShop, null, null, null,
                CampaignTierRequirementSpecifiedShop(listOf(1), CampaignSpecifiedShopFilterOption(emptyList(), emptyList())))
        )
        val viewModel = CampaignSelectReceiptViewModelImpl()
        var pool: List<String>? = null
        // receiptList groups receipts under dates, so the collector flattens every group's
        // receipts into one list of transaction ids. pool stays null until a non-null list
        // arrives.
        val shown = kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch {
            viewModel.receiptList.collect { dates -> pool = dates?.flatMap { it.receipt }?.map { it.transactionId } }
        }
        viewModel.createInput(CampaignSelectReceiptInput.Fetch)
        // The wait needs both conditions: every requirement has a progress value, and the receipt
        // pool has been shown.
        idleUntil { viewModel.requirementList.value?.all { it.progress != null } == true && pool != null }
        assertTrue(backend.takeRequest()!!.body.readUtf8().contains("\"campaignId\":\"55\""))

        // Each click toggles one receipt in submitState. Waiting until submitState differs from
        // its value before the click makes each selection finish before the next assertion, and
        // since clicking a selected id removes it, the state changes either way.
        fun select(id: String) {
            val before = viewModel.submitState.value
            viewModel.createInput(CampaignSelectReceiptInput.ClickReceipt(id))
            idleUntil { viewModel.submitState.value != before }
        }
        // The pool holds the member's receipts at the campaign's mall (Harbour Place), none of another mall's.
        assertEquals(listOf("T-4", "T-5", "T-6"), pool)
        // Once the pool has been checked, the receiptList collector is no longer needed.
        shown.cancel()
        // T-4: shop 1 but only 100.00 spent, so the shop rule alone would pass; both show not met.
        select("T-4")
        assertTrue(viewModel.requirementList.value!!.all { it.progress is CampaignTierRequirementProcess.NotMet })
        assertFalse(viewModel.isButtonEnable.value)
        // T-4 + T-5: 350.00 spent and shop 1 included.
        select("T-5")
        assertTrue(viewModel.requirementList.value!!.all { it.progress is CampaignTierRequirementProcess.Achieved })
        assertTrue(viewModel.isButtonEnable.value)
        // Dropping T-4 loses the shop again.
        select("T-4")
        // submitState holds the selected ids: {T-4}, then {T-4, T-5}, and clicking T-4 again
        // leaves {T-5}.
        assertEquals(setOf("T-5"), viewModel.submitState.value)
        assertFalse(viewModel.isButtonEnable.value)

        // Confirm copies the selected receipts into the data store's redeemReceiptList, grouped
        // like receiptList; only T-5 is left at this point.
        viewModel.createInput(CampaignSelectReceiptInput.Confirm)
        idleUntil { dataStore.redeemReceiptList.value != null }
        assertEquals(listOf("T-5"), dataStore.redeemReceiptList.value!!.flatMap { it.receipt }.map { it.transactionId })
    }

    /** Redeem result: with the tenant flag off, "my rewards" opens the reward list; the other two buttons go to main and back. */
    @Test
    fun redeemResultButtonsNavigateToTheirTargets() {
        // configs is set through the type name, so it is shared state that outlives each Koin
        // graph. It is reset to null before the view model is built so that any value left in it
        // cannot change where the first button leads.
        AppConfigHelper.configs = null
        val viewModel = CampaignRedeemResultViewModelImpl()
        val targets = mutableListOf<CampaignRedeemResultViewModel.CampaignRedeemResultNavigation>()
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigateTo.collect { targets += it } }
        // Inputs are sent one at a time, each waiting until targets grows, so targets lists the
        // navigations in the order the inputs were sent.
        for (input in listOf(
            CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickMyRewardOrCoupon,
            CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBackToMain,
            CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBack,
        )) {
            val before = targets.size
            viewModel.createInput(input)
            idleUntil { targets.size > before }
        }
        // Comparing the whole list also fails on any extra or missing navigation.
        assertEquals(
            listOf(
                CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.MyRewardList,
                CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.Main,
                CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.Back,
            ),
            targets
        )
    }

    /** Campaign detail: the campaign and its tier load; redeeming a tier option opens the redeem page, which redeems it. */
    @Test
    fun campaignDetailLoadsItsTiersAndRedeemingATierOptionRedeemsIt() {
        val viewModel = CampaignDetailViewModelImpl()
        val targets = mutableListOf<CampaignDetailViewModel.CampaignDetailNavigation>()
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigateTo.collect { targets += it } }
        // The wait is only for tiers; the assertions below read campaignDetail and buttonStatus
        // once tiers is set.
        viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Fetch("55"))
        idleUntil { viewModel.tiers.value != null }

        assertEquals("Spend and win", viewModel.campaignDetail.value!!.title)
        assertEquals(CampaignEnrollStatus.Disable.MemberJoined, viewModel.buttonStatus.value)
        val tier = viewModel.tiers.value!!.single()
        assertEquals(1, tier.level)
        assertEquals(CampaignTierRedeemStatus.Enable(CampaignTierRedeemEnableReason.Redeem), tier.status)
        assertEquals(listOf("Tea set"), tier.options.single().rewards.map { it.name })

        // Redeem is sent with ids "31" and "21"; the view model stores the tier with id "21" in
        // the data store and asks to navigate to the redeem page.
        viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Redeem("31", "21"))
        idleUntil { targets.isNotEmpty() }
        assertEquals(listOf(CampaignDetailViewModel.CampaignDetailNavigation.RedeemReward), targets)
        assertEquals("21", dataStore.redeemCampaignTier?.id)

        // A second view model, built after the first, finds the chosen tier in the shared
        // CampaignDataStore single; the tier is never passed to it directly.
        val redeem = CampaignRedeemRewardViewModelImpl()
        val results = mutableListOf<CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation>()
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch { redeem.navigateTo.collect { results += it } }
        redeem.createInput(CampaignRedeemRewardViewModel.CampaignRedeemRewardInput.Redeem)
        idleUntil { results.isNotEmpty() }
        // The cast fails if the navigation is anything other than RedeemSuccess, and single()
        // fails on none or on more than one.
        val success = results.single() as CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RedeemSuccess
        assertEquals(listOf("tx-7"), success.rewards.map { it.transactionId }) // after the member's six rewards
    }

    /** Enrolling in a campaign the member had not joined: the detail read again after it shows the member joined. */
    @Test
    fun anEnrolmentIsReadBackAsJoined() {
        val viewModel = CampaignDetailViewModelImpl()
        val targets = mutableListOf<CampaignDetailViewModel.CampaignDetailNavigation>()
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigateTo.collect { targets += it } }
        // Campaign 56 comes back with an enabled button, unlike campaign 55 in the previous test.
        viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Fetch("56"))
        idleUntil { viewModel.buttonStatus.value != null }
        assertEquals("Spring stamp hunt", viewModel.campaignDetail.value!!.title)
        assertTrue(viewModel.buttonStatus.value is CampaignEnrollStatus.Enable)

        viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Enroll)
        // The wait requires both the navigation and the re-read status, so it does not depend on
        // which of them arrives first.
        idleUntil { targets.isNotEmpty() && viewModel.buttonStatus.value == CampaignEnrollStatus.Disable.MemberJoined }
        assertEquals(listOf(CampaignDetailViewModel.CampaignDetailNavigation.EnrollResult(true)), targets)
        assertEquals(CampaignEnrollStatus.Disable.MemberJoined, viewModel.buttonStatus.value)
    }

    /** My campaigns: the e-stamp tab lists the server's missions, and a guest tapping one is sent to login. */
    @Test
    fun myCampaignsListTheEStampMissionsAndAGuestTappingOneIsSentToLogin() {
        val viewModel = MyCampaignViewModelImpl()
        val targets = mutableListOf<MyCampaignViewModel.MyCampaignViewModelNavigation>()
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigateTo.collect { targets += it } }
        // Selecting the tab is what loads the list; campaignList stays null before that.
        viewModel.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(CampaignTabStatus.EStampMission))
        idleUntil { viewModel.campaignList.value != null }
        // Each item is cast to EStampMission, so an item of any other kind fails the test with a
        // ClassCastException.
        assertEquals(listOf("Stamp trail"), viewModel.campaignList.value!!.map { (it as MyCampaignItem.EStampMission).title })

        // ClickItem takes the item's position in campaignList, here 0, the first and only mission.
        viewModel.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickItem(0))
        idleUntil { targets.isNotEmpty() }
        assertEquals(listOf(MyCampaignViewModel.MyCampaignViewModelNavigation.Login), targets)
    }
}
