/*
 * Adds a case that carries no data to the interaction results.
 */
package com.zendevia.channelconn.internal.entity

/**
 * A single shared instance, so callers match it with is.
 */
internal object EmptyEntity : InteractResult
