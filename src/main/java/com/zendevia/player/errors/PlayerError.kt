package com.zendevia.player.errors

/**
 * An error reported by the player.
 *
 * @property code The error code associated with the occurrence of this player error.
 * @property message A brief description of the error.
 * @property throwable The cause of player error.
 */
data class PlayerError(
    val code: Int,
    val message: String,
    val throwable: Throwable?
)
