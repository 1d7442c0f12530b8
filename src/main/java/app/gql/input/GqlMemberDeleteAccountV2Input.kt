/*
 * Holds a required password with optional reason fields.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlDeleteAccountReason

/**
 * Both Optional fields default to absent, so callers that leave them unset omit them from the
 * input.
 */
data class GqlMemberDeleteAccountV2Input(
    val otherReason: Optional<String?> = Optional.absent(),
    val password: String,
    val reason: Optional<GqlDeleteAccountReason?> = Optional.absent()
)
