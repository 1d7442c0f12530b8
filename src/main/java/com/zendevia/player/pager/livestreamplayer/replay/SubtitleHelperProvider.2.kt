/*
 * Resolves a SubtitleHelper from the component's scope on each call, with a key made from the
 * qualifier and class.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.widget.subtitle.SubtitleHelper

class SubtitleHelperProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> SubtitleHelper {

    override operator fun invoke(): SubtitleHelper {
        val key = createKey(qualifier, SubtitleHelper::class.java)
        // The holder's parameters are passed to the scope; no instance is kept, and an absent
        // binding makes error() throw IllegalStateException.
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${SubtitleHelper::class.java}")
    }
}
