/*
 * Holds a ProductMapper as a public property and declares no methods.
 */
package com.zendevia.feed.internal.remote.mapper

internal class KeyMomentMapper(val productMapper: ProductMapper)
