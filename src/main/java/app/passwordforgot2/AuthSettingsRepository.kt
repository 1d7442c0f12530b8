/*
 * Fetches the terms-and-conditions URL and asks the server to send a forgot-password link by SMS,
 * each through a pre-logon call on a service resolved lazily from the component's scope. The SMS
 * request uses the remaining SMS count and the forgot-password token that
 * ForgotPasswordRepository.forgotPasswordByMobile stores in dataStore after a successful email
 * send, so that flow must run first.
 */
package app.passwordforgot2

import application.AppEntry
import app.cards.screen.CardsScreenBase
import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.flow2.ResponseUtils
import app.graphql.ForgotPasswordSendLinkMutation
import app.graphql.StaticContentAppTncQuery
import app.gql.input.AuthChannel
import app.gql.input.GqlSendForgotPasswordLinkInput
import app.iam.PasswordForgotScopeComponent

class AuthSettingsRepository : PasswordForgotScopeComponent() {
    private val authService: CardsScreenBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(null, null, CardsScreenBase::class)
    }
    private val tncService: AppEntry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(null, null, AppEntry::class)
    }

    suspend fun fetchAppTnc(): String {
        val data = tncService.runPreLogonFlow(StaticContentAppTncQuery())

        // The label names this query in requireData.
        val staticContentData = ResponseUtils.requireData(data, "fetchAppTnc")
        return staticContentData.general.url
    }

    suspend fun forgotPasswordBySms(): Boolean {
        val smsState = dataStore.remainingCountService.value
        // Only a remaining count of exactly 0 blocks the request. Any other stored value lets it
        // continue.
        if (smsState == 0) {
            throw FrontEndException("cannot access this feature", IamErrorCode.FeatureNotAccessible)
        }

        // A missing token means no earlier forgot-password request stored one.
        val forgotPasswordToken = dataStore.tokenService.value
            ?: throw FrontEndException("cannot found forget password token", IamErrorCode.TokenNotFound)

        val input = GqlSendForgotPasswordLinkInput(
            channel = AuthChannel.SMS,
            token = forgotPasswordToken
        )

        val data = authService
            .runPreLogon(ForgotPasswordSendLinkMutation(input))

        val data1 = ResponseUtils.requireData(data, "forgotPasswordSendLinkByApi")
        // Returns the server's own success flag, so false means the server declined the send
        // rather than that the call failed.
        return data1.registration.result.success
    }
}
