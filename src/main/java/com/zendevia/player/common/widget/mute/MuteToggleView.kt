/*
 * Shows a mute/unmute image button for a player and keeps the player's mute state, its icon and
 * its accessibility label in step with an AudioStateObservable. After construction, init must be
 * called: it stores the Playable and callback, builds MuteToggleUiState from the PlayerUiOption in
 * the DI scope, starts collecting isMutedFlow, and installs the click listener. Each flow emission
 * drives PlayerMuteController and redraws the view through onMuteChanged. A click records the
 * user's choice on GlobalAudioManager, toggles the observable, then reports an analytics event and
 * calls the optional tracking callback.
 */
package com.zendevia.player.common.widget.mute

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.analyticsevents.player.VideoAnalyticsEvent
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.GlobalAudioManager
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerResourceIds
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.player.controller.PlayerMuteController
import com.zendevia.uikit.UiKitResourceIds
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MuteToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), ViewScopeComponent {

    override val view: View = this
    /**
     * Every lookup in this class goes through this scope; a type it cannot provide ends in
     * IllegalStateException from error().
     */
    override val scope: DiScope = EmptyScope()

    /**
     * Resolved on first access, which happens in handleCallbackAndTracking after the first click.
     */
    private val analyticsEventsMapper: AnalyticsEventsMapper by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", AnalyticsEventsMapper::class.java), ParametersHolder()) as AnalyticsEventsMapper?
            ?: error("No value found for type ${AnalyticsEventsMapper::class.java}")
    }, null)
    private val videoAnalystsReporter: VideoAnalystsReporter by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", VideoAnalystsReporter::class.java), ParametersHolder()) as VideoAnalystsReporter?
            ?: error("No value found for type ${VideoAnalystsReporter::class.java}")
    }, null)

    /**
     * Assigned in init; onMuteChanged reads it, so it must be set before the flow collection
     * starts or access throws UninitializedPropertyAccessException.
     */
    private lateinit var uiState: MuteToggleUiState
    private var onTrackingCallback: ((Boolean) -> Unit)? = null
    private lateinit var playable: Playable

    internal fun init(
        muteController: PlayerMuteController,
        playable: Playable,
        audioStateObservable: AudioStateObservable,
        onTrackingCallback: ((Boolean) -> Unit)? = null,
    ) {
        // Runs first in init, ahead of every scope lookup below.
        bindDiToViewLifecycle()

        this.playable = playable
        this.onTrackingCallback = onTrackingCallback
        scaleType = ImageView.ScaleType.FIT_CENTER

        val uiOptions = scope.provideOrNull(createKey("", PlayerUiOption::class.java), ParametersHolder()) as PlayerUiOption?
            ?: error("No value found for type ${PlayerUiOption::class.java}")
        uiState = MuteToggleUiState(
            muteIcon = uiOptions.muteButtonOption.muteIcon,
            unmuteIcon = uiOptions.muteButtonOption.unmuteIcon,
        )

        // Collection starts only if a lifecycle owner is found when init runs, and lasts as long
        // as that owner's lifecycleScope.
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            audioStateObservable.isMutedFlow.collect {
                if (it) muteController.mute() else muteController.unmute()
                onMuteChanged(it)
            }
        }
        setOnClickListener {
            // State before the toggle; for example true means this click unmutes, so userMuteState
            // becomes false and tracking reports OnClickUnMute.
            val isMuted = audioStateObservable.isMuted
            val globalAudioManager = scope.provideOrNull(createKey("", GlobalAudioManager::class.java), ParametersHolder()) as GlobalAudioManager?
                ?: error("No value found for type ${GlobalAudioManager::class.java}")
            globalAudioManager.userMuteState = !isMuted
            audioStateObservable.toggleMute()
            handleCallbackAndTracking(isMuted, onTrackingCallback)
        }
    }

    private fun handleCallbackAndTracking(
        muteState: Boolean,
        onTrackingCallback: ((Boolean) -> Unit)?,
    ) {
        // muteState is the state before the click: true maps to OnClickUnMute, false to
        // OnClickMute.
        val event = if (muteState) {
            VideoAnalyticsEvent.OnClickUnMute::class
        } else {
            VideoAnalyticsEvent.OnClickMute::class
        }

        analyticsEventsMapper.mapVideoAnalyticsEvent(event, playable)?.let {
            videoAnalystsReporter.report(it)
        }

        // Passes the new muted state, the inverse of the state before the click.
        onTrackingCallback?.invoke(!muteState)
    }

    /**
     * When mute state has been changed, updates the content description and the mute icon.
     */
    private fun onMuteChanged(isMuted: Boolean) {
        // A muted view gets the unmute talkback string and an unmuted view the mute string.
        if (isMuted) {
            contentDescription = context.getString(PlayerResourceIds.string.fw_player_common__talkback_playback_unmute_btn)
        } else {
            contentDescription = context.getString(PlayerResourceIds.string.fw_player_common__talkback_playback_mute_btn)
        }

        val defaultIconRes = if (isMuted) {
            PlayerResourceIds.drawable.fw_player_common__ic_mute
        } else {
            PlayerResourceIds.drawable.fw_player_common__ic_unmute
        }
        // A configured icon wins over the default drawable, but if its drawableRes is null the
        // default is still used.
        val widgetImage = if (isMuted) uiState.muteIcon else uiState.unmuteIcon
        setImageResource(widgetImage?.drawableRes ?: defaultIconRes)

        val whiteColor = ContextCompat.getColor(context, UiKitResourceIds.color.fw__gnt_white)
        // Only a configured icon is tinted, with its tintColor or else white; with the default
        // drawables any earlier filter is cleared.
        if (widgetImage != null) {
            setColorFilter(widgetImage.tintColor ?: whiteColor)
        } else {
            clearColorFilter()
        }
    }
}
