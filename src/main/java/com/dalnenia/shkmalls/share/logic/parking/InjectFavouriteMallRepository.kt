/*
 * Acts as a () -> FavouriteMallRepository provider: each invoke picks the component's scope if it
 * is a KoinScopeComponent, else c_2.o(component), then calls get with the given qualifier and
 * parameters, either of which may be null.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FavouriteMallRepositoryFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FavouriteMallRepository {
    override fun invoke(): FavouriteMallRepository =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(FavouriteMallRepository::class, qualifier, parameters)
}
