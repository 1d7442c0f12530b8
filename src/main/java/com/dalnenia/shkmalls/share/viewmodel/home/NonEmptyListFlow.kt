/*
 * Wraps an upstream flow of Int lists so collectors see only non-empty lists, using a fresh
 * NonEmptyListCollector for each collect.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFlow(private val upstream: Flow<List<Int>>): Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(NonEmptyListCollector(collector))
    }
}
