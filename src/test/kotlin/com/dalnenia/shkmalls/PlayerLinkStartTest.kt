package com.dalnenia.shkmalls

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.bus.FwAnalyticCallable
import com.zendevia.common.NetworkMonitor
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.sdk.FireworkSdk
import com.zendevia.stubs.ZendeviaStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A video link from outside (`openSHKMall://firework/playlist/<channel>/<playlist>`) through the start: App starts the
 * video SDK, HomeActivity hands the link to MainV2Fragment's handler, which opens the SDK's player on the playlist; the
 * player loads it from the SDK's stand-in host and plays its first video, and reports it to the pixels that the video's
 * tracking settings name.
 * Starts HomeActivity, so it runs in a JVM of its own (src/test/isolated.txt).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerLinkStartTest : AppStart() {
    @Test
    fun aPlaylistLinkOpensThePlayerAndPlaysItsFirstVideo() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("openSHKMall://firework/playlist/c1/p1"), app, HomeActivity::class.java)
        val started = mutableListOf<String>()
        val subscriber = object {
            @FwAnalyticCallable
            fun onEvent(event: Any) {
                if (event is PlayerLifecycleAnalyticsEvent.OnStarted) started += event.videoInfo?.id.orEmpty()
            }
        }
        startAsReturningMember(link)
        // Robolectric announces no default network by itself: the SDK's monitor is told, as a device tells it.
        GlobalDiScope.provide(createKey("", NetworkMonitor::class.java), ParametersHolder())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        FireworkSdk.analytics.register(subscriber)
        var intent: Intent? = null
        waitUntil { intent = intent ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PlayerActivity::class.java.name }; intent != null }
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        try {
            waitUntil { started.isNotEmpty() }
            assertEquals("playlist-video-1", started.first())
            // Its tracking settings (a VAST document) name the pixels that the SDK sends as the video plays.
            val pixels = generateSequence { server.takePixel(30) }.map { it.requestUrl!! }
            val start = pixels.firstOrNull { it.encodedPath == "/trk/vast/start" }
            assertTrue(start != null)
            // The settings are asked for by the video's id, and the pixels they name carry this play's id.
            assertNotEquals("playlist-video-1", start!!.queryParameter("video_play_id"))
        } finally {
            FireworkSdk.analytics.unregister(subscriber)
            player.pause().stop().destroy()
        }
    }

    companion object {
        private lateinit var server: ZendeviaStubServer

        /** Before App, which starts the video SDK (the manifest's fw_base_url names this port). */
        @BeforeClass
        @JvmStatic
        fun startVideoHost() {
            server = ZendeviaStubServer(port = 8790)
        }

        @AfterClass
        @JvmStatic
        fun stopVideoHost() = server.close()
    }
}
