/*
 * Registers a factory under an empty-named key for CountDownViewModel. When that key is resolved,
 * the factory returns a ViewModelProvider.Factory that builds the view model. It builds it from a
 * Long countdown time read from the parameters holder, plus TimeHelper and LocaleProvider resolved
 * from the same module. The provider factory is created on the first build and cached for later
 * builds.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal object CountDownModuleBlock : (DiModule) -> Unit {
    override fun invoke(diModule: DiModule) {
        val key = createKey("", CountDownViewModel::class.java)
        diModule.factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
            // The view model factory is built once and reused afterwards
            private var factory: ViewModelProvider.Factory? = null

            override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                // Later builds return the cached factory, so their paramsHolder is never read;
                // create keeps using the holder captured at the first build.
                factory?.let { return it }
                return object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The Long is looked up when create runs, not at build time; if it is
                        // missing, error throws IllegalStateException.
                        val countDownTime = paramsHolder.getOrNull(Long::class.javaObjectType, "")
                            ?: error("No value found for type ${Long::class.javaObjectType}")
                        // Every requested modelClass gets a CountDownViewModel, cast unchecked to
                        // T.
                        return CountDownViewModel(
                            countDownTime,
                            diModule.provide(createKey("", TimeHelper::class.java), ParametersHolder()),
                            diModule.provide(createKey("", LocaleProvider::class.java), ParametersHolder())
                        ) as T
                    }
                }.also { factory = it }
            }
        }
    }
}
