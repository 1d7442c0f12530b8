/*
 * Drives the three payment PIN setup view models against a StubBackend, each test building its
 * view model with no arguments after setUp has started the Koin graph. The steps share data only
 * through the one PaymentPinSetupDataStore held in setupData. Tests seed it (otpRequestId) and
 * read it back (otpRequestId, otpExpiredTime, paymentPin). Each test sends inputs with
 * createInput, collects the navigation and other flows on a scope bound to the main dispatcher,
 * and waits with idleUntil before asserting. takeRequest then reads back what the backend
 * received, to check the values sent.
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
import app.payment.store.PaymentPinSetupDataStore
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
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinOTPLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinSetupLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinTurnstileLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryK
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.VerifyPinForPaymentMutation
import com.dalnenia.shkmalls.share.type.GqlPaymentInitStatus
import app.gql.input.PaymentInitInput
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel.PaymentPinOTPInput
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel.PaymentPinOTPNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel.PaymentPinSetupEvent
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel.PaymentPinSetupNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel.OperationResult
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel.PaymentPinTurnstileInput
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel.PaymentPinTurnstileNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModelImpl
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * Payment PIN setup: a turnstile token enables Next, and Next asks the backend for the PIN-change
 * request id, keeps it for the OTP step and clears the token for the next send; a fourth OTP digit
 * verifies the code under that id; the last step sends six digits with the verified id and keeps
 * the new PIN, which the payment's PIN check then takes in place of the old one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPinSetupViewModelsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own backend;
     * its graphqlUrl goes into the BuildConfig domain, and tearDown closes it.
     */
    private val backend = StubBackend()
    /**
     * Main.immediate runs a launched collector at once, up to its first suspension, so it is
     * subscribed before the test's first createInput; idleUntil drains the main looper, where this
     * dispatcher's work runs.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Registered in Koin as a single that returns this very object, so the instance Koin hands out
     * is the one the tests seed and assert on.
     */
    private val setupData = PaymentPinSetupDataStore()

    @Before
    fun setUp() {
        // Apart from the app version, device config and signature pair, the fields are empty or
        // zero; the first DomainConfig entry is the backend's graphqlUrl.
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
        // startKoin fails while a Koin context is already running, so each test depends on
        // tearDown's stopKoin from the test before it.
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
                // The two Settings singles differ only by qualifier; each wraps its own
                // SharedPreferences file named after that qualifier.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Dispatchers are looked up by name; default and io run work on background
                // threads, which is why idleUntil sleeps between rounds as well as draining the
                // main looper.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // Passing this adds whatever defineNetworkModule declares to this same module
                // rather than to a separate one.
                defineNetworkModule(this)
                single { PaymentRepository() }
                single { GuestRequestRepositoryK() }
                single { setupData }
                // The logic classes are factories, so each get makes a new instance, while the
                // repositories and stores are singles shared for the whole test.
                factory { PaymentPinTurnstileLogic() }
                factory { PaymentPinSetupLogic() }
                factory { PaymentPinOTPLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Runs after every test, pass or fail, so the next test can start Koin again with a fresh
        // backend.
        stopKoin()
        backend.close()
    }

    /**
     * Polls up to 400 times: drain the main looper, stop if done() holds, else sleep 50 ms, which
     * gives about 20 s of sleeping in all. On timeout it returns without failing, so each test
     * follows it with an assert on the same condition to get a message.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun tokenEnablesNextAndNextKeepsTheRequestIdForTheOtpStep() {
        val viewModel = PaymentPinTurnstileViewModelImpl()
        val navigations = mutableListOf<Any>()
        val resets = mutableListOf<Boolean>()
        // Collected only to give the flow a subscriber; the test reads isButtonEnable.value.
        main.launch { viewModel.isButtonEnable.collect { } }
        main.launch { viewModel.navigateTo.collect { navigations += it } }
        // Every reset emission is kept so that the wait after Next can look at the latest one.
        main.launch { viewModel.resetTurnstileToken.collect { resets += it } }

        viewModel.createInput(PaymentPinTurnstileInput.UpdateTurnstile("token-1"))
        // The token alone enables Next; no other input is sent first.
        idleUntil { viewModel.isButtonEnable.value }
        assertTrue(viewModel.isButtonEnable.value)

        viewModel.createInput(PaymentPinTurnstileInput.ClickNext)
        // The navigation and the reset arrive on separate flows, so the wait needs both before the
        // asserts below can hold.
        idleUntil { navigations.isNotEmpty() && resets.lastOrNull() == true }

        // Comparing whole lists also proves that exactly one navigation was emitted.
        assertEquals(listOf<Any>(PaymentPinTurnstileNavigation.SendOTPResult(OperationResult.Success)), navigations)
        assertEquals("pin-req-1", setupData.otpRequestId)
        // The expiry is 300 seconds from now on the elapsed-time clock.
        assertTrue(setupData.otpExpiredTime!! >= 300_000L)
        // Each send needs a fresh token: it is cleared after the result.
        assertEquals(false, viewModel.isButtonEnable.value)
        // The first request the backend saw carries the token as a quoted JSON string value.
        assertTrue(backend.takeRequest()!!.body.readUtf8().contains("\"token-1\""))
    }

    @Test
    fun sixDigitsEnableSetupAndTheNewPinIsKept() {
        // Seeded as the turnstile step would leave it, since this view model is exercised on its
        // own.
        setupData.otpRequestId = "pin-req-1"
        val viewModel = PaymentPinSetupViewModelImpl()
        val navigations = mutableListOf<Any>()
        main.launch { viewModel.navigateTo.collect { navigations += it } }

        viewModel.createInput(PaymentPinSetupEvent.PinInput("65432"))
        // Waiting until currentPin shows the five digits proves the input was handled, so the
        // disabled state checked next is its result and not just the start state.
        idleUntil { viewModel.currentPin.value == "65432" }
        assertEquals(false, viewModel.isButtonEnable.value)
        viewModel.createInput(PaymentPinSetupEvent.PinInput("654321"))
        idleUntil { viewModel.isButtonEnable.value }
        assertTrue(viewModel.isButtonEnable.value)

        // PinSetup is sent only once the six-digit input has enabled the button.
        viewModel.createInput(PaymentPinSetupEvent.PinSetup)
        idleUntil { navigations.isNotEmpty() }

        assertEquals(listOf<Any>(PaymentPinSetupNavigation.Success), navigations)
        assertEquals("654321", setupData.paymentPin)
        // The upsert request carries both the new PIN and the seeded request id.
        val body = backend.takeRequest()!!.body.readUtf8()
        assertTrue(body.contains("\"654321\"") && body.contains("\"pin-req-1\""))
        // The payment's PIN check now takes the new PIN and refuses the old one.
        val check = { pin: String ->
            runBlocking { GlobalContext.get().get<PaymentRepository>().sendMutation(VerifyPinForPaymentMutation(PaymentInitInput(pin, "JD-1001"))) }
                .data!!.payment.paymentInit.status
        }
        // 123456 comes back FAILED and 654321 SUCCESS, so the backend's PIN changed with the setup
        // request above; data!! in the check throws if an answer has no data.
        assertEquals(GqlPaymentInitStatus.FAILED, check("123456"))
        assertEquals(GqlPaymentInitStatus.SUCCESS, check("654321"))
    }

    @Test
    fun aFourthOtpDigitVerifiesTheCodeAndTakesTheNewRequestId() {
        // Seeded as the turnstile step leaves it; the verify request must carry this id.
        setupData.otpRequestId = "pin-req-1"
        val viewModel = PaymentPinOTPViewModelImpl()
        val navigations = mutableListOf<Any>()
        main.launch { viewModel.navigateTo.collect { navigations += it } }

        // The four digits arrive in one input, and no separate verify input is sent: the fourth
        // digit starts the check.
        viewModel.createInput(PaymentPinOTPInput.OTPInput("1234"))
        idleUntil { navigations.isNotEmpty() }

        assertEquals(listOf<Any>(PaymentPinOTPNavigation.VerifySuccess), navigations)
        // The validated id replaces the one from the turnstile step for the PIN upsert.
        assertEquals("req-1", setupData.otpRequestId)
        // The verify request carries the code with the seeded id, while the store afterwards holds
        // req-1 from the answer.
        val body = backend.takeRequest()!!.body.readUtf8()
        assertTrue(body.contains("\"1234\"") && body.contains("\"pin-req-1\""))
    }
}
