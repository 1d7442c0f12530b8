/*
 * Registers three lazily computed bindings, a channel id, a playlist id and a FeedResource, all
 * derived from the ViewOptions that the module resolves. Each lambda looks up ViewOptions when it
 * runs, so a ViewOptions binding must already exist in the module or a parent node at that time.
 */
package com.zendevia.player.pager

import com.zendevia.common.feed.FeedResource
import com.zendevia.di.common.DiNode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.viewoptions.ViewOptions

internal object FeedViewDataScopedModuleInit : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(String::class.java, "CHANNEL_ID_QUALIFIER") {
            module.resolveChannelId()
        }
        module.singleProvide(String::class.java, "PLAYLIST_ID_QUALIFIER") {
            module.resolvePlaylistId()
        }
        module.singleProvide(FeedResource::class.java, "") {
            module.resolveFeedResource()
        }
    }

    private fun DiNode.resolveChannelId(): String {
        val viewOptions = provide(createKey("", ViewOptions::class.java), ParametersHolder())
        // When feedResource is null or is a type other than the three listed, the else branch
        // returns an empty id. For example, a Playlist yields its channelId.
        return when (val feedResource = viewOptions.baseOption.feedResource) {
            is FeedResource.Channel -> feedResource.channelId
            is FeedResource.Playlist -> feedResource.channelId
            is FeedResource.DynamicContent -> feedResource.channelId
            else -> ""
        }
    }

    private fun DiNode.resolvePlaylistId(): String {
        val viewOptions = provide(createKey("", ViewOptions::class.java), ParametersHolder())
        // Only a Playlist carries a playlist id. A Channel, a DynamicContent or a null resource
        // all produce an empty string.
        return when (val feedResource = viewOptions.baseOption.feedResource) {
            is FeedResource.Playlist -> feedResource.playlistId
            else -> ""
        }
    }

    private fun DiNode.resolveFeedResource(): FeedResource {
        val viewOptions = provide(createKey("", ViewOptions::class.java), ParametersHolder())
        // When no feedResource is set, the binding falls back to
        // ViewOptions.DEFAULT_FEED_RESOURCE, so this resolver never returns null.
        return viewOptions.baseOption.feedResource ?: ViewOptions.DEFAULT_FEED_RESOURCE
    }
}
