/*
 * Pairs an injected value with a qualifier string for lookups.
 */
package com.zendevia.di.common

data class DiParameter(
    val entry: Any,
    val qualifier: String = "",
)
