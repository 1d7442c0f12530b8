/*
 * Keeps two in-memory sets of giveaway ids, answered and wined, and mirrors each set to
 * KeyValueStorage as one comma-joined string. The init block fills both sets from storage once.
 * After that, the queries read only the sets, and each store call adds the id and then rewrites
 * the whole string for its set.
 */
package com.zendevia.player.common.widget.giveaway.data.datastore

import com.zendevia.storage.KeyValueStorage

internal class GiveawayAnsweredDataStore(
    private val storage: KeyValueStorage
) {

    private val giveawayAnsweredIds = mutableSetOf<String>()
    private val giveawayWinedIds = mutableSetOf<String>()

    private
    /**
     * A missing or blank stored value gives null, so init leaves the set empty; a stored "a,b"
     * splits into the ids a and b.
     */
    fun loadAnsweredGiveaways() = storage
        .getString(GIVEAWAY_ANSWERED_IDS_KEY)
        ?.takeIf { it.isNotBlank() }
        ?.split(",")

    private
    fun loadWinedGiveaways() = storage
        .getString(GIVEAWAY_WINED_IDS_KEY)
        ?.takeIf { it.isNotBlank() }
        ?.split(",")

    private
    fun storeAnsweredGiveaway(
        giveawayAnsweredIds: Set<String>
    ) {
        storage.setValue(
            GIVEAWAY_ANSWERED_IDS_KEY,
            giveawayAnsweredIds.joinToString(",")
        )
    }

    private
    fun storeWinedGiveaway(
        giveawayWinedIds: Set<String>
    ) {
        storage.setValue(
            GIVEAWAY_WINED_IDS_KEY,
            giveawayWinedIds.joinToString(",")
        )
    }

    init {
        loadAnsweredGiveaways()?.let(giveawayAnsweredIds::addAll)
        loadWinedGiveaways()?.let(giveawayWinedIds::addAll)
    }

    fun isGiveawayAnswered(id: String) = id in giveawayAnsweredIds

    fun isGiveawayWined(id: String) = id in giveawayWinedIds

    fun storeGiveawayAnswered(id: String) {
        giveawayAnsweredIds.add(id)
        // Adding a duplicate id leaves the set unchanged, but the stored string is still
        // rewritten.
        storeAnsweredGiveaway(giveawayAnsweredIds = giveawayAnsweredIds)
    }

    fun storeGiveawayWined(id: String) {
        giveawayWinedIds.add(id)
        storeWinedGiveaway(giveawayWinedIds = giveawayWinedIds)
    }

    companion object {
        private const val GIVEAWAY_ANSWERED_IDS_KEY = "giveaway_answered_ids"
        private const val GIVEAWAY_WINED_IDS_KEY = "giveaway_wined_ids"
    }
}
