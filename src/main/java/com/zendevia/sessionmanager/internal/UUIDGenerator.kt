/*
 * Produces session ids as the string form of random version 4 UUIDs.
 */
package com.zendevia.sessionmanager.internal

import java.util.UUID

internal class UUIDGenerator {

    fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
