/*
 * Fills a GqlQuery through invoke, naming the channel and reusing the request's page-info, node
 * and message fragments, so this opening page is read the same way as the channel's later pages.
 */
package com.zendevia.feed.internal.remote.channel

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

// Builds the createChannelPersonalizedFeed mutation: the channel feed's first page, or an error.
internal class CreateChannelPersonalizedFeedQuery(
    private val first: Int,
    private val request: ChannelFeedRequest
) : (GqlQuery) -> Unit {
    override fun invoke(query: GqlQuery) {
        query.mutation(
            "createChannelPersonalizedFeed",
            gqlParamOf(GqlParameterType.String("channelId", request.channelId))
        ) {
            union {
                field("Feed") {
                    field("id")
                    // first caps the item count of the opening page, and no after cursor is sent
                    // here, unlike FeedUnionMutation.
                    mutation("itemsConnection", gqlParamOf(GqlParameterType.Int("first", first))) {
                        fragment("pageInfo", request.pageInfoFragment)
                        fragment("edges", request.nodesFragment)
                    }
                }
                fragment("Error", request.messageFragment)
            }
        }
    }
}
