package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import app.datastore2.LanguageDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * LanguageDataStoreInjector — resolves a [LanguageDataStore] from the component's own scope,
 * or from the scope given by the component when it has none.
 */
internal class LanguageDataStoreInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> LanguageDataStore {
    /**
     * A KoinScopeComponent always resolves from its own scope. Every call repeats the lookup with
     * the same qualifier and parameters.
     */
    override fun invoke(): LanguageDataStore =
        (if (koinComponent is KoinScopeComponent) koinComponent.scope else c_2.o(koinComponent))
            .get(LanguageDataStore::class, qualifier, parameters)
}
