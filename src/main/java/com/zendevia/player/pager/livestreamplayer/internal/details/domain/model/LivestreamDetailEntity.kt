/*
 * Pairs an entity id with a type string; both are required.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

internal data class LivestreamDetailEntity(
    val entityId: String,
    val entityType: String
)
