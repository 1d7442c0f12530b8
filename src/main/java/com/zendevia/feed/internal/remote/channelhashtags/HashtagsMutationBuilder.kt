/*
 * Builds the union selection for a channel hashtag feed page when applied to a GqlMutation. The
 * fragment bodies come from the ChannelHashtagFeedRemote passed in.
 */
package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlMutation
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf

internal class HashtagsMutationBuilder(
    private val pageSize: Int,
    private val query: ChannelHashtagFeedRemote
) : (GqlMutation) -> Unit {
    override fun invoke(mutationUnion: GqlMutation) {
        mutationUnion.run {
            union {
                field("Feed") {
                    field("id")
                    // Asks for only the first pageSize items, with their page info and edges. For
                    // example, 20 gives itemsConnection(first: 20).
                    mutation("itemsConnection", gqlParamOf(GqlParameterType.Int("first", pageSize))) {
                        fragment("pageInfo", query.pageInfoFragment)
                        fragment("edges", query.nodesFragment)
                    }
                }
                field("ChannelNotFoundError", MessageFieldBuilder())
                fragment("Error", query.messageFragment)
            }
        }
    }
}
