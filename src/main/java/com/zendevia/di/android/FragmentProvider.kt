/*
 * Resolves ViewModels for a ScopeAwareFragment. summonFactory looks up a factory by
 * createKey(qualifier, class), first in the fragment's scope and then in its parent scopes.
 * ViewModelProvider then uses that factory with the fragment as the store owner. The store key
 * "className:qualifier" keeps one instance per qualifier, so "" and "main" give two separate
 * ViewModels of the same class. The shared variants go through the hosting ScopeAwareActivity
 * instead, and the lazy variants put off the whole lookup until first access.
 */
package com.zendevia.di.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.createKey
import com.zendevia.di.common.ParametersHolder

/**
 * Null or non-Factory results fall back to NewInstanceFactory, which needs a no-arg constructor.
 * The store key combines the type name and the qualifier.
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T =
    ViewModelProvider(
        this,
        summonFactory(createKey(qualifier, T::class.java), paramsHolder) as? ViewModelProvider.Factory
            ?: ViewModelProvider.NewInstanceFactory()
    )["${T::class.java.name}:$qualifier", T::class.java]

/**
 * Unlike viewModel, this has no NewInstanceFactory fallback, so a missing definition, or one that
 * does not build a ViewModelProvider.Factory, throws.
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T =
    (summonFactory(createKey(qualifier, T::class.java), paramsHolder) as? ViewModelProvider.Factory)
        ?.let {
            ViewModelProvider(
                this,
                it
            )["${T::class.java.name}:$qualifier", T::class.java]
        }
        ?: throw IllegalStateException("Could not find correct ViewModel definition in any parent scopes.")

inline fun <reified T : ViewModel> ScopeAwareFragment.findSharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T = requireScopeAwareActivity()?.viewModel<T>(qualifier, paramsHolder) ?: throw IllegalStateException()

/**
 * requireActivity throws when the fragment is not attached, and a host that is not a
 * ScopeAwareActivity gives null, which the shared variants turn into IllegalStateException.
 */
fun Fragment.requireScopeAwareActivity(): ScopeAwareActivity? =
    requireActivity() as? ScopeAwareActivity

inline fun <reified T : ViewModel> ScopeAwareFragment.sharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T = requireScopeAwareActivity()?.viewModel<T>(qualifier, paramsHolder) ?: throw IllegalStateException()

inline fun <reified T : ViewModel> ScopeAwareFragment.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> = lazy(lock) { viewModel<T>(qualifier, paramsHolder) }

inline fun <reified T : ViewModel> ScopeAwareFragment.lazySharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> = lazy(lock) { sharedViewModel<T>(qualifier, paramsHolder) }
