/*
 * Contract through which the player side feeds its active player and PiP state in and collects
 * enter, close and resume requests as event flows.
 */
package com.zendevia.player.common.internal.pip

import com.zendevia.player.common.pip.model.PipPlayer
import kotlinx.coroutines.flow.Flow

internal interface PipController {
    val enterPipEventFlow: Flow<Boolean>
    val closePipEventFlow: Flow<Boolean>
    val resumePlayerEventFlow: Flow<Boolean>

    fun setActivePlayer(player: PipPlayer)
    fun removeActivePlayer()
    fun isPipAllowed(): Boolean
    fun updateIsInPipMode(isInPipMode: Boolean)
}
