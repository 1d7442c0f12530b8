/*
 * Builds the highlighted-products DI scope: it adds the image loader module, then a second module
 * that puts one TypeFactory into its factories map under the key of the chosen view model class. A
 * lookup of that key reaches TypeFactory.build, which returns a cached ViewModelProvider.Factory,
 * and its create then resolves the view model's dependencies through provide and provideOrNull.
 * Resolution is deferred to create, so the feedElementId String and the repositories only need to
 * be bound by the time a view model is created, not when the scope is built. The only mutable
 * state is each TypeFactory's cached factory field.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.firework.imageLoaderModule
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewModelV1
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewModelV2

/**
 * Only V2 selects HighlightProductsViewModelV2; every other version, including the default, gets
 * V1.
 */
internal fun highlightedProductsScope(
    version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1
): DiScope = scope {
    // The image loader module is added for both versions, before the module holding the view model
    // factory.
    module(imageLoaderModule)
    // This module receives the view model key and factory picked by the version check below.
    module {
        // Each branch assigns both values once, so exactly one view model key is registered per
        // scope.
        val key: Key<*>
        // The map value is a factory of factories: it yields a ViewModelProvider.Factory, and only
        // that factory's create builds the view model.
        val viewModelFactory: TypeFactory<ViewModelProvider.Factory>
        // With the default V1 this is false, so the key becomes HighlightProductsViewModelV1 with
        // an empty qualifier.
        if (version == LivestreamPlayerVersion.V2) {
            // The qualifier is empty, so a lookup must use HighlightProductsViewModelV2's class
            // and an empty qualifier to reach this factory.
            key = createKey(
                qualifier = "",
                cls = HighlightProductsViewModelV2::class.java
            )
            // The cache lives in this object, so it is shared by every build call that reaches
            // this key through this module.
            viewModelFactory = object : TypeFactory<ViewModelProvider.Factory> {
                // Created on the first build and reused afterwards
                private var factory: ViewModelProvider.Factory? = null

                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    // The first built factory is cached and returned on later builds; paramsHolder
                    // is never read.
                    factory?.let { return it }
                    // The factory keeps no dependencies of its own; each create call looks them up
                    // again, so bindings are read at creation time.
                    return object : ViewModelProvider.Factory {
                        /**
                         * livestreamId comes from the String bound under the feedElementId
                         * qualifier, and the highlight repository from the
                         * HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY qualifier; every other key uses the
                         * empty qualifier. Only UpdateProductEventsRepository may be absent.
                         */
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // modelClass is not checked and the cast is unchecked, so this always
                            // yields a V2 instance. Dependencies are resolved on each create call,
                            // each with a fresh empty ParametersHolder.
                            return HighlightProductsViewModelV2(
                                livestreamId = provide(
                                    createKey("feedElementId", String::class.java),
                                    ParametersHolder()
                                ),
                                localeProvider = provide(
                                    createKey(
                                        qualifier = "",
                                        cls = LocaleProvider::class.java
                                    ),
                                    ParametersHolder()
                                ),
                                updateProductEventsRepository = provideOrNull(
                                    createKey(
                                        qualifier = "",
                                        cls = UpdateProductEventsRepository::class.java
                                    ),
                                    ParametersHolder()
                                ),
                                highlightProductEventsRepository = provide(
                                    createKey(
                                        qualifier = "HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY",
                                        cls = HighlightProductEventsRepository::class.java
                                    ),
                                    ParametersHolder()
                                ),
                                soldOutProductEventsRepository = provide(
                                    createKey(
                                        qualifier = "",
                                        cls = SoldOutProductEventsRepository::class.java
                                    ),
                                    ParametersHolder()
                                ),
                                playerFeedElementRepository = provide(
                                    createKey(
                                        qualifier = "",
                                        cls = PlayerFeedElementRepository::class.java
                                    ),
                                    ParametersHolder()
                                )
                            ) as T
                        }
                    }.also { factory = it }
                }
            }
        } else {
            // Same key shape as V2 but with the V1 class, so a V2 lookup never finds this factory.
            key = createKey(
                qualifier = "",
                cls = HighlightProductsViewModelV1::class.java
            )
            // Separate TypeFactory with the same cache-on-first-build pattern as the V2 branch.
            viewModelFactory = object : TypeFactory<ViewModelProvider.Factory> {
                // Created on the first build and reused afterwards
                private var factory: ViewModelProvider.Factory? = null

                // paramsHolder is ignored here as well; the dependencies below each get a fresh
                // ParametersHolder.
                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    // A later build returns the cached factory at once, so the object below is
                    // allocated only once per TypeFactory.
                    factory?.let { return it }
                    // The shared dependencies use the same keys as in V2, so one set of bindings
                    // serves either version.
                    return object : ViewModelProvider.Factory {
                        /**
                         * Each create builds a new HighlightProductsViewModelV1; keeping it is
                         * left to the ViewModelProvider that calls this factory.
                         */
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Unlike V2, this needs no LocaleProvider or
                            // SoldOutProductEventsRepository; UpdateProductEventsRepository comes
                            // from provideOrNull, so it may be null.
                            return HighlightProductsViewModelV1(
                                livestreamId = provide(
                                    createKey("feedElementId", String::class.java),
                                    ParametersHolder()
                                ),
                                updateProductEventsRepository = provideOrNull(
                                    createKey(
                                        qualifier = "",
                                        cls = UpdateProductEventsRepository::class.java
                                    ),
                                    ParametersHolder()
                                ),
                                highlightProductEventsRepository = provide(
                                    createKey(
                                        qualifier = "HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY",
                                        cls = HighlightProductEventsRepository::class.java
                                    ),
                                    ParametersHolder()
                                ),
                                playerFeedElementRepository = provide(
                                    createKey(
                                        qualifier = "",
                                        cls = PlayerFeedElementRepository::class.java
                                    ),
                                    ParametersHolder()
                                )
                            ) as T
                        }
                    }.also { factory = it }
                }
            }
        }
        // Registration happens after the branch, so both versions use the same code path.
        factories[key] = viewModelFactory
    }
}
