/*
 * Each collect starts its own upstream collection through ClickShortcutFilterCollector, so
 * collectors get only ClickShortcut events, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickShortcutFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClickShortcutFilterCollector(collector))
    }
}
