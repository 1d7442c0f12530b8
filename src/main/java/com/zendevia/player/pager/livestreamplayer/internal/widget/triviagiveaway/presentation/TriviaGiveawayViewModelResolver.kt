/*
 * Looks up TriviaGiveawayViewModel in the component's scope under the given qualifier and
 * parameters, exposed as a () -> Any factory.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

// Resolves the view model from the scope when invoked.
internal class TriviaGiveawayViewModelResolver(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val paramsHolder: ParametersHolder
) : () -> Any {
    /**
     * If provideOrNull returns null, error throws IllegalStateException instead of returning null.
     */
    override fun invoke(): Any = component.scope.provideOrNull(createKey(qualifier, TriviaGiveawayViewModel::class.java), paramsHolder) ?: error("No value found for type " + "${TriviaGiveawayViewModel::class.java}")

}
