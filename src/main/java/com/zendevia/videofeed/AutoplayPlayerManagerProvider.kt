/*
 * Resolves an AutoplayPlayerManager on demand from a ScopeComponent's scope, keyed by a qualifier
 * and the type, and fails at once instead of returning null when the scope yields nothing.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.videofeed.internal.AutoplayPlayerManager

private class AutoplayPlayerManagerProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> AutoplayPlayerManager {

    override fun invoke(): AutoplayPlayerManager {
        // Each call repeats the lookup with the same holder, since the provider keeps no result of
        // its own.
        return component.scope.provideOrNull(createKey(qualifier, AutoplayPlayerManager::class.java), holder)
            ?: error("No value found for type ${AutoplayPlayerManager::class.java}")
    }
}
