/*
 * Hands a caught primary-button request error to the supplied onError callback unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel

internal suspend fun Throwable.loadingPrimaryButtonCatch(onError: suspend (Throwable) -> Unit) {
    onError(this)
}
