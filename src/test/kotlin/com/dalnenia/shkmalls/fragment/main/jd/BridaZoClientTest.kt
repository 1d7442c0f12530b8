/*
 * Feeds BridaZoClient.shouldOverrideUrlLoading a series of main-frame requests and checks both its
 * return values and the navigation events it emits. A false return lets the WebView load the page
 * itself, and a true return means the client has handed the link to another host. The client is
 * built around a RewardLandingWebFragment, which is never attached, and the events are read from
 * FragmentNavigator's flow between a started collector and a drained main looper.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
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
 * A tenant tab's page keeps its own host's pages in place; any other page opens in the tab's in-app
 * browser and a PDF in the PDF host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridaZoClientTest {
    /**
     * Builds a minimal request in which only the URL varies; every request is a main-frame GET
     * with a gesture and no redirect.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun linksOfTheTenantPageOpenByKind() {
        // The client takes its fragment at construction; the tab tag on every event comes from
        // that fragment, since no tab is passed in.
        val client = BridaZoClient(RewardLandingWebFragment())
        val events = mutableListOf<FragmentNavigation>()
        // Started before any request, so no emitted event is missed.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { FragmentNavigator.navigationEvents.collect { events += it } }

        val results = listOf(
            client.shouldOverrideUrlLoading(null, request("https://loyalty.example/mall/page?pageId=3")),
            client.shouldOverrideUrlLoading(null, request("https://shop.example/item/7")),
            client.shouldOverrideUrlLoading(null, request("https://shop.example/menu.pdf")),
            // another site whose address only begins like the tenant's
            client.shouldOverrideUrlLoading(null, request("https://loyalty.example.org/offers")),
        )
        // Drains the main looper so events queued on it are collected before the job stops.
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()

        val tab = FragmentTag.Main(MainDestination.Reward)
        // Only the first request, on the tenant's own host, stays in place; the other three are
        // taken over.
        assertEquals(listOf(false, true, true, true), results)
        // Each link that is taken over gives exactly one event, in request order. A link ending in
        // .pdf goes to the PDF host. Other links get an in-app browser route built from an empty
        // first EncodedString, false, and the encoded link. The fourth case shows that the host is
        // compared as a whole, not by its prefix.
        assertEquals(
            listOf(
                FragmentNavigation.HostFragment(
                    NavHostType.Route(InAppBrowserDestination.getDestination(EncodedString(""), false, EncodedString("https://shop.example/item/7"))),
                    tab
                ),
                FragmentNavigation.HostFragment(NavHostType.PDF("https://shop.example/menu.pdf"), tab),
                FragmentNavigation.HostFragment(
                    NavHostType.Route(InAppBrowserDestination.getDestination(EncodedString(""), false, EncodedString("https://loyalty.example.org/offers"))),
                    tab
                ),
            ),
            events
        )
    }
}
