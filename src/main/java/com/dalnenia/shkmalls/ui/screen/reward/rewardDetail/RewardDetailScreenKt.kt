package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import app.reward.model.RedeemStock
import app.reward.model.RedemptionOption
import app.reward.model.RewardDetailBaseDisplayModel
import model.RewardInfo

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController

import com.google.firebase.c_2
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.fragment.RecomposeLambda
import com.dalnenia.shkmalls.navigation.OnboardingNavScreenKt
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.ui.screen.StatusBarLambda
import com.dalnenia.shkmalls.ui.screen.parking.selreRo.SelreRoStateMapper

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope
import org.koin.viewmodel.CreationExtrasExtKt
import org.koin.viewmodel.GetViewModelKt

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun RewardDetailScreen(
  navController: NavController,
  rewardId: String,
  data: List<*>?,
  enqueueStatus: RedemptionEnqueueStatus?,
  pdfLauncher: ManagedActivityResultLauncher<*, *>,
  composer: Composer,
  changed: Int
) {
  val groupComposer: Composer = composer.startRestartGroup(-108707309)
  // Changed flags for each parameter slot
  var dirty: Int
  // Each parameter has a bit field in `changed`. When the caller left a parameter's field empty,
  // it is compared here: 4 means different, 2 means same. This one uses mask 6.
  if ((changed and 6) == 0) {
    dirty = (if (groupComposer.changedInstance(navController)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  // Mask 0x30 holds the rewardId bits: 32 means different, 16 means same.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (groupComposer.changed(rewardId)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (groupComposer.changedInstance(data)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (groupComposer.changedInstance(enqueueStatus)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    // With bit 0x8000 set, the launcher is compared by identity rather than by equals.
    dirty = dirty or (if (if ((0x8000 and changed) == 0) groupComposer.changed(pdfLauncher) else groupComposer.changedInstance(pdfLauncher)) 16384 else 8192)
  }
  // Skipping is allowed only when bit 0 (forced recompose) is clear and all five parameters are
  // marked same, i.e. bits 2, 16, 128, 1024 and 8192 are set, which sums to 9362.
  if ((dirty and 0x2493) == 9362 && groupComposer.skipping) {
    groupComposer.skipToGroupEnd()
  } else {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
        -108707309,
        dirty,
        -1,
        "com.dalnenia.shkmalls.ui.screen.reward.rewardDetail.RewardDetailScreen (RewardDetailScreen.kt:89)"
      )
    }
    val koinScope: Scope = c_2.n(-1168520582, 0, -1633490746, groupComposer, groupComposer)
    // The analytics helper is resolved again only when the Koin scope changes; otherwise the
    // remembered instance is reused.
    val scopeChanged: Boolean = groupComposer.changed(null) or groupComposer.changed(koinScope)
    var helperValue: Any? = groupComposer.rememberedValue()
    if (scopeChanged || helperValue === Composer.Empty) {
      helperValue = koinScope.get<Any>(FirebaseAnalyticsHelper::class, null)
      groupComposer.updateRememberedValue(helperValue)
    }
    groupComposer.endReplaceGroup()
    groupComposer.endReplaceGroup()
    val firebaseAnalyticsHelper = helperValue as FirebaseAnalyticsHelper
    val scrollState: ScrollState = ScrollKt.rememberScrollState(0, groupComposer, 0, 1)
    groupComposer.startReplaceGroup(-1614864554)
    // Composition fails here unless a ViewModelStoreOwner is provided. The view model is tied to
    // that owner's store, so it outlives recomposition.
    val current: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(groupComposer, LocalViewModelStoreOwner.`$stable`)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: CreationExtras = CreationExtrasExtKt.defaultExtras(current)
    val viewModelScope: Scope = KoinApplicationKt.currentKoinScope(groupComposer, 0)
    val resolved: ViewModel = GetViewModelKt.resolveViewModel(
      RewardDetailViewModel::class,
      current.viewModelStore,
      null,
      extras,
      null,
      viewModelScope,
      null
    )
    groupComposer.endReplaceGroup()
    val viewModel = resolved as RewardDetailViewModel
    val isAddEnableState: State<*> = SnapshotStateKt.collectAsState(viewModel.isAddEnable, null, groupComposer, 0, 1)
    val quantityState: State<*> = SnapshotStateKt.collectAsState(viewModel.quantity, null, groupComposer, 0, 1)
    val uiErrorState: State<*> = SnapshotStateKt.collectAsState(viewModel.uiError, null, groupComposer, 0, 1)
    val selectedRedeemStockOptionState: State<*> = SnapshotStateKt.collectAsState(viewModel.selectedRedeemStockOption, null, groupComposer, 0, 1)
    val rewardDetailRedeemState: State<*> = SnapshotStateKt.collectAsState(viewModel.rewardDetailRedeemState, null, groupComposer, 0, 1)
    val rewardDetailBaseDisplayModelState: State<*> = SnapshotStateKt.collectAsState(viewModel.rewardDetailBaseDisplayModel, null, groupComposer, 0, 1)
    val redeemStockListState: State<*> = SnapshotStateKt.collectAsState(viewModel.redeemStockList, null, groupComposer, 0, 1)
    val pageLoadingState: State<*> = SnapshotStateKt.collectAsState(viewModel.pageLoading, null, groupComposer, 0, 1)
    val buttonLoadingState: State<*> = SnapshotStateKt.collectAsState(viewModel.buttonLoading, null, groupComposer, 0, 1)
    val isBookmarkState: State<*> = SnapshotStateKt.collectAsState(viewModel.isBookmark, null, groupComposer, 0, 1)
    groupComposer.startReplaceGroup(1849434622)
    var navigationValue: Any? = groupComposer.rememberedValue()
    val companion = Composer.Companion
    if (navigationValue === companion.Empty) {
      // Starts as null. Writing a value into it changes the key of the navigation effect at the
      // end of this function, which restarts that effect.
      navigationValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
      groupComposer.updateRememberedValue(navigationValue)
    }
    val navigationState = navigationValue as MutableState<RewardDetailViewModel.RewardDetailNavigation?>
    groupComposer.endReplaceGroup()
    val lazyListState: LazyListState = LazyListStateKt.rememberLazyListState(0, 0, groupComposer, 0, 3)
    val redemptionOptionListState: State<*> = SnapshotStateKt.collectAsState(viewModel.redemptionOptionList, null, groupComposer, 0, 1)
    groupComposer.startReplaceGroup(1849434622)
    var noOptionErrorValue: Any? = groupComposer.rememberedValue()
    if (noOptionErrorValue === companion.Empty) {
      // Remembered with no keys, so it holds its value across recompositions and resets only when
      // this screen leaves composition.
      noOptionErrorValue = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
      groupComposer.updateRememberedValue(noOptionErrorValue)
    }
    val noOptionError = noOptionErrorValue as MutableState<Boolean>
    groupComposer.endReplaceGroup()
    val isReduceEnableState: State<*> = SnapshotStateKt.collectAsState(viewModel.isReduceEnable, null, groupComposer, 0, 1)
    val maxQuantityState: State<*> = SnapshotStateKt.collectAsState(viewModel.maxQuantity, null, groupComposer, 0, 1)
    var scopeValue: Any? = groupComposer.rememberedValue()
    if (scopeValue === companion.Empty) {
      // The scope follows this composition and is cancelled when the screen leaves it.
      scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, groupComposer)
      groupComposer.updateRememberedValue(scopeValue)
    }
    val coroutineScope = scopeValue as CoroutineScope
    val displayModel = isAddEnableState.value as RewardDetailBaseDisplayModel?
    val tnc: String = displayModel?.tnc ?: ""
    groupComposer.startReplaceGroup(1849434622)
    var derivedValue: Any? = groupComposer.rememberedValue()
    if (derivedValue === companion.Empty) {
      // Built once with no keys. derivedStateOf recalculates only when the snapshot states it
      // reads change, so later recompositions reuse this instance.
      derivedValue = SnapshotStateKt.derivedStateOf(SelreRoStateMapper(buttonLoadingState, 29))
      groupComposer.updateRememberedValue(derivedValue)
    }
    val isDisableBtnAll = derivedValue as State<*>
    var errorStringResValue: Any? = c_2.f(groupComposer, 1849434622)
    if (errorStringResValue === companion.Empty) {
      errorStringResValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
      groupComposer.updateRememberedValue(errorStringResValue)
    }
    val errorStringRes = errorStringResValue as MutableState<Output.Error?>
    var showDarValue: Any? = c_2.f(groupComposer, 1849434622)
    if (showDarValue === companion.Empty) {
      val created = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
      groupComposer.updateRememberedValue(created)
      showDarValue = created
    }
    val showDar = showDarValue as MutableState<Boolean>
    var errorFieldValue: Any? = c_2.f(groupComposer, 1849434622)
    if (errorFieldValue === companion.Empty) {
      errorFieldValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
      groupComposer.updateRememberedValue(errorFieldValue)
    }
    val errorField = errorFieldValue as MutableState<Pair<*, *>?>
    val activity: BaseActivity? = OnboardingNavScreenKt.findActivity(c_2.e(groupComposer) as Context)
    val deeplinkViewModel: DeeplinkViewModel? = if (activity != null) activity.getDeeplinkViewModel() else null
    // Null when the context does not resolve to a HomeActivity, and that null is passed on to the
    // status bar lambda.
    val homeActivity: HomeActivity? = OnboardingNavScreenKt.findActivity(groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
    groupComposer.startReplaceGroup(-1633490746)
    val activityChanged: Boolean = groupComposer.changedInstance(homeActivity)
    var sideEffectValue: Any? = groupComposer.rememberedValue()
    // Rebuilt when the activity instance changes. SideEffect runs it after every successful
    // recomposition.
    if (activityChanged || sideEffectValue === companion.Empty) {
      sideEffectValue = StatusBarLambda(homeActivity, showDar, 4)
      groupComposer.updateRememberedValue(sideEffectValue)
    }
    val statusBarEffect = sideEffectValue as Function0<Unit>
    groupComposer.endReplaceGroup()
    EffectsKt.SideEffect(statusBarEffect, groupComposer, 0)
    groupComposer.startReplaceGroup(-1224400529)
    // (dirty and 0x70) == 32 means rewardId was marked different. Any changed input here produces
    // a new load lambda.
    val loadChanged: Boolean = groupComposer.changedInstance(coroutineScope) or groupComposer.changedInstance(viewModel) or
        ((dirty and 0x70) == 32) or groupComposer.changedInstance(data) or groupComposer.changedInstance(enqueueStatus)
    var loadValue: Any? = groupComposer.rememberedValue()
    if (loadChanged || loadValue === companion.Empty) {
      loadValue = `RewardDetailScreenKt$RewardDetailScreen$2$1`(
        coroutineScope, viewModel, navigationState, errorStringRes, rewardId, data, enqueueStatus, errorField, null
      )
      groupComposer.updateRememberedValue(loadValue)
    }
    val loadEffect = loadValue as Function2<Any?, Any?, Any?>
    groupComposer.endReplaceGroup()
    // The key is a constant, so this runs once per entry into composition. A newer lambda from a
    // later recomposition does not restart a running effect.
    EffectsKt.LaunchedEffect("", loadEffect, groupComposer, 6)
    val unit = Unit
    groupComposer.startReplaceGroup(5004770)
    val viewModelChanged: Boolean = groupComposer.changedInstance(viewModel)
    var startValue: Any? = groupComposer.rememberedValue()
    if (viewModelChanged || startValue === companion.Empty) {
      startValue = `RewardDetailScreenKt$RewardDetailScreen$3$1`(viewModel, null)
      groupComposer.updateRememberedValue(startValue)
    }
    val startEffect = startValue as Function2<Any?, Any?, Any?>
    groupComposer.endReplaceGroup()
    // A Unit key also runs once per entry into composition.
    EffectsKt.LaunchedEffect(unit, startEffect, groupComposer, 6)
    ScaffoldKt.Scaffold_27mzLpw(
      null, null, null,
      ComposableLambdaKt.rememberComposableLambda(
        582431757, true,
        `RewardDetailScreenKt$RewardDetailScreen$4`(viewModel, rewardDetailBaseDisplayModelState, redeemStockListState, isDisableBtnAll),
        groupComposer, 54
      ) as Function2<Any?, Any?, Any?>,
      null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
      ComposableLambdaKt.rememberComposableLambda(
        476796693, true,
        `RewardDetailScreenKt$RewardDetailScreen$5`(
          pageLoadingState, viewModel, quantityState, scrollState, homeActivity,
          isReduceEnableState, navController, isAddEnableState, deeplinkViewModel, pdfLauncher, lazyListState,
          redemptionOptionListState, maxQuantityState, isBookmarkState, noOptionError, uiErrorState,
          rewardDetailRedeemState, selectedRedeemStockOptionState, tnc, errorStringRes, errorField
        ),
        groupComposer, 54
      ) as Function3<Any?, Any?, Any?, Any?>,
      groupComposer, 3072, 12582912, 131063
    )
    val navigation = navigationState.value as RewardDetailViewModel.RewardDetailNavigation?
    groupComposer.startReplaceGroup(-1224400529)
    val controllerChanged: Boolean = groupComposer.changedInstance(navController)
    var navigationEffectValue: Any? = groupComposer.rememberedValue()
    if (controllerChanged || navigationEffectValue === companion.Empty) {
      val created = `RewardDetailScreenKt$RewardDetailScreen$6$1`(navController, navigationState, errorField, showDar, null)
      groupComposer.updateRememberedValue(created)
      navigationEffectValue = created
    }
    val navigationEffect = navigationEffectValue as Function2<Any?, Any?, Any?>
    groupComposer.endReplaceGroup()
    // Restarts whenever the navigation value changes, including a change back to null.
    EffectsKt.LaunchedEffect(navigation, navigationEffect, groupComposer, 0)
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
  // A null scope means there is nothing to restart. Otherwise the restart lambda replays the
  // original arguments and `changed`, so this group can recompose by itself.
  val endRestartGroup: ScopeUpdateScope? = groupComposer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(RecomposeLambda(navController, rewardId, data, enqueueStatus, pdfLauncher, changed, 26))
  }
}

