/*
 * Runs payment, point dollar and wallet view models against a StubBackend rooted in a temporary
 * directory, made fresh for each test. answer writes a GraphQL response per operation name into
 * that directory, and memberData copies in the member data file. setUp starts a Koin graph of the
 * repositories, logic classes and stores registered for these view models; tearDown stops it,
 * closes the backend and deletes the directory. Tests send inputs with createInput, collect
 * navigation or state flows on a scope bound to the main dispatcher, and wait with idleUntil. The
 * helpers open, queueing and qrScreen each wrap one view model and return what the test asserts
 * on.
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
import app.payment.store.AuthType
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
import com.dalnenia.shkmalls.share.logic.WelmeVoDisplayInfoLogic
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionType
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.logic.tenant.TenantQueuingLogic
import com.dalnenia.shkmalls.share.logic.tenant.TenantSelectPaymentLogic
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.MemberPointRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryM
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.logic.WelmeVoPaymentLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel.PaymentQRcodeViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel.PaymentQRcodeViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl
import app.points.FailReason
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingInput
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel.TenantSelectPaymentInput
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinVerifyType
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel.PaymentPinInput
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel.PaymentPinNavigation
import java.io.File
import java.nio.file.Files
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListLoading
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModelImpl
import wallet.WalletCache
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Paying a tenant and checking the payment PIN, against the stand-in backend.
 * PIN: the PIN status decides the launch state, six digits enable the button, and the button sends
 * the PIN with the order id; the server's answer (SUCCESS, FAILED with attempts left, LOCKED) comes
 * back as the verify result. A PIN that is not set sends the button to the PIN setup instead.
 * Tenant: the payment sheet lists the wallet's cards with the default one selected; the queueing
 * screen turns a WeChat transaction into the payment to start, polls a UnionPay order to its
 * final status, and opens the bank's page for the amount of the card payment's order.
 * Point dollars: proceeding converts the entered amount into a payment QR code; amounts under 10 or
 * over the balance are warned about; the QR screen counts down, checks the redemption and reports
 * success, which leaves the rest of the point dollars, or an expired code.
 * Wallet: the card list shows the wallet's cards, moves the default and deletes a card, and the wallet read again
 * shows both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentViewModelsTest {
    /**
     * A field, so JUnit's new instance for each test method gives every test its own empty
     * directory, which tearDown deletes.
     */
    private val root: File = Files.createTempDirectory("payment-pin").toFile()
    /**
     * Given root, the directory that answer and memberData write into.
     */
    private val backend = StubBackend(root)
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Writes root/graphql/<operation>.json. A later call for the same operation overwrites the
     * file, which is how a test changes an answer between steps, as verifyAnswer goes from FAILED
     * to LOCKED. mkdirs does nothing when the folder already exists.
     */
    private fun answer(operation: String, json: String) {
        File(root, "graphql").mkdirs()
        File(root, "graphql/$operation.json").writeText(json)
    }

    // The stand-in's data set of the member (cards, point dollars, profile), answered from it as the app's backend does.
    private fun memberData() {
        File(root, "data").mkdirs()
        // The source path is relative to the working directory of the test run. copyTo without
        // overwrite throws if data/member.json already exists, so a test calls this at most once.
        File("stubs/backend/data/member.json").copyTo(File(root, "data/member.json"))
    }

    /**
     * pinStatus("ACTIVE") writes {"data":{"payment":{"paymentPin":{"paymentPinStatus":"ACTIVE"}}}}
     * as the PaymentPinStatusQuery answer.
     */
    private fun pinStatus(status: String) =
        answer("PaymentPinStatusQuery", """{"data":{"payment":{"paymentPin":{"paymentPinStatus":"$status"}}}}""")

    /**
     * remaining is written as a bare JSON number and status as a string, so ("FAILED", 2) gives
     * remainingAttempts 2 with status FAILED.
     */
    private fun verifyAnswer(status: String, remaining: Int) = answer(
        "VerifyPinForPaymentMutation",
        """{"data":{"payment":{"paymentInit":{"remainingAttempts":$remaining,"status":"$status"}}}}"""
    )

    @Before
    fun setUp() {
        // The same build config as the setup tests; the first DomainConfig entry is the backend's
        // graphqlUrl, and the rest are empty or zero.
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
        // startKoin fails while a Koin context is running, so this relies on tearDown's stopKoin
        // from the previous test.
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
                single { PaymentRepository() }
                // The logic classes are factories, a new one per get, while repositories, data
                // stores and the WalletCache are singles that live for the test.
                factory { PaymentPinLogic() }
                single { MemberRequestRepositoryI() }
                factory { TenantSelectPaymentLogic() }
                factory { TenantQueuingLogic() }
                single { GaEntranceDataStore() }
                single { MemberPointRepository() }
                single { MemberRequestRepositoryM() }
                single { UrlRepository() }
                // WelmeVoRedeemLogic takes a value from the parameters supplied when it is
                // resolved; it.get() reads the first of them.
                factory { WelmeVoRedeemLogic(it.get()) }
                factory { WelmeVoPaymentLogic() }
                single { GaWalletCardDataStore() }
                single { WalletCache() }
                factory { MyWalletCardListLogic() }
                single { MyProfileRepository() }
                single { MemberRequestRepositoryImpl() }
                factory { WelmeVoDisplayInfoLogic() }
                single { FetchDataStateDataStore() }
                single { FavouriteMallRepository() }
            })
        }
    }

    @After
    fun tearDown() {
        // Stops Koin so the next test's startKoin works, closes the backend, and only then deletes
        // the directory the backend was reading.
        stopKoin()
        backend.close()
        root.deleteRecursively()
    }

    /**
     * Up to 400 rounds of draining the main looper and sleeping 50 ms, about 20 s in all,
     * returning without failing on timeout; that span is also what lets qrScreen wait out a check
     * at the eleventh second.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Holds what the PIN helpers need together: the view model, every navigation it emitted, and
     * the isVerifyEnable flow that open subscribed to.
     */
    private class Screen(
        val viewModel: PaymentPinViewModelImpl,
        val navigations: MutableList<Any>,
        val verifyEnable: StateFlow<Boolean>,
    )

    /** Opens the PIN sheet for an order, as the payment screen does, and waits for its launch state. */
    private fun open(): Screen {
        val viewModel = PaymentPinViewModelImpl()
        val navigations = mutableListOf<Any>()
        val verifyEnable = viewModel.isVerifyEnable
        /**
         * The empty collector only subscribes; enterPinAndClick reads verifyEnable.value.
         */
        main.launch { verifyEnable.collect { } }
        main.launch { viewModel.navigateTo.collect { navigations += it } }
        /**
         * Fetching for order-1 sends the PIN status query, the first request each PIN test makes.
         */
        viewModel.createInput(PaymentPinInput.Fetch(PaymentPinVerifyType.Payment("order-1", false, false)))
        /**
         * launchStatus turns non-null once the status answer is in; whether it becomes Active or
         * NotSet follows the pinStatus written before open.
         */
        idleUntil { viewModel.launchStatus.value != null }
        return Screen(viewModel, navigations, verifyEnable)
    }

    private fun Screen.enterPinAndClick(pin: String) {
        viewModel.createInput(PaymentPinInput.PinInput(pin))
        idleUntil { verifyEnable.value }
        Thread.sleep(600) // the button takes one tap per 500 ms
        // Clearing drops the results of an earlier click and the null result a new digit sends, so
        // the wait below sees only this click's answer.
        navigations.clear()
        viewModel.createInput(PaymentPinInput.ClickButton)
        // Results with a null status are skipped, so only a verify answer ends the wait.
        idleUntil { navigations.any { it is PaymentPinNavigation.VerifyResult && it.status != null } }
    }

    /**
     * last throws if no result with a status arrived, which is what happens when the wait in
     * enterPinAndClick timed out.
     */
    private fun Screen.lastResult() =
        navigations.filterIsInstance<PaymentPinNavigation.VerifyResult>().last { it.status != null }.status

    @Test
    fun sixDigitsVerifyThePinForTheOrder() {
        // Both answers are written before open, so the status query and the later verify both read
        // them.
        pinStatus("ACTIVE")
        verifyAnswer("SUCCESS", 3)
        val screen = open()
        assertEquals(PaymentPinLaunchStatus.Active(AuthType.PaymentPin), screen.viewModel.launchStatus.value)

        screen.enterPinAndClick("123456")

        assertEquals(PaymentVerifyPinStatus.Success, screen.lastResult())
        backend.takeRequest() // the status query
        // Requests come back in the order sent, so this second one is the verify mutation,
        // carrying the six digits and the order id from open.
        val body = backend.takeRequest()!!.body.readUtf8()
        assertTrue(body.contains("\"123456\"") && body.contains("\"order-1\""))
    }

    @Test
    fun aWrongPinReportsTheAttemptsLeftAndALockedPinReportsLocked() {
        pinStatus("ACTIVE")
        val screen = open()

        // Written after open: the status answer has already been read, and the verify answer is
        // read at the click.
        verifyAnswer("FAILED", 2)
        screen.enterPinAndClick("111111")
        assertEquals(PaymentVerifyPinStatus.Failure(2), screen.lastResult())
        // The wrong PIN is cleared, and the next digit typed clears the failure.
        idleUntil { screen.viewModel.pin.value == null }
        assertEquals(null, screen.viewModel.pin.value)
        screen.viewModel.createInput(PaymentPinInput.PinInput("2"))
        idleUntil { screen.navigations.last() == PaymentPinNavigation.VerifyResult(null) }
        assertEquals(PaymentPinNavigation.VerifyResult(null), screen.navigations.last())

        // The same open screen, now answered LOCKED with 0 attempts, reports Locked on its next
        // click.
        verifyAnswer("LOCKED", 0)
        screen.enterPinAndClick("222222")
        assertEquals(PaymentVerifyPinStatus.Locked, screen.lastResult())
    }

    @Test
    fun aPinNotSetSendsTheButtonToThePinSetup() {
        pinStatus("NOT_SET")
        val screen = open()
        assertEquals(PaymentPinLaunchStatus.NotSet, screen.viewModel.launchStatus.value)
        // With no PIN set the button is enabled without any digits.
        idleUntil { screen.verifyEnable.value }
        // Waits out the same 500 ms tap limit that enterPinAndClick waits for.
        Thread.sleep(600)

        // No PinInput is sent; the click alone leads to SetupPaymentPin.
        screen.viewModel.createInput(PaymentPinInput.ClickButton)
        idleUntil { PaymentPinNavigation.SetupPaymentPin in screen.navigations }

        assertTrue(PaymentPinNavigation.SetupPaymentPin in screen.navigations)
    }

    @Test
    fun thePaymentSheetListsTheWalletCardsWithTheDefaultSelected() {
        memberData()
        // Built after memberData, so the cards it lists come from the copied data.
        val viewModel = TenantSelectPaymentViewModelImpl()
        val buttonEnable = viewModel.isButtonEnable
        main.launch { buttonEnable.collect { } }

        // An expiryTime of 0 leaves no time on the order.
        viewModel.createInput(TenantSelectPaymentInput.Fetch(expiryTime = 0L))
        // The list and the enabled button are filled separately, so the wait needs both.
        idleUntil { viewModel.creditCardList.value != null && buttonEnable.value }

        // The cards keep the data's order, 7 then 9, and 9 is selected, matching the wallet test,
        // where 9 starts as Default.
        assertEquals(listOf("7", "9"), viewModel.creditCardList.value!!.map { it.card.id })
        assertEquals("9", (viewModel.selectedPaymentMethod.value as TenantSettlementMethod.CreditCard).card.id)
        assertEquals(listOf(TenantSettlementMethod.Other.Wechat), viewModel.otherPaymentList.value)
        // The order's time is up, so the countdown shows zero.
        idleUntil { viewModel.countdown.value == "00:00" }
        assertEquals("00:00", viewModel.countdown.value)
    }

    @Test
    fun theWalletListsItsCardsMovesTheDefaultAndDeletesACard() {
        memberData()
        val viewModel = MyWalletCardListViewModelImpl()
        // Reads the statuses fresh from the flow on each call.
        val statuses = { viewModel.walletCardList.value.map { it.cardStatus } }
        // The list fills without any input; building the view model is enough.
        idleUntil { statuses().isNotEmpty() }
        assertEquals(listOf(CardStatus.Normal, CardStatus.Default), statuses())

        // SetCardAsDefault takes the id as a number, while walletCardList exposes it as the string
        // "7".
        viewModel.createInput(MyWalletCardListInput.SetCardAsDefault(7))
        idleUntil { statuses().first() == CardStatus.Default }
        assertEquals(listOf(CardStatus.Default, CardStatus.Normal), statuses())
        // The server sets it, and the add-card button's loading ends.
        idleUntil { viewModel.loading.value == MyWalletCardListLoading.ButtonLoadingDismiss }
        // Loading is waited on separately from the status swap above, since the two are separate
        // flows.
        assertEquals(MyWalletCardListLoading.ButtonLoadingDismiss, viewModel.loading.value)
        // The wallet read again has card 7 as its default.
        val again = MyWalletCardListViewModelImpl()
        idleUntil { again.walletCardList.value.isNotEmpty() }
        assertEquals(listOf("7" to CardStatus.Default, "9" to CardStatus.Normal), again.walletCardList.value.map { it.id to it.cardStatus })

        // Deleting sends the card's id, then the list fetched again from the server lacks it.
        viewModel.createInput(MyWalletCardListInput.DeleteCard(7))
        // The first view model is used again; a size of 1 means its list was replaced by the one
        // fetched after the delete.
        idleUntil { viewModel.walletCardList.value.size == 1 }
        assertEquals(listOf("9"), viewModel.walletCardList.value.map { it.id })
    }

    /**
     * Builds a new queuing view model per call and returns its live navigation list once the first
     * item arrives; any later emissions still land in that list.
     */
    private fun queueing(input: TenantPaymentQueueingInput): List<Any> {
        val viewModel = TenantPaymentQueuingViewModelImpl()
        val navigations = mutableListOf<Any>()
        main.launch { viewModel.navigateTo.collect { navigations += it } }
        viewModel.createInput(input)
        idleUntil { navigations.isNotEmpty() }
        return navigations
    }

    @Test
    fun aWeChatTransactionBecomesThePaymentToStart() {
        // The answer is split over two raw strings; the wechat fields are the ones expected below.
        answer(
            "PaymentGatewayTransactionWeChatMutation",
            """{"data":{"jdPayment":{"transactionPaymentV1":{"orderId":"order-1","canRetry":false,"wechat":""" +
                """{"appid":"wx-app","noncestr":"nonce","partnerid":"partner","pkg":"Sign=WXPay","prepayid":"prepay-1","sign":"sig","timestamp":1700000000}}}}}"""
        )

        val navigations = queueing(TenantPaymentQueueingInput.PollingTransaction(PaymentTransactionType.WeChat("order-1")))

        // The fields are given in the order orderId, appid, noncestr, partnerid, pkg, prepayid,
        // sign, timestamp, with the JSON number read as a Long.
        val expected = PaymentTransactionQueuingResult.WeChat(
            "order-1", "wx-app", "nonce", "partner", "Sign=WXPay", "prepay-1", "sig", 1700000000L
        )
        assertEquals(listOf<Any>(TenantPaymentQueueingNavigation.InitiatePayment(expected)), navigations)
        // An Android device is sent as the lower-case device name.
        assertTrue(backend.takeRequest()!!.body.readUtf8().contains("\"android\""))
    }

    @Test
    fun aUnionPayOrderIsPolledToItsFinalStatus() {
        // Rewrites the payment status answer for order-2 with the given status code.
        val paymentStatus = { status: Int ->
            answer(
                "PaymentGatewayPaymentQuery",
                """{"data":{"jdPayment":{"queryPaymentV1":{"amount":88.5,"bonusPoint":0,"channel":"UNIONPAY","serviceType":"TENANT","orderId":"order-2","status":$status}}}}"""
            )
        }
        // Rewrites the UnionPay transaction answer for order-2 with the given success flag.
        val unionPay = { success: Boolean ->
            answer(
                "PaymentGatewayTransactionUnionPayMutation",
                """{"data":{"jdPayment":{"transactionPaymentV1":{"canRetry":false,"orderId":"order-2","unionPay":{"success":$success}}}}}"""
            )
        }
        // Reused for both transaction runs; each run gets its own view model from queueing.
        val transaction = TenantPaymentQueueingInput.PollingTransaction(PaymentTransactionType.UnionPay("order-2", "9"))

        // Accepted by UnionPay: the gateway's payment status 10 is a success.
        unionPay(true)
        paymentStatus(10)
        assertEquals(
            listOf<Any>(TenantPaymentQueueingNavigation.PaymentResult(PaymentStatusQueuingResult.Success)),
            queueing(transaction)
        )
        // Declined by UnionPay: failure without asking for the payment status.
        unionPay(false)
        // The status answer on disk still says 10, so this Failure comes from the UnionPay answer
        // alone.
        assertEquals(
            listOf<Any>(TenantPaymentQueueingNavigation.PaymentResult(PaymentStatusQueuingResult.Failure)),
            queueing(transaction)
        )
        // Status 3 is a failed payment; an unknown status is passed on as it is.
        paymentStatus(3)
        // PollingPaymentStatus goes straight to the status query, with no UnionPay step.
        assertEquals(
            listOf<Any>(TenantPaymentQueueingNavigation.PaymentResult(PaymentStatusQueuingResult.Failure)),
            queueing(TenantPaymentQueueingInput.PollingPaymentStatus("order-2"))
        )
        paymentStatus(7)
        assertEquals(
            listOf<Any>(TenantPaymentQueueingNavigation.PaymentResult(PaymentStatusQueuingResult.OtherStatus(7))),
            queueing(TenantPaymentQueueingInput.PollingPaymentStatus("order-2"))
        )
    }

    @Test
    fun aCardPaymentShowsTheBanksPageForTheOrdersAmountAndIsThenPaid() {
        memberData()
        // No answer file is written for this test: both the bank page and the paid status come
        // from the backend after the member data is copied.
        val started = queueing(TenantPaymentQueueingInput.PollingTransaction(PaymentTransactionType.MPGS.VM("JD-1002", "9", "agent", 1080, 1920)))
        // single() also checks that exactly one navigation, the InitiatePayment, was emitted.
        val page = ((started.single() as TenantPaymentQueueingNavigation.InitiatePayment).type as PaymentTransactionQueuingResult.MPGS).urlOrHTMLContent
        // The page is the failure message, so a mismatch prints the whole page.
        assertTrue(page, "HKD 42.00" in page && "JD-1002" in page)
        // Once the bank's page is done, the order reads as paid.
        assertEquals(
            listOf<Any>(TenantPaymentQueueingNavigation.PaymentResult(PaymentStatusQueuingResult.Success)),
            queueing(TenantPaymentQueueingInput.PollingPaymentStatus("JD-1002"))
        )
    }

    @Test
    fun amountsUnderTenOrOverTheBalanceAreWarnedAbout() {
        val viewModel = RedeemWelmeVoViewModelImpl("home")
        main.launch { viewModel.warning.collect { } }
        // The entered amount starts at 10 before any input is sent.
        idleUntil { viewModel.inputWelmeVo.value == 10 }

        // With a balance of zero, 5 is both under 10 and over the balance, and the warning given
        // is IsLessThan10.
        viewModel.createInput(RedeemWelmeVoViewModelInput.UpdateNumberInput(5))
        idleUntil { viewModel.warning.value is RedeemWarning.IsLessThan10 }
        assertTrue(viewModel.warning.value is RedeemWarning.IsLessThan10)
        assertEquals(1250L, viewModel.inputEquivalentPoint.value)

        // With no point dollars on the account, 30 is more than the balance.
        viewModel.createInput(RedeemWelmeVoViewModelInput.UpdateNumberInput(30))
        idleUntil { viewModel.warning.value is RedeemWarning.IsInsufficientPoint }
        assertTrue(viewModel.warning.value is RedeemWarning.IsInsufficientPoint)
    }

    @Test
    fun aFailedConversionIsReportedAndProceedWorksAgain() {
        // With no member data the stand-in has no answer: the conversion fails.
        val redeem = RedeemWelmeVoViewModelImpl("home")
        val navigations = mutableListOf<Any>()
        val errors = mutableListOf<Any>()
        main.launch { redeem.navigate.collect { navigations += it } }
        main.launch { redeem.error.collect { errors += it } }
        // Proceed is sent only once the starting amount of 10 is in place.
        idleUntil { redeem.inputWelmeVo.value == 10 }
        redeem.createInput(RedeemWelmeVoViewModelInput.GetWelmeVoQRcode)
        idleUntil { errors.isNotEmpty() }
        // One failed proceed gives exactly one error.
        assertEquals(1, errors.size)

        memberData()
        Thread.sleep(1100) // Proceed takes one tap a second
        // The second proceed, now with member data, converts the same 10 and navigates with it.
        redeem.createInput(RedeemWelmeVoViewModelInput.GetWelmeVoQRcode)
        idleUntil { navigations.isNotEmpty() }
        assertEquals(10, (navigations.single() as RedeemWelmeVoViewModelNavigation.WelmeVoPaymentQRcode).welmeVo)
    }

    /**
     * Opens a QR screen for a convert id, with a code string built from that id and 10 point
     * dollars, and returns the navigation list once something arrives.
     */
    private fun qrScreen(convertId: String, expirySeconds: Int): List<Any> {
        val viewModel = PaymentQRcodeViewModelImpl()
        val navigations = mutableListOf<Any>()
        main.launch { viewModel.navigate.collect { navigations += it } }
        // The last argument is the code's lifetime in seconds: 15 outlives the check at the
        // eleventh second, and 2 does not.
        viewModel.createInput(PaymentQRcodeViewModelInput.Fetch(convertId, "PD-QR-$convertId", 10, expirySeconds))
        idleUntil { navigations.isNotEmpty() }
        return navigations
    }

    @Test
    fun paidPointDollarsLeaveTheRestAndAnExpiredCodeIsReported() {
        memberData()
        // Proceed converts the entered point dollars (10, as the screen opens) into a payment QR code.
        val redeem = RedeemWelmeVoViewModelImpl("home")
        val navigations = mutableListOf<Any>()
        main.launch { redeem.navigate.collect { navigations += it } }
        idleUntil { redeem.inputWelmeVo.value == 10 }
        redeem.createInput(RedeemWelmeVoViewModelInput.GetWelmeVoQRcode)
        idleUntil { navigations.isNotEmpty() }
        // single() also checks that only one navigation was emitted.
        val code = navigations.single() as RedeemWelmeVoViewModelNavigation.WelmeVoPaymentQRcode
        assertEquals(10, code.welmeVo)

        // The QR screen checks the redemption on the eleventh second: the shop took it.
        assertEquals(listOf<Any>(PaymentQRcodeViewModelNavigation.PaymentSuccess(10)), qrScreen(code.convertId, 15))
        // A paid code refreshes the member's data: 2 of the 12 point dollars are left.
        val userLogic = GlobalContext.get().get<UserLogic>()
        // The member refresh after a paid code runs on its own, so the test waits for the user to
        // be loaded before reading the balance.
        idleUntil { userLogic.user() != null }
        assertEquals(2, userLogic.user()!!.welmeVo)

        // CONV-9 was never converted in this test, and its 2-second lifetime ends before the
        // check, so the screen reports the expired-code failure.
        assertEquals(listOf<Any>(PaymentQRcodeViewModelNavigation.PaymentFail(FailReason.OverTwoMin)), qrScreen("CONV-9", 2))
    }
}
