/*
 * Maps each request parameter to the primaryBlock result, switching the primary button's loading
 * state on and off around each request, and a newer parameter cancels the running one.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * onCompletion also runs on cancellation, so a request replaced by flatMapLatest still turns
 * loading off.
 */
internal fun <T, R, REQ> BaseKMMViewModel<T, R, REQ>.loadingPrimaryButtonFlow(
    upstream: Flow<REQ>,
    primaryBlock: suspend (REQ) -> R,
    onError: suspend (Throwable) -> Unit,
): Flow<R?> =
    upstream
        .flatMapLatest { param ->
            loadingPrimaryButtonCollect(primaryBlock, param)
                .catch { it.loadingPrimaryButtonCatch(onError) }
                .onStart { startLoadingPrimaryButton() }
                .onCompletion { stopLoadingPrimaryButton() }
        }
