package com.dalnenia.shkmalls.ui.screen.iam.login

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onAllNodesWithText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.buildIAMNavGraph
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mobile login screen in the IAM graph under the app's own start (App's Koin graph, stand-in backend): it opens
 * with the phone number field focused (the country codes answered); a typed number that the human check passed
 * goes on with Next to the member check (made when the field loses focus), and a known member to the password page,
 * where a password of 8 to 12 characters enables Login, which signs the member in and closes the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class MobileLoginScreenTest {
    private val compose = createAndroidComposeRule<FragmentActivity>() // the password page's biometric prompt needs one
    private val io = WatchedIo()

    // Koin stops after the rule has closed the activity: the view model's onCleared closes its Koin scope.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() { StubBackend.forApp.reset(); stopKoin() } })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
            }
        }).around(compose)

    /** The stand-in's next request naming [operation], the ones before it passed over; null while none came. */
    private fun sentRequest(operation: String) =
        generateSequence { StubBackend.forApp.takeRequest(0) }.map { it.body.clone().readUtf8() }.firstOrNull { operation in it }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aKnownMembersNumberAndPasswordSignThemIn() {
        lateinit var nav: NavHostController
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { io } })
        compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, NavGraph.IAMNavGraph.route) { buildIAMNavGraph(nav) }
            }
        }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(1_000)
        idleMainLooper()
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.assertIsFocused()
        field.performTextInput("61234567")
        // The human check's page hands its token to the widget's script interface.
        val activity = compose.activity
        val turnstile = shadowOf(webViews(activity.window.decorView).single()).getJavascriptInterface("Android")
        turnstile.javaClass.getMethod("onToken", String::class.java).invoke(turnstile, "token-1")
        compose.waitUntil(30_000) { idleMainLooper(); compose.onNodeWithText("Next").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        // The view model takes Next on io: it listens once its io work has run.
        compose.waitUntil(30_000) { idleMainLooper(); io.idle }
        compose.onNodeWithText("Next").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "PasswordLoginScreen" }

        val events = mutableListOf<FragmentNavigation>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        compose.waitUntil(30_000) { idleMainLooper(); io.idle && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("secret123")
        compose.waitUntil(30_000) { idleMainLooper(); compose.onNodeWithText("Login title").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        // A failed sign-in (a general error) hides Login; editing the password brings it back for another try.
        StubBackend.forApp.answerFiles["PasswordLogin"] = "PasswordLogin.fail"
        compose.onNodeWithText("Login title").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodesWithText("Login title").fetchSemanticsNodes().isEmpty() }
        StubBackend.forApp.answerFiles.remove("PasswordLogin")
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("secret123")
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodesWithText("Login title").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onNodeWithText("Login title").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        // Login takes one tap a second: it is tapped again until the member is signed in.
        compose.waitUntil(30_000) {
            idleMainLooper()
            val login = compose.onAllNodesWithText("Login title")
            if (io.idle && events.isEmpty() && login.fetchSemanticsNodes().isNotEmpty()) login[0].performClick()
            events.any { it is FragmentNavigation.PreviousFragment }
        }
        watch.cancel()
        assertEquals(FragmentTag.IAM, (events.single() as FragmentNavigation.PreviousFragment).from)
        assertEquals("m-1", GlobalContext.get().get<UserLogic>().user()?.memberId)
    }

    /**
     * A new number (the stand-in's OperationRequest answers INVALID) goes on to the OTP page, and the SMS's code
     * opens the registration form (a wrong code's warning: OtpVerificationViewModelTest). With the form filled (its own test fills it) the
     * set-password page registers the new member with the password, the form and the number, signs them in (the
     * profile then read carries the form's names) and goes home.
     */
    @Test
    fun aNewNumbersOtpAndPasswordRegisterTheMember() {
        lateinit var nav: NavHostController
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { io } })
        compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, NavGraph.IAMNavGraph.route) { buildIAMNavGraph(nav) }
            }
        }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("62223333")
        val turnstile = shadowOf(webViews(compose.activity.window.decorView).single()).getJavascriptInterface("Android")
        turnstile.javaClass.getMethod("onToken", String::class.java).invoke(turnstile, "token-1")
        compose.waitUntil(30_000) { idleMainLooper(); io.idle && compose.onAllNodes(hasText("Next") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Next").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "OTPScreen/{otpOperationType}" && io.idle }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1234")
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.RegistrationFormScreen.route && io.idle }
        // The form's fetch hands the stored inputs on again once its lists have come from the stand-in (io.idle does not
        // see a request waiting for its answer): after that, or it would overwrite the form set below.
        val store = nav.getBackStackEntry(nav.graph.id).viewModelStore
        val form = { store.keys().firstNotNullOfOrNull { store[it] as? RegistrationFormViewModel } }
        compose.waitUntil(30_000) { idleMainLooper(); form()?.residentialList?.value != null && io.idle }
        idleMainLooper()

        compose.runOnIdle { nav.navigate(Screen.SetupPasswordScreen.route) }
        compose.waitUntil(30_000) { idleMainLooper(); io.idle && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        // The form as its page leaves it (its own test fills it; leaving, the page hands on what it shows).
        IamScopeComponent().registrationFormDataStore.run {
            titleFlow.value = RegistrationFormSelectedInput.Title(RegistrationFormTitle(2, "Mr"))
            englishNameFlow.value = RegistrationFormSelectedInput.EnglishName("Wong", "Siu Ming")
            emailAddressFlow.value = RegistrationFormSelectedInput.EmailAddress("siu.ming@example.com")
            birthFlow.value = RegistrationFormSelectedInput.Birth(1, 2008)
            residentialFlow.value = RegistrationFormSelectedInput.ResidentialInput(Residential("r-1", "Hong Kong"))
        }
        val viewModel = ViewModelProvider(nav.getBackStackEntry(Screen.SetupPasswordScreen.route))[PasswordSetupViewModel::class.java]
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Secret123")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Secret123")
        // The T&C and PICS links load under a cover that takes taps: the check box is tapped once it has lifted.
        compose.waitUntil(30_000) { val quiet = io.idle; idleMainLooper(); quiet && !viewModel.pageLoading.value }
        compose.onAllNodesWithContentDescription("setup_password_checkBox")[1].performClick()
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Mg common submit") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // The page takes a new password at most once a second; a tap outside the fields hands it on again.
        compose.waitUntil(30_000) {
            compose.onNodeWithText("Mg setPassword toolbarTitle").performClick()
            idleMainLooper()
            viewModel.newPassword.value == "Secret123"
        }
        val events = mutableListOf<FragmentNavigation>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        compose.onNodeWithText("Mg common submit").performClick()
        var sent: String? = null
        compose.waitUntil(30_000) { idleMainLooper(); sent = sent ?: sentRequest("\"operationName\":\"Registration\""); sent != null }
        listOf("Secret123", "Siu Ming", "siu.ming@example.com", "62223333", "r-1").forEach { assertTrue(sent, it in sent!!) }
        compose.waitUntil(30_000) { idleMainLooper(); events.any { it is FragmentNavigation.MainFragment } && GlobalContext.get().get<UserLogic>().user()?.userName?.firstName == "Siu Ming" }
        watch.cancel()
        assertEquals(FragmentTag.IAM, events.filterIsInstance<FragmentNavigation.MainFragment>().first().from)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
