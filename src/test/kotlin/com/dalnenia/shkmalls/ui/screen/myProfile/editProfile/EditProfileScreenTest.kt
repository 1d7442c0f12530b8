package com.dalnenia.shkmalls.ui.screen.myProfile.editProfile

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.startCrashReporter
import com.dalnenia.shkmalls.utils.FragmentNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * Edit profile (the `editprofile` link) under the app's own graph: the member's e-mail is shown, a malformed one
 * keeps Save off, a new valid one (checked once the field is left) is saved to the stand-in and the page leaves for the Me tab;
 * the member's profile, fetched again, holds it.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        stopKoin()
        StubBackend.forApp.reset()
    }

    @Test
    fun aNewValidEmailIsSavedAndAMalformedOneIsNot() {
        // A signed-in member whose profile (its e-mail) is loaded, as after sign-in.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-token", "access-token", "ks-access-token") {} }
        host.compose.setContent { KoinContext { EditProfile(rememberNavController()) {} } }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("tm.chan@example.com").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("tm.chan@example.com").performTextReplacement("tm.chan@example.")
        host.compose.onNodeWithText("tm.chan@example.").performImeAction()
        idleMainLooper()
        host.compose.onNodeWithText("Save").assertIsNotEnabled()
        host.compose.onNodeWithText("tm.chan@example.").performTextReplacement("tm.chan@example.org")
        host.compose.onNodeWithText("tm.chan@example.org").performImeAction()
        host.compose.waitUntil(30_000) { idleMainLooper(); runCatching { host.compose.onNodeWithText("Save").assertIsEnabled() }.isSuccess }
        // A saved e-mail leaves for the Me tab through the fragment navigator.
        val leaves = mutableListOf<Any>()
        val watch = CoroutineScope(Dispatchers.Main.immediate).launch { FragmentNavigator.navigationEvents.collect { leaves += it } }
        host.compose.onNodeWithText("Save").performClick()
        // The shared stand-in's requests arrive in order; the save is the one carrying the new e-mail (read without
        // blocking the main thread, which the save's loading cover needs).
        var saved = false
        host.compose.waitUntil(30_000) {
            idleMainLooper()
            while (!saved) saved = StubBackend.forApp.takeRequest(0)?.body?.clone()?.readUtf8()?.contains("tm.chan@example.org") ?: break
            saved && leaves.isNotEmpty()
        }
        watch.cancel()
        // The next read of the profile (as the page reads it when opened again) gives the saved e-mail.
        val userLogic = GlobalContext.get().get<UserLogic>()
        userLogic.userDataStore.profile.value = null
        runBlocking { userLogic.refreshUserData() }
        assertEquals("tm.chan@example.org", userLogic.profile()?.profileDetail?.email)
    }

    // The save fails (the stand-in answers 404): the error page stays on the screen.
    @Test
    fun aFailedSaveKeepsTheErrorPage() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-token", "access-token", "ks-access-token") {} }
        StubBackend.forApp.answerFiles["MyProfileUpdateMemberProfile"] = "MyProfileUpdateMemberProfile.missing"
        startCrashReporter()
        try {
            host.compose.setContent { KoinContext { EditProfile(rememberNavController()) {} } }
            host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("tm.chan@example.com").fetchSemanticsNodes().isNotEmpty() }
            host.compose.onNodeWithText("tm.chan@example.com").performTextReplacement("tm.chan@example.org")
            host.compose.onNodeWithText("tm.chan@example.org").performImeAction()
            host.compose.waitUntil(30_000) { idleMainLooper(); runCatching { host.compose.onNodeWithText("Save").assertIsEnabled() }.isSuccess }
            host.compose.onNodeWithText("Save").performClick()
            host.compose.waitUntil(30_000) {
                idleMainLooper(); host.compose.onAllNodesWithText("General error maintenance title", ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
            }
            host.compose.waitForIdle()
            host.compose.onNodeWithText("General error maintenance title", ignoreCase = true).assertExists()
        } finally {
            StubBackend.forApp.answerFiles.remove("MyProfileUpdateMemberProfile")
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
