/*
 * A reusable connection body that adds the owning ShareUrlRemote's pageInfo and edges fragments to
 * whichever mutation invokes it.
 */
package com.zendevia.feed.internal.remote.shareurl

import com.zendevia.gql.GqlMutation

internal class ShareUrlConnectionMutation(private val owner: ShareUrlRemote) : ((GqlMutation) -> Unit) {

    override fun invoke(mutation: GqlMutation) {
        mutation.fragment("pageInfo", owner.pageInfoFragment)
        mutation.fragment("edges", owner.nodesFragment)
    }
}
