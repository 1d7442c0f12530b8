/*
 * On each collect, upstream is collected again through ExtendedEventCollector6, so only
 * ExtendedEvent values reach the caller.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtendedEventFlow6<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ExtendedEventCollector6<T>(collector))
    }
}
