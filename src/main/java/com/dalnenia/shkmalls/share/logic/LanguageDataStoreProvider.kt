package com.dalnenia.shkmalls.share.logic

import app.datastore2.LanguageDataStore
import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves LanguageDataStore from the component's own scope if it has one, otherwise from the fallback scope
class LanguageDataStoreProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LanguageDataStore {
    /**
     * Parameters are passed through as given and the lookup reruns per call; Koin's get throws if
     * LanguageDataStore has no definition.
     */
    override fun invoke(): LanguageDataStore =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(LanguageDataStore::class, qualifier, parameters)
}
