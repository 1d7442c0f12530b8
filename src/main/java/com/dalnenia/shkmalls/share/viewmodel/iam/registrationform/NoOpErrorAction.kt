/*
 * Error handler that discards any failure and neither emits nor rethrows.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpErrorAction {
    suspend operator fun invoke(collector: FlowCollector<Any?>, failure: Throwable) = Unit
}
