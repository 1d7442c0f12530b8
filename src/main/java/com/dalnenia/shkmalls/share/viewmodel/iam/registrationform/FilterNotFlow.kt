/*
 * Wraps a Boolean flow so that collecting it yields only its false values, by putting a
 * FilterNotCollector around each downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow(
    @JvmField
    val `$this_filterNot`: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        `$this_filterNot`.collect(FilterNotCollector(collector))
}
