/*
 * Draws the sticky header of the restaurant list as a white column, with an optional mall phase
 * selector above a row of category tabs. The phase selector appears only when more than two phases
 * are loaded. Its action is built by phaseSelectorAction from the nav controller and the phase,
 * mall and phases states. Tab clicks go through categoryTabSelectAction, which receives the scope,
 * list state, model and tab state. The header keeps no state of its own beyond the references
 * passed into it.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseDisplayItem
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantHorizontalTab
import kotlinx.coroutines.CoroutineScope
import app.theme.AppColors
import app.theme.Dimens

class StickyHeaderContent (navController: NavController, phaseState: State<MallPhase?>,mallState: State<Mall?>,model: RestaurantTicketMallViewModel,  scope: CoroutineScope, listState: LazyListState, phasesState: MutableState<List<MallPhase>?>, categoryTabs: MutableState<List<ShopCategory>?>) {
    val navController = navController
    val phaseState = phaseState

    val mallState = mallState

    val model = model
    val scope = scope

    val listState = listState

    val phasesState = phasesState
    val categoryTabs = categoryTabs

    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        Column(modifier = Modifier.background(AppColors.White)) {
            // A null phase list counts as empty, so the selector stays hidden. With exactly two
            // phases it is also hidden.
            if ((phasesState.value ?: emptyList()).size > 2) {
                Spacer(Modifier.size(Dimens.spacing))
                MallDirectoryPhaseDisplayItem(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.padding),
                    phaseState.value,
                    remember(navController, phaseState, mallState) { phaseSelectorAction(navController, phaseState, mallState, phasesState) }
                )
            }
            // Null tabs become an empty list, and the label for all categories comes from
            // R.string.all.
            val categories = categoryTabs.value ?: emptyList()
            // The tab handler is remembered only on model, scope and listState. A different
            // categoryTabs reference alone does not rebuild it, but the current value is still
            // read through the state when the action runs.
            RestaurantHorizontalTab(
                Modifier.fillMaxWidth(),
                categories,
                stringResource(R.string.all),
                onTabClick = remember(model, scope, listState) { { index: Int -> categoryTabSelectAction(scope, categoryTabs as MutableState<List<ShopCategory>>, listState, model, true)(index) } }
            )
        }
    }
}
