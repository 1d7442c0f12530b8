/*
 * A video id and the query parameters for fetching its pixel config.
 */
package com.zendevia.datatracking.internal.config.remote

internal data class InternalEventConfig(
    val id: String,
    val queryParameters: Map<String, String>
)
