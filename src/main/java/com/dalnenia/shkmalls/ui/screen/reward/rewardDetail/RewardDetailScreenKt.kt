/*
 * Builds the reward detail screen. It collects the view model's flows into Compose state and
 * starts the view model effects once. When the option list changes, it picks a default redemption
 * option. The states then go to a bottom bar and a body inside a Scaffold. Pending navigation
 * lives in navigationState, which is passed to the effects launcher; the last LaunchedEffect calls
 * handleRewardDetailNavigation whenever its value changes. Shared error and status bar holders
 * also pass through these calls. The top-level accessor functions read or write those holders
 * through casts, for callers such as RewardDetailStateMapper that hold them untyped.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import app.reward.model.RedeemStock
import app.reward.model.RedemptionOption
import app.reward.model.RewardDetailBaseDisplayModel
import model.RewardInfo

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import app.reward.model.RewardInQueueEntity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.extensions.setLightStatusBars

import kotlinx.coroutines.launch

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * rewardId, data and enqueueStatus are read only by the first launched effect. Since that effect's
 * key is constant, later changes to these parameters do not start it again.
 */
@Composable
fun RewardDetailScreen(
  navController: NavController,
  rewardId: String,
  data: List<RewardInQueueEntity>?,
  enqueueStatus: RedemptionEnqueueStatus?,
  pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
  // The analytics helper is resolved from the current Koin scope and reused across recompositions.
  val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()
  val scrollState = rememberScrollState()
  // Tied to the LocalViewModelStoreOwner's store, so the view model outlives recomposition.
  val viewModel = koinViewModel<RewardDetailViewModel>()
  val isAddEnableState = viewModel.isAddEnable.collectAsState()
  val quantityState = viewModel.quantity.collectAsState()
  val uiErrorState = viewModel.uiError.collectAsState(null)
  val selectedRedeemStockOptionState = viewModel.selectedRedeemStockOption.collectAsState()
  val rewardDetailRedeemState = viewModel.rewardDetailRedeemState.collectAsState()
  val rewardDetailBaseDisplayModelState = viewModel.rewardDetailBaseDisplayModel.collectAsState()
  val redeemStockListState = viewModel.redeemStockList.collectAsState()
  // pageLoading is collected with an explicit initial false, so the body sees "not loading" until
  // the flow emits.
  val pageLoadingState = viewModel.pageLoading.collectAsState(false)
  val buttonLoadingState = viewModel.buttonLoading.collectAsState()
  val isBookmarkState = viewModel.isBookmark.collectAsState()
  val pointBalanceState = viewModel.pointBalance.collectAsState()
  // Starts as null. The LaunchedEffect keyed on its value at the end of this function reacts to
  // each new request.
  val navigationState = remember { mutableStateOf<RewardDetailViewModel.RewardDetailNavigation?>(null) }
  val lazyListState = rememberLazyListState()
  val redemptionOptionListState = viewModel.redemptionOptionList.collectAsState()
  val selectRedemptionOptionState = viewModel.selectRedemptionOption.collectAsState()
  // Kept only in composition, not in the view model, and handed to the body.
  val noOptionError = remember { mutableStateOf(false) }
  val isReduceEnableState = viewModel.isReduceEnable.collectAsState()
  val maxQuantityState = viewModel.maxQuantity.collectAsState()
  val coroutineScope = rememberCoroutineScope()
  // Falls back to an empty string while the display model is still null, so the body always
  // receives a non-null string.
  val tnc: String = rewardDetailBaseDisplayModelState.value?.tnc ?: ""
  // derivedStateOf recalculates only when the button loading state changes.
  val isDisableBtnAll = remember { derivedStateOf { buttonLoadingState.value?.isShow == true } }
  // Starts as null and is shared by the effects launcher and the body.
  val errorStringRes = remember { mutableStateOf<Output.Error?>(null) }
  // Passed to the navigation handler. When it is true, the SideEffect below switches the status
  // bar after every recomposition.
  val showDar = remember { mutableStateOf(false) }
  // Pairs the queued rewards with their enqueue status. Starts as null and is shared by the
  // effects launcher, the body and the navigation handler.
  val errorField = remember { mutableStateOf<Pair<List<RewardInQueueEntity>, RedemptionEnqueueStatus>?>(null) }
  // Null when the context does not resolve to a HomeActivity, and that null is passed on to the
  // status bar effect.
  val homeActivity = LocalContext.current.findHomeActivity()
  // Null whenever homeActivity is null, and passed on as is to the body.
  val deeplinkViewModel = homeActivity?.deeplinkViewModel
  // SideEffect runs after every successful recomposition. The flag is checked before the
  // activity, so a true flag with a null activity changes nothing.
  SideEffect { if (showDar.value && homeActivity != null) homeActivity.setLightStatusBars(true) }
  // The key is a constant, so this runs once per entry into composition.
  LaunchedEffect("") {
    // An extension called on the remembered scope, whose jobs are cancelled when the screen leaves
    // composition.
    coroutineScope.launchRewardDetailEffects(viewModel, navigationState, errorStringRes, rewardId, data, enqueueStatus, errorField)
  }
  // Runs again once the options arrive: the default option is picked from the loaded list.
  LaunchedEffect(redemptionOptionListState.value) {
    selectDefaultRedeemOption(viewModel)
  }
  // The body is built as a function of the padding and invoked at once with the padding the
  // Scaffold supplies.
  Scaffold(
    bottomBar = {
      RewardDetailBottomBar(viewModel, pointBalanceState, rewardDetailRedeemState, isDisableBtnAll)
    },
    content = { paddingValues ->
      RewardDetailScreenBody(
        pageLoadingState, viewModel, redeemStockListState, scrollState, homeActivity,
        isReduceEnableState, navController, rewardDetailBaseDisplayModelState, deeplinkViewModel, pdfLauncher, lazyListState,
        selectRedemptionOptionState, redemptionOptionListState, selectedRedeemStockOptionState, noOptionError,
        quantityState, isAddEnableState, isBookmarkState, tnc, errorStringRes, errorField
      ).invoke(paddingValues)
    }
  )
  // Read outside the effect so the effect's key follows each new request. Setting an equal value
  // again does not restart it.
  val navigation = navigationState.value
  LaunchedEffect(navigation) {
    // Receives the holder itself rather than its snapshot value, so the handler can read the
    // current request and write to it.
    handleRewardDetailNavigation(navController, navigationState, errorField, showDar)
  }
}

