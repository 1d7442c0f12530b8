package com.dalnenia.shkmalls.ui.screen.iam

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.model.SelectedResidential
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreen
import com.dalnenia.shkmalls.ui.screen.iam.registration.ResidentialDistrictSelectorScreen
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

/**
 * The registration form under the app's own start: its fields show, with the titles and
 * residentials of the stand-in backend's pick list, and a residential with districts offers the
 * district selector, whose Finalized, tapped once, brings the choice back to the form.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationFormScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun formShowsThePickListsAndAResidentialWithDistrictsOpensTheSelector() {
        lateinit var navController: NavHostController
        host.compose.setContent { KoinContext {
            navController = rememberNavController()
            NavHost(navController, startDestination = "RegistrationFormScreen") {
                composable("RegistrationFormScreen") { RegistrationFormScreen(navController) {} }
                composable("ResidentialDistrictSelectorScreen/{selectedResidential}") { ResidentialDistrictSelectorScreen(navController, {}, SelectedResidential("", "")) }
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
