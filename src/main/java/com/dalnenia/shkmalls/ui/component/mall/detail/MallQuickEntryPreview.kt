/*
 * Returns a composable lambda that renders MallQuickEntryView for a supplied list of movie
 * tickets.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.pribeza.TicketType

/**
 * The list is captured by reference and read each time the returned lambda composes.
 */
fun previewMallQuickEntryView(tickets: ArrayList<TicketType.Movie>): @Composable () -> Unit {
    return {
        val modifier = Modifier
        MallQuickEntryView(
            modifier,
            tickets,
            remember { {} }
        )
    }
}
