/*
 * Shows the signed-in user's reward history as a paged list of reward, promo code and event cards,
 * with all data and actions going through MyRewardHistoryViewModel. On first composition the
 * screen starts collecting navigation events and then sends Fetch. Reaching the end of the list
 * sends LoadMore. The errorTo value picks what the screen shows: a full-page network or general
 * error box, or else the list or its empty state, with a dialog over them when a promo collection
 * fails. Navigation events are stored in navigateTo, acted on during composition and then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import android.net.Uri
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.navigation.MyRewardPromoCodeBottomSheetDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardHistoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryEventCard
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryPromoCodeCard
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryRewardCard
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import app.theme.Dimens
import model.parking.MainDestination
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MyRewardHistoryScreen(
    navController: NavController
) {
    val vm : MyRewardHistoryViewModel = koinViewModel()
    val scope = rememberCoroutineScope()

    // Starts as null until the view model's first emission, and the checks below treat null the
    // same as an empty list.
    val list by vm.rewardList.collectAsState(null)
    val listState = rememberLazyListState()

    val pageLoading by vm.pageLoading.collectAsState()
    val loadingMore by remember { mutableStateOf(false) }
    val errorTo by vm.errorTo.collectAsState(null)
    // Set on each emission, so a repeated promo failure (an equal error) shows the dialog again.
    var promoFailedDialog: Boolean? by remember { mutableStateOf<Boolean?>(false) }
    // Collects errorTo a second time, apart from collectAsState, and is keyed on vm so it restarts
    // if Koin supplies a new instance. Any other error, or a null, sets the flag to false, so the
    // dialog closes when the error changes.
    LaunchedEffect(vm) {
        vm.errorTo.collect { promoFailedDialog = it is MyRewardListBaseViewModel.PromoUseError.PromoCollectionFailed }
    }

    // Holds a navigation event until the composition below performs it and resets it to null.
    var navigateTo : MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation? by remember { mutableStateOf(null) }
    // Keyed on Unit, so it runs once each time the screen enters composition. collect never
    // returns, so it is launched in its own coroutine; awaiting it inline would mean Fetch is
    // never sent. The collector runs until the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        scope.launch {
            vm.navigateTo
                .collect {
                    // ExploreReward leaves this navigation graph and goes to the main host's
                    // reward destination directly. Every other event is stored and handled inside
                    // the Scaffold content.
                    if (it == MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.ExploreReward) {
                        FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Reward)
                    } else {
                        navigateTo = it;
                    }
                }
        }
        vm.createInput(MyRewardHistoryViewModel.MyRewardHistoryViewModelInput.Fetch)
    }

    // derivedStateOf only reports a change when the boolean flips, not on every scroll frame.
    // canScrollForward is also false when the list is empty or fits on screen, so three short
    // items that fit on screen make this true right after layout.
    val loadMoreNeeded by remember {
        derivedStateOf {
            !listState.canScrollForward
        }
    }

    // The effect restarts only when loadMoreNeeded changes, so one arrival at the bottom sends one
    // LoadMore. After new items are appended, canScrollForward becomes true again. Scrolling back
    // to the end flips the value and sends the next LoadMore.
    LaunchedEffect(loadMoreNeeded) {
        if (loadMoreNeeded && !loadingMore) {
            vm.createInput(MyRewardHistoryViewModel.MyRewardHistoryViewModelInput.LoadMore)
        }
    }

    // While pageLoading is true the whole page is covered, and taps on the cover do nothing.
    FullPageBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { pageLoading },
        onClickAction = {}
    ) {

        Scaffold(
            modifier = Modifier.fillScreenInsetSafe(),
            topBar = {
                BackNavBar(
                    title = stringResource(id = R.string.reward_menu_detail),
                    elevation = 0.dp,
                    onNavigationAction = {
                    navController.popBackStack()
                })
            },
            bottomBar = {
                if ((list.isNullOrEmpty() && !pageLoading && !loadingMore && errorTo == null)) {
                    PrimaryLargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.contentPadding),
                        onClick = {
                            scope.launch {
                                // Goes to the same destination as the ExploreReward navigation
                                // event.
                                FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Reward)
                            }
                        },
                        text = stringResource(id = R.string.reward_explore)
                    )
                }
            },
            content = { paddingValues ->

                when (errorTo) {

                    is Output.Error.NetworkError -> {
                        // The cast is needed because errorTo is a delegated property, and Kotlin
                        // cannot smart-cast those after an is check.
                        val eventError = errorTo as Output.Error.NetworkError
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = eventError.message
                        )
                    }

                    is Output.Error.GeneralError -> {
                        val generalError = errorTo as Output.Error.GeneralError
                        // Passes the error's errorCode as items and its traceId as title, as the
                        // box's parameters expect here.
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = generalError.errorCode,
                            title = generalError.traceId,
                            message = generalError.message
                        )
                    }

                    // With no error, or a promo code error shown as a dialog, the screen shows
                    // either the list or the empty state.
                    null, is MyRewardListBaseViewModel.PromoUseError.PromoCollectionFailed -> {
                        // The list is kept while a load is running, even with no items. During the
                        // first fetch the empty LazyColumn sits under the loading cover instead of
                        // the empty-state artwork.
                        if (!list.isNullOrEmpty() || pageLoading || loadingMore) {
                            LazyColumn(
                                modifier = Modifier.fillMaxWidth().padding(paddingValues),
                                state = listState,
                            ) {
                                // With key = null, items are keyed by position. Each card type
                                // sends its button click back as ClickItemButtonAction, and the
                                // view model answers through navigateTo or errorTo.
                                itemsIndexed(list.orEmpty(), key = null) { index, item ->
                                    var modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(Dimens.contentPadding)
                                        .defaultShadow()

                                    when (item) {
                                        is MyRewardHistory.RewardItem ->
                                            MyRewardHistoryRewardCard(modifier = modifier,item = item, onClickButton = {
                                                vm.createInput(MyRewardHistoryViewModel.MyRewardHistoryViewModelInput.ClickItemButtonAction(it))
                                            })

                                        is MyRewardHistory.PromoItem ->
                                            MyRewardHistoryPromoCodeCard(
                                                modifier = modifier,
                                                item = item,
                                                onClickButton = {
                                                    vm.createInput(MyRewardHistoryViewModel.MyRewardHistoryViewModelInput.ClickItemButtonAction(it))
                                                }
                                            )

                                        is MyRewardHistory.EventItem -> MyRewardHistoryEventCard(
                                            modifier = modifier,
                                            item = item,
                                            onClickButton = {
                                                vm.createInput(MyRewardHistoryViewModel.MyRewardHistoryViewModelInput.ClickItemButtonAction(it))
                                            }
                                        )
                                    }

                                }
                            }
                        } else {
                            // Empty state, reached only when there are no items and nothing is
                            // loading.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Column(
                                    modifier = Modifier.align(Alignment.Center),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.reward_empty_state),
                                            contentDescription = "reward_empty_state"
                                        )
                                    Spacer(modifier = Modifier.size(Dimens.sectionSpacing + Dimens.extraSpacing))
                                    H2Text(
                                        text = stringResource(id = R.string.no_reward_history_available)
                                    )
                                    Spacer(modifier = Modifier.size(Dimens.contentPadding))
                                    Body2Text(
                                        text = stringResource(id = R.string.no_reward_history_available_desc_1)
                                    )
                                }
                            }
                        }
                        // Shown only while the flag is exactly true. Dismissing sets it to null,
                        // which hides the dialog until the collector sees another
                        // PromoCollectionFailed. The dialog sits inside this branch, so a switch
                        // to a network or general error removes it as well.
                        if (promoFailedDialog == true) {
                            ErrorAlertDialog(
                                title = stringResource(R.string.promo_code_dialog_promo_error_title),
                                confirmButtonTitle = stringResource(R.string.btn_close),
                                onDismiss = {
                                    promoFailedDialog = null
                                }
                            )
                        }
                    }

                    else -> {}
                }

                // navigation handling
                if (navigateTo != null) {
                    // Copied into a local so the when below can smart-cast to PromoCode. The
                    // delegated var cannot be smart-cast itself.
                    val nav = navigateTo!!
                    when (nav) {
                        // The detail screens get plain route strings with no arguments.
                        MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.RewardHistoryDetail ->
                            navController.navigate("MyRewardHistoryDetailScreen");

                        MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.RewardDetail ->
                            navController.navigate("MyRewardDetailScreen");

                        MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.EventDetail ->
                            navController.navigate("MyEventDetailScreen")

                        is MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.PromoCode -> {
                            // The promo detail is rebuilt with the expiry date formatted as a
                            // slash date string and then serialized to JSON with gson. Uri.encode
                            // escapes the JSON so characters such as "/" in imageURL cannot split
                            // the route into extra path segments.
                            navController.navigate(
                                "MyRewardPromoCodeBottomSheet/" + Uri.encode(gson.toJson(
                                    PromoCodeDetail(
                                        nav.promoCodeDetail.imageURL,
                                        nav.promoCodeDetail.title,
                                        nav.promoCodeDetail.expireDate.toSlashDateString(),
                                        nav.promoCodeDetail.promoCode
                                    )
                                ))
                            )
                        }

                        else -> {}

                    }
                    // Cleared in the same pass so later recompositions do not navigate again. The
                    // write triggers one more recomposition, which finds null and skips this
                    // block.
                    navigateTo = null
                }

            }
        )
    }


}
