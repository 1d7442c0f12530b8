/*
 * Each call to create builds a new RandomUuidProvider.
 */
package com.zendevia.utility

import com.zendevia.utility.internal.RandomUuidProvider

object UniqueIdProviderFactory {
    fun create(): UniqueIdProvider = RandomUuidProvider()
}
