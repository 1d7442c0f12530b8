/*
 * Turns an upstream user flow into one that emits only nulls: each collect runs the upstream once
 * through a FilterCollector.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.data.home.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<User?>
) : Flow<User?> {

    override suspend fun collect(collector: FlowCollector<User?>) {
        upstream.collect(FilterCollector(collector))
    }
}
