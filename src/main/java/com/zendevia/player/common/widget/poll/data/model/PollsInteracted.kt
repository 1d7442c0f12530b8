/*
 * Wraps the list of answered polls so Gson writes and reads it under the "polls_interacted" JSON
 * key.
 */
package com.zendevia.player.common.widget.poll.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PollsInteracted(
    @SerializedName("polls_interacted") val polls: List<PollInteracted>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
