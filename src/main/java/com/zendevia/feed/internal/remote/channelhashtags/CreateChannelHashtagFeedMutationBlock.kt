package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

/**
 * Adds the createChannelHashtagFeed mutation; first and params go on to
 * HashtagsMutationBuilder.
 */
internal class CreateChannelHashtagFeedMutationBlock(
    private val first: Int,
    private val params: ChannelHashtagFeedRemote
) : (GqlQuery) -> Unit {
    /**
     * Builds one createChannelHashtagFeed mutation whose three string arguments come from params
     * and fixed values, with HashtagsMutationBuilder supplying its body.
     */
    override fun invoke(query: GqlQuery) {
        // Both casts on params throw if channelId or hashtagFilterExpression is null or not a
        // String, so no mutation is added.
        query.mutation(
            name = "createChannelHashtagFeed",
            parameters = gqlParamOf(
                GqlParameterType.String("channelId", params.channelId as String),
                GqlParameterType.String("firstVideoId", ""),
                GqlParameterType.String("hashtagFilterExpression", params.hashtagFilterExpression as String),
            ),
            funcDefinition = HashtagsMutationBuilder(first, params)
        )
    }
}
