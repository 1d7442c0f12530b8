/*
 * Phone and prefix for a forgot-password request, where tresp may be omitted.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlRequestForgotPasswordV2Input(
    val phone: String,
    val phonePrefix: String,
    val tresp: Optional<String> = Optional.Absent
)
