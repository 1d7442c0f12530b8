/*
 * Wraps a residential fetch failure with a fixed message and emits it on errorFlow.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

private suspend fun RegistrationFormViewModelImpl.emitResidentialFailure(it: Throwable) {
    val throwable = it
    errorFlow.emit(value = toOutputErrorWithMessage("fetch Residential fail", throwable))
}
