package com.zendevia.sdk

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.bus.FwAnalyticCallable
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.feed.FeedResource
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.viewOptions
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A feed's video opens in the player: the SDK starts as App starts it, a playlist is launched as the app's
 * deep-link handler launches it, and the player activity loads the playlist from the stand-in host and plays
 * its first video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerLaunchTest {
    // The manifest's fw_base_url names this port.
    private val server = ZendeviaStubServer(port = 8790)

    @After
    fun tearDown() {
        server.close()
        freshProcess()
    }

    /** The SDK's process state as a new process has it: not started, no graph. */
    private fun freshProcess() {
        SdkStateHolder::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(SdkStateHolder, false)
        GlobalDiScope.modules.clear()
    }

    @Test
    fun playlistVideoOpensInPlayerActivityAndPlays() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        freshProcess()
        var initError: FireworkInitError? = null
        FireworkSdk.init(FireworkSdkConfig.Builder(app).clientId("stand-in-client").build(), onError = { initError = it })
        assertEquals(null, initError)
        // Robolectric announces no default network by itself: the SDK's monitor is told, as a device tells it.
        GlobalDiScope.provide(createKey("", NetworkMonitor::class.java), ParametersHolder())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        val options = viewOptions { baseOptions { feedResource(FeedResource.Playlist("XObmr3W", "playlist-1")) } }
        assertSame(PlayerLaunchResult.Success, FireworkSdk.startPlayer(options))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)

        // As HomeActivity listens: the SDK reports playback to the host app's analytics subscriber.
        val started = mutableListOf<String>()
        val subscriber = object {
            @FwAnalyticCallable
            fun onEvent(event: Any) {
                if (event is PlayerLifecycleAnalyticsEvent.OnStarted) started += event.videoInfo?.id.orEmpty()
            }
        }
        FireworkSdk.analytics.register(subscriber)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && started.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        FireworkSdk.analytics.unregister(subscriber)
        assertEquals(listOf("playlist-video-1"), started)
        // The shown page's player holds that video and plays it (the pager also prepares the next pages' players).
        val playerView = checkNotNull(findPlayerView(controller.get().window.decorView, "playlist-video-1"))
        assertTrue(playerView.player!!.isPlaying())
        controller.pause().stop().destroy()
    }

    private fun findPlayerView(view: View, videoId: String): FwPlayerView? = when {
        view is FwPlayerView && view.player?.currentPlayable?.id == videoId -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it), videoId) }
        else -> null
    }
}
