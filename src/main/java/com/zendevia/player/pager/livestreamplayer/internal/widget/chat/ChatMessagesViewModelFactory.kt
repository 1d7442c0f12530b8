/*
 * Builds a ChatMessagesViewModel by resolving its seven constructor arguments from the DiModule
 * each time create runs. Most arguments are required and fetched through provide. The restream
 * message repository is optional and fetched through provideOrNull. The replay flag is a Boolean
 * stored under a named qualifier instead of its own type.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.feed.Streamable
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesViewModel

internal class ChatMessagesViewModelFactory(private val paramsHolder: ParametersHolder, private val module: DiModule) :
    ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always returns a ChatMessagesViewModel, so the unchecked cast
     * to T is only correct when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val streamable: Streamable = module.provide(createKey("", Streamable::class.java), ParametersHolder())
        val repository: ChatMessagesRepository =
            module.provide(createKey("", ChatMessagesRepository::class.java), ParametersHolder())
        val livestreamDetailsRepository: LivestreamDetailsRepository =
            module.provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder())
        val localeProvider: LocaleProvider = module.provide(createKey("", LocaleProvider::class.java), ParametersHolder())
        // This is the only lookup here that goes through provideOrNull and yields a nullable
        // value, so ChatMessagesViewModel must accept null for this argument.
        val restreamMessageRepository: RestreamMessageRepository? =
            module.provideOrNull(createKey("", RestreamMessageRepository::class.java), ParametersHolder())
        // javaObjectType gives the boxed java.lang.Boolean class, while Boolean::class.java would
        // give the primitive boolean class, which makes a different key; the class in this key
        // must match the one the binding was stored with.
        val isReplay: Boolean =
            module.provide(createKey("LIVESTREAM_IS_REPLAY_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder())
        val timeHelper: TimeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder())

        // The argument order must follow ChatMessagesViewModel's constructor, with the nullable
        // restream repository in fifth position and the replay flag in sixth.
        return ChatMessagesViewModel(
            streamable,
            repository,
            livestreamDetailsRepository,
            localeProvider,
            restreamMessageRepository,
            isReplay,
            timeHelper
        ) as T
    }
}
