package com.dalnenia.shkmalls.ui.base.screen

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The maintenance page of a status 520 with extra HTML from the server. It runs in its own JVM (src/test/isolated.txt):
 * MaintenanceModeScreenTest's dialog, left in its JVM, can keep Compose from ever going idle.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceModeHtmlTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun aStatus520sExtraHtmlIsLoadedAsPageData() {
        // Composed straight into an activity, so it takes the running app's Koin through KoinContext.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { KoinContext { MaintenanceModeScreen(Modifier, MaintenanceError.ErrorStatus520(description2 = "<p>Back at noon</p>"), null) } }
        val views = {
            generateSequence(listOf(activity.window.decorView)) { level ->
                level.filterIsInstance<ViewGroup>().flatMap { it.children }.takeIf { it.isNotEmpty() }
            }.flatten()
        }
        val webView = { views().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it) } }
        compose.waitUntil(15_000) { idleMainLooper(); webView()?.run { lastLoadDataWithBaseURL != null || lastLoadedUrl != null } == true }
        val page = webView()!!.lastLoadDataWithBaseURL
        assertTrue("the HTML is not loaded as page data", page?.data.orEmpty().contains("Back at noon"))
        controller.destroy()
        idleMainLooper()
    }
}
