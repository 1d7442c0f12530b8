/*
 * Adds the pageInfo and edges fragments from SkuFeedRemote to any mutation it is applied to.
 */
package com.zendevia.feed.internal.remote.sku

import com.zendevia.gql.GqlMutation

internal class PageInfoAndEdgesMutation(
    private val remote: SkuFeedRemote
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.fragment("pageInfo", remote.pageInfoFragment)
        mutation.fragment("edges", remote.nodesFragment)
    }
}
