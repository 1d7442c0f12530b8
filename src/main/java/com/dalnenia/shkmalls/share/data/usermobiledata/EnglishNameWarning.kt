package com.dalnenia.shkmalls.share.data.usermobiledata

import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic

import kotlinx.coroutines.flow.FlowCollector

// Starts the English name warning flow with no warning.
private suspend fun FlowCollector<RegistrationFormLogic.RegistrationFormException.EnglishNameInvalidCharactersException?>.emitEnglishNameWarning() {
    // A null value leaves the English name warning out of uiWarning's set.
    emit(null)
}
