package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.userdata.UserDataStore

/**
 * UserDataStoreInjector — resolves a [UserDataStore] from the component's own scope,
 * or from the scope given by the component when it has none.
 */
internal class UserDataStoreInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> UserDataStore {
    /**
     * Nothing is cached here. Each call asks the chosen scope again, which fails if no matching
     * definition is declared there.
     */
    override fun invoke(): UserDataStore =
        (if (koinComponent is KoinScopeComponent) koinComponent.scope else c_2.o(koinComponent))
            .get(UserDataStore::class, qualifier, parameters)
}
