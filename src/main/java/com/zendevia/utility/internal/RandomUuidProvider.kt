/*
 * Generates a random UUID once and caches it in the companion, so all instances return the same
 * value.
 */
package com.zendevia.utility.internal

import com.zendevia.utility.UniqueIdProvider

class RandomUuidProvider: UniqueIdProvider {

    companion object {
        private var cachedUuid = ""
    }

    override fun getUUID(): String {
        if (cachedUuid.isEmpty()) {
            cachedUuid = java.util.UUID.randomUUID().toString()
        }
        return cachedUuid
    }
}
