/*
 * Obtains the LiveViewModel held by the fragment's ViewModelProvider. The factory from the DI
 * layer builds a new instance only when the provider has nothing stored under the computed key.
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

/**
 * Lazy inject [LiveViewModel] using ViewModel api
 */
class LazyViewModelLiveViewModel(
    private val fragment: ScopeAwareFragment,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val key = createKey(qualifier, LiveViewModel::class.java)
        // The cast throws ClassCastException if summonFactory returns something that is not a
        // ViewModelProvider.Factory.
        val viewModelFactory = fragment.summonFactory<LiveViewModel>(key, paramsHolder) as ViewModelProvider.Factory
        val viewModelProvider = ViewModelProvider(
            fragment,
            viewModelFactory,
        )
        // The store key comes from getViewModelKey over the DI key and the fragment's scope id.
        // Calls that produce the same key reuse the stored instance instead of invoking the
        // factory again.
        return viewModelProvider[
            getViewModelKey(key, fragment.scope.scopeId),
            LiveViewModel::class.java,
        ]
    }
}
