/*
 * Shows a popup where the user picks a receipt for a campaign and sends it, with tier requirement
 * cards, an optional collapsible terms section and a paged receipt list. A screen-local
 * ViewModelStore holds the CampaignSelectReceiptViewModel, so its state lives only while this
 * screen is composed. Inputs go to the view model through createInput: Fetch on entry, LoadMore at
 * the list end, ClickReceipt, Confirm and Back. Its StateFlows drive what is drawn. Its one-shot
 * flows fill local navigation, error and button-loading state. A non-null error hides the bottom
 * bar and replaces the list with an error box, and a Back navigation event ends in onClose.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel.CampaignSelectReceiptInput
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel.CampaignSelectReceiptNavigation
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.campaign.CampaignPopupComponent
import com.dalnenia.shkmalls.ui.component.campaign.CampaignReceiptDateHeader
import com.dalnenia.shkmalls.ui.component.campaign.CampaignReceiptItemRow
import com.dalnenia.shkmalls.ui.component.campaign.RedeemProgressCardItem
import com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens
import java.util.Locale

@Composable
fun MyCampaignSelectReceiptScreen(
    onClose: () -> Unit,
    onReceiptDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    // Screen-scoped store, cleared when the screen leaves composition
    val viewModelStorr = remember { ViewModelStore() }

    // Keyed on Unit, so the effect runs once on entry; the returned StoreClearingDisposable clears
    // the store when the screen leaves composition, which clears every view model kept in it.
    DisposableEffect(key1 = Unit) {
        StoreClearingDisposable(
            viewModelStorr
        )
    }
    // The anonymous owner always returns the same remembered store, so each recomposition resolves
    // to the same view model instance instead of creating a new one.
    val viewModel =
        koinViewModel<CampaignSelectReceiptViewModel>(
            viewModelStoreOwner = object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore
                    get() = viewModelStorr
            })
    // Holds at most one pending navigation event; the block at the end of the screen acts on it
    // and sets it back to null.
    val navigation = remember { mutableStateOf<CampaignSelectReceiptNavigation?>(null) }
    // Once set, this hides the bottom bar and swaps the list for an error box; nothing in this
    // screen sets it back to null.
    val error = remember { mutableStateOf<Output.Error?>(null) }
    val pageLoading = viewModel.pageLoading.collectAsState()
    val moreLoading = viewModel.moreLoading.collectAsState()
    val selectedItem = viewModel.submitState.collectAsState()
    // remember(viewModel) keeps the same flow object across recompositions, so collectAsState does
    // not restart collection.
    val receiptDateItem = remember(viewModel) { viewModel.receiptList }.collectAsState()
    val tierRequirements = viewModel.requirementList.collectAsState()
    val isButtonEnabled = viewModel.isButtonEnable.collectAsState()
    val receiptDescription = viewModel.receiptDescription
    // Only Primary button-loading events change this; other ButtonLoading values are ignored here.
    val isButtonLoading = remember { mutableStateOf(false) }
    // The terms section starts expanded.
    val isExpanded = remember { mutableStateOf(true) }

    val lazyListState = rememberLazyListState()
    // derivedStateOf recomputes on scroll but only triggers recomposition when the Boolean flips.
    // Example: 3 dates with 2 receipts each give 3 headers, 6 rows, a spacer and a footer, so 11
    // items; the flag turns true once index 10, the footer, is visible.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem != null && lastVisibleItem.index >= lazyListState.layoutInfo.totalItemsCount - 1
        }
    }
    val coroutineScope = rememberCoroutineScope()

    // The collectors run in the composition's coroutine scope rather than this effect's, so they
    // keep collecting until the screen leaves composition; Fetch asks for the first page.
    LaunchedEffect(Unit) {
        coroutineScope.launch { viewModel.navigateTo.collect { navigation.value = it } }
        coroutineScope.launch { viewModel.errorTo.collect { error.value = it } }
        coroutineScope.launch {
            viewModel.buttonLoading.collect {
                if (it is ButtonLoading.Primary) {
                    isButtonLoading.value = it.isShow
                }
            }
        }
        viewModel.createInput(CampaignSelectReceiptInput.Fetch)
    }

    // Keyed on the flag, so this re-runs only when it flips; staying at the bottom sends no repeat
    // request, and the moreLoading check skips a request while a page is still loading.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value && !moreLoading.value) {
            viewModel.createInput(CampaignSelectReceiptInput.LoadMore)
        }
    }

    // Closing does not call onClose directly; it sends Back, and the resulting navigation event is
    // what calls onClose.
    CampaignPopupComponent(
        title = stringResource(R.string.pp_campaign_select_receipt_title),
        onClose = {
            viewModel.createInput(CampaignSelectReceiptInput.Back)
        },
        bottomBar = {
            if (error.value == null)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.Ripple,
                            shape = RoundedCornerShape(
                                bottomStart = Dimens.AppPadding,
                                bottomEnd = Dimens.AppPadding
                            )
                        )
                ) {

                    GenericDivider()

                    // A null list draws no cards; otherwise each requirement gets one card.
                    tierRequirements.value?.let {
                        it.forEach { item ->
                            val requirePara = item.required
                            // Display uses its own text as given, SpendingOver formats its amount
                            // into a string resource, and a missing requirement shows empty text.
                            val requireText = when (requirePara) {
                                is CampaignTierRequirementRequired.Display -> {
                                    requirePara.display
                                }

                                is CampaignTierRequirementRequired.SpendingOver -> {
                                    stringResource(
                                        R.string.pp_campaign_tier_detail_tier_spending_over,
                                        requirePara.amount
                                    )
                                }

                                null -> ""
                            }
                            // Only Achieved counts as done; every other progress value is shown as
                            // incomplete.
                            val checked = item.progress is CampaignTierRequirementProcess.Achieved

                            RedeemProgressCardItem(
                                modifier = Modifier.padding(
                                    start = Dimens.AppPadding,
                                    top = Dimens.AppSpacing,
                                    end = Dimens.AppPadding
                                ),
                                requirementText = requireText,
                                label = { stringResource(if (checked) R.string.campaign_status_completed else R.string.campaign_status_incompleted) },
                                redeemed = checked,
                                onClick = {}
                            )
                        }
                    }

                    // A null, empty or whitespace-only description hides the whole terms block,
                    // its divider included.
                    val rewardDescription = receiptDescription.takeIf { !it.isNullOrBlank() }

                    rewardDescription?.let {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(Dimens.AppPadding),
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.AppPadding,
                                    top = Dimens.AppSpacing,
                                    end = Dimens.AppPadding
                                )
                        ) {
                            GenericDivider()

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,

                                ) {
                                Body1Text(
                                    text = stringResource(id = R.string.global_terms_and_conditions)
                                )

                                // The arrow points up while expanded and down while collapsed;
                                // tapping it flips isExpanded.
                                val iconArrow = if (isExpanded.value)
                                    R.drawable.icon_arrow_up else R.drawable.icon_arrow_down
                                Image(
                                    painter = painterResource(id = iconArrow),
                                    contentDescription = "icon_arrow",
                                    modifier = Modifier.clickable {
                                        isExpanded.value = !isExpanded.value
                                    }
                                )
                            }

                            // When collapsed, the web view leaves composition, so expanding
                            // composes it again from scratch.
                            if (isExpanded.value)
                                RewardEventDescriptionWebView(
                                    Modifier,
                                    it,
                                    onReceiptDescriptionOverrideUrl
                                )
                        }

                    }

                    // The enabled state comes straight from the view model; the spinner follows
                    // Primary button-loading events.
                    PrimaryLargeButton(
                        text = stringResource(R.string.pp_campaign_select_receipt_button_send),
                        enabled = isButtonEnabled.value,
                        isLoading = isButtonLoading.value,
                        onClick = {
                            viewModel.createInput(CampaignSelectReceiptInput.Confirm)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = Dimens.AppPadding,
                                vertical = Dimens.AppSpacing
                            )
                    )

                }
        },
        content = {
            when {
                // Branches are checked in order: general error, network error, then no error; an
                // error of any other type matches no branch and leaves the content empty.
                error.value is Output.Error.GeneralError -> {
                    // The cast is needed because a read from State cannot be smart-cast after the
                    // type check above.
                    val errorValue = error.value as Output.Error.GeneralError
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = AppColors.White,
                                shape = RoundedCornerShape(
                                    Dimens.AppPadding
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The error code list goes in as items and the trace id is shown as the
                        // title.
                        GeneralErrorBottomSheetBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            items = errorValue.errorCode,
                            title = errorValue.traceId,
                            message = errorValue.message
                        )
                    }
                }

                error.value is Output.Error.NetworkError -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = AppColors.White,
                                shape = RoundedCornerShape(
                                    Dimens.AppPadding
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the message of a network error is shown.
                        NetworkErrorBottomSheetBox(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center),
                            message = (error.value as Output.Error.NetworkError).message
                        )
                    }
                }

                error.value == null -> {
                    // isLoading is passed as a lambda, so the box reads pageLoading each time it
                    // needs it, not once here.
                    fullPageBlockLoadingBox(
                        isLoading = { pageLoading.value },
                        onClick = {},
                        cornerRadius = Dimens.AppPadding,
                        content = {
                            Column(
                                modifier = Modifier
                                    .padding(it)
                                    .background(color = AppColors.Ripple)
                            ) {
                                //Select Screen
                                LazyColumn(state = lazyListState) {
                                    //Body
                                    // Each date adds its header, then one row per receipt; a row click
                                    // sends that receipt's transactionId.
                                    receiptDateItem.value?.forEach { dateItem ->
                                        item { CampaignReceiptDateHeader(dateItem, Locale.getDefault())(this) }
                                        // One item per receipt of this date; the index picks which
                                        // receipt the row builder draws.
                                        items(dateItem.receipt.size) { index ->
                                            CampaignReceiptItemRow(dateItem, selectedItem.value) {
                                                viewModel.createInput(CampaignSelectReceiptInput.ClickReceipt(it.transactionId))
                                            }(this, index)
                                        }
                                    }

                                    // A fixed-height spacer between the last receipt and the
                                    // footer; it also counts toward totalItemsCount.
                                    item {
                                        Box(
                                            Modifier
                                                .fillMaxWidth()
                                                .height(Dimens.AppSpacing)
                                        )
                                    }

                                    //Footer
                                    item {
                                        // The footer item always exists, even when empty, so it is
                                        // always the last index that the load-more check compares
                                        // against.
                                        if (moreLoading.value) {
                                            Row(
                                                horizontalArrangement = Arrangement.Center,
                                                modifier = Modifier.padding(vertical = Dimens.AppSpacing).fillMaxWidth()
                                            ) {
                                                LoadingSpinner(
                                                    modifier = Modifier.size(Dimens.LoadingIndicator)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    )

    // Handled during composition; clearing the value right after means each Back event calls
    // onClose once rather than on every recomposition.
    navigation.value?.let {
        when (it) {
            CampaignSelectReceiptNavigation.Back -> {
                onClose()
            }
        }
        navigation.value = null
    }
}
