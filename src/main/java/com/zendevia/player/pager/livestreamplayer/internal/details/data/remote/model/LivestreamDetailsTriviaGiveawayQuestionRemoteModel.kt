/*
 * Holds a trivia giveaway question as parsed by Gson: an id, an optional prompt and an optional
 * list of answer options, each parsed into the option model.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class LivestreamDetailsTriviaGiveawayQuestionRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("options")
    val options: List<LivestreamDetailsTriviaGiveawayQuestionOptionRemoteModel>?,
    @SerializedName("prompt")
    val prompt: String?
)
