/*
 * Gson maps a giveaway winner's name JSON field onto one String property.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

data class LivestreamDetailsGiveawayWinnerRemoteModel(
    @SerializedName("name") val name: String
)
