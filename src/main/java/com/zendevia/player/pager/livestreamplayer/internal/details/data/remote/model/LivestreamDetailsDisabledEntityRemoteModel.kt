/*
 * Gson maps a disabled entity's entity_id and entity_type JSON fields onto two String properties.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

data class LivestreamDetailsDisabledEntityRemoteModel(
    @SerializedName("entity_id") val entityId: String,
    @SerializedName("entity_type") val entityType: String
)
