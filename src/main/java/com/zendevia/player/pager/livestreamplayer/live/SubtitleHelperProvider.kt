/*
 * Looks up a SubtitleHelper in the component's scope on every invocation, keyed by qualifier and
 * given the held parameters, with no caching between calls.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.widget.subtitle.SubtitleHelper

internal class SubtitleHelperProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder,
) : () -> SubtitleHelper {

    override fun invoke(): SubtitleHelper {
        val key = createKey(qualifier, SubtitleHelper::class.java)
        // A missing binding raises IllegalStateException, whose message puts the class name before
        // the fixed text.
        return component.scope
            .provideOrNull(key, holder)
            ?: throw IllegalStateException(SubtitleHelper::class.java.toString() + "No value found for type ")
    }
}
