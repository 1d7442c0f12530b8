/*
 * Prepares a DI scope for the more view by installing the image loader module and registering a
 * TypeFactory under the MoreViewViewModel key. That TypeFactory hands out a
 * ViewModelProvider.Factory, which is built on the first build call and then returned from the
 * cached field. Each create call on it looks up PlayerUiOption in the enclosing module and builds
 * a MoreViewViewModel from the video details button icon.
 */
package com.zendevia.player.common.widget.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.firework.imageLoaderModule

internal object MoreViewScopeInit {

    operator fun invoke(diScope: DiScope) {

        diScope.module(imageLoaderModule)
        diScope.module {
            val key = createKey("", MoreViewViewModel::class.java)
            factories.put(
                key,
                object : TypeFactory<ViewModelProvider.Factory> {
                    // The view model factory is created once and reused afterwards
                    private var factory: ViewModelProvider.Factory? = null

                    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                        factory?.let { return it }
                        return object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                // PlayerUiOption is fetched on every create call rather than
                                // captured when the factory is built.
                                val uiOption: PlayerUiOption = this@module.provide(
                                    createKey("", PlayerUiOption::class.java),
                                    ParametersHolder(),
                                )
                                // Only the button icon from the video details options reaches the
                                // view model.
                                return MoreViewViewModel(uiOption.videoDetailsOption.buttonIcon) as T
                            }
                        }.also { factory = it }
                    }
                },
            )
        }
    }
}

/** A new scope on every read, each with its own view model factory. */
internal val moreViewScope: DiScope
    get() = scope { MoreViewScopeInit(this) }
