package com.zendevia.sdk

/**
 * The launch outcome is returned rather than thrown. Failure carries a readable reason.
 */
sealed class PlayerLaunchResult {
    /**
     * Indicates the player started successfully.
     */
    object Success : PlayerLaunchResult()

    /**
     * Indicates an error occurred while launching the player.
     */
    class Failure(val message: String): PlayerLaunchResult()
}
