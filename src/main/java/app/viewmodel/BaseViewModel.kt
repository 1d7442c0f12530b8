/*
 * Passes a coroutine scope, defaultScope() when none is given, and any closeables to the androidx
 * ViewModel constructor, and also exposes that same scope through scopeHolder.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.coroutine.defaultScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModel : ViewModel {
    val scopeHolder: CoroutineScopeHolder

    constructor() : this(defaultScope())

    constructor(coroutineScope: CoroutineScope) : super(coroutineScope) {
        scopeHolder = CoroutineScopeHolder(coroutineScope)
    }

    constructor(vararg closeables: AutoCloseable) : this(defaultScope(), *closeables)

    constructor(coroutineScope: CoroutineScope, vararg closeables: AutoCloseable) : super(coroutineScope, *closeables) {
        scopeHolder = CoroutineScopeHolder(coroutineScope)
    }

}
