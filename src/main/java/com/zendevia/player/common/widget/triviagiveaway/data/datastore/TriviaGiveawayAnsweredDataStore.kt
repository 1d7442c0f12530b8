/*
 * Tracks which giveaway IDs the user has already answered. It keeps an in-memory set that is
 * loaded once from key-value storage at construction. After each new answer, the whole set is
 * written back as one comma-joined string.
 */
package com.zendevia.player.common.widget.triviagiveaway.data.datastore

import com.zendevia.storage.KeyValueStorage

internal class TriviaGiveawayAnsweredDataStore(private val storage: KeyValueStorage) {
    private val giveawayAnsweredIds = mutableSetOf<String>()

    init {
        loadAnsweredGiveaways()?.let {
            giveawayAnsweredIds.addAll(it)
        }
    }

    private fun loadAnsweredGiveaways(): List<String>? =
        storage.getString(GIVEAWAY_ANSWERED_IDS_KEY)?.takeIf { it.isNotBlank() }?.split(",")

    private fun storeAnsweredGiveaway(giveawayAnsweredIds: Set<String>) {
        storage.setValue(GIVEAWAY_ANSWERED_IDS_KEY, giveawayAnsweredIds.joinToString(separator = ","))
    }

    fun isGiveawayAnswered(id: String): Boolean {
        return id in giveawayAnsweredIds
    }

    fun storeGiveawayAnswered(id: String) {
        giveawayAnsweredIds.add(id)
        storeAnsweredGiveaway(giveawayAnsweredIds)
    }

    companion object {
        private const val GIVEAWAY_ANSWERED_IDS_KEY = "trivia_giveaway_answered_ids"
    }
}
