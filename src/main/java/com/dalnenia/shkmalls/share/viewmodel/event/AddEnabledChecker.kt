package com.dalnenia.shkmalls.share.viewmodel.event

/**
 * True when count is still below limit — i.e. another "add" step is allowed.
 */
private class AddEnabledChecker {
    suspend operator fun invoke(countLimit: Pair<Int, Int>): Boolean =
        countLimit.first < countLimit.second
}
