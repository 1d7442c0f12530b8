/*
 * Copies the refreshing flag into the given state holder without suspending.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableState

suspend fun pullRefreshBoxEffect(
    refreshing: Boolean,
    refreshState: MutableState<Boolean>
) {
    refreshState.value = refreshing
}
