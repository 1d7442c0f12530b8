/*
 * Gives lazy access to the scope's LocaleController: invoking the function looks it up by
 * qualifier and class and throws if the scope has none.
 */
package com.zendevia.videofeed

import com.zendevia.common.locale.LocaleController
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

private class LocaleControllerProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> LocaleController {

    override fun invoke(): LocaleController {
        // The holder is passed unchanged to every lookup.
        return component.scope.provideOrNull(createKey(qualifier, LocaleController::class.java), holder)
            ?: error("No value found for type ${LocaleController::class.java}")
    }
}
