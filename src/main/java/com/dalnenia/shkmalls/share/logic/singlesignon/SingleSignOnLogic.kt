package com.dalnenia.shkmalls.share.logic.singlesignon

import app.gql.input.SsoGainSessionWithCipherTextInput
import com.dalnenia.shkmalls.share.SingleSignOnMutation
import com.dalnenia.shkmalls.share.extension.logicThrowException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sso.SingleSignOnRequestRepository

class SingleSignOnLogic : KoinComponent {
    private val ssoRepository: SingleSignOnRequestRepository by inject()
    data class SingleSignOnResponse(
        val thirdPartyAppName : String,
        val ssoBackThirdPartyUrl : String
    )
    suspend fun processSSO(cipherText: String): SingleSignOnResponse{

        // The cipher text is passed through unchanged. The session fields below are read only
        // after the result check.
        val ssoResponse = ssoRepository.sendPostLogonMutation(SingleSignOnMutation(
            input = SsoGainSessionWithCipherTextInput(
                cipherText = cipherText
            )
        ))

        val result = ssoResponse.logicThrowException("processSSO")

        return SingleSignOnResponse(
            thirdPartyAppName = result.sso.session.applicationName,
            ssoBackThirdPartyUrl = StringBuilder().append(
                result.sso.session.urlSchema
            ).append(
                "/"
            ).append(
                result.sso.session.data
            ).toString()
        )
    }

}
