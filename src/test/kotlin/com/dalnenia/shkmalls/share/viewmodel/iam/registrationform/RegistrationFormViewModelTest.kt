/*
 * Drives RegistrationFormViewModelImpl for a member signing in for the first time, against
 * StubBackend, through a Koin graph that is built before each test. The test fills every field,
 * first with an e-mail that has no dot after the @ sign and then with a well-formed one. It then
 * sends Next and reads the backend's recorded requests to check the profile update document, and
 * reads UserDataStore to check the refreshed profile. Main-thread work advances only inside
 * idleUntil, and tearDown stops Koin and closes the backend.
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
import com.dalnenia.shkmalls.share.logic.WelmeVoDisplayInfoLogic
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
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
import kotlinx.coroutines.launch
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
 * The registration form of a member signing in for the first time: a malformed e-mail is warned
 * about and keeps the form from validating, a complete form validates, and submitting it stores
 * the profile on the stand-in backend and leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFormViewModelTest {
    /**
     * JUnit builds a new test class instance for each test, so each test gets its own backend,
     * which tearDown closes.
     */
    private val backend = StubBackend()
    /**
     * Collectors launched here run through the main looper and move only while idleUntil idles it.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Runs before each test, so the graph exists before the test reads RegistrationFormLogic or
     * builds the view model.
     */
    @Before
    fun startGraph() {
        // The GraphQL domain is the backend's URL, so the form's requests land where the test can
        // read them back.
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
                single { MemberRequestRepositoryImpl() }
                // A factory, so each lookup builds a new WelmeVoDisplayInfoLogic, unlike the
                // singles around it.
                factory { WelmeVoDisplayInfoLogic() }
                single { FetchDataStateDataStore() }
                single { FavouriteMallRepository() }
                single { StaticContentRepository() }
                single { RegistrationValidator }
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
                // Each lookup of RegistrationFormLogic gets a new instance; the flag set in the
                // test reaches the view model only through the shared firstTimeLoginDataStore.
                factory { RegistrationFormLogic() }
                // Scoped stores are shared by everything that resolves them from the same
                // IamScopeComponent scope.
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
     * Koin is stopped first so the next test's startKoin can run, then the backend is closed.
     */
    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Up to 400 rounds of idling the looper and sleeping 50 ms, about twenty seconds. On timeout
     * it returns without failing, and the asserts after it report the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun firstTimeMemberFormValidatesOnlyWithAWellFormedEmailAndSubmitsTheProfile() {
        // Set before the view model is built, so it already sees a first-time member when it is
        // created.
        GlobalContext.get().get<RegistrationFormLogic>().firstTimeLoginDataStore.isFirstTimeLogin.value = true
        val viewModel = RegistrationFormViewModelImpl()
        val navigations = mutableListOf<RegistrationFormNavigation>()
        main.launch { viewModel.navigate.collect { navigations += it } }
        // The asserts read warning.value, and this collector keeps the warning state subscribed
        // while they do.
        main.launch { viewModel.warning.collect { } }
        // Errors are kept only to print in the navigation assert's message.
        val errors = mutableListOf<Any>()
        main.launch { viewModel.error.collect { errors += it } }

        viewModel.createInput(RegistrationFormEvent.Title(RegistrationFormTitle(1, "Mr")))
        viewModel.createInput(RegistrationFormEvent.EnglishName("Chan", "Tai Man"))
        viewModel.createInput(RegistrationFormEvent.Birth(1990, 5))
        viewModel.createInput(RegistrationFormEvent.ResidentialData(Residential("r-1", "Kowloon")))
        // An e-mail with no dot after the @ sign must produce the format warning.
        viewModel.createInput(RegistrationFormEvent.EmailAddress("tm.chan@example", false))
        idleUntil { viewModel.warning.value.orEmpty().isNotEmpty() }
        // The whole set must equal this one warning, so any extra warning fails the test, and the
        // form must not validate.
        assertEquals(setOf<RegistrationFormWarning?>(RegistrationFormWarning.InvalidedEmailFormatWarning("Invalided email address")), viewModel.warning.value)
        assertFalse(viewModel.isFormValidate.value)

        // The corrected e-mail must both clear the warning and validate the form; the wait checks
        // both because they can update at different moments.
        viewModel.createInput(RegistrationFormEvent.EmailAddress("tm.chan@example.com", false))
        idleUntil { viewModel.isFormValidate.value && viewModel.warning.value.orEmpty().isEmpty() }
        assertTrue(viewModel.isFormValidate.value)

        // Next goes to a flow without replay; the view model's jobs subscribed when it was built,
        // long before the form inputs above were taken. A second Next would cancel the submit.
        viewModel.createInput(RegistrationFormEvent.Next)
        // For a first-time member, a valid form's Next leads to Home.
        idleUntil { navigations.isNotEmpty() }
        assertEquals(errors.toString(), RegistrationFormNavigation.Home, navigations.firstOrNull())
        // Drains the backend's recorded requests until takeRequest returns null, and keeps each
        // body as text.
        val sent = generateSequence { backend.takeRequest(1) }.map { it.body.readUtf8() }.toList()
        // first throws if no recorded body names MyProfileUpdateMemberProfileV2.
        val update = sent.first { it.contains("MyProfileUpdateMemberProfileV2") }
        // The update must carry the chosen residential id, the e-mail and the second part of the
        // English name.
        assertTrue(update, update.contains("\"r-1\"") && update.contains("tm.chan@example.com") && update.contains("Tai Man"))
        // The input object names each field once, or a GraphQL server refuses the document.
        assertEquals(update, 2, update.split("email: \$email").size)
        // The stored profile is refreshed after the update.
        assertEquals("tm.chan@example.com", GlobalContext.get().get<UserDataStore>().profile.value?.profileDetail?.email)
    }
}
