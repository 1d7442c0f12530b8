/*
 * Refreshes the session tokens. It takes the refresh token from the in-memory store, falls back to
 * encrypted storage, sends the refresh mutation and saves the returned tokens, then returns true.
 * On any exception it logs the error and logs out, then marks the user as not logged in, clears
 * local data and returns false.
 */
package app.logic

import app.flow2.ResponseUtils
import app.gql.input.GqlRefreshAccessTokenInput
import app.graphql.RefreshTokenLoginMutation
import app.preferences.EncryptedStorage

class RefreshAccessTokenContinuation2(private val logic: MemberDataLogic) {
    public final suspend fun invokeSuspend(): Boolean {
        try {
            val cachedToken = logic.tokenStore.tokens.refreshToken
            // The in-memory token takes precedence, and encrypted storage is read only when the
            // store holds no refresh token.
            val token = if (cachedToken == null) {
                EncryptedStorage.getString(EncryptedStorage.Key.RefreshToken.key)
            } else cachedToken
            // Throwing here sends a missing token down the same logout and reset path as a failed
            // request.
            if (token == null) {
                throw Exception("Missing refreshToken")
            }
            val authRepo = logic.authRepo
            val response = authRepo.execute(
                authRepo.authHeaderHelper,
                RefreshTokenLoginMutation(
                    GqlRefreshAccessTokenInput(
                        refreshToken = token
                    )
                )
            )
            response.requireData("refreshTokenLogin")
            val refreshAccessTokenData = response.data?.authentication?.refreshAccessToken
            // Each token is passed as null when the response lacks the refresh data, so the store
            // receives nulls and no exception is raised.
            logic.tokenStore.saveTokens(
                refreshAccessTokenData?.refreshToken,
                refreshAccessTokenData?.accessToken,
                refreshAccessTokenData?.ksAccessToken
            )
            return true
        } catch (e: Exception) {
            logic.logger.logError("${logic.logTag} refreshAccessToken 1:", "${e.message} \n${e.cause} \n${e.suppressedExceptions}")
            // The success path returns early, so the reset below runs only after this catch block.
            logic.logout()
        }
        // token is not able to refresh, reset and logout
        logic.dataStore.setLoggedIn(false)
        logic.clearLocalData()
        return false
    }
}
