package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.helper.StoreBinder
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves StoreBinder from the component's own scope if it has one, otherwise from the fallback scope
class StoreBinderProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> StoreBinder {
    /**
     * The scope is chosen per call. Whether StoreBinder is a new or a shared instance depends on
     * its Koin declaration.
     */
    override fun invoke(): StoreBinder =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(StoreBinder::class, qualifier, parameters)
}
