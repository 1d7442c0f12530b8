/*
 * A Lazy that uses double-checked locking on a volatile field, so concurrent readers see the value
 * from a single completed initializer run.
 */
package com.zendevia.di.lazy

/**
 * Runs the initializer once, under the given lock or this instance.
 */
class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = UNINITIALIZED
    private val lock = lock ?: this

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val v1 = _value
            if (v1 !== UNINITIALIZED) return v1 as T
            // The second check catches a value stored by a thread that won the race. A throwing
            // initializer leaves the state uninitialized, so a later read retries.
            return synchronized(lock) {
                val v2 = _value
                if (v2 !== UNINITIALIZED) {
                    v2 as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private object UNINITIALIZED
}
