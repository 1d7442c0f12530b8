/*
 * Builds the live chat messages repository by resolving its eight dependencies from the DiModule
 * and passing them by name to ChatMessagesRepositoryLiveImpl. Every call to invoke runs every
 * lookup again before building a new ChatMessagesRepositoryLiveImpl.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.chat.LivestreamChatDataSource
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.ChatMessagesRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryPrivateMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository

import kotlinx.coroutines.CoroutineScope

internal class ChatMessagesRepositoryDefinition(private val module: DiModule) :
    (ParametersHolder) -> ChatMessagesRepository {
    /**
     * The ParametersHolder argument is never read: each lookup is given its own freshly
     * constructed ParametersHolder(), so a caller cannot pass arguments through to these
     * dependencies.
     */
    override fun invoke(parametersHolder: ParametersHolder): ChatMessagesRepository {
        // guestId and livestreamId are both String keys, so only their qualifiers,
        // DEVICE_ID_QUALIFIER and feedElementId, tell them apart. Swapping the two qualifiers
        // would still compile but would swap the ids. The scope is the one other dependency looked
        // up under a named qualifier.
        return ChatMessagesRepositoryLiveImpl(
            guestId = module.provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder()),
            livestreamId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder()),
            livestreamChatDataSource = module.provide(createKey("", LivestreamChatDataSource::class.java), ParametersHolder()),
            livestreamPinMessageDataSource = module.provide(
                createKey("", LivestreamPinMessageDataSource::class.java),
                ParametersHolder()
            ),
            livestreamHistoryMessagesApi = module.provide(
                createKey("", LivestreamHistoryMessagesApi::class.java),
                ParametersHolder()
            ),
            livestreamHistoryPrivateMessagesApi = module.provide(
                createKey("", LivestreamHistoryPrivateMessagesApi::class.java),
                ParametersHolder()
            ),
            syncTimerEngine = module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
            scope = module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
        )
    }
}