/**
 * Each accessor below casts the untyped state value to the type its caller expects. A value of a
 * different type throws.
 */
fun `_access$RewardDetailScreen$lambda$0`(state: State<*>): RewardDetailBaseDisplayModel? {
  return state.value as RewardDetailBaseDisplayModel?
}

fun `_access$RewardDetailScreen$lambda$1`(state: State<*>): List<*>? {
  return state.value as List<*>?
}

fun `_access$RewardDetailScreen$lambda$11`(state: MutableState<*>): RewardDetailViewModel.RewardDetailNavigation? {
  return state.value as RewardDetailViewModel.RewardDetailNavigation?
}

/**
 * Setters take typed holders, so writes are checked at compile time while reads go through casts.
 */
fun `_access$RewardDetailScreen$lambda$12`(
  state: MutableState<RewardDetailViewModel.RewardDetailNavigation?>,
  navigation: RewardDetailViewModel.RewardDetailNavigation?
) {
  state.value = navigation
}

fun `_access$RewardDetailScreen$lambda$13`(state: State<*>): RedemptionOption? {
  return state.value as RedemptionOption?
}

/**
 * The cast is to a non-null Boolean, so a null in the holder throws.
 */
fun `_access$RewardDetailScreen$lambda$15`(state: MutableState<*>): Boolean {
  return state.value as Boolean
}

fun `_access$RewardDetailScreen$lambda$16`(state: MutableState<Boolean>, value: Boolean) {
  state.value = value
}

fun `_access$RewardDetailScreen$lambda$17`(state: State<*>): Boolean {
  return state.value as Boolean
}

fun `_access$RewardDetailScreen$lambda$18`(state: State<*>): List<*>? {
  return state.value as List<*>?
}

/**
 * Accepts any Number. A Long of 3 becomes Int 3, and a value outside the Int range wraps through
 * toInt.
 */
fun `_access$RewardDetailScreen$lambda$2`(state: State<*>): Int {
  return (state.value as Number).toInt()
}

fun `_access$RewardDetailScreen$lambda$21`(state: State<*>): Boolean {
  return state.value as Boolean
}

fun `_access$RewardDetailScreen$lambda$23`(state: MutableState<*>): Output.Error? {
  return state.value as Output.Error?
}

fun `_access$RewardDetailScreen$lambda$24`(state: MutableState<Output.Error?>, error: Output.Error?) {
  state.value = error
}

fun `_access$RewardDetailScreen$lambda$27`(state: MutableState<Boolean>, value: Boolean) {
  state.value = value
}

/**
 * The pair comes back untyped, so callers must still cast its elements.
 */
fun `_access$RewardDetailScreen$lambda$29`(state: MutableState<*>): Pair<*, *>? {
  return state.value as Pair<*, *>?
}

fun `_access$RewardDetailScreen$lambda$3`(state: State<*>): Boolean {
  return state.value as Boolean
}

fun `_access$RewardDetailScreen$lambda$30`(state: MutableState<Pair<*, *>?>, pair: Pair<*, *>?) {
  state.value = pair
}

fun `_access$RewardDetailScreen$lambda$4`(state: State<*>): Boolean {
  return state.value as Boolean
}

/**
 * Unlike the Number-based read, this cast accepts only an Int or null. A Long stored here throws.
 */
fun `_access$RewardDetailScreen$lambda$5`(state: State<*>): Int? {
  return state.value as Int?
}

fun `_access$RewardDetailScreen$lambda$6`(state: State<*>): RedeemStock? {
  return state.value as RedeemStock?
}

fun `_access$RewardDetailScreen$lambda$7`(state: State<*>): Boolean {
  return state.value as Boolean
}

fun `_access$RewardDetailScreen$lambda$9`(state: State<*>): RewardInfo? {
  return state.value as RewardInfo?
}
