/*
 * Network model of a live-stream interaction, with its conversion to the app's local Interaction
 * types. Gson fills the fields by their serialized JSON names. convertRemoteBeanToLocalModel then
 * picks a local Poll or Question by the type string and returns null for any other type.
 */
package com.zendevia.common.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Interaction(
    @SerializedName("collect_email")
    val collectEmail: String? = "",
    @SerializedName("collect_name")
    val collectName: String? = "",
    @SerializedName("collect_phone")
    val collectPhone: String? = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("interaction_type")
    val type: String = "",
    @SerializedName("interactive_url")
    val interactiveUrl: String? = "",
    @SerializedName("live_stream_id")
    val liveStreamId: String = "",
    @SerializedName("options")
    val options: List<Option> = listOf(),
    @SerializedName("prompt")
    val prompt: String = "",
    @SerializedName("sort_id")
    val sortId: Int = 0,
    @SerializedName("tally")
    var tally: Any = 0.0,
    @SerializedName("video_id")
    val videoId: String? = ""
) {
    @Keep
    data class Option(
        @SerializedName("confetti")
        val confetti: Any? = Any(),
        @SerializedName("is_correct")
        val isCorrect: Any? = Any(),
        @SerializedName("text")
        val text: String = ""
    )

    companion object {
        private const val TYPE_POLL = "poll"
        private const val TYPE_QUESTION = "question"

        /**
         * The match on type is exact and case-sensitive, so "Poll" or "quiz" both give null.
         */
        fun convertRemoteBeanToLocalModel(remoteInteraction: Interaction): com.zendevia.common.Interaction? {
            val interaction = when (remoteInteraction.type) {
                TYPE_POLL -> com.zendevia.common.Interaction.Poll(
                    id = remoteInteraction.id,
                    prompt = remoteInteraction.prompt,
                    options = remoteInteraction.options.map {
                        // Only each option's text is carried over; confetti and isCorrect are
                        // dropped.
                        com.zendevia.common.Interaction.Poll.PollOption(it.text)
                    }
                )
                TYPE_QUESTION -> com.zendevia.common.Interaction.Question(
                    id = remoteInteraction.id,
                    prompt = remoteInteraction.prompt,
                    recordViewer = !remoteInteraction.collectEmail.isNullOrEmpty(),
                    interactiveQuestionId = null
                )
                else -> null
            }
            return interaction
        }
    }

    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var ended = false

}
