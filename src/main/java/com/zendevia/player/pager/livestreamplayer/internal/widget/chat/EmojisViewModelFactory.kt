/*
 * Builds an EmojisViewModel for a ViewModelProvider by resolving five dependencies from the
 * DiModule each time create runs. It resolves the same first five dependencies as
 * ChatInputViewModelFactory but takes neither the player version nor LivestreamImpl. Di.kt only
 * registers it when the version is not V2.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class EmojisViewModelFactory(private val paramsHolder: ParametersHolder, private val module: DiModule) :
    ViewModelProvider.Factory {

    /**
     * modelClass is never checked and an EmojisViewModel is always returned, so the unchecked cast
     * is only correct when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every lookup here uses provide, so each of the five dependencies is required.
        val videoInfo: VideoInfo = module.provide(createKey("", VideoInfo::class.java), ParametersHolder())
        val usernameRepository: UsernameRepository =
            module.provide(createKey("", UsernameRepository::class.java), ParametersHolder())
        val chatMessagesRepository: ChatMessagesRepository =
            module.provide(createKey("", ChatMessagesRepository::class.java), ParametersHolder())
        val logger: LivestreamLogger = module.provide(createKey("", LivestreamLogger::class.java), ParametersHolder())
        val reporter: HostAppAnalyticsReporter =
            module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder())

        // The argument order must match EmojisViewModel's constructor.
        return EmojisViewModel(
            videoInfo,
            usernameRepository,
            chatMessagesRepository,
            logger,
            reporter
        ) as T
    }
}
