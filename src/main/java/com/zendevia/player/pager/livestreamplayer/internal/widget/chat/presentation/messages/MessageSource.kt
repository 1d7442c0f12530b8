/*
 * Holds an ordered list of chat message items that suspending callers change under one mutex. Each
 * change edits internalList inside the lock and then calls updateCache, which copies the list into
 * cachedMessages. The messages property returns that copy without locking, so readers see the
 * state after the last finished change.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MessageSource {

    private val mutex = Mutex()

    private val internalList = ArrayList<ChatMessagesView.MessageItem>()

    private var cachedMessages: List<ChatMessagesView.MessageItem> = emptyList()

    suspend fun appendMessageList(newList: List<ChatMessagesView.MessageItem>) = mutex.withLock {
        internalList.addAll(newList)
        // Keep at most 20,000 messages, dropping the oldest ones.
        if (internalList.size > 20_000) {
            val countToRemove = internalList.size - 20_000
            internalList.subList(0, countToRemove).clear()
        }
        updateCache()
    }

    suspend fun clearAndAppend(newList: List<ChatMessagesView.MessageItem>) = mutex.withLock {
        internalList.clear()
        internalList.addAll(newList)
        updateCache()
    }

    suspend fun insertMessageList(newList: List<ChatMessagesView.MessageItem>) = mutex.withLock {
        internalList.addAll(0, newList)
        updateCache()
    }

    suspend fun recoverMessage(message: ChatMessagesView.MessageItem) = mutex.withLock {
        // Inserts before the first item with a strictly later elapsedTime. With times 1, 3, 5, a
        // message at 3 lands at index 2, after the existing 3; if no item is later, the result is
        // -1 and the message is appended.
        val indexToInsert = internalList.indexOfFirst { it.elapsedTime > message.elapsedTime }
        if (indexToInsert == -1) {
            internalList.add(message)
        } else {
            internalList.add(indexToInsert, message)
        }
        updateCache()
    }

    suspend fun removeMessageById(id: String) = mutex.withLock {
        // Only the first match is removed; an unknown id changes nothing but still refreshes the
        // cache.
        val itemToDelete = internalList.find { it.id == id }
        itemToDelete?.let { internalList.remove(it) }
        updateCache()
    }

    private fun updateCache() {
        cachedMessages = ArrayList(internalList)
    }

    val messages: List<ChatMessagesView.MessageItem>
        get() = cachedMessages
}
