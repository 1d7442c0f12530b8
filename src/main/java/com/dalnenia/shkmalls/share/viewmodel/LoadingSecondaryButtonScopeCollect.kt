/*
 * Runs a suspending transform on the stored value and emits its result, of any type, to the given
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.FlowCollector

data class LoadingSecondaryButtonScopeCollect<T>(
    val LoadingSecondaryButtonScope: suspend (T) -> Any?,
    val value: T
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingSecondaryButtonScope(value))
    }
}
