/*
 * Builds the dynamicContentFeed operation for one channel. It turns the request's channel id, its
 * parameters and a page size into arguments, then selects a union of the connection type and three
 * error types. All fragments come from the DynamicContentRequest, so this class fixes only the
 * operation name, argument keys and union shape. The selection matches
 * DynamicContentFeedMutationAlt.
 */
package com.zendevia.feed.internal.remote.dynamiccontent

import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.GqlQuery
import com.zendevia.gql.gqlParamOf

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
                    listValue = request.parameters.map {
                        // Each parameter entry becomes one ListParam keyed by its own key, grouped
                        // under dynamicContentParameterInput. An empty parameters collection gives
                        // an empty list.
                        GqlParameterType.ListParam(
                            listKey = it.key,
                            listValue = it.value
                        )
                    }
                ),
                GqlParameterType.Int(
                    key = "first",
                    value = first
                )
            )
        ) {
            // pageInfo and edges are nested inside the connection field, while the error types sit
            // at the top level of the union.
            union {
                field(
                    name = "DynamicContentFeedItemConnection",
                    createField = {
                        fragment(
                            name = "pageInfo",
                            fragment = request.pageInfoFragment
                        )
                        fragment(
                            name = "edges",
                            fragment = request.nodesFragment
                        )
                    }
                )
                fragment(
                    name = "ChannelNotFoundError",
                    fragment = request.messageFragment
                )
                fragment(
                    name = "DynamicContentBadValueError",
                    fragment = request.messageFragment
                )
                fragment(
                    name = "DynamicContentBadConfigError",
                    fragment = request.messageFragment
                )
            }
        }
    }
}
