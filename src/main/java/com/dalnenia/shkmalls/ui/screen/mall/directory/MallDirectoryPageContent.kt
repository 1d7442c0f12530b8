/*
 * Draws the mall directory page from state passed in by its caller. The page shows an optional
 * phase selector, then a tab row whose tab list, indicator and divider share one list of measured
 * sizes. Below that come a loading divider and the shop list, with a bottom loading row, an error
 * box and any queue-result dialog drawn on top in the caller's box. The queue-result state is the
 * one that HandleMallDirectoryNavigation fills. Each branch here either clears it on dismiss or
 * clears it after navigating, so a result is acted on once.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.ui.base.AlreadyInQueueAlertDialog
import com.dalnenia.shkmalls.ui.base.CommonConfirmAlertDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseDisplayItem

import kotlinx.coroutines.CoroutineScope

import mall.directory.MallPhaseData
import app.queue.QueueDetailEntrance
import app.theme.AppColors
import app.theme.Dimens

/**
 * All dependencies come in through the constructor, so invoke needs only the BoxScope, which it
 * uses to align the bottom loading row.
 */
internal class MallDirectoryPageContent(
    private val contentPadding: PaddingValues,
    private val scope: CoroutineScope,
    private val selectedTabIndex: State<Int?>,
    private val navController: NavController,
    private val phases: State<List<MallPhaseData>?>,
    private val selectedPage: MutableIntState,
    private val itemHeights: SnapshotStateList<Dp>,
    private val count: State<Int>,
    private val tabs: List<NorroNiaDirectoryTab>,
    private val viewModel: NorroNiaDirectoryViewModel,
    private val density: Density,
    private val isLoading: State<Boolean>,
    private val shops: State<List<Shop>?>,
    private val listState: LazyListState,
    private val isRefreshing: MutableState<Boolean>,
    private val selectedShop: MutableState<Shop?>,
    private val showFab: State<Boolean>,
    private val error: MutableState<Output.Error?>,
    private val queueResult: MutableState<RestaurantQueueingResult?>,
    private val pendingIndex: MutableState<Int?>
) {
    /**
     * Declared as an operator so the caller draws the page by calling the instance with its
     * enclosing BoxScope.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The "all shops" entry is appended after the mall's own phases
            val defaultPhase = arrayListOf(MallPhaseData(id = null, name = stringResource(
                id = R.string.all_shops)))
            // A null phase list counts as empty, so combinedPhases always holds at least the
            // all-shops entry. For example, two mall phases give a three-item list with all-shops
            // last.
            val combinedPhases = (phases.value ?: emptyList()) + defaultPhase
            // The size check uses the raw phases, not combinedPhases. A mall with exactly one
            // phase therefore gets no selector, even though combinedPhases would hold two items.
            if ((phases.value ?: emptyList()).size > 1) {
                Spacer(modifier = Modifier.Companion.size(Dimens.VerticalSpacing))
                MallDirectoryPhaseDisplayItem(
                    modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = Dimens.HorizontalPadding),
                    phaseList = combinedPhases,
                    selectedPhaseId = selectedTabIndex.value,
                    onClick = remember(scope, selectedTabIndex, navController, phases) {
                        // The callback is remembered on its inputs, so the phase item gets the
                        // same instance across recompositions until scope, the tab-index state,
                        // the controller or the phases state changes.
                        MallDirectoryQueueAction(scope, navController, selectedTabIndex, phases, 0)
                    }
                )
            }
            // The tab list and the indicator get the same itemHeights list, as widths, and the
            // same selectedPage holder. The tab count for the divider comes from the count state.
            ScrollableTabRow(
                selectedTabIndex = selectedPage.intValue,
                modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = Dimens.AppSpacing),
                backgroundColor = AppColors.White,
                edgePadding = 0.dp,
                tabs = {
                    MallDirectoryTabList(
                        tabs = tabs,
                        selectedIndex = selectedPage,
                        viewModel = viewModel,
                        density = density,
                        widths = itemHeights
                    )()
                },
                indicator = { tabPositions ->
                    MallDirectoryTabIndicator(widths = itemHeights, selectedIndex = selectedPage)(tabPositions)
                },
                divider = {
                    MallDirectoryTabDivider(tabCount = count)()
                }
            )
            // The divider under the tabs is the only use of isLoading in this column.
            if (isLoading.value) {
                GenericDivider()
            }
            // The list is read once into a local, so the null check and the builder see the same
            // value. While shops is null, no list is composed at all.
            val localList = shops.value
            if (localList != null) {
                LazyColumn(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = Dimens.HorizontalPadding, vertical = Dimens.AppSpacing),
                    content = remember(localList, viewModel) {
                        // The builder is rebuilt only when the list instance or the view model
                        // changes. isRefreshing and selectedShop are not keys because the holders
                        // themselves are passed, not their values.
                        MallDirectoryListBuilder(
                            localList, viewModel, isRefreshing, selectedShop
                        )
                    }
                )
            }
        }
        // It is drawn after the Column in the caller's box, so it sits over the bottom of the
        // list, aligned through boxScope.
        if (showFab.value) {
            ContentLoadingRow(
                modifier = with(boxScope) {
                    Modifier.Companion
                        .fillMaxWidth()
                        .padding(top = Dimens.VerticalSpacing, bottom = Dimens.BottomPadding)
                        .align(alignment = Alignment.Companion.BottomCenter)
                }
            )
        }
        // A null error, or any error type other than GeneralError or NetworkError, draws nothing.
        // The error box is drawn on top of the column, not in place of it.
        val localError = error.value
        when (localError) {
            is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                modifier = Modifier.Companion.fillMaxWidth(),
                items = localError.errorCode,
                title = localError.traceId,
                message = localError.message
            )
            is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                modifier = Modifier.Companion.fillMaxWidth(),
                message = localError.message
            )
            else -> {}
        }
        val localQueueResult = queueResult.value
        if (localQueueResult != null) {
            // OnSuspended and OnError show a confirm dialog whose dismiss only clears the result.
            // AlreadyInQueue offers a new ticket through MallDirectoryQueueAction, built from the
            // result, selectedShop and pendingIndex, and clears the result on cancel. Success
            // navigates without showing a dialog.
            when (localQueueResult) {
                is RestaurantQueueingResult.OnSuspended -> CommonConfirmAlertDialog(
                    title = stringResource(id = R.string.restaurant_queueing_result_sold_out_title),
                    message = stringResource(id = R.string.restaurant_queueing_result_sold_out_content),
                    okTitle = stringResource(id = R.string.restaurant_queueing_result_sold_out_ok_btn),
                    onDismiss = remember {
                        { queueResult.value = null }
                    }
                )
                is RestaurantQueueingResult.Success -> {
                    var destination: String? = null
                    // WebSide builds a web-view route with the ticket URL and the shop detail
                    // wrapped in EncodedString. Native builds a queue-detail route tagged with the
                    // MallDirectory entrance.
                    when (localQueueResult) {
                        is RestaurantQueueingResult.Success.WebSide -> destination =
                            RestaurantTicketingWebViewScreenDestination.buildRoute(
                                type = localQueueResult.type,
                                url = EncodedString(localQueueResult.getTicketUrl),
                                shopDetail = EncodedString(localQueueResult.shopDetail)
                            )
                        is RestaurantQueueingResult.Success.Native -> {
                            destination = QueueDetailScreenNavDestination.getDestination(
                                localQueueResult.shopId,
                                QueueDetailEntrance.MallDirectory
                            )
                        }
                    }
                    // If neither branch set a destination, nothing navigates and the result stays
                    // set.
                    destination?.let {
                        navController.navigate(
                            route = it
                        )
                        // The result is cleared right after navigating, so the next recomposition
                        // does not call navigate again for the same result.
                        queueResult.value = null
                    }
                }
                is RestaurantQueueingResult.AlreadyInQueue -> AlreadyInQueueAlertDialog(
                    title = stringResource(id = R.string.restaurant_queueing_result_already_queued_title),
                    message = stringResource(id = R.string.restaurant_queueing_result_already_queued_content),
                    getNewTicketTitle = stringResource(id = R.string.restaurant_queueing_result_already_queued_cta),
                    cancelTitle = stringResource(id = R.string.restaurant_queueing_result_already_queued_cancel),
                    onGetNewTicketClick = remember(localQueueResult, navController) { MallDirectoryQueueAction(
                        localQueueResult, navController, selectedShop, pendingIndex, 1
                    ) },
                    onDismiss = remember { { queueResult.value = null } }
                )
                is RestaurantQueueingResult.OnError -> CommonConfirmAlertDialog(
                    title = stringResource(id = R.string.restaurant_queueing_result_error_title),
                    message = stringResource(id = R.string.restaurant_queueing_result_error_content),
                    okTitle = stringResource(id = R.string.restaurant_queueing_result_error_ok_btn),
                    onDismiss = remember {
                        { queueResult.value = null }
                    }
                )
            }
        }
    }
}
