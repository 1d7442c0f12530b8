/*
 * Assembles the dependency scopes for three player activities by listing modules inside a scope
 * builder. The deep-link scope carries its own image loading, feed, ads, tracking, channel and
 * error-reporting modules. The feed-view and story-block scopes add only pager, share and common
 * player modules to an activity-specific setup module. The module properties near the end wrap
 * setup objects into DiModule values for these builders.
 */
package com.zendevia.player.pager

import android.app.Activity
import com.zendevia.ads.adsServiceScopedModule
import com.zendevia.channelconn.lightChannelConnectorScopedModule
import com.zendevia.common.playerCoreScopedModule
import com.zendevia.cta.ctaFeatureModule
import com.zendevia.datatracking.dataTrackingServiceScopedModule
import com.zendevia.di.functions.module
import com.zendevia.di.functions.scope
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.error.errorReportingServiceScopedModule
import com.zendevia.feed.feedServiceScopedModule
import com.zendevia.imageloading.firework.imageLoaderModule
import com.zendevia.player.common.playerCommonFeatureScopedModule
import com.zendevia.player.common.storyblock.storyBlockFeatureScopedModule
import com.zendevia.player.pager.optionmenu.shareFeatureScopedModule
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.viewOptionsScopedModule

internal const val FIRST_NEXT_ITEMS_SIZE = 3
internal const val SHOW_FIREWORK_LOGO_QUALIFIER = "SHOW_FIREWORK_LOGO_QUALIFIER"

/**
 * Scope for the deep-link player; the activity, embed instance id and view options go only to its
 * init module.
 */
fun deepLinkPlayerActivityScope(
    activity: Activity,
    embedInstanceId: String,
    viewOptions: ViewOptions,
): DiScope =
    scope {
        // The activity-specific init module comes first, followed by image loading, feed data,
        // view options and player core modules.
        module(DeepLinkPlayerActivityModuleInit(activity, embedInstanceId, viewOptions))
        module(imageLoaderModule)
        module(feedViewDataScopedModule)
        module(viewOptionsScopedModule)
        module(playerOrchestratorScopedModule)
        module(playerCoreScopedModule)

        // Service modules for ads, tracking, channel connection, feed and error reporting, then
        // the feature modules.
        module(adsServiceScopedModule)
        module(dataTrackingServiceScopedModule)
        module(lightChannelConnectorScopedModule)
        module(feedServiceScopedModule)
        module(errorReportingServiceScopedModule)
        module(ctaFeatureModule)
        module(storyBlockFeatureScopedModule)
        module(playerPagerFeatureScopedModule)
        module(shareFeatureScopedModule)
        // This is a function call rather than a property, so the module is produced while the
        // scope is built.
        module(playerCommonFeatureScopedModule())
    }

/**
 * Feed-view scope passes only the activity to its init module and lists four modules in total.
 */
fun feedViewPlayerActivityScope(
    activity: Activity
): DiScope = scope {
    module(FeedViewPlayerActivityModuleInit(activity))
    module(playerPagerFeatureScopedModule)
    module(shareFeatureScopedModule)
    module(playerCommonFeatureScopedModule())
}

/**
 * Each of these getters calls module() on every access instead of keeping a stored value.
 */
internal val playerOrchestratorScopedModule: DiModule
    get() = module(PlayerOrchestratorScopedModule)

internal val playerPagerFeatureScopedModule: DiModule
    get() = module(PlayerPagerFeatureScopedModuleSetup)

internal val feedViewDataScopedModule: DiModule
    get() = module(FeedViewDataScopedModuleInit)

/**
 * Used by the story-block scope in place of playerPagerFeatureScopedModule.
 */
internal val playerPagerFeatureViewModelScopedModule: DiModule
    get() = module(PlayerPagerFeatureViewModelScopedModuleSetup)

/**
 * Unlike the other two scopes, this one lists the common feature module before its activity init
 * module.
 */
internal fun storyBlockPlayerActivityScope(activity: Activity) = scope {
    module(playerCommonFeatureScopedModule())
    module(StoryBlockPlayerActivityScopeSetup(activity))
    module(playerPagerFeatureViewModelScopedModule)
    module(shareFeatureScopedModule)
}
