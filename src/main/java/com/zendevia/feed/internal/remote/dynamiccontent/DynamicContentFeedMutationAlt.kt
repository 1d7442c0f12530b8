/*
 * Describes the result selection for a dynamic-content feed as a function applied to a
 * GqlMutation. It is a union whose success branch, DynamicContentFeedItemConnection, pulls
 * pageInfo and edges, and whose three error branches share one message fragment.
 */
package com.zendevia.feed.internal.remote.dynamiccontent

import com.zendevia.gql.GqlMutation

internal class DynamicContentFeedMutationAlt(
    private val request: DynamicContentRequest
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.union {
            field(
                name = "DynamicContentFeedItemConnection",
                createField = {
                    fragment(
                        name = "pageInfo",
                        fragment = request.pageInfoFragment
                    )
                    fragment(
                        name = "edges",
                        fragment = request.nodesFragment
                    )
                }
            )
            // Every error type reuses request.messageFragment, so changing that fragment changes
            // all three error selections together.
            fragment(
                name = "ChannelNotFoundError",
                fragment = request.messageFragment
            )
            fragment(
                name = "DynamicContentBadValueError",
                fragment = request.messageFragment
            )
            fragment(
                name = "DynamicContentBadConfigError",
                fragment = request.messageFragment
            )
        }
    }
}
