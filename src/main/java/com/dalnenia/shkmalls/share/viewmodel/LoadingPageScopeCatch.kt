/*
 * Hands a caught page-loading error to the supplied onError callback unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel

internal suspend fun Throwable.loadingPageCatch(onError: suspend (Throwable) -> Unit) {
    onError(this)
}
