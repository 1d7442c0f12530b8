/*
 * Renders the ticket types as quick entries with horizontal padding. Every entry click goes to a
 * single PribeZaEventHandler built from the view model and 1.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.component.mall.detail.MallQuickEntryView

/**
 * Quick-entry row for the current ticket list, followed by the larger Dimens.large gap.
 */
@Composable
internal fun LazyItemScope.PribeZaTicketItem(
    viewModel: PribeZaViewModel,
    tickets: State<List<TicketType>>
) {
    // Reading tickets.value during composition makes this item recompose when the ticket list
    // changes.
    MallQuickEntryView(
        modifier = Modifier.padding(horizontal = Dimens.medium),
        quickEntries = tickets.value,
        clickAction = remember(viewModel) {
            // Keyed on viewModel only, so the handler survives changes to the ticket list.
            PribeZaEventHandler(viewModel, 1)
        }
    )
    Spacer(Modifier.size(Dimens.large))
}
