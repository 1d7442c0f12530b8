/*
 * For one value, emits the result of impl.linkAccountJob into the given collector and passes each
 * emitted result to impl.linkAccountUrl.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.extension.onEachScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class LinkAccountFlatMap(
    private val impl: BrandDetailViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<String?>,
        value: String,
    ) {
        val flow = flow { emit(value = impl.linkAccountJob(value)) }
            .catch { impl.linkAccountError(throwable = it) }
            .onEachScope { impl.linkAccountUrl(value = it) }
        collector.emitAll(flow)
    }
}
