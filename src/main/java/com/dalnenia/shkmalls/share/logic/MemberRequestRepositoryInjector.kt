package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.repository.MemberRequestRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * MemberRequestRepositoryInjector — resolves a [MemberRequestRepository] from the
 * component's own scope, or from the scope given by the component when it has none.
 */
internal class MemberRequestRepositoryInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MemberRequestRepository {
    /**
     * Each invoke repeats the lookup. The qualifier and parameters given at construction are
     * reused unchanged on every call.
     */
    override fun invoke(): MemberRequestRepository =
        (if (koinComponent is KoinScopeComponent) koinComponent.scope else c_2.o(koinComponent))
            .get(MemberRequestRepository::class, qualifier, parameters)
}
