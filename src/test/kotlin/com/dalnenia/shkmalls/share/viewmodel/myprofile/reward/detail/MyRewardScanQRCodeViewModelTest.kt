/*
 * Runs a counter redemption through MyRewardScanQRCodeViewModelImpl against a StubBackend. The
 * test places a reward in MyRewardScopeDataStore, sends the scanned shop code as a RedeemReward
 * input, and expects one CollectSuccess navigation carrying the redeem result. The view model,
 * MyRewardScanQRCodeLogic and the repositories come from a Koin graph that the test starts itself
 * and tearDown stops. The request the backend recorded is checked as well, so both the reward's
 * transaction id and the scanned code must reach the server.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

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
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScanQRCodeLogic
import app.myreward.QrCodeResultType
import app.myreward.RewardRedeemResult
import kotlinx.datetime.LocalDate
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation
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
 * Collecting a reward at the counter: the scanned shop code redeems the reward being shown, and the
 * code the server returns, with how to display it, is handed to the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRewardScanQRCodeViewModelTest {
    /**
     * One backend per test instance, closed in tearDown after Koin stops.
     */
    private val backend = StubBackend()
    /**
     * Runs the navigation collector on the main thread straight away, so it is subscribed before
     * the redeem input.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Called by the test before the view model is built; tearDown assumes it has run.
     */
    private fun startGraph() {
        // Only the first DomainConfig field carries a URL, the backend's GraphQL address; the rest
        // is empty strings, zero or fixed literals.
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
                // The profile and member-reward repositories are singles shared with the logic
                // that redeems.
                single { MemberRewardRepository() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // MyRewardScopeDataStore is a single, so the reward the test sets is the one the
                // view model's logic sees.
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
                defineNetworkModule(this)
                // A factory, so each lookup builds a new MyRewardScanQRCodeLogic.
                factory { MyRewardScanQRCodeLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Clears the global Koin context for the next test, then shuts down the backend.
        stopKoin()
        backend.close()
    }

    /**
     * Up to 400 rounds of idling the main looper and sleeping 50 ms, about 20 s; a timeout just
     * returns and the assertion after it fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theScannedShopCodeRedeemsTheShownRewardAndHandsOnTheResult() {
        startGraph()
        // Built before the current reward is set. The redeem below still uses that reward, so it
        // is read when the input is handled, not when the view model is created.
        val viewModel = MyRewardScanQRCodeViewModelImpl()
        val navigations = mutableListOf<RewardScanQRCodeViewModelNavigation>()
        main.launch { viewModel.navigate.collect { navigations += it } }
        // The reward carries the transaction id tx-1, which both the redeem request and the result
        // below refer to.
        GlobalContext.get().get<MyRewardScopeDataStore>().currentMyReward.value = MyReward.Reward(
            "ref-1", "https://reward.example/coffee.png", "Coffee coupon", LocalDate(2026, 1, 1),
            "Harbour Mall", true, "tx-1", "Coupon",
        )

        // The scanned shop code is the only value the scan supplies.
        viewModel.createInput(RewardScanQRCodeViewModelInput.RedeemReward("shop-pass-9"))
        // The redeem runs asynchronously; the looper is idled until a navigation arrives.
        idleUntil { navigations.isNotEmpty() }

        // The expected result holds the code the backend returns, the same tx-1 and the BARCODE
        // display type.
        val expected = RewardRedeemResult("8812-4410", "tx-1", QrCodeResultType.BARCODE)
        // Exactly one navigation, a CollectSuccess wrapping that result.
        assertEquals(listOf<RewardScanQRCodeViewModelNavigation>(RewardScanQRCodeViewModelNavigation.CollectSuccess(expected)), navigations)
        // The first recorded request is the redeem call.
        val sent = backend.takeRequest()!!.body.readUtf8()
        // The request must carry both the reward's transaction id and the scanned shop code; the
        // body is the failure message.
        assertTrue(sent, sent.contains("tx-1") && sent.contains("shop-pass-9"))
    }
}
