/*
 * Interaction failure result whose cause text is passed on to callers.
 */
package com.zendevia.channelconn.internal.entity

internal data class UnknownError(
    val cause: String,
) : InteractResult
