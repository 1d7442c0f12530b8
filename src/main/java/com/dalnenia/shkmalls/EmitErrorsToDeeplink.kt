/*
 * Converts an Output.Error to Errors and emits it as the deeplink error.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.extensions.toErrors
import com.dalnenia.shkmalls.share.data.abstract_.Output

suspend fun HomeActivity.emitErrorsToDeeplink(error: Output.Error) {
    _deeplinkError.emit(error.toErrors())
}
