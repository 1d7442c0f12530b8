/*
 * An end-to-end Robolectric test starts FireworkSdk, marks the network available and launches
 * FeedViewExampleActivity. It pumps the main looper until the feed's RecyclerView shows three
 * items, then checks their titles and ad badges. A tap on the second item is caught as a
 * started-activity intent, and PlayerActivity is launched by hand with that intent. The test then
 * waits for the player's first OnStarted event. A second test destroys a feed view that was never
 * initialised. tearDown resets the same SDK and DI state as the story block test.
 */
package com.zendevia.videofeed

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.bus.FwAnalyticCallable
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.SdkStateHolder
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.sdk.FireworkSdk
import com.zendevia.sdk.FireworkSdkConfig
import com.zendevia.stubs.ZendeviaStubServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The README's example runs on the SDK's stand-in host: the feed view shows the playlist's videos (both pages) from the
 * stand-in's data, and a tap on one opens the SDK's player, which plays that video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedViewTest {
    /**
     * Same fixed port as the story block test, so closing it in tearDown matters across classes
     * too.
     */
    private val server = ZendeviaStubServer(port = 8790)

    @After
    fun tearDown() {
        server.close()
        // Resets the SDK's initialized flag so the next test's init starts from scratch.
        SdkStateHolder::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(SdkStateHolder, false)
        GlobalDiScope.modules.clear()
    }

    @Test
    fun feedViewShowsPlaylistItemsAndTapOpensPlayer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FireworkSdk.init(FireworkSdkConfig.Builder(app).clientId("stand-in-client").build())
        // The NetworkMonitor is requested before the next step, which only reaches callbacks
        // already registered.
        GlobalDiScope.provide(createKey("", NetworkMonitor::class.java), ParametersHolder())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        // setup() runs onCreate, which creates the feed view and inits it with the two-column
        // playlist.
        val controller = Robolectric.buildActivity(FeedViewExampleActivity::class.java).setup()
        val list = controller.get().feedView.findViewById<RecyclerView>(R.id.recycler_view)!!
        val deadline = System.currentTimeMillis() + 20_000
        // Stops once at least three children are laid out, or after 20 s of wall time; each pass
        // advances the looper 100 ms and sleeps 50 ms of real time for network work.
        while (System.currentTimeMillis() < deadline && list.childCount < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // childCount counts only attached rows, so a fourth laid-out row would also make the next
        // comparison fail.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.include_title)!!.text.toString() }
        assertEquals(listOf("Spring looks", "Summer looks", "Autumn looks"), titles)
        // None of them is an ad: no item shows the ad badge.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.ad_badge)!!.visibility })

        // Taps position 1; idle() then runs the click handling posted to the main looper.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric only records startActivity calls; nextStartedActivity takes the recorded
        // intent, and a null here fails at intent.component.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // Expects the tapped position, 1; the default -1 shows up if the extra is missing.
        assertEquals(1, intent.getIntExtra("selected_index", -1))
        // The player opens on the feed's own items and plays the tapped video.
        val started = mutableListOf<String>()
        val subscriber = object {
            @FwAnalyticCallable
            fun onEvent(event: Any) {
                if (event is PlayerLifecycleAnalyticsEvent.OnStarted) started += event.videoInfo?.id.orEmpty()
            }
        }
        FireworkSdk.analytics.register(subscriber)
        // The recorded intent is launched by hand, since Robolectric does not start the activity
        // itself.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val playDeadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < playDeadline && started.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        FireworkSdk.analytics.unregister(subscriber)
        // The tapped item at index 1 should be playlist-video-2, the second video.
        assertEquals("playlist-video-2", started.firstOrNull())
        player.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun aFeedViewDestroyedBeforeInitLeavesTheHostRunning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FireworkSdk.init(FireworkSdkConfig.Builder(app).clientId("stand-in-client").build())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Destroying a view that was never initialised must not throw; there is no assertion.
        FwVideoFeedView(activity).destroy()
    }
}
