/*
 * Feeds four RestaurantQueueingResult values to MainViewModel.handleQueueingResult and records the
 * route strings it emits on urlEvents. A native success becomes a QueueDetailScreenNav route that
 * carries the queue id. A web-side AlreadyInQueue becomes a RestaurantTicketingWebViewScreen route
 * that carries the ticket URL in encoded form, and the error and suspended results emit nothing.
 */
package com.dalnenia.shkmalls.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import restaurant.RestaurantWebType

/**
 * The main screen opens the page of a restaurant queueing result: a native queue its queue detail,
 * a web queue its ticketing page; a failed or suspended queueing opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    @Test
    fun queueingResultOpensItsPage() {
        val viewModel = MainViewModel()
        val routes = mutableListOf<String>()
        // Collection starts on the main dispatcher before any result is handled. Idling the main
        // looper next lets the collector subscribe, so no route is missed.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.urlEvents.collect { routes += it } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.handleQueueingResult(RestaurantQueueingResult.Success.Native(7))
        viewModel.handleQueueingResult(RestaurantQueueingResult.OnError)
        viewModel.handleQueueingResult(RestaurantQueueingResult.OnSuspended)
        viewModel.handleQueueingResult(
            RestaurantQueueingResult.AlreadyInQueue.WebSide(RestaurantWebType.FOOD_GURU, "shop-7", "https://queue.example/ticket")
        )
        // This runs the emissions still queued on the main looper before the collector is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()

        // Only two of the four results produced a route, because OnError and OnSuspended add
        // nothing.
        assertEquals(2, routes.size)
        assertTrue(routes[0], routes[0].startsWith("QueueDetailScreenNav/7/"))
        assertTrue(routes[1], routes[1].startsWith("RestaurantTicketingWebViewScreen/"))
        // The ticket URL sits in the route in encoded form, so the route is decoded before the
        // search.
        assertTrue(routes[1], Uri.decode(routes[1]).contains("https://queue.example/ticket"))
    }
}
