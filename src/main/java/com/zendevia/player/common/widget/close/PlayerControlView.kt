package com.zendevia.player.common.widget.close

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.livestream.LivestreamStateObservable
import com.zendevia.player.common.Playable
import com.zendevia.player.common.R as PlayerResourceIds
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.databinding.FwPlayerCommonViewCloseBinding
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerPlaybackObservable
import com.zendevia.uikit.R as UiKitResourceIds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A FrameLayout holding one icon button whose clicks go to PlayerControlViewModel. The view
 * model's UI state picks the icon and visibility, and its UI actions are turned into the callbacks
 * passed to init. Events from a video player or a livestream are reduced to a single playing flag
 * and handed to the view model, so the shown state can follow playback.
 */
class PlayerControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ViewScopeComponent, StateListener, LivestreamStateListener {

    /**
     * Selects which listener interface this view registers on: subscribeToPlaybackSource adds it
     * as a livestream listener for Livestream and as a player listener for Video.
     */
    sealed interface PlaybackSource {
        data class Video(val stateListener: PlayerPlaybackObservable) : PlaybackSource
        data class Livestream(val stateListener: LivestreamStateObservable) : PlaybackSource
    }

    override val view: View = this
    /**
     * Its scopeId is part of the key used to fetch the view model below.
     */
    override val scope: DiScope = getPlayerControlFeatureScope()

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * when it is constructed.
     */
    private val binding = FwPlayerCommonViewCloseBinding.inflate(LayoutInflater.from(context), this, true)

    // Resolves the view model through the DI factory of this view's scope
    private val viewModel: PlayerControlViewModel by lazy {
        // Being lazy, this lookup runs on first use (in init or in a playback callback), and
        // requireNotNull throws IllegalArgumentException if no ViewModelStoreOwner can be found
        // from this view at that moment.
        val paramsHolder = ParametersHolder()
        val key = createKey("", PlayerControlViewModel::class.java)
        val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
        val owner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
        // ViewModelProvider returns the instance already stored under the given key if there is
        // one, so the key built from the class key and the scope id decides which view model
        // instance this view shares.
        ViewModelProvider(owner, factory).get(
            getViewModelKey(key, scope.scopeId), PlayerControlViewModel::class.java
        )
    }

    /**
     * Binds the UI actions of this view to the given click listeners.
     * */
    fun init(
        onCloseClickListener: () -> Unit = {},
        onFullscreenClickListener: () -> Unit = {},
        onPipClickListener: () -> Unit = {},
        playbackSource: PlaybackSource?
    ) {
        // Throws IllegalArgumentException when neither this view nor its ancestors have a
        // LifecycleOwner, so init has to be called once the view sits in such a tree.
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()

        // The whole root is clickable, and the view model alone decides which action the click
        // becomes.
        binding.root.setOnClickListener { viewModel.onClicked() }

        // With a null source nothing is subscribed, so this view never reports playing-state
        // changes to the view model.
        playbackSource?.let(::subscribeToPlaybackSource)
        // The UI state is rendered here, and again on each playing-state change.
        viewModel.uiStateFlow.onEach { renderUiState(binding, it) }.launchIn(lifecycleOwner.lifecycleScope)

        // Collected in the lifecycle scope, so collection stops when that lifecycle is destroyed.
        // Each of the three actions calls exactly one listener.
        viewModel.uiActionFlow
            .onEach { action ->
                when (action) {
                    PlayerControlUiAction.OnCloseClicked -> onCloseClickListener()
                    PlayerControlUiAction.OnFullscreenClicked -> onFullscreenClickListener()
                    PlayerControlUiAction.OnPipClicked -> onPipClickListener()
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun getCloseIcon(customCloseIcon: WidgetImage?): Drawable? {
        val iconRes = customCloseIcon?.drawableRes ?: UiKitResourceIds.drawable.fw__ic_close
        // mutate() keeps the tint from leaking into other drawables loaded from the same resource.
        // The tint is only applied when a custom tint color is given.
        return ContextCompat.getDrawable(context, iconRes)?.mutate()?.also { drawable ->
            customCloseIcon?.tintColor?.let { customIconTint ->
                drawable.setTint(customIconTint)
            }
        }
    }

    private fun getPipIcon(customPipIcon: WidgetImage?): Drawable? {
        // Same as the close icon, but falls back to the down-arrow resource.
        val iconRes = customPipIcon?.drawableRes ?: UiKitResourceIds.drawable.fw__ic_down
        return ContextCompat.getDrawable(context, iconRes)?.mutate()?.also { drawable ->
            customPipIcon?.tintColor?.let { customIconTint ->
                drawable.setTint(customIconTint)
            }
        }
    }

    private fun renderUiState(
        binding: FwPlayerCommonViewCloseBinding, uiState: PlayerControlUiState
    ) {
        // Hiding applies to the whole view. The early return leaves the previous drawable in
        // place.
        isVisible = !uiState.hideFullScreenIcon
        if (uiState.hideFullScreenIcon) return

        // The first true flag wins: fullscreen, then PiP, then close. For example, with
        // isPipVisible and isCloseVisible both true, the PiP icon is shown. If none is set, the
        // default close icon is used with no custom image or tint.
        val icon = if (uiState.isFullScreenVisible) {
            ContextCompat.getDrawable(
                context, PlayerResourceIds.drawable.fw_player_common_fullscreen
            )

        } else if (uiState.isPipVisible) {
            getPipIcon(uiState.customPipIcon)

        } else if (uiState.isCloseVisible) {
            getCloseIcon(uiState.customCloseIcon)

        } else {
            ContextCompat.getDrawable(context, UiKitResourceIds.drawable.fw__ic_close)
        }

        binding.imgClose.setImageDrawable(icon)
    }

    private fun subscribeToPlaybackSource(playbackSource: PlaybackSource) {
        when (playbackSource) {
            is PlaybackSource.Livestream -> playbackSource.stateListener.addLivestreamStateListener(
                this
            )

            is PlaybackSource.Video -> playbackSource.stateListener.addPlayerStateListener(this)
        }
    }

    override fun onLivestreamEvent(state: LivestreamState, livestreamId: String) {
        // Only Streaming counts as playing; every other state reports false, and livestreamId is
        // not used.
        viewModel.onPlayingStateChanged(state == LivestreamState.Streaming)
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // The playing flag comes from player.isPlaying(), not from the state argument.
        viewModel.onPlayingStateChanged(player.isPlaying())
    }
}
