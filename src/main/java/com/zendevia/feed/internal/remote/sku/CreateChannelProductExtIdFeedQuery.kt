/*
 * Builds the mutation that creates a feed from a channel id and a list of product external ids,
 * taking those values and the pageInfo, edges and message fragments from SkuFeedRemote.
 */
package com.zendevia.feed.internal.remote.sku

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

internal class CreateChannelProductExtIdFeedQuery(
    private val pageSize: Int,
    private val remote: SkuFeedRemote
) : (GqlQuery) -> Unit {
    override fun invoke(query: GqlQuery) {
        query.mutation(
            "createChannelProductExtIdFeed",
            gqlParamOf(
                GqlParameterType.String("channelId", remote.channelId),
                GqlParameterType.ListParam("productExtIds", remote.productExtIds)
            )
        ) {
            // The result is one of three shapes: a Feed with its items, a ChannelNotFoundError, or
            // a generic Error.
            union {
                field("Feed") {
                    field("id")
                    // The first argument caps the first page at pageSize items.
                    mutation("itemsConnection", gqlParamOf(GqlParameterType.Int("first", pageSize))) {
                        fragment("pageInfo", remote.pageInfoFragment)
                        fragment("edges", remote.nodesFragment)
                    }
                }
                field("ChannelNotFoundError", MessageField)
                fragment("Error", remote.messageFragment)
            }
        }
    }
}
