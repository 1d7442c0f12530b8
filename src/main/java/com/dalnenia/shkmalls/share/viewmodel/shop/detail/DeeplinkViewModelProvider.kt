/*
 * Looks up a DeeplinkViewModel through Koin on every invoke, so an instance can serve as a factory
 * function.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeeplinkViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> DeeplinkViewModel {
    override fun invoke(): DeeplinkViewModel =
        (if (component is KoinScopeComponent) component.scope else c_2.o(component))
            .get(DeeplinkViewModel::class, qualifier, parameters)
}
