/*
 * Adds the pageInfo and edges selections to a connection, taking both fragments from the shared
 * PlaylistQueryBuilder.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlMutation

internal class ConnectionPageFragments(
    private val builder: PlaylistQueryBuilder
) : (GqlMutation) -> Unit {
    override fun invoke(mutation: GqlMutation) {
        mutation.fragment("pageInfo", builder.pageInfoFragment)
        mutation.fragment("edges", builder.nodesFragment)
    }
}
