/*
 * Pairs a forgot-password channel with a token string in one immutable input value.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlForgotPasswordChannel

data class GqlSendForgotPasswordLinkInput(
    val channel: GqlForgotPasswordChannel,
    val token: String
)
