package com.dalnenia.shkmalls.share.logic.iam

import com.dalnenia.shkmalls.share.data.iam.PasswordForgotScopeComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest

/**
 * The "request sent" screens of forgot password: they show what the reset request stored
 * (the masked e-mail or mobile number and the number's country code).
 */
class PasswordForgotSentRequestLogic : PasswordForgotScopeComponent() {

    class EmailState(val maskedEmail: StateFlow<String>)

    class RequestInfo(val maskedMobileNumber: StateFlow<String>)

    /** A new country code cancels the work still running for the previous one. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun countryCodeFlow(): Flow<String?> = dataStore.countryCode.mapLatest { it.code }

    fun emailState() = EmailState(MutableStateFlow(dataStore.maskMemberEmail.value.orEmpty()))

    fun requestInfo() = RequestInfo(MutableStateFlow(dataStore.maskMemberPhone.value.orEmpty()))
}
