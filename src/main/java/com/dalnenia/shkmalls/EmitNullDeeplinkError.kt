/*
 * Emits null as the deeplink error; the GeneralErrorFragment dismiss callback calls this.
 */
package com.dalnenia.shkmalls

suspend fun HomeActivity.emitNullDeeplinkError() {
    _deeplinkError.emit(null)
}
