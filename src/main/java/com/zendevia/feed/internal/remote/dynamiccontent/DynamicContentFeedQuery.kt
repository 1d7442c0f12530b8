package com.zendevia.feed.internal.remote.dynamiccontent

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

/**
 * Builds the dynamicContentFeed request. The request supplies every field fragment, so this class
 * fixes only names and parameters.
 */
internal class DynamicContentFeedQuery(
    private val request: DynamicContentRequest,
    private val first: Int,
): (GqlQuery) -> Unit {
    override fun invoke(query: GqlQuery) {
        query.mutation(
            name = "dynamicContentFeed",
            parameters = gqlParamOf(
                GqlParameterType.String("channelId", request.channelId),
                GqlParameterType.MapParam(
                    key = "dynamicContentParameterInput",
                    value = request.parameters.map {
                        // Each request parameter becomes its own list parameter under its key, all
                        // nested in one dynamicContentParameterInput map.
                        GqlParameterType.ListParam(
                            key = it.key,
                            value = it.value
                        )
                    }
                ),
                GqlParameterType.Int(
                    key = "first",
                    value = first
                )
            )
        ) {
            // The result is a union of a page connection or one of three error types. Any member
            // left unselected returns no fields.
            union {
                field(
                    name = "DynamicContentFeedItemConnection",
                    subFields = {
                        fragment(
                            name = "pageInfo",
                            fields = request.pageInfoFragment
                        )
                        fragment(
                            name = "edges",
                            fields = request.nodesFragment
                        )
                    }
                )
                fragment(
                    name = "ChannelNotFoundError",
                    fields = request.messageFragment
                )
                fragment(
                    name = "DynamicContentBadValueError",
                    fields = request.messageFragment
                )
                fragment(
                    name = "DynamicContentBadConfigError",
                    fields = request.messageFragment
                )
            }
        }
    }
}
