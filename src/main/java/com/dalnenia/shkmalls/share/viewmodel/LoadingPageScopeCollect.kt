/*
 * Wraps one request call as a cold flow that emits its single result when collected.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T, R, REQ> BaseKMMViewModel<T, R, REQ>.loadingPageCollect(
    block: suspend (REQ) -> R,
    param: REQ
): Flow<R?> = flow {
    emit(block(param)) // emit block()
}
