/*
 * Builds a ChatInputViewModel for an Android ViewModelProvider. It resolves six dependencies from
 * the DiModule each time create runs and combines them with the player version that the factory
 * holds. Each dependency is looked up with createKey and a new, empty ParametersHolder, then
 * passed to the view model's constructor in order.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class ChatInputViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val version: LivestreamPlayerVersion,
    private val module: DiModule
) : ViewModelProvider.Factory {

    /**
     * create never reads modelClass and always returns a ChatInputViewModel, so the unchecked cast
     * to T only holds when the caller asks for that class; Di.kt registers this factory's
     * TypeFactory under the ChatInputViewModel key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookups run inside create rather than in the constructor, so each new view model
        // gets whatever the module provides at that moment.
        val videoInfo: VideoInfo = module.provide(createKey("", VideoInfo::class.java), ParametersHolder())
        val usernameRepository: UsernameRepository =
            module.provide(createKey("", UsernameRepository::class.java), ParametersHolder())
        val chatMessagesRepository: ChatMessagesRepository =
            module.provide(createKey("", ChatMessagesRepository::class.java), ParametersHolder())
        val logger: LivestreamLogger = module.provide(createKey("", LivestreamLogger::class.java), ParametersHolder())
        val reporter: HostAppAnalyticsReporter =
            module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder())
        val livestreamImpl: LivestreamImpl = module.provide(createKey("", LivestreamImpl::class.java), ParametersHolder())

        // The argument order must match ChatInputViewModel's constructor; version is the only
        // argument that does not come from the module.
        return ChatInputViewModel(
            version,
            videoInfo,
            usernameRepository,
            chatMessagesRepository,
            logger,
            reporter,
            livestreamImpl
        ) as T
    }
}
