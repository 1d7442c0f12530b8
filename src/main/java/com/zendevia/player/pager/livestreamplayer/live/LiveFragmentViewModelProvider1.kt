/*
 * Creates or reuses the LiveViewModel for a scope-aware fragment. A factory summoned from the DI
 * scope builds it, and the fragment's ViewModelProvider stores it under a key tied to the scope
 * id.
 */
package com.zendevia.player.pager.livestreamplayer.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel
import kotlin.jvm.internal.Lambda

internal class LiveFragmentViewModelProvider1(
    private val fragment: ScopeAwareFragment,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        val key = createKey(qualifier, LiveViewModel::class.java)
        // The cast throws ClassCastException if the summoned factory is not a
        // ViewModelProvider.Factory.
        val factory = (fragment.summonFactory(key, holder) as ViewModelProvider.Factory)
        // The store key is derived from the lookup key and the scope id, so a repeat call with the
        // same key and scope returns the stored instance.
        return ViewModelProvider(fragment, factory)[key.getViewModelKey(fragment.scope.scopeId), LiveViewModel::class.java]
    }
}
