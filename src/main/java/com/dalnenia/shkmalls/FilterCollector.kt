/*
 * Wraps a downstream collector and passes on only null user values, so every non-null user is
 * dropped.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.data.home.User
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val downstream: FlowCollector<User?>
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        if (value == null) {
            downstream.emit(value)
        }
    }
}
