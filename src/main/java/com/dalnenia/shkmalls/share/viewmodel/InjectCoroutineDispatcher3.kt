/*
 * Resolves a CoroutineDispatcher through Koin whenever invoke is called, repeating the lookup on
 * each call; the result is typed Any, so the caller casts it.
 */
package com.dalnenia.shkmalls.share.viewmodel

import app.function.NoArgAction
import com.google.firebase.c_2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

/**
 * Qualifier and parameters may be null and are forwarded to get unchanged.
 */
class InjectCoroutineDispatcher3 (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: NoArgAction?
    ) : NoArgAction{

        // Resolves from the component's own scope when it has one
        override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope else c_2.o(component)).get(
            CoroutineDispatcher::class,
            qualifier,
            parameters
        )

}
