package com.zendevia.datatracking.internal.config.remote

/**
 * Represents a successful config fetch operation.
 * @property value The string value of the fetched config.
 */
internal data class SuccessResult(
    val value: String
) : ConfigResult {
    /**
     * The whole fetched value appears in this string, so logging the result prints the entire
     * config.
     */
    override fun toString() = "Success(value=$value)"
}
