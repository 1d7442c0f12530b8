/*
 * Holds process-wide username state in a Kotlin object as two StateFlows: the current username
 * with a customization flag, and the username display configuration. Callers push changes through
 * the notify functions and read the read-only flows; StateFlow skips equal values, so repeating an
 * identical update emits nothing new.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain

import com.zendevia.player.pager.livestreamplayer.Livestream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object UpdateUsernameObserver {

    private val _updateUsernameFlow: MutableStateFlow<UsernameState> =
        MutableStateFlow(UsernameState())
    val updateUsernameFlow: StateFlow<UsernameState> = _updateUsernameFlow

    private val _updateUsernameConfigFlow = MutableStateFlow(UsernameConfigState())
    val updateUsernameConfigFlow: StateFlow<UsernameConfigState> = _updateUsernameConfigFlow

    /**
     * Sets isCustomize to true on every call, even with a null username, so after the first call
     * the state never goes back to the non-customized default.
     */
    fun notifyUpdateUsername(username: String?) {
        _updateUsernameFlow.value = _updateUsernameFlow.value.copy(
            username = username,
            isCustomize = true
        )
    }

    /**
     * Copies just the two flags from the configuration, and each call replaces both.
     */
    fun notifyUpdateUsernameConfig(config: Livestream.UsernameConfiguration) {
        _updateUsernameConfigFlow.value = _updateUsernameConfigFlow.value.copy(
            isEditable = config.isEditable,
            isHidden = config.isHidden
        )
    }
}
