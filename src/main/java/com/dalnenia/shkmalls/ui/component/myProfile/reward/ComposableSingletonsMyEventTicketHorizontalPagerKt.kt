/*
 * Holds one preview lambda that draws MyEventTicketHorizontalPager at full width with a fixed list
 * of strings. The object builds the lambda once, the first time the object is used.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for the event ticket pager.
object ComposableSingletonsMyEventTicketHorizontalPagerKt {
    /**
     * Four identical entries give the pager a list of several items while every item's content
     * stays the same.
     */
    val eventTicketPagerPreview: @Composable () -> Unit = {
        MyEventTicketHorizontalPager(
            Modifier.fillMaxWidth(),
            listOf(
                "https://www.google.com",
                "https://www.google.com",
                "https://www.google.com",
                "https://www.google.com"
            )
        )
    }
}
