package com.dalnenia.shkmalls.share.data.usermobiledata

import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic

import kotlinx.coroutines.flow.FlowCollector

// Starts the email format warning flow with no warning.
private suspend fun FlowCollector<RegistrationFormLogic.RegistrationFormException.InvalidedEmailAddressFormatException?>.emitEmailFormatWarning() {
    // A null value leaves the email warning out of uiWarning's set.
    emit(null)
}
