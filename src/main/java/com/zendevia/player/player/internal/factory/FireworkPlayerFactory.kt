/*
 * Builds a Media3 ExoPlayer for movie-type media playback and returns it wrapped as a Player.
 * getExoPlayer first builds the ExoPlayer, then wraps it in DefaultExoPlayer with the start-event
 * state and the shared progress looper. It then binds the wrapper and the raw ExoPlayer to the
 * given view, and last applies the repeat mode chosen from autoPlayOnComplete.
 */
package com.zendevia.player.player.internal.factory

import android.content.Context
import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.util.EventLogger
import com.zendevia.player.PlayerConfigProvider
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.player.Player
import com.zendevia.player.player.ProgressUpdateLooper
import com.zendevia.player.player.internal.exo.DefaultExoPlayer
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.state.StartEventStateContainer

internal object FireworkPlayerFactory {

    /**
     * Returns an unbuilt builder so that getExoPlayer calls build(). When handleAudioFocus is
     * true, ExoPlayer requests and releases audio focus itself using these attributes.
     */
    private fun exoPlayerBuilder(
        context: Context,
        datasourceFactory: DataSource.Factory,
        handleAudioFocus: Boolean = true,
    ): ExoPlayer.Builder {
        val loadControl = DefaultLoadControl()
        val trackSelector = DefaultTrackSelector(context)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        // Uses the application context so the renderers factory does not hold the caller's
        // context. Decoder fallback lets playback try another decoder if the first one fails to
        // initialise.
        val renderersFactory = DefaultRenderersFactory(context.applicationContext)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        return ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(datasourceFactory))
            .setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    /**
     * With autoPlayOnComplete true the mode is NONE, so the item ends and does not loop; with
     * false the mode is ONE, so the item replays.
     */
    private fun getRepeatMode(autoPlayOnComplete: Boolean): RepeatMode {
        return if (autoPlayOnComplete) {
            RepeatMode.NONE
        } else {
            RepeatMode.ONE
        }
    }

    fun getExoPlayer(
        context: Context,
        display: FwPlayerView,
        autoPlayOnComplete: Boolean,
        datasourceFactory: DataSource.Factory,
        handleAudioFocus: Boolean,
        startEventStateContainer: StartEventStateContainer,
        progressUpdateLooper: ProgressUpdateLooper,
        playerConfigProvider: PlayerConfigProvider,
    ): Player {
        val exoPlayer =
            exoPlayerBuilder(context, datasourceFactory, handleAudioFocus).build()

        val defaultExoPlayer = DefaultExoPlayer(
            exoPlayer = exoPlayer,
            eventLogger = if (playerConfigProvider.isDebug) {
                EventLogger()
            } else {
                null
            },
            startEventStateContainer = startEventStateContainer,
            progressUpdateLooper = progressUpdateLooper
        )
        // No follow-up work is needed once the display is set, so the callback is empty.
        defaultExoPlayer.setDisplay(display) { }
        display.exoPlayerView.player = exoPlayer
        defaultExoPlayer.setRepeatMode(getRepeatMode(autoPlayOnComplete))
        return defaultExoPlayer
    }

}
