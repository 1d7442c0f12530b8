/*
 * Checks login again for every value, so a change in login state between emissions takes effect on
 * the next value.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while logged in; otherwise runs the not-logged-in callback instead
class RequireLoginTransformCollector<T>(
    private val downstream: FlowCollector<T>,
    private val isLoggedIn: () -> Boolean,
    private val onNotLoggedIn: () -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If the check throws an Exception, the user counts as not logged in, and the callback
        // runs instead of the value being emitted.
        val loggedIn = try {
            isLoggedIn.invoke()
        } catch (e: Exception) {
            false
        }
        if (loggedIn) {
            downstream.emit(value)
        } else {
            onNotLoggedIn.invoke()
        }
    }
}
