/*
 * Signs a member in before each test by saving tokens and setting a User directly on the
 * Koin-provided UserLogic, then checks how DeepLinkNavigationLogic maps openSHKMall links. The
 * first test only calls urlHandler inside runBlocking and compares the results it returns. The
 * second resolves a sign-on link, hands the result's app name and callback URL to SsoLoginScreen,
 * and waits for the confirmation text to be drawn. The @Before step reads GlobalContext, so Koin
 * must already be started by the time JUnit reaches it. Koin is then stopped after each test.
 */
package com.dalnenia.shkmalls.ui.screen.global

import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.screen.global.sso.SsoLoginScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A signed-in member's links to pages that the backend describes: news and banners open their detail page, a mission
 * link its page in the in-app browser, and a partner app's sign-on link opens the card that names the app (the app name
 * is set a moment after the card is first drawn).
 */
@RunWith(RobolectricTestRunner::class)
class MemberLinkPagesTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @Before
    fun signIn() {
        // The saved tokens are what token-reading code sees as the signed-in session for the rest
        // of the test.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Writes the member straight into the user store's state, so any code that reads
        // userDataStore.user sees this member right away.
        GlobalContext.get().get<UserLogic>().userDataStore.user.value =
            User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "QR-m-1", MemberTier.Regular, MemberTier.Regular, null)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun newsBannerAndMissionLinksOpenTheirPages() = runBlocking {
        val logic = DeepLinkNavigationLogic()
        // Of the two path segments, only the second one (51) ends up in the result, as the
        // PartnerNews id.
        assertEquals(DeepLinkHandlerResult.GenericDetail(DetailType.PartnerNews(51)), logic.urlHandler("openSHKMall://brands/41/51"))
        assertEquals(DeepLinkHandlerResult.GenericDetail(DetailType.PointPromotionBanner(11)), logic.urlHandler("openSHKMall://pointpromotionbanner/11"))
        // The host is compared in lower case, as every other host.
        assertEquals(DeepLinkHandlerResult.InAppBrowser("https://www.mall.example/m", null), logic.urlHandler("openSHKMall://appMission?url=https://www.mall.example/m"))
    }

    @Test
    fun aSignOnLinkOpensTheCardNamingThePartnerApp() {
        // The cast throws if the handler returns any other result type, which fails the test
        // before anything is composed.
        val result = runBlocking { DeepLinkNavigationLogic().urlHandler("openSHKMall://sso/cipher-1") } as DeepLinkHandlerResult.SingleSignOnResult
        host.compose.setContent {
            KoinContext { SsoLoginScreen(result.thirdPartyAppName, result.formattedCallbackUrl, rememberNavController()) }
        }
        // Matches the whole sentence exactly, so the wait only ends once the app name has been
        // filled in after the first draw; it is given up to 30 s.
        host.compose.waitUntil(30_000) {
            idleMainLooper()
            host.compose.onAllNodesWithText("Partner app will receive your member profile. Confirm to log in to Partner app.").fetchSemanticsNodes().isNotEmpty()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp is all this setup does; the tests depend on it having run
            // first.
            StubBackend.forApp
        }
    }
}
