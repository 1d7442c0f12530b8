/*
 * Turns a failed residential title fetch into a messaged error emitted on errorFlow.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

private suspend fun RegistrationFormViewModelImpl.emitResidentialTitleFailure(it: Throwable) {
    val throwable = it
    errorFlow.emit(value = toOutputErrorWithMessage("fetch Residential title fail", throwable))
}
