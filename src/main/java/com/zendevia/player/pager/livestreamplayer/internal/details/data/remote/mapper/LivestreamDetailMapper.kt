/*
 * Converts the remote details model returned by LivestreamDetailsApi into the domain
 * LivestreamDetail. map passes the scalar fields, products and deals through unchanged. It turns
 * each disabled entity into a LivestreamDetailEntity and maps each interaction through
 * toInteraction, dropping the ones that yield null. Poll option tallies are looked up in the
 * poll's tally map by option text, and the "total" key supplies the poll total. The mapper keeps
 * no state between calls.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper

import com.zendevia.common.Interaction
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsDisabledEntityRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsInteractionRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsPollOptionRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailEntity

internal class LivestreamDetailMapper {

    /**
     * Order is kept: disabled entities and the remaining interactions appear in the same order as
     * in the remote lists, so five interactions with two Unknown entries among them map to the
     * other three in their original order.
     */
    fun map(remote: LivestreamDetailsRemoteModel): LivestreamDetail {
        return LivestreamDetail(
            disabledEntities = remote.disabledEntities.map { it.toLivestreamDetailEntity() },
            interactions = remote.interactions.mapNotNull { it.toInteraction() },
            products = remote.products,
            deals = remote.deals,
            chatInReplayEnabled = remote.chatInReplayEnabled,
            scheduledAt = remote.scheduledAt,
            startedAt = remote.startedAt,
            videoId = remote.videoId,
            refVideoId = remote.refVideoId,
        )
    }

    /**
     * Returns null only for Unknown. For trivia, a null question prompt becomes "" and null
     * options become an empty list.
     */
    private fun LivestreamDetailsInteractionRemoteModel.toInteraction(): Interaction? {
        // Giveaway.termsAndConditions is always null when mapped from details.
        return when (this) {
            is LivestreamDetailsInteractionRemoteModel.Question -> Interaction.Question(
                id = id,
                prompt = prompt,
                isEmailRequired = isEmailRequired,
                termsAndConditions = termsAndConditions,
            )
            is LivestreamDetailsInteractionRemoteModel.Poll -> Interaction.Poll(
                id = id,
                prompt = prompt,
                options = options.map { it.toPollOption(tally) },
                total = tally[INTERACTION_POLL_OPTION_TOTAL] ?: 0,
            )
            is LivestreamDetailsInteractionRemoteModel.Giveaway -> Interaction.Giveaway(
                id = id,
                prompt = prompt,
                giveawayCelebrationEmoji = giveawayCelebrationEmoji,
                winners = winners.map { it.name },
                termsAndConditions = null,
            )
            is LivestreamDetailsInteractionRemoteModel.Link -> Interaction.Link(
                id = id,
                prompt = prompt,
                url = url,
            )
            is LivestreamDetailsInteractionRemoteModel.Trivia_Giveaway -> Interaction.TriviaGiveaway(
                id = id,
                prompt = prompt,
                giveawayCelebrationEmoji = giveawayCelebrationEmoji,
                winners = winners.map { it.name },
                termsAndConditions = termsAndConditions,
                winnersCount = winnersCount,
                questions = questions.map { questionInfo ->
                    Interaction.TriviaGiveaway.TriviaGiveawayQuestion(
                        id = questionInfo.id,
                        prompt = questionInfo.prompt ?: "",
                        options = questionInfo.options?.map { option ->
                            Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption(
                                text = option.text,
                                confetti = option.confetti,
                                isCorrect = option.isCorrect,
                            )
                        } ?: listOf(),
                    )
                },
            )
            // Returning null here is what makes mapNotNull in map drop the entry. Because this
            // when has no else branch, adding a new remote interaction subtype fails to compile
            // until it gets a branch. Giveaway and trivia winners keep only each winner's name.
            LivestreamDetailsInteractionRemoteModel.Unknown -> null
        }
    }

    /**
     * Copies the entity's id and type field for field with no filtering, so duplicate entries in
     * the remote list stay duplicated in the domain list.
     */
    private fun LivestreamDetailsDisabledEntityRemoteModel.toLivestreamDetailEntity(): LivestreamDetailEntity {
        return LivestreamDetailEntity(
            entityId = entityId,
            entityType = entityType,
        )
    }

    /**
     * The tally is looked up by option text, so options with the same text share one value, and a
     * missing entry gives 0. For example, tally {"Yes": 60, "No": 40, "total": 12} gives Yes 60,
     * No 40 and total 12.
     */
    private fun LivestreamDetailsPollOptionRemoteModel.toPollOption(tally: Map<String, Int>): Interaction.Poll.PollOption {
        // An option missing from the tally reports 0 rather than being dropped, so every remote
        // option yields exactly one PollOption.
        return Interaction.Poll.PollOption(
            text = text,
            tally = tally[text] ?: 0
        )
    }

    companion object {
        /**
         * The poll total is read from the tally under this key, not summed from the options. With
         * tally {"Yes": 3, "No": 2} and no "total" entry, the total is 0. An option whose text is
         * "total" would also read this same entry.
         */
        private const val INTERACTION_POLL_OPTION_TOTAL = "total"
    }
}
