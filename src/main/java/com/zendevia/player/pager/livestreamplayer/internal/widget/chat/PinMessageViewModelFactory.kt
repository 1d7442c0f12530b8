/*
 * Builds a PinMessageViewModel by resolving five dependencies from the DiModule each time create
 * runs. Four dependencies are required and fetched through provide. The pin message repository is
 * optional: it is fetched through provideOrNull under a named qualifier rather than by its type
 * alone.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.feed.Streamable
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessageRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageViewModel

internal class PinMessageViewModelFactory(private val paramsHolder: ParametersHolder, private val module: DiModule) :
    ViewModelProvider.Factory {

    /**
     * modelClass is not read and a PinMessageViewModel is always returned, so the unchecked cast
     * to T is only correct when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val streamable: Streamable = module.provide(createKey("", Streamable::class.java), ParametersHolder())
        val localeProvider: LocaleProvider = module.provide(createKey("", LocaleProvider::class.java), ParametersHolder())
        val chatMessagesRepository: ChatMessagesRepository =
            module.provide(createKey("", ChatMessagesRepository::class.java), ParametersHolder())
        // The qualifier makes this key differ from any PinMessageViewModel binding keyed by type
        // alone, and provideOrNull makes the result nullable, so PinMessageViewModel must accept
        // null here.
        val restreamPinMessageRepository: PinMessageRepository? =
            module.provideOrNull(
                createKey("PIN_MESSAGE_EVENTS_RESTREAM_REPOSITORY", PinMessageRepository::class.java),
                ParametersHolder()
            )
        val livestreamDetailsRepository: LivestreamDetailsRepository =
            module.provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder())

        // The argument order must follow PinMessageViewModel's constructor, with the nullable
        // repository in fourth position.
        return PinMessageViewModel(
            streamable,
            localeProvider,
            chatMessagesRepository,
            restreamPinMessageRepository,
            livestreamDetailsRepository
        ) as T
    }
}
