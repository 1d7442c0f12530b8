/*
 * Sets up a DI scope for one story block instance. It passes the activity, instance id and view
 * options into the story block's own module setup. It then adds the feature and service modules
 * for image loading, player core, ads, error reporting, data tracking, channel connection, feed,
 * pager, sharing and common player features. Modules are handed to the scope in the order of these
 * calls.
 */
package com.zendevia.storyblock.internal

import android.app.Activity
import com.zendevia.ads.adsServiceScopedModule
import com.zendevia.channelconn.lightChannelConnectorScopedModule
import com.zendevia.common.playerCoreScopedModule
import com.zendevia.datatracking.dataTrackingServiceScopedModule
import com.zendevia.di.scope.DiScope
import com.zendevia.error.errorReportingServiceScopedModule
import com.zendevia.feed.feedServiceScopedModule
import com.zendevia.imageloading.firework.imageLoaderModule
import com.zendevia.player.common.playerCommonFeatureScopedModule
import com.zendevia.player.common.storyblock.storyBlockFeatureScopedModule
import com.zendevia.player.pager.optionmenu.shareFeatureScopedModule
import com.zendevia.player.pager.playerPagerFeatureScopedModule
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.viewOptionsScopedModule

internal class StoryBlockScopeInstaller(
    private val activity: Activity,
    private val instanceId: String,
    private val viewOptions: ViewOptions,
) : (DiScope) -> Unit {

    override fun invoke(scope: DiScope) {
        // The module setup also receives the scope itself, along with the per-instance activity,
        // id and view options.
        scope.module(StoryBlockModuleSetup(activity, instanceId, viewOptions, scope))
        scope.module(imageLoaderModule)
        scope.module(storyBlockFeatureScopedModule)
        scope.module(viewOptionsScopedModule)
        scope.module(playerCoreScopedModule)
        scope.module(adsServiceScopedModule)
        scope.module(errorReportingServiceScopedModule)
        scope.module(dataTrackingServiceScopedModule)
        scope.module(lightChannelConnectorScopedModule)
        scope.module(feedServiceScopedModule)
        scope.module(playerPagerFeatureScopedModule)
        scope.module(shareFeatureScopedModule)
        // Unlike the other modules, this one is obtained by calling a function rather than
        // referring to a value.
        scope.module(playerCommonFeatureScopedModule())
    }

}
