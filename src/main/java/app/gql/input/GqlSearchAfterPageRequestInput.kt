/*
 * Requests a page of the given size; searchAfter defaults to absent and is omitted unless set.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlSearchAfterPageRequestInput(
    val searchAfter: Optional<String> = Optional.absent(),
    val size: Int
)
