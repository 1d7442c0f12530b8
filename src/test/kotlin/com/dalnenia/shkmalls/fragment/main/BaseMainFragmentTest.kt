/*
 * Drives BaseMainFragment's web-action handling directly on an unattached fragment and records
 * what it sends to FragmentNavigator. Every navigation is observed only through navigationEvents,
 * so the collector must be running before the first action and stopped after the last.
 */
package com.dalnenia.shkmalls.fragment.main

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import com.dalnenia.shkmalls.utils.WebViewHelper.WebViewAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tab's web actions open in the host of that tab: a page as a presented route, a PDF as a PDF
 * host; an external browser that cannot open fails quietly, and a deep link opens nothing here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseMainFragmentTest {
    /**
     * A bare subclass with an empty Content, so only the base class's handling of web actions is
     * exercised.
     */
    class Tab : BaseMainFragment() {
        @Composable
        override fun Content() {}
    }

    @Test
    fun webActionsOpenInTheTabsHost() {
        // The fragment is never added to an activity; handleWebViewAction produces its events
        // without one.
        val tab = Tab()
        val events = mutableListOf<FragmentNavigation>()
        // Collection starts before any action is handled, so no event can be emitted before the
        // list is listening.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { FragmentNavigator.navigationEvents.collect { events += it } }

        // The first argument names the tab, and it becomes the tag of the event, here the Reward
        // tab.
        tab.handleWebViewAction(MainDestination.Reward, WebViewAction.ContinuousInAppBrowser("https://page.example/a"))
        tab.handleWebViewAction(MainDestination.Me, WebViewAction.OpenExternalBrowser("https://page.example/b"))
        tab.handleWebViewAction(MainDestination.Me, WebViewAction.HandleDeepLink("openSHKMall://home"))
        tab.handleWebViewAction(MainDestination.Me, WebViewAction.OpenPdfView("https://page.example/c.pdf"))
        // Runs anything queued on the main looper, so events emitted through it reach the list
        // before the job is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelled so the collector does not outlive the test.
        job.cancel()

        // Only two events arrive, in call order: the external-browser and deep-link actions emit
        // nothing.
        assertEquals(
            listOf(
                FragmentNavigation.HostFragment(NavHostType.Route("https://page.example/a", true), FragmentTag.Main(MainDestination.Reward)),
                FragmentNavigation.HostFragment(NavHostType.PDF("https://page.example/c.pdf"), FragmentTag.Main(MainDestination.Me)),
            ),
            events
        )
    }
}
