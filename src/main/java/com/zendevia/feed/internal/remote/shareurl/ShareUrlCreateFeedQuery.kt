/*
 * Builds the createShareFeed request for the owner's url, whose union result yields either the new
 * feed's id and first item page or an error message.
 */
package com.zendevia.feed.internal.remote.shareurl

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

internal class ShareUrlCreateFeedQuery(
    private val first: Int,
    private val owner: ShareUrlRemote
) : ((GqlQuery) -> Unit) {

    override fun invoke(query: GqlQuery) {
        query.mutation("createShareFeed", gqlParamOf(GqlParameterType.String("url", owner.url))) {
            union {
                field("Feed") {
                    field("id")
                    // The page size comes from first; pageInfo and edges match
                    // ShareUrlConnectionMutation.
                    mutation("itemsConnection", gqlParamOf(GqlParameterType.Int("first", first))) {
                        fragment("pageInfo", owner.pageInfoFragment)
                        fragment("edges", owner.nodesFragment)
                    }
                }
                // All three error types read their text through the same message fragment.
                fragment("Error", owner.messageFragment)
                fragment("InvalidUrlFormatError", owner.messageFragment)
                fragment("VideoNotFoundError", owner.messageFragment)
            }
        }
    }
}
