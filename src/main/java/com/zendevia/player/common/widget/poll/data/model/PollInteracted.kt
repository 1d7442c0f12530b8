package com.zendevia.player.common.widget.poll.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Option chosen for one poll, stored as JSON under id and selected_option.
 */
data class PollInteracted(
    @SerializedName("id") val id: String,
    @SerializedName("selected_option") val selectedOption: String
) : Serializable {
    override fun toString(): String = "PollInteracted(id=$id, selectedOption=$selectedOption)"

    // Polls are identified by id only, so a poll is stored once regardless of the option chosen
    override fun equals(other: Any?): Boolean {
        return other is PollInteracted && other.id == this.id
    }

    override fun hashCode(): Int {
        // Must match equals, which compares id only.
        return id.hashCode()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
