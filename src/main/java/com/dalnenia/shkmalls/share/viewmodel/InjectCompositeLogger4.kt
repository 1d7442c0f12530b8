/*
 * Looks up a CompositeLogger in Koin each time invoke runs, not at construction; the result comes
 * back as Any, so callers cast it.
 */
package com.dalnenia.shkmalls.share.viewmodel

import analytics.CompositeLogger
import app.function.NoArgAction
import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier or null parameters are passed to get as they are.
 */
class InjectCompositeLogger4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: NoArgAction?
    ) :  NoArgAction {

        // Resolves from the component's own scope when it has one
        override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope else c_2.o(component)).get(
            CompositeLogger::class,
            qualifier,
            parameters
        )

}
