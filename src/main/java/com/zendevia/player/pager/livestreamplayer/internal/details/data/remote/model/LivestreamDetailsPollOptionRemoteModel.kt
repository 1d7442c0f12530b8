/*
 * Holds one poll option's text, read from the JSON key "text".
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class LivestreamDetailsPollOptionRemoteModel(
    @SerializedName("text") val text: String
)
