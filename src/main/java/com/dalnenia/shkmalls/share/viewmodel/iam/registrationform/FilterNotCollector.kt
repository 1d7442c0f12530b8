/*
 * Forwards only false values to `$collector`, so for an input of true, false, true the downstream
 * sees just false.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(
    @JvmField
    val `$collector`: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            `$collector`.emit(value)
        }
    }
}
