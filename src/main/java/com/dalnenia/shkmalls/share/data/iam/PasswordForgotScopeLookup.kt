/*
 * Acts as a zero-argument function that lazily resolves Koin objects for the forgot-password flow,
 * choosing what to return by the index given at construction.
 */
package com.dalnenia.shkmalls.share.data.iam

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.TypeQualifier

// Index 0 supplies the forgot-password scope, any other index its data store.
class PasswordForgotScopeLookup(private val component: PasswordForgotScopeComponent, private val index: Int) :
    () -> Any {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = when (index) {
        0 -> {
            val koin = component.getKoin()
            val qualifier = TypeQualifier(PasswordForgotScopeComponent::class)
            // Reuses the scope already registered under this fixed id when one exists, so repeated
            // calls share one scope instead of creating a duplicate.
            koin.scopeRegistry.getScopeOrNull("PasswordForgotScopeComponent")
                ?: koin.createScope("PasswordForgotScopeComponent", qualifier)
        }
        else -> {
            val scope = component.scope
            val dataStore: PasswordForgotDataStore by scope.inject()
            dataStore
        }
    }
}
