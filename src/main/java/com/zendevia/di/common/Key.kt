package com.zendevia.di.common

/**
 * Keys are equal only when both the exact class and the qualifier match.
 */
data class Key<T : Any>(val cls: Class<T>, val qualifier: String = "")

/**
 * A null qualifier is the same as the empty one.
 */
fun <T : Any> createKey(qualifier: String?, cls: Class<T>): Key<T> = Key(cls, qualifier.orEmpty())
