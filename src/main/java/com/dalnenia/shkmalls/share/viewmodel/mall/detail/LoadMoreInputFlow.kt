/*
 * Narrows an upstream input flow to its LoadMore inputs. Each collect call runs a new upstream
 * collection, and its values pass through a filtering collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PribeZaViewModel.PribeZaInput.LoadMore] inputs of the upstream flow. */
class LoadMoreInputFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>
) : Flow<PribeZaViewModel.PribeZaInput.LoadMore> {

    override suspend fun collect(
        collector: FlowCollector<PribeZaViewModel.PribeZaInput.LoadMore>
    ) {

        upstream.collect(LoadMoreInputCollector(collector))
    }
}
