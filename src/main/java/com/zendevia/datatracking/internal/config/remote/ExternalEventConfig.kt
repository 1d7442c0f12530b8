/*
 * Holds the full URL of a config file to download.
 */
package com.zendevia.datatracking.internal.config.remote

internal data class ExternalEventConfig(
    val configFileUrl: String
)
