/*
 * Registers a Gson adapter factory for the sealed LivestreamDetailsInteractionRemoteModel and
 * exposes the list as a property and an internal getter.
 */
package com.zendevia.player.pager.livestreamplayer

import com.zendevia.common.SealedTypeAdapterFactory
import com.google.gson.TypeAdapterFactory
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsInteractionRemoteModel

/**
 * JSON field name passed to SealedTypeAdapterFactory with the sealed base and its Unknown class.
 */
private const val LIVESTREAM_DETAIL_INTERACTION_TYPE = "interaction_type"

val livestreamTypeAdapterFactories: List<TypeAdapterFactory> = listOf(
    SealedTypeAdapterFactory.of(
        LivestreamDetailsInteractionRemoteModel::class,
        LivestreamDetailsInteractionRemoteModel.Unknown::class,
        LIVESTREAM_DETAIL_INTERACTION_TYPE,
    )
)

/**
 * The JvmName avoids a JVM signature clash with the property's generated getter.
 */
@JvmName("livestreamTypeAdapterFactoriesList")
internal fun getLivestreamTypeAdapterFactories(): List<TypeAdapterFactory> = livestreamTypeAdapterFactories
