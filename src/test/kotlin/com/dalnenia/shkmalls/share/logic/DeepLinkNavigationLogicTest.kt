/*
 * Starts a small Koin graph in setUp, then feeds URLs to DeepLinkNavigationLogic.urlHandler and
 * compares the DeepLinkHandlerResult each one returns. No user is set by default, so the logic
 * sees a guest. One test puts a User into the userDataStore of the UserLogic single to act as a
 * signed-in member. Koin must be started before DeepLinkNavigationLogic is constructed. tearDown
 * sets MobileCore's log level back and stops Koin.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import android.app.Application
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
import app.userdata.UserDataStore
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.dalnenia.shkmalls.share.data.firework.FireworkFeedResource
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.helper.StoreBinder
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.utils.ACSEventUtils
import floorplan.FloorPlanType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Deep links of the app's scheme open the page their host names; pages of a member send a guest
 * to sign in first, and a web link opens in the in-app browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkNavigationLogicTest {
    @Before
    fun setUp() {
        // The only DomainConfig field with a value is the eighth, the share-link base. A URL
        // starting with it carries the page to open in its query.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig("", "", "", "", "", "", "", "https://share.mall.example/open", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        // Only the definitions these tests reach are registered.
        startKoin {
            modules(module {
                single { buildConfig }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { LanguageDataStore() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                // Any request for StoreBinder receives an ACSEventUtils.
                single<StoreBinder> { ACSEventUtils() }
            })
        }
    }

    @After
    fun tearDown() {
        // One test raises the level to VERBOSE. Setting it back here means later tests start at
        // ERROR whatever order they run in.
        MobileCore.setLogLevel(LoggingMode.ERROR)
        stopKoin()
    }

    @Test
    fun deepLinksOpenThePagesTheirHostsName() = runBlocking {
        val logic = DeepLinkNavigationLogic()

        // The path segment after the host becomes the Int 12.
        assertEquals(DeepLinkHandlerResult.ParkingLot(12), logic.urlHandler("openSHKMall://parkinglot/12"))
        // The second segment picks the FloorPlanType, and the id stays the String "5".
        assertEquals(DeepLinkHandlerResult.FloorPlan(FloorPlanType.Shop, "5"), logic.urlHandler("openSHKMall://floorplan/shop/5"))
        // The all-lowercase scheme is accepted too, so the scheme is not matched by exact case.
        assertEquals(DeepLinkHandlerResult.PartnerDetail(3), logic.urlHandler("openshkmall://brands/3"))
        // A mall's rewards: the mall comes first, a category may follow.
        assertEquals(DeepLinkHandlerResult.RewardList(RewardListSortingType.MallRewardList(1, null, "7")), logic.urlHandler("openSHKMall://rewardmall/1/7"))
        // A shared link on the install page carries the deep link in its query.
        assertEquals(DeepLinkHandlerResult.Parking, logic.urlHandler("https://share.mall.example/open?parking"))
        // An unknown host falls back to Home instead of throwing.
        assertEquals(DeepLinkHandlerResult.Home, logic.urlHandler("openSHKMall://nosuchpage"))
    }

    @Test
    fun aGuestSignsInBeforeMemberPagesAndWebLinksOpenInTheBrowser() = runBlocking {
        // No user is set in this test, so the logic treats the caller as a guest.
        val logic = DeepLinkNavigationLogic()

        // The redirect carries the whole original URL, unchanged.
        assertEquals(DeepLinkHandlerResult.LoginRedirect("openSHKMall://profile"), logic.urlHandler("openSHKMall://profile"))
        // An https link that does not start with the share-link base opens in the in-app browser,
        // with null as the second value.
        assertEquals(
            DeepLinkHandlerResult.InAppBrowser("https://www.mall.example/page", null),
            logic.urlHandler("https://www.mall.example/page"),
        )
    }

    @Test
    fun aLinkToTheTenantCouponListReportsTheMyRewardsAction() = runBlocking {
        // Logging is raised so that MobileCore writes the tracked action to the log, where
        // Robolectric's ShadowLog collects it.
        MobileCore.setLogLevel(LoggingMode.VERBOSE)
        val url = "https://tenant.mall.example/a/shkp/coupon/list"

        // The value of the redirecturl query is passed through unchanged as the TenantModule URL.
        assertEquals(DeepLinkHandlerResult.TenantModule(url), DeepLinkNavigationLogic().urlHandler("openSHKMall://tenantmodule?redirecturl=$url"))
        // Looks for the action text in any log entry tagged MobileCore. This depends on the
        // VERBOSE level set above.
        assertTrue(ShadowLog.getLogsForTag("MobileCore").any { "action=CLICK_ME_MY_REWARDS" in it.msg })
    }

    @Test
    fun aMembersLinksOpenTheirPagesAndTheVideoPlayer() = runBlocking {
        // Sets the signed-in user on the UserLogic single taken from the global context, before
        // the logic is constructed.
        GlobalContext.get().get<UserLogic>().userDataStore.user.value =
            User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "QR-m-1", MemberTier.Regular, MemberTier.Regular, null)
        val logic = DeepLinkNavigationLogic()

        // Both the inappbrowser host and an inbox link with a url query give InAppBrowser with
        // that URL.
        assertEquals(DeepLinkHandlerResult.InAppBrowser("https://www.mall.example/x", null), logic.urlHandler("openSHKMall://inappbrowser?redirecturl=https://www.mall.example/x"))
        assertEquals(DeepLinkHandlerResult.InAppBrowser("https://www.mall.example/n", null), logic.urlHandler("openSHKMall://inbox?url=https://www.mall.example/n"))
        // An inbox link without a url query opens the inbox landing page instead.
        assertEquals(DeepLinkHandlerResult.InboxLanding, logic.urlHandler("openSHKMall://inbox"))
        // The number after myrewards picks the result: 3 gives the Promo tab, and 4 gives the
        // reward history.
        assertEquals(DeepLinkHandlerResult.MyRewardList(MyRewardListTab.Promo), logic.urlHandler("openSHKMall://myrewards/3"))
        assertEquals(DeepLinkHandlerResult.MyRewardHistory, logic.urlHandler("openSHKMall://myrewards/4"))
        // Everything after the host is kept as one route string, "benefit/gold".
        assertEquals(DeepLinkHandlerResult.TierDetailRoute("benefit/gold"), logic.urlHandler("openSHKMall://tier/benefit/gold"))
        assertEquals(DeepLinkHandlerResult.Firework(FireworkFeedResource.SingleContent("v1")), logic.urlHandler("openSHKMall://firework/singlevideo/v1"))
        // A playlist link names the channel before the playlist; without it the playlist stands alone.
        assertEquals(DeepLinkHandlerResult.Firework(FireworkFeedResource.Playlist("p1", "c1")), logic.urlHandler("openSHKMall://firework/playlist/c1/p1"))
        assertEquals(DeepLinkHandlerResult.Firework(FireworkFeedResource.Playlist("p1", null)), logic.urlHandler("openSHKMall://firework/playlist/p1"))
    }

    /**
     * runBlocking rethrows the coroutine's exception, so JUnit sees WrongDeepLinkError.
     */
    @Test(expected = DeepLinkNavigationLogic.DeepLinkNavigationError.WrongDeepLinkError::class)
    fun aVideoLinkOfAnotherKindFails() {
        runBlocking { DeepLinkNavigationLogic().urlHandler("openSHKMall://firework/story/s1") }
    }

    @Test(expected = DeepLinkNavigationLogic.DeepLinkNavigationError.EmptyIdError::class)
    fun aParkingLotLinkWithoutItsMallFails() {
        // A known host without its id fails with EmptyIdError, unlike an unknown host, which gives
        // Home.
        runBlocking { DeepLinkNavigationLogic().urlHandler("openSHKMall://parkinglot") }
    }
}
