package com.zendevia.di.common

/**
 * Keys are equal only when both the exact class and the qualifier match.
 */
data class Key<T : Any>(val cls: Class<T>, val qualifier: String = "")
