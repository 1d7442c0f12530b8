package com.zendevia.error.player

import com.zendevia.error.FwError

/** Errors of the fullscreen player that the SDK reports to the host. */
sealed interface PlayerError : FwError {
    /** Entering picture-in-picture from the player's PiP button failed. */
    object FailedToEnterPip : PlayerError
}
