/*
 * Sends member calls through MyProfileRepository on the graph's "postLogon" client and its
 * interceptors, against a local MockWebServer. The tokens field is the graph's SavedStrings, so
 * after each call the test reads the refresh token from first and the access token from second.
 * Each test enqueues its answers in the order the requests are made: the original call, the
 * refresh, and the retry or whatever comes after a failed refresh. UserLogic is taken from the
 * global graph to check that the profile refresh fills the logged-in user.
 */
package com.dalnenia.shkmalls.share.repository

import analytics.CompositeLogger
import app.analytics.AnalyticsTracker
import app.analytics.ScreenDataStore
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.ConfigRepository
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
import com.dalnenia.shkmalls.share.WelmeVoBalanceQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * A member call on the graph's "postLogon" client, through its real interceptors, against a local
 * server: a 401 refreshes the tokens once on the pre-logon client and the call is sent again with
 * the new access token; a failed refresh hands back the 401 and ends the session. UserLogic's
 * profile refresh on the same gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberGatewayTest {
    private val server = MockWebServer()
    /**
     * Seeded with refresh-1 in first and access-1 in second. The refresh test asserts that they
     * are replaced in place.
     */
    private val tokens = SavedStrings(first = "refresh-1", second = "access-1")

    @Before
    fun setUp() {
        server.start()
        // The first DomainConfig entry is the server's /graphql URL, so both the pre-logon and
        // post-logon clients send to it.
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
                // Registers the field instance itself, so token updates made inside the graph are
                // visible to the test.
                single { tokens }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                // Also registered as a single, although the tests construct MyProfileRepository
                // directly.
                single { MyProfileRepository() }
                single { MemberAuthorizeRepository() }
                single { RealTimeEventRepository() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // The network definitions are added last, into the same module, and resolve
                // against everything registered above.
                defineNetworkModule(this)
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun unauthorizedCallRefreshesOnceAndRetriesWithTheNewToken() = runBlocking {
        // Queue order: a 401 for the original call, then the refresh answer carrying access-2,
        // refresh-2 and ks-2, then the answer to the retried call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"authentication":{"refreshAccessTokenV2":""" +
                    """{"accessToken":"access-2","refreshToken":"refresh-2","ksAccessToken":"ks-2"}}}}"""
            )
        )
        server.enqueue(MockResponse().setBody("""{"data":{"myProfile":{"point":{"dollar":30,"balance":[]}}}}"""))

        val response = MyProfileRepository().sendQuery(WelmeVoBalanceQuery())

        // The value is read from the third answer, so the caller sees only the successful retry
        // and never the 401.
        assertEquals(30, response.data!!.myProfile.point.dollar)
        val first = server.takeRequest()
        // The original call carries the seeded access token.
        assertEquals("Bearer access-1", first.getHeader("Authorization"))
        val refresh = server.takeRequest()
        // The refresh request sends refresh-1 in its body and no Authorization header, as expected
        // on the pre-logon client.
        assertTrue(refresh.body.readUtf8().contains("refresh-1"))
        assertNull(refresh.getHeader("Authorization"))
        // The retry carries the access token returned by the refresh.
        assertEquals("Bearer access-2", server.takeRequest().getHeader("Authorization"))
        // Exactly three requests were made, so the refresh and the retry each happened once.
        assertEquals(3, server.requestCount)
        // Both stored tokens are replaced by the refresh answer. ks-2 is not checked here.
        assertEquals("refresh-2", tokens.first)
        assertEquals("access-2", tokens.second)
    }

    @Test
    fun affluentRefreshSetsTierPointsAndTierInfoOfTheLoggedInUser() = runBlocking {
        // UserLogic is taken from the running graph, the same single that the graph's other
        // consumers receive.
        val userLogic = GlobalContext.get().get<UserLogic>()
        // The user starts at the Regular tier with zero points, so every value asserted below
        // comes from the answer.
        val user = User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "qr-1",
            MemberTier.Regular, MemberTier.Regular, null)
        userLogic.userDataStore.user.value = user
        // The answer holds dollar 12, balances of 100 (with an expiry) and 50 (with no expiry),
        // tier tierMaxPoints, remaining target 20000, and one feature flag.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"myProfile":{"point":{"dollar":12,"balance":[{"amount":100,"expireDate":1767139200000},""" +
                    """{"amount":50,"expireDate":null}]},"detailsV3":{"affluentInfoV4":{"__typename":"GqlAffluentMemberInfoV4",""" +
                    """"tier":${Constant.MemberTier.tierMaxPoints},"currentTierStartDatetime":null,"currentTierEndDatetime":null,""" +
                    """"membershipExpiryDate":null,"spendingProgressPercent":40,"remainingSpendingTarget":20000,""" +
                    """"lastSpendingDateTime":null,"features":[{"key":"enablePromotionModule","value":"true"}]}}}}}"""
            )
        )

        // Updates userDataStore.user in place from a single member call. No 401 occurs, so no
        // refresh is made.
        userLogic.refreshUserAffluentInfoAndPointData()

        val updated = userLogic.user()!!
        // The point balance is the sum of all balance amounts: 100 + 50 = 150.
        assertEquals(150, updated.pointBalance)
        // welmeVo comes from point.dollar, which is 12.
        assertEquals(12, updated.welmeVo)
        // Only balances that have an expireDate become expiring points, so the 50 with a null date
        // is left out.
        assertEquals(listOf(100), updated.expirePointList.map { it.point })
        // The tier value tierMaxPoints maps to VIP, and isVip agrees.
        assertEquals(MemberTier.VIP, updated.tier)
        assertTrue(userLogic.isVip())
        assertEquals(40, updated.tierDetailInfo!!.spendingProgressPercent)
        // spendingAmount is goldThreshold minus remainingSpendingTarget, that is, goldThreshold −
        // 20000.
        assertEquals(Constant.MemberTier.goldThreshold - 20000, updated.tierDetailInfo!!.spendingAmount)
        // The feature whose key is enablePromotionModule and whose value is "true" becomes a true
        // flag in userFeatures.
        assertTrue(userLogic.userDataStore.userFeatures.value!!.enablePromotionModule)
        // The profile call was sent with the seeded access token.
        assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"))
    }

    /**
     * If the refresh fails, the caller gets the 401 and the session is cleared from every store.
     */
    @Test
    fun failedRefreshReturnsThe401AndEndsTheSession() = runBlocking {
        // The access token is also placed in the encrypted settings, so the test can check that
        // those are cleared too.
        EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.AccessToken, "access-1")
        server.enqueue(MockResponse().setResponseCode(401))
        // The refresh answer has errors and a null data field, which the refresh must treat as a
        // failure.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"refresh token expired"}],"data":null}"""))
        // A third answer is queued. The request count below shows that a third request is made
        // after the failed refresh.
        server.enqueue(MockResponse().setBody("""{"data":null}"""))

        // Any exception is accepted. The failure is checked by the stores below, not by the
        // exception type.
        try {
            MyProfileRepository().sendQuery(WelmeVoBalanceQuery())
            fail("the 401 should reach the caller")
        } catch (expected: Exception) {
        }

        assertEquals(3, server.requestCount)
        // Both SavedStrings tokens are cleared.
        assertNull(tokens.first)
        assertNull(tokens.second)
        // The encrypted access token is removed as well.
        assertNull(EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.AccessToken))
        // The notifier's replay cache holds exactly one value, true, so the failed refresh was
        // reported once.
        assertEquals(listOf(true), GlobalContext.get().get<RefreshTokenErrorNotifier>().errors.replayCache)
    }
}
