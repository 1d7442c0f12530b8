/*
 * Tests the sign-up password view model in a Koin graph of real stores and logic. Settings are
 * backed by Robolectric SharedPreferences, and the sign-up data stores live in an
 * IamScopeComponent scope. Each test starts the graph itself, and tearDown stops it. The first
 * test sends the terms choice, the password and its re-entry for each case, then reads canSubmit
 * once the looper settles. The second sends a password one character at a time and reads the value
 * that is kept.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam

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
import app.validation.PasswordValidator
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.PasswordSetupLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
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
 * The last step of sign-up: the password can be submitted only when it keeps every rule, the
 * re-entered copy matches and the terms are accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordSetupViewModelTest {

    private fun startGraph() {
        // The Robolectric application context, whose shared preferences live in each test's own
        // sandbox.
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { app.datastore2.LanguageDataStore() }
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
                // Both qualifiers, normal and encrypted, get ordinary SharedPreferences files
                // here, kept apart by their file names.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // PasswordValidator is named without parentheses, so the single is that one object
                // itself.
                single { PasswordValidator }
                // A new PasswordSetupLogic is built for each lookup.
                factory { PasswordSetupLogic() }
                // Scoped definitions resolve only inside a scope tied to IamScopeComponent, not
                // from the root graph.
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

    @After
    fun tearDown() = stopKoin().let { }

    /**
     * A fixed ten rounds of looper idling with a 20 ms sleep each, about 200 ms, that waits for no
     * condition of its own.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun onlyAPasswordKeepingEveryRuleWithMatchingCopyAndAcceptedTermsCanBeSubmitted() {
        startGraph()
        val viewModel = PasswordSetupViewModelImpl()
        // Keeps a collector on canSubmit for the whole test; Unconfined starts it at once in the
        // caller's thread.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.canSubmit.collect { } }
        idle()

        // Every case sends all three inputs in the same order, with focus already gone from both
        // fields, then waits and returns the current value.
        fun canSubmit(password: String, again: String, termsAccepted: Boolean): Boolean? {
            viewModel.createInput(PasswordSetupEvent.IsAcceptTncPics(termsAccepted))
            viewModel.createInput(PasswordSetupEvent.InputNewPassword(password, isFocus = false))
            viewModel.createInput(PasswordSetupEvent.ReEnterPassword(again, isFocus = false))
            idle()
            return viewModel.canSubmit.value
        }

        // Only the first row is expected true. Each other row changes one thing from it: the terms
        // are declined, the copy ends in 2, there is no capital, a ! is added, the digit comes
        // first, or the length grows from 8 to 13 characters.
        assertEquals(
            listOf(true, false, false, false, false, false, false),
            listOf(
                canSubmit("Abcdefg1", "Abcdefg1", true),
                canSubmit("Abcdefg1", "Abcdefg1", false),
                canSubmit("Abcdefg1", "Abcdefg2", true),
                canSubmit("abcdefg1", "abcdefg1", true),
                canSubmit("Abcdefg1!", "Abcdefg1!", true),
                canSubmit("1Abcdefg", "1Abcdefg", true),
                canSubmit("Abcdefghijk12", "Abcdefghijk12", true),
            )
        )
    }

    @Test
    fun aPasswordTypedQuicklyIsKeptWhole() {
        startGraph()
        val viewModel = PasswordSetupViewModelImpl()
        idle()

        "Abcdefg1".indices.forEach { viewModel.createInput(PasswordSetupEvent.InputNewPassword("Abcdefg1".take(it + 1))) }
        idle()

        // Only the full eight-character input may be left as the new password.
        assertEquals("Abcdefg1", viewModel.newPassword.value)
    }
}
