/*
 * Hands out coroutine scopes that run on the IO dispatcher; lookup parameters are ignored.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object CoroutineScopeProvider : Function1<ParametersHolder, CoroutineScope> {

    /**
     * Each call builds a new scope, and CoroutineScope() adds its own Job, so scopes are cancelled
     * independently.
     */
    override fun invoke(it: ParametersHolder): CoroutineScope =
        CoroutineScope(Dispatchers.IO)
}
