/*
 * Supplies the FwErrorObservable registered under the given qualifier in the component's scope,
 * and hands the holder's parameters to the scope on every call.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.error.FwErrorObservable

private class FwErrorObservableProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> FwErrorObservable {

    override fun invoke(): FwErrorObservable {
        // error() throws IllegalStateException when provideOrNull gives null, so callers never
        // receive a null observable.
        return component.scope.provideOrNull(createKey(qualifier, FwErrorObservable::class.java), holder)
            ?: error("No value found for type ${FwErrorObservable::class.java}")
    }
}
