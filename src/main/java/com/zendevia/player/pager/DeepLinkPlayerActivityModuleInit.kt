/*
 * Fills a DiModule with the bindings the deep-link player activity needs. It first registers the
 * activity, an IO coroutine scope, the embed instance id, the view options and an event filter
 * store. It then installs a cached view-model factory. After that come the providers that are
 * handed the module itself, followed by fixed tracking and presentation bindings. Every binding
 * uses singleProvide except the view model, which is written straight into module.factories.
 */
package com.zendevia.player.pager

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.PlayerLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.pager.internal.PlayerActivityViewModel
import com.zendevia.viewoptions.ViewOptions
import kotlinx.coroutines.CoroutineScope

internal class DeepLinkPlayerActivityModuleInit(
    private val activity: Activity,
    private val embedInstanceId: String,
    private val viewOptions: ViewOptions,
) : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(Activity::class.java, "", ActivityProvider(activity))
        // The qualifier string is part of the key, so consumers must request CoroutineScope with
        // exactly "COROUTINE_SCOPE_IO_QUALIFIER" to get this binding.
        module.singleProvide(CoroutineScope::class.java, "COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScopeProvider)
        module.singleProvide(String::class.java, "embedInstanceId", EmbedInstanceIdProvider(embedInstanceId))
        module.singleProvide(ViewOptions::class.java, "", ViewOptionsProvider(viewOptions))
        module.singleProvide(EventFilterDataStore::class.java, "", EventFilterDataStoreProvider)
        val key = createKey("", PlayerActivityViewModel::class.java)
        // This assignment goes straight into the factories map instead of through singleProvide.
        // It replaces any earlier factory stored under the PlayerActivityViewModel key.
        module.factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
            private var factory: ViewModelProvider.Factory? = null

            // The view model factory is built once and reused afterwards.
            override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                // Once a factory is cached, the paramsHolder passed on later calls is ignored.
                // Only the parameters from the first build are captured in
                // PlayerActivityViewModelFactory.
                factory?.let { return it }
                return PlayerActivityViewModelFactory(paramsHolder, module).also { factory = it }
            }
        }

        // These providers are constructed with the module, unlike the providers registered above,
        // which take plain values or none.
        module.singleProvide(LivestreamDataProxy::class.java, "", LivestreamDataProxyProvider(module))
        module.singleProvide(PlayerIdRepository::class.java, "", PlayerIdRepositoryProvider(module))
        module.singleProvide(Presentation::class.java, "", SharePresentationProvider)
        module.singleProvide(PlayerLayout::class.java, "", PlayerLayoutProvider)
        module.singleProvide(AppContextType::class.java, "", AppContextTypeProvider)
        // The Boolean is registered under its boxed class with a qualifier, so it can only be
        // looked up with that same qualifier and boxed type.
        module.singleProvide(Boolean::class.javaObjectType, "VAST_AUTO_PLAY_QUALIFIER", TrueProvider)
        module.singleProvide(ShareTracker::class.java, "", ShareTrackerProvider)
        module.singleProvide(FWWidgetType::class.java, "", FWWidgetTypeProvider)
    }
}
