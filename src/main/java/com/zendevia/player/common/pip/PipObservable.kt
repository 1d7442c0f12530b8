package com.zendevia.player.common.pip

import kotlinx.coroutines.flow.StateFlow

/**
 * An interface that holds information about Picture-in-Picture mode state.
 */
public interface PipObservable {
    /**
     * Returns the instance ID of this player embed instance. The instance ID is a unique identifier
     * for the player instance, which can be used to identify and differentiate between multiple
     * active player embed instances on the same screen.
     *
     * @return A unique identifier for this player embed instance.
     */
    public val embedInstanceId: String?

    /**
     * Returns the content ID that is currently being played. The content ID is a unique identifier
     * for the video or audio content, which can be used to distinguish between different pieces
     * of content.
     *
     * @return The content ID of the currently playing video or audio.
     */
    public val contentId: String?

    /**
     * Returns whether an embed is in Picture-in-Picture mode with the given [embedInstanceId].
     *
     * @return A boolean value representing the Picture-in-Picture mode status.
     */
    public fun isInPipMode(embedInstanceId: String?): Boolean

    /**
     * Returns whether Picture-in-Picture mode is allowed or not.
     *
     * @return A boolean value representing whether Picture-in-Picture mode is allowed or not.
     */
    public fun isPipAllowed(): Boolean

    /**
     * Returns the StateFlow of the boolean value representing the Picture-in-Picture mode status.
     * The StateFlow can be used to observe the changes in the Picture-in-Picture mode status.
     *
     * @return A StateFlow of boolean value representing the Picture-in-Picture mode status.
     */
    public fun isInPipModeStateFlow(): StateFlow<Boolean>
}
