/*
 * Supplies a Boolean on each call by asking the component's scope for the key made from the
 * qualifier and type, passing the holder's parameters along.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class BooleanProvider5(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        // The boxed java.lang.Boolean class keys the lookup, not the primitive boolean class that
        // Boolean::class.java gives.
        val key = createKey(qualifier, Boolean::class.javaObjectType)
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${Boolean::class.javaObjectType}")
    }
}
