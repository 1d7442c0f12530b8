/*
 * Resolves the PlayerMode bound in the held scope when invoked, so each call performs a fresh
 * lookup with the stored qualifier and parameters.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import kotlin.jvm.internal.Lambda

internal class LiveFragmentPlayerModeProvider8(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val key = createKey(qualifier, PlayerMode::class.java)
        // If the scope has no match, error() throws IllegalStateException instead of returning
        // null.
        return component.scope.provideOrNull(key, holder) ?: error("No value found for type ${PlayerMode::class.java}")
    }
}
