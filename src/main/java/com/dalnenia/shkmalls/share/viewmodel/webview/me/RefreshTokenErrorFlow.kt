package com.dalnenia.shkmalls.share.viewmodel.webview.me

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: every collect restarts upstream, passing values through
 * RefreshTokenErrorCollector.
 */
class RefreshTokenErrorFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(RefreshTokenErrorCollector<T>(collector))
    }
}
