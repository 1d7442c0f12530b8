package app.gql.input

/**
 * Member push token input carries only the token, with no device or status fields.
 */
data class GqlRegisterMemberPushTokenInput(
    val token: String
)
