/*
 * Builds a PollViewModelV2 when invoked: it makes a key from the qualifier and class, gets a
 * factory for that key and the stored parameters from the component, then asks the view's nearest
 * ViewModelStoreOwner for the model.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import androidx.lifecycle.ViewModel
import com.zendevia.di.android.getViewModelKey
import androidx.lifecycle.ViewModelProvider

import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey

internal class PollViewModelInitializer(
    private val component: ViewScopeComponent,
    private val qualifier: String,
    private val paramsHolder: ParametersHolder
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val key = createKey(
            qualifier = qualifier,
            cls = PollViewModelV2::class.java
        )
        val factory = component.summonFactory(key, paramsHolder) as ViewModelProvider.Factory
        // Throws IllegalArgumentException if no store owner is found from the component's view.
        val ownerViewModelStore =
            component.view.findNearestViewModelStoreOwner() ?: throw IllegalArgumentException(
                "Cannot find ViewModelStoreOwner"
            )
        // ViewModelProvider returns the instance already stored under this key and uses the
        // factory only when none exists.
        return ViewModelProvider(ownerViewModelStore, factory)[key.getViewModelKey(component.scope.scopeId), PollViewModelV2::class.java]
    }
}
