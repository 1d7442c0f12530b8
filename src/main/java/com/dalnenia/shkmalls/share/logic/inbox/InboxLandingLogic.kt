package com.dalnenia.shkmalls.share.logic.inbox

import app.gql.input.CursorPageRequestInput
import app.gql.input.GqlInboxDeleteInput
import app.gql.input.GqlInboxListInput
import app.gql.input.GqlInboxReadInput
import app.inbox.InboxDataStore
import app.inbox.InboxMessage
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.DeleteMessageMutation
import com.dalnenia.shkmalls.share.InBoxMessageQuery
import com.dalnenia.shkmalls.share.InBoxMessageReadAllMutation
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.UpdateMessageReadStatusMutation
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRepository
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The member's inbox: pages of messages by cursor, and deleting, reading and reading all.
 */
class InboxLandingLogic : KoinComponent {
    private val repository: MemberRepository by inject()
    val dataStore: Lazy<InboxDataStore> = inject()

    /**
     * Each page continues from the cursor the previous page returned; the view model clears the
     * cursor before init() loads the first page again.
     */
    val paging = Paging<InboxMessage>(PAGE_SIZE) { _, pageSize ->
        val cursor = dataStore.value.cursor.value
        val inboxList = repository.sendQuery(
            InBoxMessageQuery(GqlInboxListInput(CursorPageRequestInput(Optional.presentIfNotNull(cursor), pageSize)))
        ).throwApiResponseException("inboxList").notification.inboxList
        dataStore.value.cursor.update { inboxList.pageInfo.nextCursor }
        PagingResult.PagingHasNextPageData(inboxList.items.map { it.toInboxMessage() }, inboxList.pageInfo.hasNextPage)
    }

    /**
     * A deleted message leaves the list shown.
     */
    suspend fun deleteNotification(messageId: Int) {
        val deleted = repository.sendMutation(DeleteMessageMutation(GqlInboxDeleteInput(listOf(messageId))))
            .throwApiResponseException("deleteMessage").notification.deleteMessage
        if (deleted) paging.items.update { items -> items?.filterNot { it.id == messageId } }
    }

    /**
     * A message marked read shows as read in the list.
     */
    suspend fun updateMessageStatus(messageId: Int) {
        val updated = repository.sendMutation(UpdateMessageReadStatusMutation(GqlInboxReadInput(listOf(messageId))))
            .throwApiResponseException("updateMessageReadStatus").notification.updateMessageReadStatus
        if (updated) paging.items.update { items -> items?.map { if (it.id == messageId) it.copy(hasRead = true) else it } }
    }

    /**
     * Whether the first page of the inbox, read from the start, holds a message not read yet.
     */
    suspend fun hasUnreadInboxMessage(): Boolean =
        repository.sendQuery(InBoxMessageQuery(GqlInboxListInput(CursorPageRequestInput(Optional.absent(), PAGE_SIZE))))
            .throwApiResponseException("hasUnreadInboxMessage").notification.inboxList.items.any { !it.hasRead }

    suspend fun readAll(): Boolean =
        repository.sendMutation(InBoxMessageReadAllMutation()).throwApiResponseException("inboxReadAll").notification.inboxReadAll

    private fun InBoxMessageQuery.Item.toInboxMessage() = InboxMessage(
        body = inbox.body.orEmpty(),
        createTime = Instant.fromEpochMilliseconds(createTime).toLocalDateTime(TimeZone.currentSystemDefault()),
        deepLink = inbox.deeplinkUrl.orEmpty(),
        hasRead = hasRead,
        id = id,
        title = inbox.title.orEmpty(),
        webViewLinkUrl = inbox.webViewLinkUrl,
    )

    companion object {
        const val PAGE_SIZE = 20
    }
}
