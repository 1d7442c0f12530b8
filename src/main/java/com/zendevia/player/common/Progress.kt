/*
 * Playback progress snapshot; PlayerOrchestrator reads only current.
 */
package com.zendevia.player.common

data class Progress(
    val max: Long,
    val current: Long,
    val buffer: Long
)
