/*
 * Keeps the option the user picked for each poll id, both in an in-memory set and in key-value
 * storage as one JSON string. The constructor loads the stored list once, and later lookups read
 * only the set. Each store call adds to the set and then rewrites the whole list to storage.
 */
package com.zendevia.player.common.widget.poll.data.datastore

import com.google.gson.Gson
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.data.model.PollInteracted
import com.zendevia.player.common.widget.poll.data.model.PollsInteracted
import com.zendevia.storage.KeyValueStorage
import org.json.JSONException

internal class PollInteractedDataStore(
    private val storage: KeyValueStorage,
    private val gson: Gson,
    private val logger: PlayerLogger
) {

    /**
     * PollInteracted compares by id only, so this set holds at most one entry per poll.
     */
    private val pollsInteracted = mutableSetOf<PollInteracted>()

    init {
        loadPolls()?.let {
            it.polls?.let { pollsInteracted.addAll(it) }
        }
    }

    private fun loadPolls(): PollsInteracted? {
        val serializedPolls = storage.getString(POLLS_INTERACTED_KEY)
        // A blank value means nothing has been stored yet, so the set starts empty.
        if (serializedPolls.isBlank()) {
            logger.d("No stored polls interacted")
            return null
        }
        return try {
            gson.fromJson(serializedPolls, PollsInteracted::class.java)
        } catch (e: JSONException) {
            logger.e("Error parsing stored polls interacted", throwable = e)
            storage.clearValue(POLLS_INTERACTED_KEY)
            null
        }
    }

    private fun storePolls(pollsInteracted: Set<PollInteracted>) {
        // Wrapping the list gives the JSON object under the "polls_interacted" key that loadPolls
        // reads back.
        val pollsInteractedStored = PollsInteracted(polls = pollsInteracted.toList())
        val serialize = gson.toJson(pollsInteractedStored)
        storage.setValue(POLLS_INTERACTED_KEY, serialize)
    }

    fun getPollSelectedOption(id: String): String? {
        // Returns null when this poll id has no stored entry.
        return pollsInteracted.firstOrNull { it.id == id }?.selectedOption
    }

    fun storePollSelectedOption(id: String, selectedOption: String) {
        // If the id is already present, add keeps the earlier entry, so the first option chosen
        // for a poll stays; storage is still rewritten.
        pollsInteracted.add(PollInteracted(id, selectedOption))
        storePolls(pollsInteracted)
    }

    companion object {
        private const val POLLS_INTERACTED_KEY = "polls_interacted"
    }
}
