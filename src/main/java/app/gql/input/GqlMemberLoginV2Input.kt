/*
 * Bundles the required fields of a member login request; none may be omitted.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlLoginType

data class GqlMemberLoginV2Input(
    val credential: String,
    val deviceId: String,
    val loginType: GqlLoginType,
    val phone: GqlPhoneInput,
    val requestId: String
)
