/*
 * Shows a tappable play/pause button over a player and keeps its icon and TalkBack text in step
 * with playback. `init` reads a visibility flag from the DI scope and stores the playable and
 * hooks. It then registers both the view model and this view as state listeners. A tap asks the
 * view model to report analytics, toggles playback and then notifies the optional commander and
 * listener. Player events swap the icon and content description.
 */
package com.zendevia.player.common.widget.playpause

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewPlayPauseBinding
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.controller.PlayerPlaybackController

public class PlayPauseView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    StateListener,
    PlayPauseController,
    ViewScopeComponent {
    override val view: View = this
    override val scope: DiScope = EmptyScope()

    // Resolved from the nearest ViewModelStoreOwner, keyed by this view's scope.
    private val viewModel: PlayInteractionTrackingViewModel by SynchronizedLazyImpl({
        // The key has an empty qualifier. Its scope id is added below, so views sharing an owner
        // and scope id get the same instance.
        val key = createKey("", PlayInteractionTrackingViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        val owner =
            requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
        ViewModelProvider(owner, factory)
            .get(getViewModelKey(key, scope.scopeId), PlayInteractionTrackingViewModel::class.java)
    }, null)

    /**
     * Read lazily from the scope on first use, in `init`. A missing value throws
     * IllegalStateException rather than defaulting.
     */
    private val isPlayPauseButtonVisible: Boolean by SynchronizedLazyImpl({
        val key = createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType)
        val value: Any? = scope.provideOrNull(key, ParametersHolder())
        (value ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")) as Boolean
    }, null)

    /**
     * Inflated with attach set to true, so the button layout becomes this frame's child at
     * construction.
     */
    private val binding = FwPlayerCommonViewPlayPauseBinding.inflate(LayoutInflater.from(context), this, true)
    private var storyBlockCommander: StoryBlockCommander? = null
    private var playPauseClickListener: (() -> Unit)? = null
    /**
     * Set in `init`. The click listener reads it, but that listener only exists after `init`.
     */
    private lateinit var playable: Playable

    override fun init(
        playbackController: PlayerPlaybackController,
        playable: Playable,
        caption: String,
        storyBlockCommander: StoryBlockCommander?,
        playPauseClickListener: (() -> Unit)?,
        generalEventCallback: (GeneralTrackingEvent) -> Unit,
    ) {
        // Runs before the lazy DI-backed properties below are first read.
        bindDiToViewLifecycle()
        visibility =
            if (isPlayPauseButtonVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        this.playable = playable
        this.storyBlockCommander = storyBlockCommander
        this.playPauseClickListener = playPauseClickListener

        setPlaybackController(playbackController, generalEventCallback)
    }

    private fun setPlaybackController(
        playbackController: PlayerPlaybackController,
        generalEventCallback: (GeneralTrackingEvent) -> Unit,
    ) {
        // The view model tracks pause state for event choice, while this view listens separately
        // to update the icon.
        viewModel.registerPlaybackLifeCycle(playbackController)
        playbackController.addPlayerStateListener(this)
        setOnClickListener {
            // Analytics runs before `playPause` so the event reflects the state the tap starts
            // from.
            viewModel.makeAnalyticsEventAndCallback(
                playbackController,
                playable,
                generalEventCallback,
            )
            playbackController.playPause()
            storyBlockCommander?.onUserPlayVideo()
            playPauseClickListener?.invoke()
        }
    }

    override fun onPlayerEvent(
        state: PlayerState,
        playable: Playable,
        player: Player,
    ) {
        // The icon shows what a tap will do: the pause icon while playing, the play icon
        // otherwise, with matching TalkBack text.
        val isPlaying = player.isPlaying()
        var iconResId: Int
        if (isPlaying) {
            binding.btnPlayPause.contentDescription =
                context.getString(R.string.fw_player_common__talkback_playback_pause_btn)
            iconResId = R.drawable.fw_player_common__ic_pause
        } else {
            binding.btnPlayPause.contentDescription =
                context.getString(R.string.fw_player_common__talkback_playback_play_btn)
            iconResId = R.drawable.fw_player_common__ic_play
        }
        binding.btnPlayPause.setImageResource(iconResId)
    }
}
