/*
 * Fetches ViewModels for a ScopeAwareActivity. Each builds a key from the qualifier and class,
 * asks the scope chain for a factory through summonFactory, and reads the instance from the
 * activity's ViewModelProvider. findViewModel requires a factory, viewModel falls back to
 * NewInstanceFactory, and lazyViewModel defers viewModel until first access.
 */
package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.createKey
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.isScopeValid

/**
 * Throws IllegalStateException when neither this scope nor a parent supplies a factory.
 */
inline fun <reified T: ViewModel> ScopeAwareActivity.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(key, paramsHolder) as? ViewModelProvider.Factory
        ?: throw IllegalStateException("Could not find correct ViewModel definition in any parent scopes.")
    // Putting the scope id in the store key keeps the same type and qualifier apart across
    // different scopes.
    return ViewModelProvider(this, factory)[key.getViewModelKey(scope.scopeId), T::class.java]
}

/**
 * The activity's store keeps one instance per key and scope; with no factory in the scopes,
 * NewInstanceFactory builds it.
 */
inline fun <reified T: ViewModel> ScopeAwareActivity.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    return ViewModelProvider(
        this,
        summonFactory(key, paramsHolder) as? ViewModelProvider.Factory ?: ViewModelProvider.NewInstanceFactory()
    )[key.getViewModelKey(scope.scopeId), T::class.java]
}

inline fun <reified T: ViewModel> ScopeAwareActivity.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    // With a null lock, lazy synchronizes on the Lazy instance itself; otherwise it synchronizes
    // on the given object.
    return lazy(lock) { viewModel<T>(qualifier, paramsHolder) }
}

fun ScopeAwareActivity.scopeBounded(): Boolean {
    // True only when both this scope's id and the parent id from the intent extra pass
    // isScopeValid. A missing extra is checked as an empty string.
    return scope.scopeId.isScopeValid() && intent.getStringExtra("DI_PARENT_SCOPE_ID_ARG").orEmpty()
        .isScopeValid()
}

@JvmName("scopeBoundedFor")
fun scopeBounded(activity: ScopeAwareActivity): Boolean = activity.scopeBounded()
