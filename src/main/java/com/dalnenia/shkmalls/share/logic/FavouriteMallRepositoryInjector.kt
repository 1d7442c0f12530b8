package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * FavouriteMallRepositoryInjector — resolves a [FavouriteMallRepository] from the
 * component's own scope, or from the scope given by the component when it has none.
 */
internal class FavouriteMallRepositoryInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FavouriteMallRepository {
    /**
     * Resolved again on every call, so whether the same repository comes back depends on how it is
     * declared, not on this class.
     */
    override fun invoke(): FavouriteMallRepository =
        (if (koinComponent is KoinScopeComponent) koinComponent.scope else c_2.o(koinComponent))
            .get(FavouriteMallRepository::class, qualifier, parameters)
}
