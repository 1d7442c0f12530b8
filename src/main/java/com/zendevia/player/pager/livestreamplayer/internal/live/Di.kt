/*
 * Assembles the DI scope for one live stream player page. An init module carries the stream's
 * identifiers, restream flag and player version, and each feature module is added to the same
 * scope. Several feature modules receive the version or a flag derived from it, so one scope is
 * configured per version.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.tracking.di.vastCommanderModule
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.streamerFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.heartFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.usernameFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.announcementFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.livestreamChatFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.transcriptionFeatureScopedModule
import com.zendevia.channelconn.channelConnectorScopedModule
import com.zendevia.shopping.shoppingFeatureScopedModule

/**
 * When callers omit version it defaults to V1, so the version-aware modules below get V1.
 */
internal fun livestreamLiveScope(
    videoId: String,
    streamableId: String,
    isRestream: Boolean,
    version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1,
): DiScope = scope {
    // LivestreamLiveScopeModuleInit takes streamableId before videoId, the reverse of this function's
    // parameter order.
    module(LivestreamLiveScopeModuleInit(streamableId, videoId, isRestream, version))
    module(vastCommanderModule)
    module(streamerFeatureScopedModule)
    // Heart, chat and channel connector modules take the full version value.
    module(heartFeatureScopedModule(version))
    module(usernameFeatureScopedModule)
    module(announcementFeatureScopedModule)
    module(livestreamChatFeatureScopedModule(version))
    module(transcriptionFeatureScopedModule)
    module(channelConnectorScopedModule(version))
    // Shopping receives only a Boolean: true for V2, false for V1 and any other version.
    module(shoppingFeatureScopedModule(version == LivestreamPlayerVersion.V2))
}
