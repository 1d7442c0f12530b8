package com.dalnenia.shkmalls.share.viewmodel.event

/**
 * True when count is greater than 1 — i.e. decrementing is allowed.
 */
private class ReduceEnabledChecker {
    suspend operator fun invoke(count: Int): Boolean =
        count > 1
}
