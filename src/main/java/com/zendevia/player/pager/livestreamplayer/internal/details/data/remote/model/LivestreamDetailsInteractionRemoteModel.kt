/*
 * Models livestream interactions as a closed set of Gson-mapped variants, where each
 * @SerializedName key sets the JSON field that fills the property beside it. Several properties
 * are named differently from their keys, so rename JSON fields only in the annotations. One
 * derived flag on the question variant is computed from a private constant in the companion
 * object.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

internal sealed interface LivestreamDetailsInteractionRemoteModel {
    /**
     * Holds no fields, so every Unknown value is the same singleton.
     */
    object Unknown : LivestreamDetailsInteractionRemoteModel

    data class Poll(
        @SerializedName("id") val id: String,
        @SerializedName("options") val options: List<LivestreamDetailsPollOptionRemoteModel>,
        @SerializedName("prompt") val prompt: String,
        @SerializedName("tally") val tally: Map<String, Int>
    ) : LivestreamDetailsInteractionRemoteModel

    data class Question(
        @SerializedName("id") val id: String,
        @SerializedName("prompt") val prompt: String,
        @SerializedName("collect_email") val collectEmail: String,
        @SerializedName("terms_and_conditions_url") val termsAndConditions: String?
    ) : LivestreamDetailsInteractionRemoteModel {
        /**
         * Recomputed on each read with a case-sensitive match: "required" gives true, while any
         * other value, "Required" included, gives false.
         */
        val isEmailRequired: Boolean
            get() = collectEmail == VALUE_INTERACTION_QUESTION_COLLECT_EMAIL_REQUIRED
    }

    data class Giveaway(
        @SerializedName("id") val id: String,
        @SerializedName("interaction_results") val winners: List<LivestreamDetailsGiveawayWinnerRemoteModel>,
        @SerializedName("prompt") val prompt: String,
        @SerializedName("giveaway_celebration_emoji") val giveawayCelebrationEmoji: String
    ) : LivestreamDetailsInteractionRemoteModel

    data class Trivia_Giveaway(
        @SerializedName("id") val id: String,
        @SerializedName("prompt") val prompt: String,
        @SerializedName("description") val description: String?,
        @SerializedName("giveaway_celebration_emoji") val giveawayCelebrationEmoji: String,
        @SerializedName("terms_and_conditions_url") val termsAndConditions: String?,
        @SerializedName("giveaway_winners_count") val winnersCount: Int,
        @SerializedName("interaction_results") val winners: List<LivestreamDetailsGiveawayWinnerRemoteModel> = emptyList(),
        @SerializedName("option_sets") val questions: List<LivestreamDetailsTriviaGiveawayQuestionRemoteModel> = emptyList()
    ) : LivestreamDetailsInteractionRemoteModel

    data class Link(
        @SerializedName("id") val id: String,
        @SerializedName("prompt") val prompt: String,
        @SerializedName("interactive_url") val url: String?
    ) : LivestreamDetailsInteractionRemoteModel

    companion object {
        private const val VALUE_INTERACTION_QUESTION_COLLECT_EMAIL_REQUIRED = "required"
    }
}
