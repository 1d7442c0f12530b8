/*
 * Fills the union part of a channel feed request for a later page, passing first and the after
 * cursor so the server continues past the previous page.
 */
package com.zendevia.feed.internal.remote.channel

import com.zendevia.gql.GqlMutation
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf

// The channel feed's next page after the cursor, or a not-found error.
internal class FeedUnionMutation(
    private val first: Int,
    private val request: ChannelFeedRequest,
    private val after: String
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.union {
            field("Feed") {
                field("id")
                mutation(
                    "itemsConnection",
                    gqlParamOf(GqlParameterType.Int("first", first), GqlParameterType.String("after", after))
                ) {
                    fragment("pageInfo", request.pageInfoFragment)
                    fragment("edges", request.nodesFragment)
                }
            }
            // Unlike the first-page query, the error branch here is FeedNotFoundError, not Error.
            fragment("FeedNotFoundError", request.messageFragment)
        }
    }
}
