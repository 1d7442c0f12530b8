/*
 * Registers a ViewModel definition in a DiModule under createKey(qualifier, class), the same key
 * summonFactory searches for. Building the entry yields a ViewModelProvider.Factory whose create
 * runs the lambda and casts its result.
 */
package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.createKey
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

inline fun <reified T : ViewModel> DiModule.viewModel(
    qualifier: String = "",
    noinline viewModelLambda: ParametersHolder.() -> T
) {
    val typeFactory = object : TypeFactory<ViewModelProvider.Factory> {
        // The factory is created on the first build and reused afterwards.
        private var factory: ViewModelProvider.Factory? = null

        // The first build caches its Factory, and that Factory keeps the paramsHolder of that
        // first call, so later builds return it unchanged.
        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
            factory ?: object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelLambda(paramsHolder) as T
            }.also {
                factory = it
            }
    }
    factories[createKey(qualifier, T::class.java)] = typeFactory
}
