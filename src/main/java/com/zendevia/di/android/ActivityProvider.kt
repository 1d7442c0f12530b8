package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.isScopeValid

/**
 * Looks in this scope, then defaultScope; throws NullPointerException if neither holds the key.
 */
inline fun <reified T: ViewModel> ScopeAwareActivity.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = generateKey<T>(qualifier)
    return scope.findInternal(key) ?: defaultScope.findInternal(key)!!
}

/**
 * An instance already in the scope wins; otherwise the activity's store provides one for the same
 * key.
 */
inline fun <reified T: ViewModel> ScopeAwareActivity.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = generateKey<T>(qualifier)
    return scope.findInternal(key) ?: activityViewModelsStore.provideViewModel(
        key = key,
        scope = scope,
        parametersHolder = paramsHolder
    )
}

inline fun <reified T: ViewModel> ScopeAwareActivity.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    // With a null lock, lazy synchronizes on the Lazy instance itself.
    return lazy(lock) { viewModel<T>(qualifier, paramsHolder) }
}

/**
 * Both this scope's id and the parent id from the intent must be valid; a missing extra counts as
 * "".
 */
fun ScopeAwareActivity.scopeBounded(): Boolean {
    return scope.scopeId.isScopeValid() && intent.getStringExtra("DI_PARENT_SCOPE_ID_ARG").orEmpty()
        .isScopeValid()
}
