/*
 * Wires CloseViewModel into the DI scope so Android's ViewModel machinery can create it. The
 * module registers a TypeFactory under a key for the CloseViewModel class. Its build returns a
 * ViewModelProvider.Factory. That factory's create pulls PlayerUiOption, PipObservable and
 * StoryBlockCompactStateProvider from the module and passes the close and PiP button settings into
 * the ViewModel.
 */
package com.zendevia.player.common.widget.enhance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider

val closeFeatureScope: DiScope
    get() = scope {
        module {
            val key = createKey("", CloseViewModel::class.java)
            // Registers a cached ViewModelProvider.Factory that builds CloseViewModel from the module's dependencies.
            factories.put(key, object : TypeFactory<ViewModelProvider.Factory> {
                // Holds the first factory built, and later build calls return it and ignore
                // paramsHolder.
                private var factory: ViewModelProvider.Factory? = null

                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    val cached = factory
                    if (cached != null) {
                        return cached
                    }
                    return object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Dependencies are resolved when the provider creates the ViewModel,
                            // not when the factory is built, so each create call asks the module
                            // again.
                            val playerUiOption: PlayerUiOption =
                                provide(createKey("", PlayerUiOption::class.java), ParametersHolder())
                            val pipObservable: PipObservable =
                                provide(createKey("", PipObservable::class.java), ParametersHolder())
                            val storyBlockCompactStateProvider: StoryBlockCompactStateProvider =
                                provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder())
                            return CloseViewModel(
                                pipObservable = pipObservable,
                                storyBlockCompactStateProvider = storyBlockCompactStateProvider,
                                closeIcon = playerUiOption.closeButtonOption.icon,
                                pipIcon = playerUiOption.pipButtonOption.icon,
                                showCloseWhenPipEnable = playerUiOption.closeButtonOption.shouldShowWhenPiPEnabled,
                            ) as T
                        }
                    }.also { factory = it }
                }
            })
        }
    }
