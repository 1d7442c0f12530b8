/*
 * Describes a selection set as a function applied to a GqlQuery. DiscoveryRemote supplies the
 * shared pageInfo, edges and message fragments, and first bounds how many items the new feed's
 * first page requests.
 */
package com.zendevia.feed.internal.remote.discovery

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

// Builds the createDiscoverFeed mutation: the feed's first page of items, or an error.
internal class CreateDiscoverFeedMutation(
    private val first: Int,
    private val fragments: DiscoveryRemote
) : (GqlQuery) -> Unit {
    override fun invoke(mutation: GqlQuery) {
        mutation.mutation(
            "createDiscoverFeed"
        ) {
            // Through the union, the result takes exactly one of two shapes: a Feed with its id
            // and items, or an Error carrying the message fragment.
            union {
                field("Feed") {
                    field("id")
                    // No after argument is sent, so the page starts at the feed's beginning; first
                    // = 20 asks for up to 20 edges.
                    mutation(
                        "itemsConnection",
                        gqlParamOf(
                            GqlParameterType.Int("first", first)
                        )
                    ) {
                        fragment("pageInfo", fragments.pageInfoFragment)
                        fragment(
                            "edges",
                            fragments.nodesFragment
                        )
                    }
                }

                fragment("Error", fragments.messageFragment)
            }
        }
    }
}
