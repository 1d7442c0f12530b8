/*
 * Asks the main view model to clear its pending route; nothing here suspends.
 */
package com.dalnenia.shkmalls.fragment.main

internal suspend fun HostFragment.awaitHostValue() {
    mainViewModel.value.clearPendingRoute()
}
