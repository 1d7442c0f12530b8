/*
 * Gives custom views that implement ViewScopeComponent the same ViewModel lookups as fragments.
 * The receiver is cast to View and to ScopeComponent, so a component that is not a View fails with
 * ClassCastException in viewModel and in the shared variants. Scoped lookups store ViewModels in
 * the nearest ViewModelStoreOwner of the view tree. Shared lookups climb the context chain to the
 * ScopeAwareActivity and use its viewModel.
 */
package com.zendevia.di.android

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.zendevia.di.common.createKey
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.ScopeComponent

// Unwraps context wrappers until the hosting ScopeAwareActivity is reached.
fun View.activity(): ScopeAwareActivity {
    var ctx = context

    // Stops at the first ScopeAwareActivity, so an activity wrapped once in a ContextThemeWrapper
    // is reached after one step. A chain that ends in any other non-wrapper context makes the cast
    // below throw ClassCastException.
    while (ctx !is ScopeAwareActivity && ctx is ContextWrapper) {
        ctx = ctx.baseContext
    }

    return ctx as ScopeAwareActivity
}

/**
 * The owner set on the view tree wins, and otherwise the view's own context is used if it is an
 * owner.
 */
fun View.findNearestViewModelStoreOwner(): ViewModelStoreOwner? =
    findViewTreeViewModelStoreOwner() ?: (context as? ViewModelStoreOwner)

/**
 * requireNotNull throws IllegalArgumentException when no store owner is found.
 */
inline fun <reified T : ViewModel> ViewScopeComponent.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T =
    ViewModelProvider(
        requireNotNull((this as View).findNearestViewModelStoreOwner()),
        (this as ScopeComponent).summonFactory(createKey(qualifier, T::class.java), paramsHolder)
            as? ViewModelProvider.Factory
            ?: ViewModelProvider.NewInstanceFactory()
    )["${T::class.java.name}:$qualifier", T::class.java]

/**
 * Here a missing factory, a non-View receiver or no store owner all end in IllegalStateException.
 */
inline fun <reified T : ViewModel> ViewScopeComponent.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T =
    ((this as ScopeComponent).summonFactory(createKey(qualifier, T::class.java), paramsHolder)
        as? ViewModelProvider.Factory)
        ?.let {
            (this@findViewModel as? View)?.findNearestViewModelStoreOwner()?.let { viewModelStoreOwner ->
                ViewModelProvider(
                    viewModelStoreOwner,
                    it
                )["${T::class.java.name}:$qualifier", T::class.java]
            }
        }
        ?: throw IllegalStateException("Could not find correct ViewModel definition in any parent scopes.")

inline fun <reified T : ViewModel> ViewScopeComponent.findSharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T = (this as View).activity().viewModel(qualifier, paramsHolder)

inline fun <reified T : ViewModel> ViewScopeComponent.sharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T = (this as View).activity().viewModel(qualifier, paramsHolder)

inline fun <reified T : ViewModel> ViewScopeComponent.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> = lazy(lock) { viewModel<T>(qualifier, paramsHolder) }

inline fun <reified T : ViewModel> ViewScopeComponent.lazySharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> = lazy(lock) { sharedViewModel<T>(qualifier, paramsHolder) }
