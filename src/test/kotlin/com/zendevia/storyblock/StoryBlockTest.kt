/*
 * Two Robolectric tests of FwStoryBlockView run against a ZendeviaStubServer on port 8790. The
 * first test starts FireworkSdk, marks the network available and subscribes to analytics. It then
 * hosts the view in a FragmentActivity, inits it with a playlist feed and pumps the main looper
 * until a player OnStarted event arrives. The second test only checks that an error listener can
 * be set and removed before init. tearDown resets the SDK flag and the DI modules, so each test
 * can call FireworkSdk.init again.
 */
package com.zendevia.storyblock

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.bus.FwAnalyticCallable
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.feed.FeedResource
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.error.FwErrorListener
import com.zendevia.sdk.FireworkSdk
import com.zendevia.sdk.FireworkSdkConfig
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.viewOptions
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A host screen embeds a story block on a playlist; it loads the playlist from the SDK's stand-in host and plays its first video inline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryBlockTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server on the same
     * fixed port; tearDown closes it so the next test can bind that port again.
     */
    private val server = ZendeviaStubServer(port = 8790)

    @After
    fun tearDown() {
        server.close()
        // Clears the private initialized flag by reflection, so the next test starts with
        // SdkStateHolder uninitialised.
        SdkStateHolder::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(SdkStateHolder, false)
        // Drops every DI registration made by init and by the test, so none carries over to the
        // next test.
        GlobalDiScope.modules.clear()
    }

    @Test
    fun storyBlockPlaysFirstItem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FireworkSdk.init(FireworkSdkConfig.Builder(app).clientId("stand-in-client").build())
        // Asks the DI scope for the NetworkMonitor (empty qualifier, no parameters) before the
        // next step, which reaches only the network callbacks already registered.
        GlobalDiScope.provide(createKey("", NetworkMonitor::class.java), ParametersHolder())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric does not report connectivity changes by itself, so onAvailable is called on
        // each registered callback with the active network; the !! fails the test if there is
        // none.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val started = mutableListOf<String>()
        val subscriber = object {
            @FwAnalyticCallable
            fun onEvent(event: Any) {
                // Records the video id of each player start, or an empty string when videoInfo or
                // its id is null.
                if (event is PlayerLifecycleAnalyticsEvent.OnStarted) started += event.videoInfo?.id.orEmpty()
            }
        }
        // Registered before the view exists, so the first start cannot be missed.
        FireworkSdk.analytics.register(subscriber)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        // Set before the view is constructed, so anything it inflates sees this theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
        val storyBlock = FwStoryBlockView(activity)
        activity.setContentView(storyBlock)
        // The view is attached and the activity resumed and visible before init is called.
        controller.start().resume().visible()
        storyBlock.init(activity.supportFragmentManager, activity, viewOptions {
            baseOptions { feedResource(FeedResource.Playlist("XObmr3W", "playlist-1")) }
        })
        // Waits at most 20 s of wall time. idleFor advances the main looper's clock by 100 ms and
        // runs what falls due, and the sleep gives background work such as the server's replies
        // real time to finish.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && started.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // Unregistered before the assertion, so it is removed even when the assertion fails.
        FireworkSdk.analytics.unregister(subscriber)
        // After a timeout firstOrNull gives null, so the test fails on a mismatch instead of
        // throwing.
        assertEquals("playlist-video-1", started.firstOrNull())
        controller.pause().stop().destroy()
    }

    @Test
    fun aHostTakesItsErrorListenerBackBeforeInit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FireworkSdk.init(FireworkSdkConfig.Builder(app).clientId("stand-in-client").build())
        // setup() drives the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
        val storyBlock = FwStoryBlockView(activity)
        // A listener that ignores every error; the test has no assertion and passes as long as
        // neither call throws.
        val listener = FwErrorListener { }
        storyBlock.setOnErrorListener(listener)
        storyBlock.removeOnErrorListener(listener)
    }
}
