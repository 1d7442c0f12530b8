/*
 * Lays out the parking-redeem-by-spending screen as one vertically scrolling Column with three
 * sections: an offer summary, three labelled info rows, and a redemption-record area. Every value
 * comes in through constructor State objects, so reads inside invoke make the screen recompose
 * when the view model or caller updates them. The record area chooses between an overall empty
 * view and a tab row followed by receipt cards. selectedIndexState is shared by the tab row, its
 * indicator, the tab contents and the per-tab empty view, so all of them follow the same
 * selection.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.parking.ParkingOffer

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.component.myProfile.receiptStatus.receiptStatusCard
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.ParkingOfferCollapseExpandView
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.PrivoRoEmptyStatus
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.InfoRow

import app.theme.AppColors
import app.theme.Dimens

/**
 * The class is a composable function value that takes the outer PaddingValues. It holds no state
 * of its own; everything it renders or mutates is owned by whoever builds it.
 */
class PrivoRoBySpendingScreenContent(
    private val scrollState: ScrollState,
    private val firstText: State<String>,
    private val secondText: State<String>,
    private val offersState: State<List<ParkingOffer>>,
    private val secondOffersState: State<List<ParkingOffer>>,
    private val thirdText: State<String>,
    private val fourthText: State<String>,
    private val headerTextState: State<String>,
    private val buttonTextState: State<String>,
    private val countState: State<Int>,
    private val maxCountState: State<Int>,
    private val statusIcons: Array<RecordTabKind>,
    private val isEmptyState: State<Boolean>,
    private val isRefreshingState: State<Boolean>,
    private val selectedIndexState: MutableIntState,
    private val itemHeights: androidx.compose.runtime.snapshots.SnapshotStateList<Dp>,
    private val viewModel: PrivoRoBySpendingViewModel,
    private val firstCountState: androidx.compose.runtime.State<Int>,
    private val secondCountState: androidx.compose.runtime.State<Int>,
    private val thirdCountState: androidx.compose.runtime.State<Int>,
    private val density: Density,
    private val redeemRecordsState: State<List<ReceiptStatus>>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding is applied before verticalScroll, so the insets sit outside the scrolling
        // area and the content scrolls inside them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // All six offer-section values are read here with .value. A change to any one of them
            // recomposes this invoke scope, not only the offer view.
            ParkingOfferCollapseExpandView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding, vertical = 0.dp),
                sectionLabel = firstText.value,
                furtherDetailLabel = secondText.value,
                offers = offersState.value,
                validThroughOffers = secondOffersState.value,
                programTitle = thirdText.value,
                programDetail = fourthText.value
            )
            GenericDivider(Modifier.fillMaxWidth(), 8.dp)

            // The info rows use AppSpacing between themselves, while the outer Column separates
            // whole sections with sectionSpacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                InfoRow(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.parking_status_of_redeem)
                ) {
                    // The State object itself is passed, not its value, so the read happens inside
                    // the child composable. A text change can then recompose that child without
                    // rereading the state here.
                    HeaderTextContent(headerTextState)
                }
                InfoRow(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.parking_button_set_up)
                ) {
                    ButtonTextContent(buttonTextState)
                }
                InfoRow(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.parking_redeem_hours_count)
                ) {
                    // Both the current count and the maximum go down as States, so the child can
                    // show them together and recompose when either changes.
                    CountContent(countState, maxCountState)
                }
            }
            GenericDivider(Modifier.fillMaxWidth(), 8.dp)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                H2RobotoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding, vertical = 0.dp),
                    text = stringResource(R.string.parking_record).uppercase()
                )
                Body2Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding, vertical = 0.dp),
                    string = stringResource(R.string.parking_redeem_record_tips)
                )
                // The empty view with a null status appears only when the data is empty and no
                // refresh is running. For example, with isEmpty true and isRefreshing true, the
                // else branch runs and the tab row still shows during the refresh.
                if (isEmptyState.value && !isRefreshingState.value) {
                    PrivoRoEmptyStatus(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.horizontalPadding),
                        status = null
                    )
                } else {
                    // The tab row is wrapped in a lambda and then called straight away, so it
                    // composes inline at this point in the Column.
                    val tabStatusList: @Composable () -> Unit = tab@{
                        // The indicator and the tabs receive the same itemHeights list and
                        // selectedIndexState instances. Anything one writes to them is seen by the
                        // other and by selectedTabIndex through snapshot state.
                        ScrollableTabRow(
                            selectedTabIndex = selectedIndexState.intValue,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.itemSpacing,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                            containerColor = AppColors.tabRowBackground,
                            edgePadding = 0.dp,
                            indicator = {
                                TabIndicatorContent(itemHeights, selectedIndexState)
                            },
                            divider = privoRoBySpendingTabDividerLambda,
                            tabs = {
                                TabStatusContent(
                                    statusIcons = statusIcons,
                                    viewModel = viewModel,
                                    firstCountState = firstCountState,
                                    secondCountState = secondCountState,
                                    thirdCountState = thirdCountState,
                                    selectedIndexState = selectedIndexState,
                                    density = density,
                                    itemHeights = itemHeights
                                )
                            }
                        )
                    }
                    tabStatusList()
                    Spacer(modifier = Modifier.size(Dimens.horizontalPadding))
                    // The records are read once into a local, so the empty check and the loop
                    // below work on the same list.
                    val records = redeemRecordsState.value

                    // This per-tab empty view shows the status from statusIcons at the selected
                    // index, so selectedIndexState must stay within statusIcons' bounds. For
                    // example, index 1 shows statusIcons[1]. If the records are empty while a
                    // refresh runs, the loop below runs zero times and nothing appears under the
                    // tabs.
                    if (records.isEmpty() && !isRefreshingState.value) {
                        PrivoRoEmptyStatus(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Dimens.horizontalPadding),
                            status = statusIcons[selectedIndexState.intValue]
                        )
                    } else {
                        // The loop runs inside a plain Column, not a lazy list, so every record's
                        // card is composed at once, whether or not it is on screen.
                        for (i in records.indices) {
                            val data = records[i]
                            receiptStatusCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Dimens.horizontalPadding, vertical = 0.dp)
                                    .defaultShadow(),
                                // each card gets its own copy of the record
                                data = ReceiptStatus(
                                    data.id,
                                    data.name,
                                    data.date,
                                    data.amount,
                                    data.approvalStatus
                                )
                            )
                            // A spacer follows every card, including the last one, and it adds to
                            // the Column's itemSpacing between children.
                            Spacer(
                                modifier = Modifier.size(
                                    Dimens.horizontalPadding
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
