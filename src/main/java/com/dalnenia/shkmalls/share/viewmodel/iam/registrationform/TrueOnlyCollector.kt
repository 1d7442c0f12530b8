/*
 * Forwards only true values downstream and drops false values.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class TrueOnlyCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a non-Boolean value arrives.
        if ((value as Boolean)) {
            downstream.emit(value)
        }
    }
}
