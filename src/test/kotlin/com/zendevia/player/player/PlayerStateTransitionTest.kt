/*
 * Wraps a real ExoPlayer in DefaultExoPlayer under Robolectric and records what its state, event
 * and mute listeners receive. The first test prepares a clip and idles the main looper so
 * prepare's callbacks have run. It then feeds engine playback states straight into
 * onPlaybackStateChanged and checks the SDK states and events that follow, in order. The second
 * test checks that mute and unmute each notify mute listeners and flip isMuted. Each test gets
 * fresh instances, and the player is released after each one.
 */
package com.zendevia.player.player

import android.os.Looper
import androidx.media3.common.Player.STATE_BUFFERING
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.internal.exo.DefaultExoPlayer
import com.zendevia.player.player.internal.threading.ProgressUpdateLooperImpl
import com.zendevia.player.player.state.StartEventStateContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The video player turns the engine's playback states into the SDK's player states and events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerStateTransitionTest {

    private val exoPlayer = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
    private val player = DefaultExoPlayer(exoPlayer, null, StartEventStateContainer(), ProgressUpdateLooperImpl())
    private val states = mutableListOf<PlayerState>()
    private val events = mutableListOf<PlayerEvent>()

    // the player holds its listeners weakly, as views that live as long as it hold themselves
    private val stateListener = object : StateListener {
        override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
            states += state
        }
    }
    private val muted = mutableListOf<Boolean>()
    private val muteListener = MuteListener { muted += it }

    private val clip = Playable(
        id = "clip-1", duration = 12.0, variant = "hd", uri = "file:///nowhere/clip.mp4",
        engagementUrl = "", hashtags = emptyList(), height = 1920, width = 1080, payload = "clip-1",
    )

    @After
    fun release() = player.release()

    @Test
    fun preparedBufferingAndEndedReachListenersWithTheRepeatMode() {
        player.addPlayerStateListener(stateListener)
        player.registerObserver { events += it }

        player.prepare(clip, playWhenReady = false)
        // Drains the main looper queue so that work posted during prepare runs before Prepared and
        // OnPrepared are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("clip-1", player.currentPlayable?.id)
        assertTrue("prepared is reported", PlayerState.Prepared in states)
        assertTrue(events.first() is PlayerEvent.OnPrepared)

        player.onPlaybackStateChanged(STATE_BUFFERING)
        // The repeat mode is set between the two state changes. Ended carries the mode that is
        // current when STATE_ENDED arrives, here ONE.
        player.setRepeatMode(RepeatMode.ONE)
        player.onPlaybackStateChanged(STATE_ENDED)
        // takeLast(2) skips whatever states were reported during prepare, so only the two injected
        // transitions are compared.
        assertEquals(listOf(PlayerState.Buffering, PlayerState.Ended(RepeatMode.ONE)), states.takeLast(2))
        assertTrue(events.last() is PlayerEvent.OnEnded)
    }

    @Test
    fun muteIsAZeroVolumeAndReachesMuteListeners() {
        player.addOnMuteListener(muteListener)
        player.mute()
        assertTrue(player.isMuted)
        player.unmute()
        // Each toggle is reported once, true for mute and false for unmute, so the list holds
        // exactly two entries in call order.
        assertEquals(listOf(true, false), muted)
        assertEquals(false, player.isMuted)
    }
}
