package com.zendevia.utility

interface UniqueIdProvider {
    /** The same id for the whole process. */
    fun getUUID(): String
}
