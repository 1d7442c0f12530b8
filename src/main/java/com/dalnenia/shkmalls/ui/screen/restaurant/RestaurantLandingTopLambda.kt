/*
 * Builds the top of the restaurant landing page as one column with these parts in order: the
 * commonly visited malls, a line of text from a string resource, the recently queued tickets and a
 * closing spacer. Each part reads its MutableState value during composition, so changes to malls
 * or categories recompose it. Mall item clicks and ticket clicks go through
 * RestaurantClickEventHandler with separate codes. The "view all" click sends an event straight to
 * the view model.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.component.restaurant.CommonlyMalls
import com.dalnenia.shkmalls.ui.component.restaurant.RecentlyTicketCollection
import restaurant.ProgressEvent
import app.theme.AppColors
import app.theme.Dimens

/**
 * Top section of the restaurant landing page: the commonly visited malls, a text line and,
 * when there are any, the recently queued tickets.
 */
@Composable
internal fun BoxScope.RestaurantLandingTopLambda(
    viewModel: RestaurantTicketViewModel,
    malls: MutableState<List<Mall>>,
    categories: MutableState<List<ProgressEvent>>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // onViewAllMallsClick is the only callback here that calls viewModel.createInput directly,
        // sending ClickToNavigation with ClickEvent.AllMall. The others go through the shared
        // handler.
        CommonlyMalls(
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
            mallList = malls.value,
            onMallItemClick = remember(viewModel) { RestaurantClickEventHandler(viewModel, 0) },
            onViewAllMallsClick = remember(viewModel) { { viewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation(RestaurantTicketViewModel.ClickEvent.AllMall)) } }
        )
        // The text uses the shared horizontal page padding plus a 16dp gap below the mall row.
        CustomizedText(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(top = 16.dp),
            text = stringResource(2131953356),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            color = AppColors.bodyText
        )
        // The collection is only shown when there is at least one recently queued entry.
        val recentlyQueued = categories.value.takeIf { it.isNotEmpty() }
        // takeIf turns an empty list into null, so this check skips the whole collection,
        // including its 32dp top padding, when nothing has been queued recently.
        if (recentlyQueued != null) {
            RecentlyTicketCollection(
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                recentlyQueuedCategoryList = recentlyQueued,
                onEventClick = remember(viewModel) { RestaurantClickEventHandler(viewModel, 1) }
            )
        }
        // The closing 32dp spacer is always added, whether or not the ticket collection is shown.
        Spacer(modifier = Modifier.size(32.dp))
    }
}
