/*
 * Fetches a CoroutineDispatcher from Koin on every invoke rather than once; the value is returned
 * untyped as Any, so the caller casts it to the dispatcher type.
 */
package com.dalnenia.shkmalls.share.viewmodel

import app.function.NoArgAction
import com.google.firebase.c_2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

/**
 * Performs the same lookup as InjectCoroutineDispatcher3.
 */
class InjectCoroutineDispatcher2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: NoArgAction?
) : NoArgAction {
    // Resolves from the component's own scope when it has one
    override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope else c_2.o(component)).get(
        CoroutineDispatcher::class,
        qualifier,
        parameters
    )
}
