/*
 * Tracks one active player and whether the app is in picture-in-picture mode, and turns enter and
 * close requests into one-shot events. Players register through setActivePlayer and report mode
 * changes through updateIsInPipMode. Each request checks device support, the user's system
 * setting, an active player and that player's own PiP flag, in that order.
 */
package com.zendevia.player.common.internal.pip

import com.zendevia.error.player.PipEnterError
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.pip.model.PipPlayer
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PipHelper(
    private val androidPipUtils: AndroidPipUtils
) : PipCommander, PipObservable, PipController {
    /**
     * Written only by updateIsInPipMode and removeActivePlayer.
     */
    private val _isInPipModeStateFlow = MutableStateFlow(false)
    private var activePlayer: PipPlayer? = null
    override val resumePlayerEventFlow = SingleEventFlow<Boolean>()
    private val _enterPipEventFlow = SingleEventFlow<Boolean>()
    private val _closePipEventFlow = SingleEventFlow<Boolean>()
    override val enterPipEventFlow: Flow<Boolean> by this::_enterPipEventFlow
    override val closePipEventFlow: Flow<Boolean> by this::_closePipEventFlow
    override fun isInPipModeStateFlow(): StateFlow<Boolean> = _isInPipModeStateFlow
    override var contentId: String? = null

    override val embedInstanceId: String?
        get() = activePlayer?.embedInstanceId

    override fun isInPipMode(embedInstanceId: String?): Boolean {
        // A null id asks about PiP globally; otherwise the id must match the active player's, e.g.
        // id "b" with active player "a" gives false even while in PiP.
        return when (embedInstanceId == null || activePlayer?.embedInstanceId == embedInstanceId) {
            true -> _isInPipModeStateFlow.value
            false -> false
        }
    }

    override fun closePip(embedInstanceId: String?) {
        // Equivalent to isInPipMode(embedInstanceId): a null id closes whatever is in PiP, a
        // non-null id only its own player.
        if (embedInstanceId == null && _isInPipModeStateFlow.value ||
            (embedInstanceId != null && isInPipMode(embedInstanceId))
        ) {
            _closePipEventFlow.tryEmit(true)
        }
    }

    override fun enterPip(
        onSuccess: (Boolean) -> Unit,
        onError: (PipEnterError) -> Unit
    ) {
        // Local copy so the null check and smart cast hold against a later change to activePlayer.
        val activePlayerVal = activePlayer
        when {
            !isPipSupported() -> {
                onError?.invoke(PipEnterError.NotSupported)
            }
            !isPipAllowedInSettings() -> {
                onError?.invoke(PipEnterError.DisabledByUser)
            }
            activePlayerVal == null -> {
                onError?.invoke(PipEnterError.NoActivePlayer)
            }
            // onSuccess(true) means already in PiP and nothing is emitted; onSuccess(false)
            // follows the resume and enter emissions at once, without waiting for the mode to
            // change.
            activePlayerVal.isPipEnabledForActivePlayer -> {
                if (_isInPipModeStateFlow.value) {
                    onSuccess?.invoke(true)
                } else {
                    resumePlayerEventFlow.tryEmit(true)
                    _enterPipEventFlow.tryEmit(true)
                    onSuccess?.invoke(false)
                }
            }
            else -> {
                onError?.invoke(PipEnterError.DisabledByClient)
            }
        }
    }

    /**
     * Same four conditions as enterPip's success path, checked without callbacks.
     */
    override fun isPipAllowed(): Boolean {
        val activePlayerVal = activePlayer
        return isPipSupported() &&
            activePlayerVal != null &&
            activePlayerVal.isPipEnabledForActivePlayer &&
            isPipAllowedInSettings()
    }

    override fun removeActivePlayer() {
        // Clearing the mode here keeps a later player from inheriting the previous one's PiP
        // state.
        _isInPipModeStateFlow.value = false
        activePlayer = null
        contentId = null
    }

    override fun setActivePlayer(player: PipPlayer) {
        // Replaces any earlier player but leaves the PiP mode and contentId as they were.
        activePlayer = player
    }

    override fun updateIsInPipMode(isInPipMode: Boolean) {
        _isInPipModeStateFlow.value = isInPipMode
    }

    private fun isPipAllowedInSettings() = androidPipUtils.isPipAllowedInSettings()

    private fun isPipSupported() = androidPipUtils.isPipSupported()
}
