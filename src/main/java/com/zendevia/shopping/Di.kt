/*
 * Registers the shopping feature's objects with the DI container in two modules.
 * shoppingFeatureModule takes no input and registers the logger, the availability checker, the
 * ShoppingImpl that also backs the public Shopping key, and a few helpers.
 * shoppingFeatureScopedModule is built again on each call with a theme flag. It registers an image
 * loader, the shared ShoppingViewModel and one cached ViewModelProvider.Factory per screen view
 * model. Each provide call runs when its entry is built, so dependencies are looked up lazily
 * rather than when the module is declared.
 */
package com.zendevia.shopping

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.PurchaseTracker
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.firework.FireworkImageLoaderFactory
import com.zendevia.shopping.internal.AvailabilityChecker
import com.zendevia.shopping.internal.ShoppingDependencies
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.bottomsheet.BottomSheetViewModel
import com.zendevia.shopping.internal.log.ShoppingLogWriter
import com.zendevia.shopping.internal.productdetails.ProductDetailsViewModel
import com.zendevia.shopping.internal.productoptions.ProductOptionsViewModel
import com.zendevia.shopping.internal.products.ProductsViewModel
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.internal.utils.HtmlTextParser

val shoppingFeatureModule: DiModule = module {
    // Registered with singleProvide, unlike the checker and the dependencies holder below. Each of
    // those resolves this same key, so they can share one writer.
    singleProvide(ShoppingLogWriter::class.java, "") {
        ShoppingLogWriter()
    }
    factoryProvide(AvailabilityChecker::class.java, "") {
        AvailabilityChecker(logger = provide(createKey("", ShoppingLogWriter::class.java), ParametersHolder()))
    }
    factoryProvide(PagerSnapHelper::class.java, "") {
        PagerSnapHelper()
    }

    singleProvide(ShoppingImpl::class.java, "") {
        ShoppingImpl(purchaseTracker = provide(createKey("", PurchaseTracker::class.java), ParametersHolder()))
    }
    // Holds no instance of its own: it resolves the ShoppingImpl key, so callers of the public
    // Shopping type and the internal view models get whatever that registration yields.
    singleProvide(Shopping::class.java, "") {
        provide(createKey("", ShoppingImpl::class.java), ParametersHolder())
    }

    factoryProvide(ShoppingDependencies::class.java, "") {
        ShoppingDependencies(
            context = provide(createKey("", Context::class.java), ParametersHolder()),
            logger = provide(createKey("", ShoppingLogWriter::class.java), ParametersHolder()),
        )
    }

    factoryProvide(HtmlTextParser::class.java, "") {
        HtmlTextParser(context = provide(createKey("", Context::class.java), ParametersHolder()))
    }
    // ShoppingEventsMapper is named without parentheses, so the lambda returns that object itself
    // and no new instance is made per request.
    factoryProvide(ShoppingEventsMapper::class.java, "") { ShoppingEventsMapper }
}

/**
 * isForceLightTheme is captured by all four view model factories below and passed to each
 * constructor under a different parameter name (forceLightTheme, isEnabled, isLightTheme). Calling
 * this twice gives two separate modules with separate factory caches.
 */
