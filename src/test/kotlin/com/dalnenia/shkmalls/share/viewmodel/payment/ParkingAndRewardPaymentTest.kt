/*
 * Drives the parking, reward and confirm payment view models end to end under Robolectric, against
 * a StubBackend that answers GraphQL operations from JSON files written into a temp directory.
 * setUp starts a Koin graph that wires real repositories, logic classes and data stores to that
 * backend. Each test writes the responses it needs, opens a screen through a helper, feeds inputs,
 * and then pumps the main looper with idleUntil until a flow reaches the awaited value. Assertions
 * check the navigation events collected from the view model and the body of the last request the
 * backend received; tearDown discards Koin, the backend and the directory.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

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
import app.parking.ParkingPaymentLogicDataStore
import app.parking.StartWeChatPaymentResponse
import app.payment.store.ConfirmPaymentDataStore
import app.payment.store.PaymentDataStore
import app.reward.model.Currency
import app.reward.model.RewardRedeemDetailModel
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.payment.RedeemRewardPrimaryButtonState
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.RewardPaymentLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel.BasePaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel.ParkingPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel.ParkingPaymentNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModel.RewardPaymentInput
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage
import wallet.WalletCache
import java.io.File
import java.nio.file.Files

/**
 * Paying for parking and confirming a reward payment, against the stand-in backend.
 * Parking: the default wallet card pays a V1 car park's manual checkout and the grace period comes
 * back as the success; WeChat on a V2 car park starts a WeChat payment with the ticket's enc; the member's outstanding
 * fee paid by card leaves none owed.
 * Reward: the redeem button needs a payment method only for points and cash; confirming a points
 * reward with the password redeems it, and a password the server rejects marks the field invalid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingAndRewardPaymentTest {
    /**
     * The backend is built over this directory, and answer and setUp write files into it; JUnit
     * makes a new instance per test, so each test gets its own directory.
     */
    private val root: File = Files.createTempDirectory("parking-payment").toFile()
    private val backend = StubBackend(root)
    /**
     * Collectors launched here run on the main looper, so under Robolectric they only make
     * progress while idleUntil idles that looper.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * The file is named after the operation, and writing the same operation again overwrites the
     * earlier answer; mkdirs does nothing once the folder exists.
     */
    private fun answer(operation: String, json: String) {
        File(root, "graphql").mkdirs()
        File(root, "graphql/$operation.json").writeText(json)
    }

    @Before
    fun setUp() {
        // Only the first domain points at the backend's GraphQL URL; every other URL and
        // third-party setting is left empty.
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
        // Singles are shared by every view model and by the test itself, while factory entries
        // give a new logic object on each lookup, so state crosses between objects only through
        // the shared singles.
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
                // Two Settings instances, told apart by qualifier and backed by separate
                // SharedPreferences files of the Robolectric context.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Dispatchers.Main is the Robolectric main looper here, so work dispatched to it
                // waits for idleUntil, while IO and Default run on real threads.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                single { PaymentRepository() }
                single { ParkingRepository() }
                single { MemberRequestRepositoryI() }
                single { GaEntranceDataStore() }
                single { GAPaymentDataStore() }
                single { GaWalletCardDataStore() }
                single { WalletCache() }
                single { PaymentDataStore() }
                single { ConfirmPaymentDataStore() }
                single { ParkingPaymentLogicDataStore() }
                // MyWalletCardListLogic and the payment logic classes are factories, while the
                // data stores they write to are singles.
                factory { MyWalletCardListLogic() }
                factory { BasePaymentLogic() }
                factory { ParkingPaymentLogic() }
                factory { RewardPaymentLogic() }
                factory { ConfirmPaymentLogic() }
                factory { BadDebtLogic() }
            })
        }
        // The member's wallet cards from the stand-in's data set.
        File(root, "data").mkdirs()
        // The relative path resolves against the working directory, so the test must run where
        // stubs/backend/data exists; copyTo throws if the target is already there, which the fresh
        // directory rules out.
        File("stubs/backend/data/member.json").copyTo(File(root, "data/member.json"))
    }

    @After
    fun tearDown() {
        // startKoin throws if a Koin context is already running, so stopping it here lets the next
        // test's setUp start a new graph.
        stopKoin()
        backend.close()
        root.deleteRecursively()
    }

    /**
     * Polls at most 400 times, 50 ms apart, so about 20 seconds. Each round runs all queued
     * main-looper work and then checks the condition; the sleep gives IO and Default work time to
     * post results back. On timeout it returns silently, so the next assertion reports the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Nulls become JSON nulls: badDebt null gives "badDebtPaymentAmount":null, a null receiptNo
     * and "isBadDebtCheckout":false, while a value such as 120.0 adds receipt "R-0001" and true.
     * An enc of "enc-1" also fills parkingRecordId with "rec-1"; a null enc leaves both null.
     */
    private fun session(version: String, enc: String?, badDebt: Double?) =
        """{"carPlate":"AB1234","location":"L1","parkingTimeHour":2,"parkingTimeMin":5,"receiptParkingTime":null,""" +
            """"manualPaymentAmount":30,"badDebtPaymentAmount":$badDebt,"paymentCurrency":"HKD","carParkId":12,"mallId":3,""" +
            """"receiptNo":${badDebt?.let { "\"R-0001\"" }},"isBadDebtCheckout":${badDebt != null},""" +
            """"parkingRecordId":${enc?.let { "\"rec-1\"" }},"enc":${enc?.let { "\"$it\"" }},""" +
            """"carParkVersion":"$version"}"""

    /** Opens the parking payment screen: the default card is selected, then the session is handed in. */
    private fun parkingScreen(version: String, enc: String?, badDebt: Double? = null): Pair<ParkingPaymentViewModelImpl, MutableList<Any>> {
        // A new view model per call; the Koin singles behind it are shared across calls within one
        // test.
        val viewModel = ParkingPaymentViewModelImpl()
        val navigations = mutableListOf<Any>()
        // An empty collector keeps a subscriber on selectedCard while the test reads its value.
        main.launch { viewModel.selectedCard.collect { } }
        // Events are appended in arrival order, and the tests compare the whole list, so any extra
        // event fails them.
        main.launch { viewModel.navigation.collect { navigations += it } }
        // The default card must be selected before the session is handed in.
        idleUntil { viewModel.selectedCard.value != null }
        // The same singleton the parking logic writes to; a non-null value here marks the session
        // as parsed and stored.
        val params = KoinPlatform.getKoin().get<ParkingPaymentLogicDataStore>().parkingPaymentParamsFlow
        viewModel.createInput(ParkingPaymentInput.InitParkingPayment(session(version, enc, badDebt)))
        idleUntil { params.value != null }
        return viewModel to navigations
    }

    @Test
    fun theDefaultCardPaysTheManualCheckoutAndTheGracePeriodComesBack() {
        answer("ParkingManualCheckoutV2Mutation", """{"data":{"parking":{"manualCheckoutV2":{"gracePeriod":15,"success":true}}}}""")
        val (viewModel, navigations) = parkingScreen("V1", null)
        // The default card from the copied member.json; its id is the string "9".
        assertEquals("9", viewModel.selectedCard.value!!.id)

        viewModel.createInput(BasePaymentInput.ClickConfirmPayment)
        idleUntil { navigations.isNotEmpty() }

        assertEquals(listOf<Any>(ParkingPaymentNavigation.PaymentSuccess(15)), navigations)
        // Takes requests until takeRequest returns null and keeps the last one, which is the
        // checkout mutation; last() throws if no request arrived.
        val body = generateSequence { backend.takeRequest(1)?.body?.readUtf8() }.last()
        // settleAmt 30 matches manualPaymentAmount in the session, and cardId goes out as the
        // number 9 although the card's id is a string.
        assertTrue(body.contains("\"AB1234\"") && body.contains("\"cardId\":9") && body.contains("\"settleAmt\":30"))
    }

    @Test
    fun weChatOnAV2CarParkStartsAWeChatPaymentWithTheTicket() {
        answer(
            "StartWeChatPaymentV2Mutation",
            """{"data":{"parking":{"startWeChatPaymentV2":{"__typename":"ParkingWeChatPayment","appId":"wx-app",""" +
                """"nonceStr":"nonce","orderId":"order-7","partnerId":"partner","pkg":"Sign=WXPay","prepayId":"prepay-7",""" +
                """"result":"SUCCESS","sign":"sig","timestamp":1700000000}}}}"""
        )
        // V2 with an enc is the case that routes WeChat through StartWeChatPaymentV2.
        val (viewModel, navigations) = parkingScreen("V2", "enc-1")
        main.launch { viewModel.isSelectWeChat.collect { } }
        viewModel.createInput(BasePaymentInput.SelectWeChatPay)
        // Confirming before the selection lands would pay with the default card instead.
        idleUntil { viewModel.isSelectWeChat.value }

        viewModel.createInput(BasePaymentInput.ClickConfirmPayment)
        idleUntil { navigations.isNotEmpty() }

        // Built positionally in the same field order as the canned answer, with the timestamp as a
        // Long.
        val expected = StartWeChatPaymentResponse("wx-app", "nonce", "order-7", "partner", "Sign=WXPay", "prepay-7", "SUCCESS", "sig", 1700000000L)
        assertEquals(listOf<Any>(ParkingPaymentNavigation.WeChatPayment(expected)), navigations)
        val body = generateSequence { backend.takeRequest(1)?.body?.readUtf8() }.last()
        // Here the amount is sent as 30.0, while the V1 checkout sends settleAmt 30.
        assertTrue(body.contains("\"enc-1\"") && body.contains("\"rec-1\"") && body.contains("\"amount\":30.0"))
    }

    // The stand-in member's outstanding fee (receipt R-0001) paid with the default card: the next check finds none owed.
    @Test
    fun payingTheOutstandingFeeLeavesNoneOwed() {
        // The cast throws if the member data reports no outstanding fee, so the test fails early
        // rather than paying nothing.
        val owed = runBlocking { BadDebtLogic().fetchBadDebtStatus() } as CheckBadDebtInfoState.HasBadDebt
        // Passing the owed amount makes the session a bad-debt checkout with receipt R-0001.
        val (viewModel, navigations) = parkingScreen("V1", null, owed.data.outStandingAmount)

        viewModel.createInput(BasePaymentInput.ClickConfirmPayment)
        idleUntil { navigations.isNotEmpty() }

        // No answer file is written in this test, so this result and the status below come from
        // the backend's own handling rather than a canned JSON file.
        assertEquals(listOf<Any>(ParkingPaymentNavigation.PaymentSuccess(15)), navigations)
        // A fresh BadDebtLogic is built for the check after payment.
        assertEquals(CheckBadDebtInfoState.Normal, runBlocking { BadDebtLogic().fetchBadDebtStatus() })
    }

    /**
     * Every reward test uses this same model and changes only the payment requirement.
     */
    private fun detail(requirement: RequiredPayment) = RewardRedeemDetailModel(
        "reward-1", "session-1", "", "", "3", "Mall", null, requirement, RewardRedeemType.Reward, null,
    )

    @Test
    fun theRedeemButtonNeedsAPaymentMethodOnlyForPointsAndCash() {
        // One view model is initialised twice, so the second half also checks that a new detail
        // replaces the first state.
        val viewModel = RewardPaymentViewModelImpl()
        main.launch { viewModel.isShowPayment.collect { } }
        val pointsOnly = RequiredPayment.PointsOnlyPayment(500, 1, "3", "reward-1", false, 1)
        viewModel.createInput(RewardPaymentInput.InitRewardRedeemDetail(detail(pointsOnly)))
        // WithOutPayment(true) is the enabled button with no payment method, and isShowPayment
        // stays false.
        idleUntil { viewModel.primaryButtonState.value == RedeemRewardPrimaryButtonState.WithOutPayment(true) }
        assertEquals(RedeemRewardPrimaryButtonState.WithOutPayment(true), viewModel.primaryButtonState.value)
        assertEquals(false, viewModel.isShowPayment.value)

        // Points and cash: the default card of the wallet is fetched, and it enables the button.
        val pointsAndCash = RequiredPayment.PointsAndCashPayment(2, "3", "reward-1", 1, 200, 50, Currency.HKD)
        // Sending a second InitRewardRedeemDetail switches the same view model to points and cash.
        viewModel.createInput(RewardPaymentInput.InitRewardRedeemDetail(detail(pointsAndCash)))
        // This wait covers the wallet fetch; the button becomes WithPayment(true) only once a card
        // is available.
        idleUntil { viewModel.primaryButtonState.value == RedeemRewardPrimaryButtonState.WithPayment(true) }
        assertEquals(RedeemRewardPrimaryButtonState.WithPayment(true), viewModel.primaryButtonState.value)
        assertEquals(true, viewModel.isShowPayment.value)
    }

    /** Opens the confirm sheet for a points-only reward, with a password typed in. */
    private fun confirmScreen(): Pair<ConfirmPaymentViewModelImpl, MutableList<Any>> {
        // The confirm view model reads the requirement, detail and payment method from this shared
        // store, so they are set before it is created.
        val store = KoinPlatform.getKoin().get<PaymentDataStore>()
        // The last argument is 2 here, and the redeem request is later checked for "qty":2.
        val pointsOnly = RequiredPayment.PointsOnlyPayment(500, 1, "3", "reward-1", false, 2)
        store.requiredPayment.value = pointsOnly
        store.rewardRedeemDetailModel.value = detail(pointsOnly)
        store.paymentMethodForApi.value = PaymentMethodType.PointOnlyPayment
        val viewModel = ConfirmPaymentViewModelImpl()
        val navigations = mutableListOf<Any>()
        // Navigation events are collected from here on, so any event raised while the password is
        // typed is kept too.
        main.launch { viewModel.navigate.collect { navigations += it } }
        main.launch { viewModel.isReadyToConfirm.collect { } }
        // Waiting for isReadyToConfirm makes sure the view model holds the password before
        // PasswordConfirm is sent.
        viewModel.createInput(ConfirmPaymentInput.UpdateInput("password1"))
        idleUntil { viewModel.isReadyToConfirm.value }
        return viewModel to navigations
    }

    @Test
    fun confirmingAPointsRewardWithThePasswordRedeemsIt() {
        answer(
            "RedeemRewardByPointMutation",
            """{"data":{"ksRewardRedeem":{"redeemRewardByBonusPoint":{"eventImage":null,"eventName":null,"redeemBonusPoints":500,""" +
                """"redeemDateTime":null,"remainingBonusPoints":100,"rewardExpiryDate":null,"rewardRedemptionTransactionId":["tx-1"]}}}}"""
        )
        val (viewModel, navigations) = confirmScreen()

        viewModel.createInput(ConfirmPaymentInput.PasswordConfirm)
        idleUntil { navigations.isNotEmpty() }

        // A single PaymentSuccess with default arguments; nothing else may be emitted.
        assertEquals(listOf<Any>(ConfirmPaymentNavigation.PaymentSuccess()), navigations)
        val body = generateSequence { backend.takeRequest(1)?.body?.readUtf8() }.last()
        // The body must carry the typed password, the reward id and the quantity from the stored
        // requirement.
        assertTrue(body.contains("\"password1\"") && body.contains("\"reward-1\"") && body.contains("\"qty\":2"))
    }

    @Test
    fun aPasswordTheServerRejectsMarksTheFieldInvalid() {
        answer(
            "RedeemRewardByPointMutation",
            """{"errors":[{"message":"wrong password","extensions":{"errorCode":"KS1005"}}],"data":null}"""
        )
        val (viewModel, navigations) = confirmScreen()
        // Subscribes to passwordInputState so its value updates while the test waits on it.
        main.launch { viewModel.passwordInputState.collect { } }

        viewModel.createInput(ConfirmPaymentInput.PasswordConfirm)
        idleUntil { viewModel.passwordInputState.value == payment.WidgetState.InvalidPassword }

        assertEquals(payment.WidgetState.InvalidPassword, viewModel.passwordInputState.value)
        // After the rejection the sheet is no longer ready to confirm, and no navigation was
        // emitted.
        assertEquals(false, viewModel.isReadyToConfirm.value)
        assertTrue(navigations.isEmpty())
    }
}
