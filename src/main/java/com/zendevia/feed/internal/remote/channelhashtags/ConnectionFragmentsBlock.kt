/*
 * Fills a connection's selection with two fragments from params: the paging one under pageInfo and
 * the nodes one under edges.
 */
package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlMutation

internal class ConnectionFragmentsBlock(
    private val params: ChannelHashtagFeedRemote,
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.fragment("pageInfo", params.pageInfoFragment)
        mutation.fragment("edges", params.nodesFragment)
    }
}
