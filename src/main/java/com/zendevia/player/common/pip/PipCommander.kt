package com.zendevia.player.common.pip

import com.zendevia.error.player.PipEnterError

/**
 * Interface for entering and closing Picture-in-Picture (PiP) mode in the context of a media or
 * content player.
 */
public interface PipCommander {

    /**
     * Closes Picture-in-Picture mode for the embed instance with the given [embedInstanceId].
     */
    public fun closePip(embedInstanceId: String? = null)

    /**
     * Enters Picture-in-Picture (PiP) mode for the current content.
     * Use this method to manually trigger the entry into PiP mode for this embed instance.
     *
     * This method should be called when one want to activate PiP mode for this embed instance.
     */
    public fun enterPip(
        onSuccess: (Boolean) -> Unit = {},
        onError: (PipEnterError) -> Unit = {},
    )
}
