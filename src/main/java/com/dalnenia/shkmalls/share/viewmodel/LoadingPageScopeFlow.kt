/*
 * Maps each request parameter to a page result, cancelling an unfinished request when a newer
 * parameter arrives.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A failed request is passed to onError and emits nothing, and each inner flow goes through
 * onPageCompletion with screen.
 */
internal fun <T, R, REQ> BaseKMMViewModel<T, R, REQ>.loadingPageFlow(
    upstream: Flow<REQ>,
    screen: String,
    block: suspend (REQ) -> R,
    onError: suspend (Throwable) -> Unit,
) =
    upstream
        .flatMapLatest { param ->
            // the view model attaches its completion handling for the screen
            onPageCompletion(
                loadingPageCollect(block, param)
                    .catch { it.loadingPageCatch(onError) },
                screen
            )
        }
