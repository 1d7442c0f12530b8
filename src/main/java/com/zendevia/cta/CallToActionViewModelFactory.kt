/*
 * Builds the call-to-action view model for a lifecycle ViewModelProvider, taking all five of its
 * dependencies from the DiModule given at construction. Each dependency is looked up by a key made
 * of a qualifier string and a class. Plain types use an empty qualifier, while the click-handling
 * flag and the embed instance id use named qualifiers. Every lookup gets a new, empty
 * ParametersHolder.
 */
package com.zendevia.cta

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.cta.internal.CallToActionViewModel
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedRepository

internal class CallToActionViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: the result is always a CallToActionViewModel, unchecked-cast to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CallToActionViewModel(
            feedRepository = module.provide(createKey("", FeedRepository::class.java), ParametersHolder()),
            isEnabled = module.provide(
                createKey("SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER", Boolean::class.javaObjectType),
                ParametersHolder()
            ),
            analyticsReporter = module.provide(
                createKey("", HostAppAnalyticsReporter::class.java),
                ParametersHolder()
            ),
            feedResourceInfoProvider = module.provide(
                createKey("", FeedResourceInfoProvider::class.java),
                ParametersHolder()
            ),
            embedInstanceId = module.provide(
                createKey("embedInstanceId", String::class.java),
                ParametersHolder()
            )
        ) as T
    }
}
