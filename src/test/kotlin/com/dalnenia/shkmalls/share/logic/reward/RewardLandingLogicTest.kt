/*
 * Reads RewardLandingLogic's four landing lists (events, recommended, categories, themes) from a
 * StubBackend, through the graph's network module, and checks the converted rewards. The @Before
 * method builds the Koin graph on the current backend, and tearDown stops Koin and closes that
 * backend. The unknown-redeem-type test stops the graph and backend built by @Before. It then
 * rebuilds both on a temporary copy of the rewards data in which one redeem type is replaced. The
 * conversion must then fail the whole event list instead of skipping the item.
 */
package com.dalnenia.shkmalls.share.logic.reward

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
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
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.reward.model.RedeemType
import app.reward.model.RewardUsageType
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.extension.dataconvert.RewardDataConvertException
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import java.io.File
import org.junit.Assert.fail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * The reward landing lists (events, recommended, categories, themes) read from the stand-in backend
 * through the reward converters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardLandingLogicTest {
    /**
     * A var, so one test can swap in a backend built on other data. tearDown closes whichever
     * backend is current when the test ends.
     */
    private var backend = StubBackend()

    /**
     * Runs before every test and builds the graph on the default backend.
     */
    @Before
    fun startGraph() {
        startGraph(backend)
    }

    /**
     * Takes the backend as a parameter, so a test can rebuild the graph on a new backend after
     * calling stopKoin.
     */
    private fun startGraph(backend: StubBackend) {
        // The first DomainConfig entry is the backend's GraphQL URL, so requests from the network
        // module go to the StubBackend.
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
                // Seeded with a refresh token in first and an access token in second, the same
                // layout MemberGatewayTest shows being sent as "Bearer access-1". Member calls
                // therefore go out as a logged-in user.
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
                // Network definitions are added to this module, so they resolve against the
                // config, tokens and dispatchers above.
                defineNetworkModule(this)
                single { MemberRequestRepositoryImpl() }
                // Registered as a factory, although the tests construct RewardLandingLogic
                // directly.
                factory { RewardLandingLogic() }
            })
        }
    }

    /**
     * Closes the backend held in the field at that moment, which is the replacement if a test
     * swapped it in.
     */
    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }


    /**
     * Each list is checked in the order the backend returns it, together with the fields the
     * converters derive for every reward.
     */
    @Test
    fun landingListsComeFromTheServerWithEachRewardsOptionsLocationsAndPriorities() = runBlocking {
        val logic = RewardLandingLogic()

        val events = logic.getEventList()
        // Events keep the backend's order: ev-1, then ev-2.
        assertEquals(listOf("ev-1", "ev-2"), events.map { it.rewardId })
        val event = events[0]
        assertEquals(RewardUsageType.EVENT, event.rewardUsageType)
        assertEquals(ProviderType.Mall, event.providerType)
        assertEquals(300, event.rewardPoint)
        // Options keep their order and ids. Only the first option is selected by default.
        assertEquals(listOf(11, 12), event.redemptionOptionList.map { it.optionId })
        assertEquals(listOf(true, false), event.redemptionOptionList.map { it.isDefaultSelected })
        // The second option is a points-and-cash redemption with a cash part of 50.
        assertEquals(RedeemType.POINTS_AND_CASH, event.redemptionOptionList[1].redeemType)
        assertEquals(50, event.redemptionOptionList[1].dollar)
        // location is nullable. In this data the first event has one mall, which matches its
        // availableMallQuantity of 1.
        assertEquals(listOf("Harbour Place"), event.location!!.map { it.mallName })
        assertEquals(1, event.availableMallQuantity)
        // Priority is keyed by category id: ev-1 has priority 2 in cat-1.
        assertEquals(mapOf("cat-1" to 2), event.priorityMap)

        val recommended = logic.getRecommendedRewardList()
        // The recommended list mixes rewards and events and puts rw-2 before ev-1.
        assertEquals(listOf("rw-2", "ev-1"), recommended.map { it.rewardId })
        assertEquals(ProviderType.Brand, recommended[0].providerType)
        // rw-2 has no end date, so endDate stays null rather than taking a default.
        assertEquals(null, recommended[0].endDate)
        assertEquals(2, recommended[0].availableMallQuantity)

        // Categories are compared as (id, name) pairs and must come back in this order.
        assertEquals(listOf("cat-1" to "Dining", "cat-2" to "Workshops"), logic.getRewardCategoryList().map { it.id to it.name })

        val theme = logic.getRewardThemeList().first()
        // The theme name keeps its HTML markup untouched.
        assertEquals("<b>Coffee</b> week", theme.nameHtml)
        // A theme holds rewards and events together, in the theme's order: rw-2, then ev-2.
        assertEquals(listOf("rw-2", "ev-2"), theme.rewards.map { it.rewardId })
    }

    /** A redeem type the app does not know fails the whole list rather than dropping the item. */
    @Test
    fun anUnknownRedeemTypeFailsTheWholeList() = runBlocking {
        // The graph and backend from @Before are shut down first, since startKoin cannot run again
        // while a graph is live.
        stopKoin()
        backend.close()
        // A new temporary directory, with a data subfolder laid out like the default backend data.
        val root = java.nio.file.Files.createTempDirectory("reward").toFile()
        File(root, "data").mkdirs()
        // Copies the default rewards file, read relative to the working directory, and replaces
        // every quoted "POINTS_AND_CASH" value with "VOUCHER". The quotes restrict the match to
        // whole JSON string values.
        File(root, "data/rewards.json").writeText(
            File("stubs/backend/data/rewards.json").readText().replace("\"POINTS_AND_CASH\"", "\"VOUCHER\"")
        )
        // The field is reassigned, so tearDown closes this backend instead of the one already
        // closed.
        backend = StubBackend(root)
        startGraph(backend)
        // fail throws an AssertionError. The catch handles only RedeemTypeException, so if no
        // exception occurs the failure still propagates.
        try {
            RewardLandingLogic().getEventList()
            fail("an unknown redeem type must fail the list")
        } catch (e: RewardDataConvertException.RedeemTypeException) {
            // The message must name the RedeemType conversion. orEmpty turns a null message into
            // "", so the check fails instead of throwing.
            assertTrue(e.message.orEmpty().contains("RedeemType"))
        }
    }
}
