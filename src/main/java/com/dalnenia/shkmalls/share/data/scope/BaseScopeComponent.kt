/*
 * Base for Koin scope components that prints to standard output when a component is created and
 * when its scope is closed; subclasses supply the scope.
 */
package com.dalnenia.shkmalls.share.data.scope

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.getScopeId

abstract class BaseScopeComponent : KoinScopeComponent {
    init {
        println("====> scope init ${this::class.simpleName} ${getScopeId()}")
    }

    fun closeScope() {
        println("====> scope close ${this::class.simpleName}")
        scope.close()
    }

    /**
     * Property delegate that runs its initializer at most once and turns any thrown exception into
     * a null value.
     */
    class SafeLazy<T>(initializer: () -> T) {
        var value: T? = null
        var initialized: Boolean = false

        private val initializer = initializer

        operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T? {
            if (!initialized) {
                // A failed initializer leaves null cached and is never retried, because
                // initialized is set to true either way.
                value = runCatching(initializer).getOrNull()
                initialized = true
            }
            return value
        }
    }
}
