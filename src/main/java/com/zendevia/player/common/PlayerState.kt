/*
 * States a player reports: Playing and Paused carry the position, Ended carries the repeat mode,
 * and the rest carry no data.
 */
package com.zendevia.player.common

sealed interface PlayerState {

    object Idle : PlayerState

    object Ready : PlayerState

    object Buffering : PlayerState

    object Prepared : PlayerState

    data class Playing(
        val currentPosition: Long,
    ) : PlayerState

    data class Paused(
        val currentPosition: Long,
    ) : PlayerState

    data class Ended(
        val repeatMode: RepeatMode
    ) : PlayerState
}
