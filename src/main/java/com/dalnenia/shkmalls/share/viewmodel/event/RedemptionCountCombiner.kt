package com.dalnenia.shkmalls.share.viewmodel.event

/**
 * Combines two lists into a constant: the result is always `1`, whatever the lists hold.
 */
private class RedemptionCountCombiner {
    suspend operator fun invoke(
        firstList: List<*>,
        secondList: List<*>
    ): Int {
        // The lists are never read, so empty lists also give 1.
        return 1
    }
}
