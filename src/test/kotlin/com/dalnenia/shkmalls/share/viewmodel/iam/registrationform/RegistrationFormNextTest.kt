/*
 * Drives RegistrationFormViewModelImpl under Robolectric through a real Koin graph whose GraphQL
 * domain points at a local server, and checks what the Next event leads to. Each test first calls
 * startGraph with its server URL. It then calls watch, which sets the first-time-login flag,
 * builds the view model and starts collectors for navigation, errors and warnings. Inputs go in
 * through createInput, and idleUntil pumps the main looper until the collected lists or state show
 * an outcome. tearDown cancels the view model and collector coroutines before it stops Koin and
 * closes whichever server the test stored in closeServer.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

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
import app.validation.RegistrationValidator
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormEvent
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormNavigation
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import referrer.ReferrerDataStore
import storage.LocalStorage

/**
 * The registration form's Next: a new member goes on to the password page only once an English
 * name and an e-mail stand in the form, and a first-time member whose profile the backend refuses
 * stays on the form with the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFormNextTest {
    /**
     * Under Robolectric, Dispatchers.Main posts to the main looper, so work launched here advances
     * only while idleUntil idles that looper.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Kept so tearDown can cancel the view model's own scope; it stays null if a test fails before
     * watch runs, and the safe call then skips it.
     */
    private var viewModel: RegistrationFormViewModelImpl? = null
    /**
     * Each test replaces this with its own server's close; the no-op default lets tearDown finish
     * when a test fails before assigning it.
     */
    private var closeServer: () -> Unit = {}

    /**
     * Starts the global Koin context, so tearDown's stopKoin must run before the next test calls
     * this again, because Koin refuses a second global start.
     */
    private fun startGraph(graphqlUrl: String) {
        // Only the GraphQL domain comes from the argument, so the view model's GraphQL calls go to
        // the server the test started.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(graphqlUrl, "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        // The application context backs both named Settings, so stored values live in
        // Robolectric's shared preferences for this test run.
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
                single { StaticContentRepository() }
                // Registered as is, with no constructor call, so every lookup gets the same
                // RegistrationValidator.
                single { RegistrationValidator }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Both Settings have the same type and differ only by qualifier, so every lookup
                // must name "normal" or "encrypted" exactly.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // The main dispatcher goes through the main looper as well, so injected work on
                // "main" also waits for idleUntil.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // Called with this module, so whatever it defines sits in the same graph as the
                // entries above.
                defineNetworkModule(this)
                // A factory builds a new RegistrationFormLogic on each lookup, so the one watch
                // uses to set the flag is not the view model's; the test relies on
                // firstTimeLoginDataStore being shared state.
                factory { RegistrationFormLogic() }
                // Entries in this scope are created once per IamScopeComponent scope, so
                // components that resolve them from the same scope share the same data stores.
                scope<IamScopeComponent> {
                    scoped { UserMobileDataStore() }
                    scoped { RequestIdDataStore() }
                    scoped { ReferrerDataStore() }
                    scoped { RegistrationFormSelectedInputDataStore() }
                    scoped { OtpOperationTypeDataStore() }
                    scoped { OTPRemainTimeData() }
                    scoped { RedirectLoginScopeDataStore() }
                    scoped { FirstTimeLoginDataStore() }
                }
            })
        }
    }

    /**
     * Coroutines are cancelled before stopKoin and the server shutdown, so no collector or view
     * model job reaches into the graph or the network after they are gone.
     */
    @After
    fun tearDown() {
        viewModel?.viewModelScope?.cancel()
        main.cancel()
        stopKoin()
        closeServer()
    }

    /**
     * Up to 200 rounds of idling the looper and sleeping 50 ms, about ten seconds in all. The
     * sleep lets IO and Default work finish and post back. On timeout it returns quietly, and the
     * asserts that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Returns the view model with the navigation and error lists that its collectors keep filling
     * as events arrive.
     */
    private fun watch(firstTimeLogin: Boolean): Triple<RegistrationFormViewModelImpl, MutableList<RegistrationFormNavigation>, MutableList<Output.Error>> {
        // Set before the view model exists, so anything that reads the flag when the view model is
        // built already sees this value.
        GlobalContext.get().get<RegistrationFormLogic>().firstTimeLoginDataStore.isFirstTimeLogin.value = firstTimeLogin
        val vm = RegistrationFormViewModelImpl().also { viewModel = it }
        val navigations = mutableListOf<RegistrationFormNavigation>()
        val errors = mutableListOf<Output.Error>()
        // Launched before any input; on Main.immediate from the main thread each collector starts
        // at once, so no event emitted later is missed.
        main.launch { vm.navigate.collect { navigations += it } }
        main.launch { vm.error.collect { errors += it } }
        // The form keeps names and e-mail while its warnings are watched, as the screen does.
        main.launch { vm.warning.collect { } }
        return Triple(vm, navigations, errors)
    }

    @Test
    fun aNewMemberGoesOnToThePasswordOnlyWithAnEnglishNameAndEmail() {
        // StubBackend serves this test, and its close is handed to tearDown.
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        val (vm, navigations, errors) = watch(firstTimeLogin = false)

        // Next on an empty form must give exactly one GeneralError and no navigation; single()
        // fails if more than one error arrives.
        vm.createInput(RegistrationFormEvent.Next)
        idleUntil { errors.isNotEmpty() }
        assertTrue(errors.toString(), errors.single() is Output.Error.GeneralError)
        assertEquals(emptyList<RegistrationFormNavigation>(), navigations)

        vm.createInput(RegistrationFormEvent.EnglishName("Chan", "Tai Man"))
        vm.createInput(RegistrationFormEvent.EmailAddress("tm.chan@example.com", false))
        // createInput is handled asynchronously, so Next waits until both values have landed in
        // the view model's state.
        idleUntil { vm.emailAddress.value != null && vm.englishName.value != null }
        vm.createInput(RegistrationFormEvent.Next)
        idleUntil { navigations.isNotEmpty() }
        // With firstTimeLogin false, a filled name and e-mail give exactly one navigation, and it
        // is Next.
        assertEquals(listOf<RegistrationFormNavigation>(RegistrationFormNavigation.Next), navigations)
    }

    @Test
    fun aRefusedProfileKeepsTheFirstTimeMemberOnTheForm() {
        // Every request, the profile update included, gets the same GraphQL error body with an
        // errorCode extension.
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // MockResponse defaults to HTTP 200, so the refusal arrives only inside the GraphQL
            // errors array, not as an HTTP failure.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"errors":[{"message":"refused","extensions":{"errorCode":"MP1001"}}]}""")
        }
        server.start()
        closeServer = server::shutdown
        startGraph(server.url("/graphql").toString())
        val (vm, navigations, errors) = watch(firstTimeLogin = true)

        // All five fields are filled so that isFormValidate turns true; Next is sent only after
        // that.
        vm.createInput(RegistrationFormEvent.Title(RegistrationFormTitle(1, "Mr")))
        vm.createInput(RegistrationFormEvent.EnglishName("Chan", "Tai Man"))
        vm.createInput(RegistrationFormEvent.Birth(1990, 5))
        vm.createInput(RegistrationFormEvent.ResidentialData(Residential("r-1", "Kowloon")))
        vm.createInput(RegistrationFormEvent.EmailAddress("tm.chan@example.com", false))
        idleUntil { vm.isFormValidate.value }
        vm.createInput(RegistrationFormEvent.Next)
        idleUntil { errors.isNotEmpty() }

        assertTrue(errors.toString(), errors.isNotEmpty())
        assertEquals(emptyList<RegistrationFormNavigation>(), navigations)
        // takeRequest returns null after one second with nothing queued, which ends the sequence;
        // any stops at the first body holding the e-mail, proving the submit reached the server
        // before the error came back.
        assertTrue(generateSequence { server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS) }
            .any { it.body.readUtf8().contains("tm.chan@example.com") })
    }
}