fun `_access$RewardDetailScreen$lambda$0`(state: State<*>): RewardDetailBaseDisplayModel? {
  // Returns null for a null value. A non-null value of any other type throws ClassCastException.
  return state.value as RewardDetailBaseDisplayModel?
}

fun `_access$RewardDetailScreen$lambda$1`(state: State<*>): List<*>? {
  return state.value as List<*>?
}

fun `_access$RewardDetailScreen$lambda$11`(state: MutableState<*>): RewardDetailViewModel.RewardDetailNavigation? {
  return state.value as RewardDetailViewModel.RewardDetailNavigation?
}

fun `_access$RewardDetailScreen$lambda$12`(
  state: MutableState<RewardDetailViewModel.RewardDetailNavigation?>,
  navigation: RewardDetailViewModel.RewardDetailNavigation?
) {
  // Writing here moves the key of the navigation LaunchedEffect.
  state.value = navigation
}

fun `_access$RewardDetailScreen$lambda$13`(state: State<*>): RedemptionOption? {
  return state.value as RedemptionOption?
}

fun `_access$RewardDetailScreen$lambda$15`(state: MutableState<*>): Boolean {
  // Throws on null, because the state must hold a Boolean.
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

fun `_access$RewardDetailScreen$lambda$2`(state: State<*>): Int {
  // Accepts any Number and truncates it, e.g. 2.7 gives 2. Null throws.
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

fun `_access$RewardDetailScreen$lambda$5`(state: State<*>): Int? {
  // Null passes through as null.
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
