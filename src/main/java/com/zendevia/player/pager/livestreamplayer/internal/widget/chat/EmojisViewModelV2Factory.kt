/*
 * Builds an EmojisViewModelV2 for a ViewModelProvider. It resolves the same five dependencies as
 * EmojisViewModelFactory and adds LivestreamImpl as a sixth, all fetched from the DiModule each
 * time create runs. Di.kt only registers it when the player version is V2.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisViewModelV2
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class EmojisViewModelV2Factory(private val paramsHolder: ParametersHolder, private val module: DiModule) :
    ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always returns an EmojisViewModelV2, so the unchecked cast is
     * only correct when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each lookup runs on every create call, so a new view model gets what the module provides
        // at that time.
        val videoInfo: VideoInfo = module.provide(createKey("", VideoInfo::class.java), ParametersHolder())
        val usernameRepository: UsernameRepository =
            module.provide(createKey("", UsernameRepository::class.java), ParametersHolder())
        val chatMessagesRepository: ChatMessagesRepository =
            module.provide(createKey("", ChatMessagesRepository::class.java), ParametersHolder())
        val logger: LivestreamLogger = module.provide(createKey("", LivestreamLogger::class.java), ParametersHolder())
        val reporter: HostAppAnalyticsReporter =
            module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder())
        // LivestreamImpl is the one dependency that this factory has and EmojisViewModelFactory
        // lacks.
        val livestreamImpl: LivestreamImpl = module.provide(createKey("", LivestreamImpl::class.java), ParametersHolder())

        // The argument order must match EmojisViewModelV2's constructor, with LivestreamImpl last.
        return EmojisViewModelV2(
            videoInfo,
            usernameRepository,
            chatMessagesRepository,
            logger,
            reporter,
            livestreamImpl
        ) as T
    }
}
