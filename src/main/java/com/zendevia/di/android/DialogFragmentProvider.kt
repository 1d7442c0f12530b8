/*
 * Fetches ViewModels for a ScopeAwareDialogFragment using a key generated from the type and
 * qualifier, looking first in the fragment's own scope.
 */
package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import com.zendevia.di.common.ParametersHolder

inline fun <reified T: ViewModel> ScopeAwareDialogFragment.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = generateKey<T>(qualifier)
    // Falls back to defaultScope and throws NullPointerException when neither scope finds the key.
    return scope.findInternal(key) ?: defaultScope.findInternal(key)!!
}

inline fun <reified T: ViewModel> ScopeAwareDialogFragment.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = generateKey<T>(qualifier)
    // When the scope has no instance, fragmentViewModelsStore provides one built with the given
    // parameters.
    return scope.findInternal(key) ?: fragmentViewModelsStore.provideViewModel(
        key = key,
        scope = scope,
        parametersHolder = paramsHolder
    )
}

inline fun <reified T: ViewModel> ScopeAwareDialogFragment.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    return lazy(lock) { viewModel<T>(qualifier, paramsHolder) }
}
