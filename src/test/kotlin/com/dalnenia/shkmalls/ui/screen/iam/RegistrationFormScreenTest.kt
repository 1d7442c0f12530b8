package com.dalnenia.shkmalls.ui.screen.iam

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.model.SelectedResidential
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreen
import com.dalnenia.shkmalls.ui.screen.iam.registration.ResidentialDistrictSelectorScreen
import com.dalnenia.shkmalls.ui.screen.iam.registration.SetupPasswordScreen
import java.time.Year
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The registration form under the app's own start: its fields show, with the titles and
 * residentials of the stand-in backend's pick list, and a residential with districts offers the
 * district selector, whose Finalized, tapped once, brings the choice back to the form. Filled in full, the form's
 * button goes on to the password page; an unfinished e-mail keeps it off until mended.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationFormScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun formShowsThePickListsAndAResidentialWithDistrictsOpensTheSelectorAndFilledGoesOnToThePassword() {
        lateinit var navController: NavHostController
        host.compose.setContent { KoinContext {
            navController = rememberNavController()
            NavHost(navController, startDestination = "RegistrationFormScreen") {
                composable("RegistrationFormScreen") { RegistrationFormScreen(navController) {} }
                composable("ResidentialDistrictSelectorScreen/{selectedResidential}") { ResidentialDistrictSelectorScreen(navController, {}, SelectedResidential("", "")) }
                composable("SetupPasswordScreen") { SetupPasswordScreen(navController) {} }
            }
        } }
        // No language is saved here, so the app takes the device's (EN) and the pick lists show their EN names
        host.compose.waitUntil(10_000) { "Mr" in texts() }
        // The list composes only the rows on screen, so it is scrolled through, row by row
        val fields = (0 until 7).flatMap { form().performScrollToIndex(it); texts() }
        listOf("Ms", "Register form last name label", "IAM023", "Email input item", "Phone number input item",
            "Birth month item", "Str resident", "Macau").forEach { assertTrue("$it is not shown", it in fields) }
        assertFalse("Str language change district selector district plc" in fields)

        host.compose.onNodeWithText("Macau").performClick()
        host.compose.waitUntil(15_000) { runCatching { form().performScrollToIndex(7) }.isSuccess && "Str language change district selector district plc" in texts() }
        host.compose.onNodeWithText("Str language change district selector district plc", useUnmergedTree = true).performClick()
        host.compose.waitUntil(15_000) { "Islands" in texts() }
        host.compose.onNodeWithText("Islands").performClick()
        host.compose.waitUntil(15_000) { "Taipa" in texts() }
        host.compose.onNodeWithText("Taipa").performClick()
        // One tap on Finalized pops the page, and the form shows the choice
        host.compose.onNodeWithText("Residential District Selector Finalized Place Of Residence").performClick()
        host.compose.waitUntil(15_000) {
            navController.currentDestination?.route == "RegistrationFormScreen" && runCatching { form().performScrollToIndex(7) }.isSuccess && "Taipa" in texts()
        }
        // The stand-in backend's age ranges make the birth-year picker's list (18 gives this year
        // less 18)
        host.compose.waitUntil(15_000) { form().performScrollToIndex(5); "Phone number input item" in texts() }
        host.compose.onAllNodesWithText("Phone number input item", useUnmergedTree = true)[1].performClick()
        host.compose.waitUntil(15_000) { (Year.now().value - 18).toString() in texts() }

        // The rest as a user fills it: the year and month picked, the title, the names and the e-mail typed in their
        // fields
        host.compose.onNodeWithText((Year.now().value - 18).toString()).performClick()
        host.compose.onNodeWithText("Confirm").performClick()
        form().performScrollToIndex(5)
        host.compose.onAllNodesWithText("Birth month item", useUnmergedTree = true)[1].performClick()
        host.compose.waitUntil(15_000) { "February" in texts() }
        host.compose.onNodeWithText("February").performClick()
        host.compose.onNodeWithText("Confirm").performClick()
        form().performScrollToIndex(1)
        host.compose.onNodeWithText("Mr").performClick()
        form().performScrollToIndex(2)
        host.compose.onAllNodes(hasSetTextAction() and isEnabled())[0].performTextInput("Wong")
        host.compose.onAllNodes(hasSetTextAction() and isEnabled())[1].performTextInput("Siu Ming")
        form().performScrollToIndex(4)
        // The field itself (its placeholder), not its label above it
        host.compose.onAllNodesWithText("Email input item", useUnmergedTree = true)[1].performClick()
        host.compose.onNode(isFocused()).performTextInput("siu.ming@")
        val store = navController.getBackStackEntry(navController.graph.id).viewModelStore
        val viewModel = store.keys().firstNotNullOf { store[it] as? RegistrationFormViewModel }
        host.compose.waitUntil(15_000) { idleMainLooper(); viewModel.warning.value.orEmpty().any { it is RegistrationFormWarning.InvalidedEmailFormatWarning } }
        host.compose.onNodeWithText("Registration form screen").assertIsNotEnabled()
        host.compose.onNode(isFocused()).performTextInput("example.com")
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodes(hasText("Registration form screen") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Registration form screen").performClick()
        host.compose.waitUntil(15_000) { idleMainLooper(); navController.currentDestination?.route == "SetupPasswordScreen" && "Mg setPassword toolbarTitle" in texts() }
    }

    private fun form() = host.compose.onNode(hasScrollToIndexAction())

    private fun texts() = host.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
