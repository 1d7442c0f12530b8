/*
 * Exchanges a cipher text for a single sign-on session through a post-logon GraphQL mutation.
 * processSSO unwraps the result with throwApiResponseException and returns the session's
 * application name together with a return URL built from the session fields.
 */
package com.dalnenia.shkmalls.share.logic.singlesignon

import app.gql.input.GqlSsoGainSessionWithCipherTextInput
import com.dalnenia.shkmalls.share.SingleSignOnMutation
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleSignOnLogic : KoinComponent {
    private val ssoRepository: SharedRequestRepositoryImpl by inject()
    data class SingleSignOnResponse(
        val thirdPartyAppName : String,
        val ssoBackThirdPartyUrl : String
    )
    suspend fun processSSO(cipherText: String): SingleSignOnResponse{

        val ssoResponse = ssoRepository.sendPostLogonMutation(SingleSignOnMutation(
            input = GqlSsoGainSessionWithCipherTextInput(
                cipherText = cipherText
            )
        ))

        val result = ssoResponse.throwApiResponseException("processSSO")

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
