/*
 * Turns the live chat and pin data sources into the chat repository's flows, and loads chat
 * history for a point in the stream. Plain chat messages are mapped and passed straight through.
 * Pin and moderation events take a different path: they are first enqueued into syncTimerEngine
 * with a timestamp built from their elapsed time. They are then read back from
 * syncTimerEngine.chatEventsFlow, filtered by event type. History loading fetches public and
 * private messages, then interleaves them by elapsed time into one list.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data

import com.zendevia.channelconn.chat.LivestreamChatDataSource
import com.zendevia.channelconn.chat.LivestreamChatSendResult
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageDataSource
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageEvent
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncChatEvent
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApiResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryPrivateMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryPrivateMessagesApiResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.Reply
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import java.util.TreeSet
import java.util.UUID

/**
 * guestId is used only for the private history request, and scope owns the enqueue collectors
 * launched by the two lazy flows below.
 */
internal class ChatMessagesRepositoryLiveImpl(
    private val guestId: String,
    private val livestreamId: String,
    private val livestreamChatDataSource: LivestreamChatDataSource,
    private val livestreamPinMessageDataSource: LivestreamPinMessageDataSource,
    private val livestreamHistoryMessagesApi: LivestreamHistoryMessagesApi,
    private val livestreamHistoryPrivateMessagesApi: LivestreamHistoryPrivateMessagesApi,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope
) : ChatMessagesRepository {

    override val chatEnabledFlow: Flow<Boolean> = livestreamChatDataSource.chatEnabledFlow

    /**
     * Each non-null live event becomes a ChatMessage; userType goes through ChatUserType.from, and
     * a null reply stays null.
     */
    override val chatMessagesFlow: Flow<ChatMessage> = livestreamChatDataSource.chatEventFlow
        .filterNotNull()
        .map { message ->
            ChatMessage(
                id = message.id,
                elapsedTime = message.elapsedTime,
                username = message.username,
                userType = ChatUserType.from(message.userType),
                messageText = message.text,
                reply = message.reply?.let { Reply(it.messageId, it.text, it.username) },
                privateThreadOwnerId = message.privateThreadOwnerId
            )
        }

    override val chatMessagesReset: Flow<List<ChatMessage>> = SingleEventFlow()

    /**
     * The lazy block runs on first access, so the enqueue collector is launched into scope once
     * per instance, and every later access returns the same read-back flow.
     */
    override val pinMessageFlow: Flow<PinMessage> by lazy {
        // enqueue incoming pin events into the sync timer
        livestreamPinMessageDataSource.pinMessageEventFlow
            .filterNotNull()
            .onEach { item ->
                when (item) {
                    is LivestreamPinMessageEvent.PinMessageEvent.Pinned -> {
                        // Pins are not emitted here directly; they go into the sync timer and
                        // reach subscribers only through the chatEventsFlow stage below.
                        syncTimerEngine.enqueueChatMessage(
                            SyncChatEvent(
                                id = item.messageId,
                                timestamp = syncTimerEngine.createTimestamp(item.elapsedTime),
                                eventType = SyncEventType.CHAT_PINNED_MESSAGE,
                                entity = item
                            )
                        )
                    }

                    is LivestreamPinMessageEvent.PinMessageEvent.Unpinned -> {
                        syncTimerEngine.enqueueChatMessage(
                            SyncChatEvent(
                                id = item.messageId,
                                timestamp = syncTimerEngine.createTimestamp(item.elapsedTime),
                                eventType = SyncEventType.CHAT_UNPINNED_MESSAGE,
                                entity = item
                            )
                        )
                    }

                    is LivestreamPinMessageEvent.ResetEvent -> {
                        // A reset carries no id or time of its own, so the id and elapsedTime of
                        // its wrapped messageEvent are used.
                        syncTimerEngine.enqueueChatMessage(
                            SyncChatEvent(
                                id = item.messageEvent.messageId,
                                timestamp = syncTimerEngine.createTimestamp(item.messageEvent.elapsedTime),
                                eventType = SyncEventType.CHAT_RESET,
                                entity = item
                            )
                        )
                    }
                }
            }.launchIn(scope)

        // sync
        syncTimerEngine.chatEventsFlow.filter {
            // chatEventsFlow also carries delete and undelete events, which this filter excludes
            // so they reach only chatControlledMessagesFlow.
            it.eventType == SyncEventType.CHAT_PINNED_MESSAGE
                    || it.eventType == SyncEventType.CHAT_UNPINNED_MESSAGE
                    || it.eventType == SyncEventType.CHAT_RESET
        }.mapNotNull {
            // An event that is not a SyncChatEvent yields a null entity, and mapNotNull drops it.
            val item = (it as? SyncChatEvent<*>)?.entity

            // The entity is cast to the class that matches its event type, so a mismatched pair
            // becomes null and is dropped rather than mapped.
            val event = when (it.eventType) {
                SyncEventType.CHAT_PINNED_MESSAGE -> item as? LivestreamPinMessageEvent.PinMessageEvent.Pinned
                SyncEventType.CHAT_UNPINNED_MESSAGE -> item as? LivestreamPinMessageEvent.PinMessageEvent.Unpinned
                SyncEventType.CHAT_RESET -> item as? LivestreamPinMessageEvent.ResetEvent
                else -> null
            }

            event?.mapToPinMessage()
        }
    }

    override val pinMessageReset: Flow<PinMessage> = SingleEventFlow()

    /**
     * Uses the same two stages as pinMessageFlow, applied to moderator delete and undelete events.
     */
    override val chatControlledMessagesFlow: Flow<LivestreamMessageModerator> by lazy {
        livestreamChatDataSource.chatControlled
            .filterNotNull()
            .onEach {
                // Only delete and undelete are enqueued; any other moderator kind falls into the
                // empty branch and never appears in this flow.
                when (it) {
                    is LivestreamMessageModerator.ChatDeleteMessage -> {
                        syncTimerEngine.enqueueChatMessage(
                            SyncChatEvent(
                                id = it.id,
                                timestamp = syncTimerEngine.createTimestamp(it.elapsedTime?.let { it * 1000 }?.toLong()),
                                eventType = SyncEventType.CHAT_DELETE_MESSAGE,
                                entity = it
                            )
                        )
                    }

                    is LivestreamMessageModerator.ChatUnDeleteMessage -> {
                        syncTimerEngine.enqueueChatMessage(
                            SyncChatEvent(
                                id = it.id,
                                timestamp = syncTimerEngine.createTimestamp(it.elapsedTime?.let { it * 1000 }?.toLong()),
                                eventType = SyncEventType.CHAT_UNDELETE_MESSAGE,
                                entity = it
                            )
                        )
                    }

                    else -> {}
                }
            }.launchIn(scope)

        // Reads the synced events back; the result emits the original moderator objects, not a
        // mapped type.
        syncTimerEngine.chatEventsFlow.filter {
            it.eventType == SyncEventType.CHAT_DELETE_MESSAGE
                    || it.eventType == SyncEventType.CHAT_UNDELETE_MESSAGE
        }.mapNotNull {
            val item = (it as? SyncChatEvent<*>)?.entity

            when (it.eventType) {
                SyncEventType.CHAT_DELETE_MESSAGE -> item as? LivestreamMessageModerator.ChatDeleteMessage
                SyncEventType.CHAT_UNDELETE_MESSAGE -> item as? LivestreamMessageModerator.ChatUnDeleteMessage
                else -> null
            }
        }
    }

    /**
     * Both history calls run one after the other on the IO dispatcher. Private messages are
     * fetched only up to the same elapsedTime, for this guestId.
     */
    override suspend fun loadLatestMessages(elapsedTime: Double): List<ChatMessage> = withContext(Dispatchers.IO) {
        // The set orders and deduplicates pairs by elapsed time alone. Grouping below gives each
        // time a single pair, so no group replaces another.
        val buffer = TreeSet<Pair<Double, List<ChatMessage>>>(Comparator { p1, p2 ->
            p1.first.compareTo(p2.first)
        })

        val messagesResult = livestreamHistoryMessagesApi.getMessages(livestreamId, elapsedTime)

        val privateMessagesResult = livestreamHistoryPrivateMessagesApi.getMessages(
            livestreamId = livestreamId,
            until = elapsedTime,
            guestId = guestId
        )

        // When the private request does not succeed, the buffer stays empty and the result is just
        // the public messages.
        when (privateMessagesResult) {
            is LivestreamHistoryPrivateMessagesApiResult.Success -> {
                // Private messages that share an elapsedTime are collected into one list, which
                // becomes one buffer entry.
                val map = mutableMapOf<Double, MutableList<ChatMessage>>()

                privateMessagesResult.messages.entries.map {
                    val list = map.getOrPut(it.elapsedTime) { mutableListOf() }
                    list.add(it)
                }

                map.map {
                    buffer.add(Pair(it.key, it.value))
                }
            }

            else -> {}
        }

        // When the public request does not succeed, the merge still returns every private group,
        // in time order.
        val messages = when (messagesResult) {
            is LivestreamHistoryMessagesApiResult.Success -> messagesResult.messages.entries
            else -> emptyList()
        }

        mergeMessages(buffer, messages)
    }

    /**
     * Performs a two-way merge that assumes messages is already ordered by elapsedTime;
     * storeMessages is emptied as a side effect. Example: public messages at 1.0 and 3.0, private
     * groups at 2.0, 3.0 and 5.0. The output is public 1.0, private 2.0, public 3.0, private 3.0,
     * private 5.0.
     */
    private fun mergeMessages(
        storeMessages: TreeSet<Pair<Double, List<ChatMessage>>>,
        messages: List<ChatMessage>
    ): List<ChatMessage> {
        val mutableListOf = mutableListOf<ChatMessage>()

        var counter = 0

        while (counter < messages.size) {
            val currentRegularItem = messages[counter]
            val elapsedTime = currentRegularItem.elapsedTime
            val peek = storeMessages.firstOrNull()

            // The comparison is strict, so a private group with the same time as a public message
            // comes after it. The counter does not advance here, so the same public message is
            // checked again against the next group.
            if (peek != null && peek.first < elapsedTime) {
                val removedItem = storeMessages.pollFirst()
                // Within one time group, messages are ordered by insertedAt, because their elapsed
                // times are equal.
                removedItem.second.sortedBy { it.insertedAt }.forEach {
                    mutableListOf.add(it)
                }
            } else {
                mutableListOf.add(currentRegularItem)
                counter++
            }
        }

        // Any private groups later than the last public message are added at the end, still in
        // time order.
        while (storeMessages.isNotEmpty()) {
            val removedItem = storeMessages.pollFirst()
            removedItem.second.sortedBy { it.insertedAt }.forEach {
                mutableListOf.add(it)
            }
        }

        return mutableListOf
    }

    override suspend fun sendChatMessage(id: UUID, message: String): SendChatMessageResult {
        // Only an exact empty string is rejected before sending; whitespace-only text is passed to
        // the data source.
        if (message.isEmpty()) return SendChatMessageResult.Failed.EmptyChatMessageError

        // The three transport failures are merged into ConnectionError, so callers cannot tell no
        // connection, timeout and unknown error apart.
        return when (livestreamChatDataSource.sendChatMessage(id, message)) {
            is LivestreamChatSendResult.Failure.NoConnection,
            is LivestreamChatSendResult.Failure.TimeOut,
            is LivestreamChatSendResult.Failure.UnknownError -> SendChatMessageResult.Failed.ConnectionError
            is LivestreamChatSendResult.Success -> SendChatMessageResult.Success
        }
    }

    /**
     * A reset is mapped through its wrapped event, so a reset wrapping a pin shows that pin, and a
     * reset wrapping an unpin clears it.
     */
    private fun LivestreamPinMessageEvent.mapToPinMessage(): PinMessage = when (this) {
        is LivestreamPinMessageEvent.PinMessageEvent -> toPinMessage()
        is LivestreamPinMessageEvent.ResetEvent -> messageEvent.toPinMessage()
    }

    /**
     * Unpinned keeps none of its fields and always maps to PinMessage.Reset.
     */
    private fun LivestreamPinMessageEvent.PinMessageEvent.toPinMessage(): PinMessage = when (this) {
        is LivestreamPinMessageEvent.PinMessageEvent.Pinned -> {
            PinMessage.Pinned(
                messageId = messageId,
                message = text,
                username = username
            )
        }

        is LivestreamPinMessageEvent.PinMessageEvent.Unpinned -> PinMessage.Reset
    }
}
