/*
 * Defines a DI scope whose only module is QuestionFeatureModule.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question

import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope

internal object QuestionFeatureScope : (DiScope) -> Unit {

    override fun invoke(scope: DiScope) {
        scope.module(QuestionFeatureModule)
    }
}

/**
 * Each call builds a new scope from QuestionFeatureScope.
 */
internal fun questionFeatureScopeV2(): DiScope = scope(QuestionFeatureScope)
