package com.zendevia.datatracking.internal.config.remote

/**
 * Sealed interface representing the result of a config fetch operation.
 * Can be either a Success with a value or a Failed result with an exception.
 */
internal sealed interface ConfigResult
