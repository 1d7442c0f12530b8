/*
 * Defines the Feed selection: the feed id plus an itemsConnection page whose contents
 * ConnectionFragmentsBlock fills from params.
 */
package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlField
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf

internal class ItemsConnectionFieldBlock(
    private val first: Int,
    private val params: ChannelHashtagFeedRemote,
    private val after: String,
) : (GqlField) -> Unit {
    override fun invoke(field: GqlField) {
        field.field("id")
        // first sets the page size and after the starting cursor, sent as typed Int and String
        // parameters.
        field.mutation(
            name = "itemsConnection",
            parameters = gqlParamOf(
                GqlParameterType.Int("first", first),
                GqlParameterType.String("after", after)
            ),
            funcDefinition = ConnectionFragmentsBlock(params)
        )
    }
}
