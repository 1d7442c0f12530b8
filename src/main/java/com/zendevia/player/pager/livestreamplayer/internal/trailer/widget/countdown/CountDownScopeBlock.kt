package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope

internal object CountDownScopeBlock : (DiScope) -> Unit {
    override fun invoke(diScope: DiScope) {
        // Registers the countdown bindings in this scope so CountDownViewModel can be resolved
        // from it.
        diScope.module(CountDownModuleBlock)
    }
}

/** The scope each CountDownView resolves its view model from. */
internal fun getCountDownFeatureScope(): DiScope = scope(CountDownScopeBlock)
