package com.dalnenia.shkmalls.share.logic

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * FirebaseAnalyticsHelperInjector — resolves a [FirebaseAnalyticsHelper] from the component's
 * own scope, or from the scope given by the component when it has none.
 */
internal class FirebaseAnalyticsHelperInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FirebaseAnalyticsHelper {
    /**
     * The lookup runs on each invoke, so the helper is only resolved when first needed, not when
     * this injector is created.
     */
    override fun invoke(): FirebaseAnalyticsHelper =
        (if (koinComponent is KoinScopeComponent) koinComponent.scope else c_2.o(koinComponent))
            .get(FirebaseAnalyticsHelper::class, qualifier, parameters)
}
