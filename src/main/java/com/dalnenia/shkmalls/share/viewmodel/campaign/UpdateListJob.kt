package com.dalnenia.shkmalls.share.viewmodel.campaign

/**
 * Implements the suspend function type, so it fits any two-list callback slot.
 */
internal class UpdateListJob : suspend (List<*>, List<*>) -> Unit {
    override suspend fun invoke(list: List<*>, list1: List<*>) {
        // Ignores its arguments and completes.
    }
}
