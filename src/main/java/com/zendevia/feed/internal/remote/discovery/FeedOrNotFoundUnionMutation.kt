/*
 * Adds a union selection to a GqlMutation for a feed page that resumes past the after cursor. All
 * three fragments come from DiscoveryRemote, and first bounds the page size.
 */
package com.zendevia.feed.internal.remote.discovery

import com.zendevia.gql.GqlMutation
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf

// Requests the next page of feed items after the given cursor, or a not-found error.
internal class FeedOrNotFoundUnionMutation(
    private val first: Int,
    private val fragments: DiscoveryRemote,
    private val after: String
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.union {
            field("Feed") {
                field("id")
                // Passing after continues paging past that cursor; first = 10 with a cursor asks
                // for up to 10 following edges.
                mutation(
                    "itemsConnection",
                    gqlParamOf(
                        GqlParameterType.Int("first", first),
                        GqlParameterType.String("after", after)
                    )
                ) {
                    fragment("pageInfo", fragments.pageInfoFragment)
                    fragment(
                        "edges",
                        fragments.nodesFragment
                    )
                }
            }

            // The error branch here is FeedNotFoundError, unlike the generic Error type that the
            // create mutation selects.
            fragment("FeedNotFoundError", fragments.messageFragment)
        }
    }
}