fun shoppingFeatureScopedModule(isForceLightTheme: Boolean): DiModule = module {
    // The global scope is asked for an ImageLoader under the host qualifier. If that returns null,
    // a Firework loader is created from the scope's Context instead.
    singleProvide(ImageLoader::class.java, "") {
        // Prefer the host app's image loader when one is registered globally
        GlobalDiScope.provideOrNull(
            createKey("HOST_APP_IMAGE_LOADER_QUALIFIER", ImageLoader::class.java),
            ParametersHolder(),
        ) as ImageLoader?
            ?: FireworkImageLoaderFactory.createInstance(provide(createKey("", Context::class.java), ParametersHolder()))
    }

    // embedInstanceId is looked up with the qualifier "embedInstanceId" rather than the empty one.
    // This scope therefore needs a String registered under that qualifier before this entry is
    // first built.
    singleProvide(ShoppingViewModel::class.java, "") {
        ShoppingViewModel(
            shoppingImpl = provide(createKey("", ShoppingImpl::class.java), ParametersHolder()),
            feedResourceInfoProvider = provide(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder()),
            embedInstanceId = provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
        )
    }

    // Each view model gets a cached ViewModelProvider.Factory registered under its key
    factories.put(createKey("", BottomSheetViewModel::class.java), object : TypeFactory<ViewModelProvider.Factory> {
        // The first build call stores the new factory through also, and later calls return that
        // same object. The paramsHolder argument is not read.
        private var factory: ViewModelProvider.Factory? = null

        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
            factory ?: object : ViewModelProvider.Factory {
                // create ignores modelClass and always builds a BottomSheetViewModel, then casts
                // it to T. Dependencies are resolved again on every create call, not once when the
                // factory is cached.
                override fun <T : ViewModel> create(modelClass: Class<T>): T = BottomSheetViewModel(
                    forceLightTheme = isForceLightTheme,
                    sharedViewModel = provide(createKey("", ShoppingViewModel::class.java), ParametersHolder()),
                    logger = provide(createKey("", ShoppingLogWriter::class.java), ParametersHolder()),
                    shoppingImpl = provide(createKey("", ShoppingImpl::class.java), ParametersHolder()),
                ) as T
            }.also { factory = it }
    })
    factories.put(createKey("", ProductsViewModel::class.java), object : TypeFactory<ViewModelProvider.Factory> {
        private var factory: ViewModelProvider.Factory? = null

        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
            factory ?: object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // ShoppingImpl is resolved into a local first, so it is looked up before the
                    // shared view model and the locale provider.
                    val shopping: ShoppingImpl = provide(createKey("", ShoppingImpl::class.java), ParametersHolder())
                    return ProductsViewModel(
                        isEnabled = isForceLightTheme,
                        shoppingSharedViewModel = provide(createKey("", ShoppingViewModel::class.java), ParametersHolder()),
                        localeProvider = provide(createKey("", LocaleProvider::class.java), ParametersHolder()),
                        shoppingImpl = shopping,
                    ) as T
                }
            }.also { factory = it }
    })

    factories.put(createKey("", ProductDetailsViewModel::class.java), object : TypeFactory<ViewModelProvider.Factory> {
        private var factory: ViewModelProvider.Factory? = null

        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
            factory ?: object : ViewModelProvider.Factory {
                // browserLauncher receives the ShoppingDependencies entry, which is built from the
                // Context and the log writer. This is the only screen factory that also takes the
                // availability checker together with the locale provider.
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductDetailsViewModel(
                    isLightTheme = isForceLightTheme,
                    sharedViewModel = provide(createKey("", ShoppingViewModel::class.java), ParametersHolder()),
                    availabilityChecker = provide(createKey("", AvailabilityChecker::class.java), ParametersHolder()),
                    browserLauncher = provide(createKey("", ShoppingDependencies::class.java), ParametersHolder()),
                    shoppingImpl = provide(createKey("", ShoppingImpl::class.java), ParametersHolder()),
                    localeProvider = provide(createKey("", LocaleProvider::class.java), ParametersHolder()),
                ) as T
            }.also { factory = it }
    })

    factories.put(createKey("", ProductOptionsViewModel::class.java), object : TypeFactory<ViewModelProvider.Factory> {
        private var factory: ViewModelProvider.Factory? = null

        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
            factory ?: object : ViewModelProvider.Factory {
                // Follows the same cached-factory pattern as the factories above, but omits the
                // logger and the locale provider. The theme flag goes in as isEnabled.
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductOptionsViewModel(
                    isEnabled = isForceLightTheme,
                    shoppingSharedViewModel = provide(createKey("", ShoppingViewModel::class.java), ParametersHolder()),
                    availabilityChecker = provide(createKey("", AvailabilityChecker::class.java), ParametersHolder()),
                    shoppingImpl = provide(createKey("", ShoppingImpl::class.java), ParametersHolder()),
                ) as T
            }.also { factory = it }
    })
}
