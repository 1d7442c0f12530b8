/*
 * Lays out the reward detail page from the State objects and callbacks the caller passes in. Its
 * only state of its own is the set of remembered click handlers. Taps go to the view model through
 * RewardDetailClickHandler, BookmarkClickHandler and RewardDetailInputHandler, each built once per
 * view model with remember, while the banner tap sends ClickBanner directly. The location row only
 * sets the caller's showDrawer flag. Each State is read with .value during composition, so a
 * change in any of them recomposes the page.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.reward.model.RedeemStock
import app.reward.model.RedemptionOption
import app.reward.model.RewardDetailBaseDisplayModel
import app.theme.Dimens
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionList
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionQuantity
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetail
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBanner
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.utils.WebViewHelper

/**
 * The scrolling body of the reward detail page, drawn inside RewardDetailScreenBody's loading box:
 * banner, reward info, redemption options, the redeem location, the quantity and the terms, under
 * a back bar with the bookmark action.
 */
@Composable
fun RewardDetailScreenContentLambda(
    scrollState: ScrollState,
    activity: HomeActivity?,
    viewModel: RewardDetailViewModel,
    isReduceEnable: State<Boolean>,
    navController: NavController,
    rewardDetail: State<RewardDetailBaseDisplayModel?>,
    deeplinkViewModel: DeeplinkViewModel?,
    activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    listState: LazyListState,
    selectedOption: State<RedemptionOption?>,
    redemptionOptions: State<List<RedemptionOption>?>,
    selectedStock: State<RedeemStock?>,
    redeemStocks: State<List<RedeemStock>?>,
    showDrawer: MutableState<Boolean>,
    quantity: State<Int>,
    isAddEnable: State<Boolean>,
    isBookmark: State<Boolean?>,
    tnc: String
) {
    // Read once here so all the null fallbacks below see the same model. While it is null, every
    // text falls back to an empty string, the banner to an empty address and the date to null.
    val detail = rewardDetail.value
    // Links in the descriptions go through the app's deeplink handling instead of loading inline.
    val onOverrideUrl: (android.webkit.WebResourceRequest) -> Boolean = { request ->
        WebViewHelper.handleWebRequest(request, navController, activity, deeplinkViewModel, activityLauncher)
        true
    }
    Column(Modifier.fillMaxWidth()) {
        // The title is the reward name, empty until the model loads. Each handler is kept by
        // remember, so the bar gets the same object across recompositions. The bookmark handler is
        // also keyed on the isBookmark State object: passing a different State builds a new
        // handler, but a change of its value alone does not.
        BackActionNavBar(
            title = detail?.rewardName ?: "",
            onNavigationBackAction = remember(viewModel) { RewardDetailClickHandler(viewModel, 5) },
            iconResId = if (isBookmark.value == true) R.drawable.bookmark else R.drawable.unbookmark,
            onClickAction = remember(viewModel, isBookmark) { BookmarkClickHandler(viewModel, isBookmark, 0) }
        )
        // Only this Column scrolls; the bar above stays fixed.
        Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            // The banner tap casts the view model to RewardDetailViewModelImpl to reach
            // createInput, unlike the other taps here, which go through the handler classes.
            RewardDetailBanner(Modifier.fillMaxWidth(), detail?.rewardImgUrl ?: "") {
                (viewModel as RewardDetailViewModelImpl).createInput(RewardDetailViewModel.RewardDetailInput.ClickBanner)
            }
            // The brand card reports the provider id; RewardDetailInputHandler drops ids that are not numbers.
            val onClickBrand = remember(viewModel) { RewardDetailInputHandler(viewModel, 0) }
            // The date stays null until the model loads. The brand tap forwards whatever string
            // the card reports to the remembered handler.
            RewardDetail(
                modifier = Modifier.fillMaxWidth().padding(Dimens.ContentPadding),
                title = detail?.rewardName ?: "",
                merchantName = detail?.providerName ?: "",
                merchantCategory = detail?.labelDesc ?: "",
                date = detail?.validRedeemEndDateTime,
                brandName = detail?.providerId?.toString() ?: "",
                onClickBrand = { onClickBrand(it) },
                tag = detail?.description ?: "",
                showTag = false,
                onOverrideUrl = onOverrideUrl
            )
            // Built once per view model, like the other handlers. The option list passes the
            // tapped option to it.
            val onClickOption = remember(viewModel) { RewardDetailInputHandler(viewModel, 1) }
            // A null option list becomes an empty one, so the list stays empty until options
            // arrive. selectedItem is null while nothing is picked.
            RedemptionOptionList(
                modifier = Modifier.fillMaxWidth(),
                listState = listState,
                selectedItem = selectedOption.value,
                redemptionOptionList = redemptionOptions.value ?: emptyList(),
                onClickAction = { onClickOption(it) }
            )
            // The location opens the drawer of RewardDetailScreenBody, the only place that picks a location.
            if (!redeemStocks.value.isNullOrEmpty()) {
                // Shown only when there is at least one stock. The text is the chosen stock's mall
                // name, or the drawer header string until one is picked. The tap only sets
                // showDrawer; the drawer itself is left to the caller.
                H4Text(
                    Modifier.fillMaxWidth().padding(Dimens.ContentPadding)
                        .clickable { showDrawer.value = true },
                    selectedStock.value?.mallName ?: stringResource(R.string.libReward_detail_redemption_drawer_header)
                )
            }
            // Add and reduce are separate remembered handlers. The counter shows quantity.value,
            // and the two flags are passed straight through from isAddEnable and isReduceEnable.
            RedemptionQuantity(
                lifecycleModifier = Modifier.fillMaxWidth().padding(Dimens.ContentPadding),
                onClickAdd = remember(viewModel) { RewardDetailClickHandler(viewModel, 3) },
                onClickReduce = remember(viewModel) { RewardDetailClickHandler(viewModel, 4) },
                selectedQnty = quantity.value,
                quantityString = stringResource(R.string.reward_quantity),
                isMaxReached = isAddEnable.value,
                isSelectAllOptions = isReduceEnable.value
            )
            // The terms string goes in as url and uses the same link override as the reward
            // description.
            RewardEventDescriptionWebView(
                modifier = Modifier.fillMaxWidth().padding(Dimens.ContentPadding),
                url = tnc,
                onOverrideUrl = onOverrideUrl
            )
        }
    }
}
