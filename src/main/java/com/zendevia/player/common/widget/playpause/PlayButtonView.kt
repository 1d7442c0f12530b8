/*
 * A FrameLayout that hosts a single play/pause image button and ties it to a player playback
 * controller through a view model that is scoped to the nearest ViewModelStoreOwner. init must run
 * once the view is attached to a hierarchy that supplies both a ViewModelStoreOwner and a
 * LifecycleOwner. It wires the button's clicks and registers this view as a player state listener,
 * then collects the view model's UI state flow and renders each emission. Player events, freeze
 * and unfreeze calls, and talkback changes are forwarded to the view model, whose
 * playButtonUiState flow drives render.
 */
package com.zendevia.player.common.widget.playpause

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zendevia.common.isTalkbackEnabled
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
import com.zendevia.player.common.databinding.FwPlayerCommonViewPlayButtonBinding
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.widget.TalkbackSupport
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.controller.PlayerPlaybackController

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Play/pause button driven by a player playback controller.
 */
@Suppress("TooManyFunctions")
internal class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), StateListener, PlayPauseController, TalkbackSupport,
    ViewScopeComponent {
    /**
     * Returning this view makes DI lookups such as findNearestViewModelStoreOwner start from this
     * view's place in the hierarchy.
     */
    override val view: View
        get() = this

    /**
     * Its scopeId is combined with the view-model key, so it helps name the view model inside the
     * owner's store.
     */
    override val scope: DiScope = EmptyScope()

    /**
     * Set in init and read by render. Rendering only starts from the collector launched at the end
     * of init, after this field has been assigned.
     */
    private lateinit var caption: String
    /**
     * Read only inside the click listener, which runs after init has stored it.
     */
    private lateinit var playable: Playable
    private var storyBlockCommander: StoryBlockCommander? = null

    /**
     * Inflating with attachToParent set to true adds the button layout directly as a child of this
     * FrameLayout.
     */
    private val binding: FwPlayerCommonViewPlayButtonBinding =
        FwPlayerCommonViewPlayButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first access, which is no later than the visibility read in init. It throws
     * IllegalArgumentException if no ViewModelStoreOwner can be found above this view.
     */
    private val viewModel: PlayButtonViewModel by SynchronizedLazyImpl({
        val key = createKey("", PlayButtonViewModel::class.java)
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory
        val owner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
        // Asking the same owner with the same key returns the existing instance, so state survives
        // a re-creation of the view.
        ViewModelProvider(owner, factory).get(getViewModelKey(key, scope.scopeId), PlayButtonViewModel::class.java)
    }, null)

    private fun render(
        binding: FwPlayerCommonViewPlayButtonBinding,
        playButtonUiState: PlayButtonUiState
    ) {
        // set visibility
        visibility = if (playButtonUiState.isWidgetVisible) VISIBLE else GONE

        // set alpha
        alpha = playButtonUiState.buttonAlpha

        // set content description
        val contentDescription = context.getString(
            playButtonUiState.contentDescriptionResource,
            this.caption
        )
        // set content description and perform the accessibility action when it changes
        if (contentDescription != binding.btnPlayPause.contentDescription) {
            // Accessibility focus moves only when the text actually changes, for example from the
            // play label to the pause label. Repeated emissions with the same state therefore do
            // not keep refocusing the screen reader.
            binding.btnPlayPause.contentDescription = contentDescription
            binding.btnPlayPause.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
        }

        binding.btnPlayPause.apply {
            this.contentDescription = context.getString(
                playButtonUiState.contentDescriptionResource,
                this@PlayButtonView.caption
            )
            setImageResource(playButtonUiState.buttonDrawable)
            // The button itself can be hidden while the widget stays visible, for example while
            // playing with talkback off.
            visibility = if (playButtonUiState.isButtonVisible) VISIBLE else GONE
            // The tint comes from the custom icon or defaults to white.
            setColorFilter(playButtonUiState.buttonTint)
        }
    }

    private fun setPlaybackController(
        playbackController: PlayerPlaybackController,
        playPauseClickListener: (() -> Unit)? = null,
        generalEventCallback: (GeneralTrackingEvent) -> Unit
    ) {
        // Hands the controller to the view model before any click or state listener is attached.
        viewModel.registerPlaybackLifeCycle(playbackController)

        // On each tap, the steps run in this order: the analytics event and callback, the caller's
        // listener, the play/pause toggle, and finally the story block notification.
        binding.btnPlayPause.setOnClickListener {
            viewModel.makeAnalyticsEventAndCallback(
                playbackController,
                playable,
                generalEventCallback
            )
            playPauseClickListener?.invoke()
            playbackController.playPause()
            storyBlockCommander?.onUserPlayVideo()
        }
        // After this call, the controller's state changes reach onPlayerEvent.
        playbackController.addPlayerStateListener(this)
    }

    override fun init(
        playbackController: PlayerPlaybackController,
        playable: Playable,
        caption: String,
        storyBlockCommander: StoryBlockCommander?,
        playPauseClickListener: (() -> Unit)?,
        generalEventCallback: (GeneralTrackingEvent) -> Unit
    ) {
        // binds DI to View lifecycle
        bindDiToViewLifecycle()
        this.storyBlockCommander = storyBlockCommander
        // Sets the starting visibility from the current state, before the first render runs.
        visibility = if (viewModel.playButtonState.value.isPlayButtonVisible) VISIBLE else GONE
        setPlaybackController(playbackController, playPauseClickListener, generalEventCallback)
        this.caption = caption
        this.playable = playable

        setupPlayButtonStateListener()
    }

    private fun setupPlayButtonStateListener() {
        // Collection is tied to the lifecycleScope of the view tree's owner and stops when that
        // scope is cancelled. It throws if the view is not attached to a LifecycleOwner.
        requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }.lifecycleScope.launch {
            viewModel.playButtonUiState.collectLatest {
                render(binding, it)
            }
        }
    }

    /**
     * These forward the frozen flag to the view model. In PlayButtonState, a frozen state hides
     * the widget whatever the other flags are.
     */
    fun freeze() = viewModel.onFreeze(true)
    fun unfreeze() = viewModel.onFreeze(false)

    /**
     * Passes the player's playing state and the talkback mode to the view model.
     */
    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // The talkback setting is read from the context on every player event, so it can replace a
        // value set earlier through setTalkbackMode.
        viewModel.onPlayEvent(player.isPlaying(), context.isTalkbackEnabled())
    }

    override fun setTalkbackMode(isTalkbackOn: Boolean) {
        viewModel.onTalkbackMode(isTalkbackOn)
    }
}
