/*
 * Looks up the PipObservable in the component's scope each time it is invoked, using a key made
 * from the qualifier and the PipObservable class.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.pip.PipObservable

private class PipObservableProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> PipObservable {

    override fun invoke(): PipObservable {
        // A null from the scope ends in error(), an IllegalStateException, rather than a nullable
        // return.
        return component.scope.provideOrNull(createKey(qualifier, PipObservable::class.java), holder)
            ?: error("No value found for type ${PipObservable::class.java}")
    }
}
