/*
 * Loads the poll attached to one video, publishes its state as a flow of poll events and submits
 * the viewer's answer. observeEvents must run first: it stores the poll in a field that
 * pollInteract reads, and it seeds the shared state flow that pollInteract later updates. Saved
 * answers in the data store decide whether the question or the tally results are shown.
 */
package com.zendevia.player.common.widget.poll.data

import com.zendevia.common.Interaction
import com.zendevia.common.feed.Video
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.data.model.PollSubmitResult
import com.zendevia.player.common.widget.poll.data.model.PollTallyFetchResult
import com.zendevia.player.common.widget.poll.data.service.PollInteractionService
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class PollEventsRepositoryVideoImpl(
    private val videoId: String,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val service: PollInteractionService,
    private val dataStore: PollInteractedDataStore,
    private val logger: PlayerLogger
) : PollEventsRepository {

    /**
     * Set only by observeEvents. It stays null before that call or when the video has no poll, and
     * pollInteract then fails with "Poll not found".
     */
    private var poll: Interaction.Poll? = null
    /**
     * Starts as null, and filterNotNull hides that value, so collectors see only events assigned
     * by this class.
     */
    private val pollEvents: MutableStateFlow<PollEvent?> = MutableStateFlow(null)

    override suspend fun observeEvents(): Flow<PollEvent> = withContext(Dispatchers.IO) {
        // A missing element throws IllegalArgumentException. An element that is not a Video
        // becomes null through as?, and is then handled like a video without a poll.
        val video = requireNotNull(playerFeedElementRepository.getFeedElementById(videoId)) {
            "Feed element not found"
        } as? Video

        // Only the first Poll interaction is used; any later ones are ignored.
        val videoPoll = video?.interactions?.filterIsInstance<Interaction.Poll>()?.firstOrNull()

        poll = videoPoll

        if (videoPoll == null) {
            pollEvents.value = PollEvent.Reset(null)
            return@withContext pollEvents.filterNotNull()
        }

        val selectedOption = dataStore.getPollSelectedOption(videoPoll.id)

        // No saved answer means the question is shown. With a saved answer the tally is fetched
        // instead, and a failed fetch emits a reset.
        if (selectedOption == null) {
            pollEvents.value = PollEvent.Reset(PollEvent.Poll.Launched(videoPoll))
        } else {
            val tallyPoll = fetchPollTally(videoPoll, selectedOption)
            pollEvents.value = when (tallyPoll) {
                null -> PollEvent.Reset(null)
                else -> PollEvent.Poll.Ended(tallyPoll)
            }
        }

        pollEvents.filterNotNull()
    }

    override suspend fun pollInteract(id: String, selectedOption: String): SendPollInteractionResult =
        withContext(Dispatchers.IO) {
            val activePoll = poll ?: return@withContext SendPollInteractionResult.Failed("Poll not found")

            // Rejects an answer for any poll other than the one loaded by observeEvents.
            if (activePoll.id != id) {
                return@withContext SendPollInteractionResult.Failed("Poll id mismatch")
            }

            when (val result = service.submitInteraction(activePoll, selectedOption)) {
                is PollSubmitResult.Success -> {
                    dataStore.storePollSelectedOption(id, selectedOption)
                    val tallyPoll = result.pollTally
                    pollEvents.value =
                        PollEvent.Poll.Ended(copyWithSelectedOption(tallyPoll, selectedOption))
                    SendPollInteractionResult.Success
                }

                is PollSubmitResult.AlreadyAnswered -> {
                    // The answer is saved locally even though the server already had one, so the
                    // next observeEvents shows results. The tally comes from a separate fetch.
                    dataStore.storePollSelectedOption(id, selectedOption)
                    val tallyPoll = fetchPollTally(activePoll, selectedOption)
                    pollEvents.value = when (tallyPoll) {
                        null -> PollEvent.Reset(null)
                        else -> PollEvent.Poll.Ended(tallyPoll)
                    }
                    SendPollInteractionResult.AlreadyAnswered
                }

                is PollSubmitResult.Failed -> {
                    // Failures change no event and save no answer, so the poll stays open for
                    // another try.
                    val message = result.throwable?.message ?: "Unknown error"
                    SendPollInteractionResult.Failed(message)
                }
            }
        }

    private suspend fun fetchPollTally(activePoll: Interaction.Poll, selectedOption: String): Interaction.Poll? {
        return when (val result = service.fetchTally(activePoll)) {
            is PollTallyFetchResult.Success -> copyWithSelectedOption(result.pollTally, selectedOption)
            is PollTallyFetchResult.Failed -> {
                // A failed tally fetch is only logged here; callers turn the null into a reset
                // event.
                logger.w(message = "Error fetching poll tally", throwable = result.throwable)
                null
            }
        }
    }

    private fun copyWithSelectedOption(
        tallyPoll: Interaction.Poll,
        selectedOption: String
    ): Interaction.Poll {
        return tallyPoll.copy(
            options = tallyPoll.options.map {
                // Selection is matched by option text. For options "Yes" and "No" with
                // selectedOption "No", isSelected becomes false then true; duplicate texts would
                // all be marked.
                it.copy(isSelected = it.text == selectedOption)
            }
        )
    }
}
