/*
 * Pairs an optional embed instance id with whether picture-in-picture is enabled for the active
 * player.
 */
package com.zendevia.player.common.pip.model

internal data class PipPlayer(
    val embedInstanceId: String?,
    val isPipEnabledForActivePlayer: Boolean,
)
