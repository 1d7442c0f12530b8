/*
 * Builds a DI scope whose one module maps the SeekBarViewModel key to a ViewModelProvider.Factory,
 * and that factory asks the container for a LocaleProvider each time it creates a view model.
 */
package com.zendevia.player.common.widget.seekbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarViewModel

/**
 * A getter with no backing field, so each read runs scope again and yields a new scope with its
 * own empty factory cache.
 */
val seekBarFeatureScope: DiScope
    get() = scope {
        module {
            // Registers a ViewModelProvider.Factory for SeekBarViewModel, built once and then reused
            factories.put(
                createKey("", SeekBarViewModel::class.java),
                object : TypeFactory<ViewModelProvider.Factory> {
                    private var factory: ViewModelProvider.Factory? = null

                    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                        // The local copy lets the null check smart-cast, which a mutable property
                        // does not allow.
                        val factory = this.factory
                        if (factory != null) {
                            return factory
                        }
                        return object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return SeekBarViewModel(
                                    localeProvider = provide(
                                        createKey("", LocaleProvider::class.java),
                                        ParametersHolder()
                                    )
                                ) as T
                            }
                        }.also { this.factory = it }
                    }
                }
            )
        }
    }
