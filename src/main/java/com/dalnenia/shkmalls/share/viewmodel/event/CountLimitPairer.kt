package com.dalnenia.shkmalls.share.viewmodel.event

/**
 * Maps a count/limit pair into a [Pair] for the add-enabled check.
 */
private class CountLimitPairer {
    suspend operator fun invoke(count: Int, limit: Int): Pair<Int, Int> =
        count to limit
}
