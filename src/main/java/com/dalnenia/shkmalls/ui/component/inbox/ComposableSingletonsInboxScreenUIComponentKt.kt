/*
 * Holds composable lambdas that preview inbox components with fixed sample data, the first showing
 * only the background and the second a message row on top of it.
 */
package com.dalnenia.shkmalls.ui.component.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.inbox.InboxMessage
import kotlinx.datetime.LocalDateTime
import mapper.toInboxMessageDetail

val inboxItemBackgroundPreview: @Composable () -> Unit = {
    InboxItemBackground(Modifier.fillMaxWidth(), {})
}

/**
 * The sample message is mapped to a detail object, and expansion is kept in local remembered state
 * so the preview can open and close the item.
 */
val inboxMessageItemPreview: @Composable () -> Unit = {
    val detail = toInboxMessageDetail(
        InboxMessage(
            "this is inbox message 1 ",
            LocalDateTime(2023, 2, 14, 13, 0, 2, 30),
            "https://www.hkapm.com.hk/index/",
            false,
            0,
            "hello",
            null
        )
    )
    val expanded = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        // matchParentSize sizes the background to the Box, whose size comes from the message item,
        // so the background fills exactly the area behind the row.
        InboxItemBackground(Modifier.matchParentSize(), {})
        // The fifth argument sets expanded to true and the sixth sets it back to false.
        InboxMessageItem(
            Modifier.fillMaxWidth(),
            expanded.value,
            detail,
            {},
            { expanded.value = true },
            { expanded.value = false }
        )
    }
}
