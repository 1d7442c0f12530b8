/*
 * Checks how LoginViewModelImpl, once created, reacts to a biometric token stored for the mobile
 * number in UserMobileDataStore. startGraph builds a Koin graph with settings backed by
 * Robolectric shared preferences and seeds that number. Each test then stores a token under a key
 * through EncryptSettingsHelper before it builds the view model, and it uses idleUntil to pump the
 * main looper until the view model answers. A token under the matching key leads to the biometric
 * prompt; under the other key, hasBiometricProfile turns false and no navigation comes.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.LoginNavigation
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
 * The password login screen: a biometric token saved for the entered number opens the biometric
 * prompt at once; without one the screen stays on the password form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    /**
     * Collectors launched here advance only while idleUntil idles the main looper.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Each test calls this first, before it stores a token or builds the view model.
     */
    private fun startGraph() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                single { SavedStrings() }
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
                // A factory, so each lookup builds a new LoginLogic.
                factory { LoginLogic() }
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
        // The number entered on the mobile number screen
        LoginLogic().userMobileDataStore.apply {
            // A fresh LoginLogic is used only to reach userMobileDataStore, so the number reaches
            // the view model through that shared store, not through this object.
            countryCode.value = CountryCode.HongKong
            mobileNumber.value = "61234567"
        }
    }

    /**
     * Stops the global Koin context after each test so the next test's startGraph can start it
     * again.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Up to 200 rounds of idling the looper and sleeping 50 ms, about ten seconds. On timeout it
     * returns quietly and leaves the asserts to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aSavedBiometricTokenOpensTheBiometricPrompt() {
        startGraph()
        // The key ends with the seeded number, and the token is stored before the view model
        // exists, so its check when it is created can find it.
        EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.BiometricToken("85261234567"), "bio-token")
        val viewModel = LoginViewModelImpl()
        val navigations = mutableListOf<LoginNavigation>()
        main.launch { viewModel.navigation.collect { navigations += it } }

        idleUntil { navigations.isNotEmpty() }

        // hasBiometricProfile must be true, and the prompt must be the only navigation.
        assertEquals(true, viewModel.hasBiometricProfile.value)
        assertEquals(listOf<LoginNavigation>(LoginNavigation.NativeBiometricPrompt), navigations)
    }

    @Test
    fun aTokenOfAnotherNumberKeepsThePasswordForm() {
        startGraph()
        // This key differs from the matching one only in its third digit, so a match must cover
        // the whole key, not just the trailing number.
        EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.BiometricToken("85361234567"), "bio-token")
        val viewModel = LoginViewModelImpl()
        val navigations = mutableListOf<LoginNavigation>()
        main.launch { viewModel.navigation.collect { navigations += it } }

        // With no token, no navigation arrives to wait for, so the test waits for
        // hasBiometricProfile to leave null, which it treats as not yet checked.
        idleUntil { viewModel.hasBiometricProfile.value != null }

        // A false result must come with no navigation at all.
        assertEquals(false, viewModel.hasBiometricProfile.value)
        assertEquals(emptyList<LoginNavigation>(), navigations)
    }
}
