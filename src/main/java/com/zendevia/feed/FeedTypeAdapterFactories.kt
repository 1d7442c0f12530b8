/*
 * Gson type adapter factories for feed models, here one built from the sealed
 * InteractionRemoteModel, its Unknown subtype and the GraphQL __typename field name.
 */
package com.zendevia.feed

import com.zendevia.common.SealedTypeAdapterFactory
import com.zendevia.feed.internal.remote.model.InteractionRemoteModel
import com.google.gson.TypeAdapterFactory

private const val GRAPH_QL_TYPE_NAME = "__typename"

internal val feedTypeAdapterFactories: List<TypeAdapterFactory> = listOf(
    SealedTypeAdapterFactory.of(
        InteractionRemoteModel::class,
        InteractionRemoteModel.Unknown::class,
        GRAPH_QL_TYPE_NAME
    )
)

/**
 * The property above already compiles to a JVM getter named getFeedTypeAdapterFactories, so this
 * function needs a different JVM name to avoid a signature clash.
 */
@JvmName("feedTypeAdapterFactoriesList")
internal fun getFeedTypeAdapterFactories(): List<TypeAdapterFactory> = feedTypeAdapterFactories
