/*
 * Defers a KeyboardUtils lookup until invoked: it holds a scope component, a qualifier and
 * parameters, and each invoke resolves KeyboardUtils under that qualifier from the component's
 * scope, typed only as Any.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.uikit.util.KeyboardUtils

/**
 * The qualifier must match the one KeyboardUtils is bound under.
 */
internal class KeyboardUtilsResolver(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val paramsHolder: ParametersHolder
) : () -> Any {
    /**
     * Each call resolves KeyboardUtils; a missing binding throws IllegalStateException instead of
     * returning null.
     */
    override fun invoke(): Any = component.scope.provideOrNull(createKey(qualifier, KeyboardUtils::class.java), paramsHolder) ?: error("No value found for type " + "${KeyboardUtils::class.java}")

}
