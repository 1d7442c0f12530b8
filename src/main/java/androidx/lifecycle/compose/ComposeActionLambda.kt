/*
 * Implements one zero-argument callback object shared by many Compose screens. The integer kind
 * picks a branch of invoke, and owner, extra and callback are cast to whatever that branch
 * expects, so each construction site must pair a kind with matching types or the call fails at run
 * time. Branches update Compose state holders, post inputs to view models, log analytics events or
 * drive navigation. Most return Unit; kind 12 returns a Boolean and kind 0 returns whatever a
 * yields. The object holds no state beyond its four immutable fields, so one instance can be
 * invoked repeatedly.
 */
package androidx.lifecycle.compose

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.navigation.TenantPaymentQueueingScreenDestination
import com.dalnenia.shkmalls.share.data.myreward.RewardHistoryDisplayType
import com.dalnenia.shkmalls.share.data.parking.ActionButtonStatus
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.RegistrationEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardSelectMallEvent
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl
import com.dalnenia.shkmalls.ui.component.eCoupon.CalendarDay
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignSelectedDate
import com.dalnenia.shkmalls.ui.component.eCoupon._access_CampaignDatePicker_lambda_7
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.ui.screen.editMall._access_ExploreMallBottomSheet_lambda_21
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword._access_ForgotPasswordSMSRequestScreen_lambda_12
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword._access_ForgotPasswordSMSRequestScreen_lambda_15
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail._access_MyRewardHistoryDetailScreen_lambda_5
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle._access_MyVehicleListScreen_lambda_1
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle._access_MyVehicleListScreen_lambda_2
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet._access_MyWalletListScreen_lambda_5
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet._access_MyWalletListScreen_lambda_6
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab
import com.dalnenia.shkmalls.ui.screen.parking.selreRo._access_SelreRoTutorialScreen_lambda_13
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotState
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots._access_ParkingLotsScreen_lambda_28
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots._access_ParkingLotsScreen_lambda_3
import com.dalnenia.shkmalls.ui.screen.payment._access_PaymentPinBottomSheet_lambda_7
import com.dalnenia.shkmalls.ui.screen.payment._access_TenantPaymentBottomSheet_lambda_7
import com.dalnenia.shkmalls.ui.screen.payment.navigateBack
import com.dalnenia.shkmalls.ui.screen.reward.landing._access_RewardLandingScreen_lambda_12
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import com.dalnenia.shkmalls.utils.route.PaymentRouteParser
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.z_2
import app.parking.RedeemHours
import app.parking.TutorialStatus
import app.reward.model.RewardTheme
import route.RouteParams

// Compose callback whose body is selected by [kind]; the three captured values are
// interpreted differently per kind.
public class ComposeActionLambda(
  @JvmField public val owner: Any,
  @JvmField public val extra: Any,
  @JvmField public val kind: Int,
  @JvmField public val callback: Any,
) : Function0<Any> {

  /** Opens [owner] as a URL through [extra] after running [callback]. */
  public constructor(
    callback: () -> Any?,
    owner: String,
    extra: ManagedActivityResultLauncher<Intent, *>
  ) : this(owner = owner, extra = extra, kind = 3, callback = callback)

  /**
   * Kinds 0 through 20 have their own branches, and every other value, negatives included, runs
   * the reward-theme branch at the end. An unexpected kind therefore posts a SeeAllRewardTheme
   * input unless one of that branch's casts fails.
   */
  public override operator fun invoke(): Any {
    when (kind) {
      0 -> {
        val state = extra as Lifecycle.State
        val block = callback as () -> Unit
        // Passes the owner, the target Lifecycle.State and the block straight to a, and returns
        // its result unchanged instead of Unit.
        return a(owner as LifecycleOwner, state, block)
      }
      1 -> {
        val calendarDay = owner as CalendarDay
        // Days whose cDay is not a target are ignored: the helper and onDateSelected are both
        // skipped, but Unit is still returned.
        if (calendarDay.cDay.isTarget) {
          val selectedState = callback as MutableState<String?>
          val id = calendarDay.id
          // Runs before onDateSelected, so whatever the helper does with the selection state and
          // id happens before the listener call.
          _access_CampaignDatePicker_lambda_7(selectedState, id)
          val cDay = calendarDay.cDay
          // The event carries the same id, the year and month taken from cDay, and the whole
          // CalendarDay.
          val campaignSelectedDate = CampaignSelectedDate(
              id,
              cDay.year,
              cDay.month,
              calendarDay)
          val onDateSelected = extra as Function1<CampaignSelectedDate, Unit>
          onDateSelected.invoke(campaignSelectedDate)
        }
        return Unit
      }
      2 -> {
        val campaign = extra as RedeemHours
        val id = campaign.giftId
        // indexOf compares with equals and yields -1 when the campaign is not in the list, and
        // that -1 is passed on unchanged. With a list [A, B, C] and extra equal to B, the handler
        // receives B's giftId and 1.
        val indexOf =
            (callback as List<RedeemHours>).indexOf(campaign)
        (owner as Function2<String, Int, Unit>).invoke(id, indexOf)
        return Unit
      }
      3 -> {
        (callback as () -> Any?).invoke()
        val parse = Uri.parse(owner as String)
        // The action string is the value of the standard ACTION_VIEW constant, so any activity
        // that views the parsed Uri can handle it.
        val intent = Intent("android.intent.action.VIEW", parse)
        val managedLauncher = extra as ManagedActivityResultLauncher<Intent, *>
        managedLauncher.launch(intent)
        return Unit
      }
      4 -> {
        val ordinal = (owner as ExploreMallType).ordinal
        val navController = callback as NavHostController
        // The switch uses the enum ordinal rather than the constant, so reordering ExploreMallType
        // entries changes which case runs. Ordinal 1 logs a back-click event, 0 and 2 add nothing,
        // and 3 writes a flag into saved state.
        when (ordinal) {
          1 -> {
            val action = RewardSelectMallEvent.RewardSelectMallClickBack
            (extra as FirebaseAnalyticsHelper).logRewardSelectMallEvent(action)
          }
          0, 2 -> {}
          3 -> {
            val backStackEntry = navController.n()
            // If n() returns null, or the entry has no savedStateHandle, nothing is written, but
            // t() below still runs.
            backStackEntry?.savedStateHandle?.set("GA_EXPLORE_MALL_LOG_CLOSE", true)
          }
          else -> throw NoWhenBranchMatchedException()
        }
        // Every handled ordinal reaches t(); an ordinal above 3 throws before getting here.
        navController.t()
        return Unit
      }
      5 -> {
        // When a() is false the controller is not touched, and the bottom-sheet helper is given
        // the boolean state and true instead.
        if ((owner as a_2).a()) {
          val navController = extra as NavHostController
          val backStackEntry = navController.n()
          // The flag is written before t() is called, so it is already in the handle when t()
          // runs.
          backStackEntry?.savedStateHandle?.set("SELECT_NEARBY", true)
          navController.t()
        } else {
          _access_ExploreMallBottomSheet_lambda_21(
              callback as MutableState<Boolean>, true)
        }
        return Unit
      }
      6 -> {
        // Passes true to the boolean state helper and an empty string to the text state helper,
        // and only after both posts ClickResetPassword.
        _access_ForgotPasswordSMSRequestScreen_lambda_12(
            extra as MutableState<Boolean>, true)
        _access_ForgotPasswordSMSRequestScreen_lambda_15(callback as MutableState<String>, "")
        // The view model is cast to its Impl because createInput is called on the implementation.
        // Any other implementation fails the cast.
        val viewModel = owner as PasswordForgotViaSmsViewModel
        val input =
            PasswordForgotViaSmsViewModel.PasswordForgotViaSmsInput.ClickResetPassword
        (viewModel as PasswordForgotViaSmsViewModelImpl).createInput(input)
        return Unit
      }
      7 -> {
        // The state value is inverted: when it holds true, the leave event records
        // navigateToPrevious as false, and the reverse. The Leave input is posted only after
        // logging.
        val navigateToPrevious =
            !(callback as State<Boolean>).value
        val event = RegistrationEvent.RegistrationFormLeaveAlertLeaveClicked(
            navigateToPrevious)
        (owner as FirebaseAnalyticsHelper).logRegistrationEvent(event)
        val viewModel = extra as RegistrationFormViewModel
        val input = RegistrationFormViewModel.RegistrationFormEvent.Leave
        (viewModel as RegistrationFormViewModelImpl).createInput(input)
        return Unit
      }
      8 -> {
        // Here the flag state comes from extra, unlike kind 7, which reads it from callback. After
        // logging, setting callback to false is the only state change this branch makes.
        val navigateToPrevious =
            !(extra as State<Boolean>).value
        val event = RegistrationEvent.RegistrationFormLeaveAlertStayClicked(
            navigateToPrevious)
        (owner as FirebaseAnalyticsHelper).logRegistrationEvent(event)
        (callback as MutableState<Boolean>).value = false
        return Unit
      }
      9 -> {
        // Only the Promo subtype is accepted; any other display type fails the cast before the
        // clipboard is touched. The code is wrapped in an unstyled AnnotatedString.
        val code =
            (extra as RewardHistoryDisplayType.Promo).promoCode
        val annotatedString =
            AnnotatedString(code)
        (owner as ClipboardManager).setText(annotatedString)
        // Runs after setText, so the helper receives true only once the clipboard has been
        // written.
        _access_MyRewardHistoryDetailScreen_lambda_5(
            callback as MutableState<Boolean>, true)
        return Unit
      }
      10 -> {
        (owner as Ref.ObjectRef<Any?>).element = null
        val dialogState = callback as MutableState<Boolean>
        // Writes the negation of the value read through the paired helper, which toggles the
        // state: true becomes false. DeleteCarDialogClickNo is posted afterwards.
        _access_MyVehicleListScreen_lambda_2(
            dialogState, !_access_MyVehicleListScreen_lambda_1(dialogState))
        val viewModel = extra as MyVehicleListViewModel
        val input = MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogClickNo
        (viewModel as MyVehicleListViewModelImpl).createInput(input)
        return Unit
      }
      11 -> {
        (owner as Ref.ObjectRef<Any?>).element = null
        val dialogState = callback as MutableState<Boolean>
        // Same order as kind 10, for the wallet list: clear the reference, toggle the dialog
        // state, then post CardDeleteConfirmClickNo.
        _access_MyWalletListScreen_lambda_6(
            dialogState, !_access_MyWalletListScreen_lambda_5(dialogState))
        val viewModel = extra as MyWalletCardListViewModel
        val input = MyWalletCardListViewModel.MyWalletCardListInput.CardDeleteConfirmClickNo
        (viewModel as MyWalletCardListViewModelImpl).createInput(input)
        return Unit
      }
      12 -> {
        // Returns a Boolean: true only when the current tab's list has scrolled away from its very
        // top. A null tab, or any ordinal other than 0 or 2, gives false.
        val value = (callback as MutableState<ParkingTab?>).value
        return when (value?.ordinal) {
          0 -> {
            // Ordinal 0 reads its list state from owner and ordinal 2 reads it from extra, so the
            // two lists must be passed in that order.
            val listState = owner as LazyListState
            if (listState.firstVisibleItemIndex > 0) {
              true
            } else {
              // True when the first item is partly scrolled off. Index 0 with offset 12 gives true.
              listState.firstVisibleItemScrollOffset > 0
            }
          }
          2 -> {
            val listState = extra as LazyListState
            // Index 3 with offset 0 returns true here without the offset being checked.
            if (listState.firstVisibleItemIndex > 0) {
              true
            } else {
              listState.firstVisibleItemScrollOffset > 0
            }
          }
          else -> false
        }
      }
      // Sets the nullable text state to null and the other text state to an empty string, then
      // sets isScanning to true last, after both are reset.
      13 -> {
        (extra as MutableState<String?>).value = null
        (callback as MutableState<String>).value = ""
        (owner as QrCodeAnalyzer).isScanning.set(true)
        return Unit
      }
      14 -> {
        val viewModel = owner as SuperChargeTutorialViewModel
        val input = SuperChargeTutorialViewModel.SuperChargeTutorialInput.PositiveAction
        (viewModel as SuperChargeTutorialViewModelImpl).createInput(input)
        // PositiveAction is posted before the tutorial status is read, so the comparison sees
        // whatever the state holds at that moment. Only EnableAutoPay leads to t() on the
        // controller.
        val value =
            _access_SelreRoTutorialScreen_lambda_13(callback as State<TutorialStatus>)
        if (value == TutorialStatus.EnableAutoPay) {
          (extra as NavController).t()
        }
        return Unit
      }
      // Marks the entry at the selected lot index as true in the list the reference holds, then
      // passes false to the dialog helper. An index outside the list makes set throw
      // IndexOutOfBoundsException, and the helper is never reached.
      15 -> {
        (((owner as Ref.ObjectRef<SnapshotStateList<Boolean>>).element) as MutableList<Boolean>).set(
            (extra as ParkingLotState).selectedLotIndex.intValue, true)
        _access_ParkingLotsScreen_lambda_28(callback as MutableState<Boolean>, false)
        return Unit
      }
      16 -> {
        val stateValue =
            _access_ParkingLotsScreen_lambda_3(callback as State<Boolean>)
        // The selected lot is cast to a nullable Int, so when nothing is selected, null goes into
        // MallSelector along with the boolean read through the helper.
        val selectedLot = (extra as ParkingLotState).selectedLot.value as Int?
        val mallSelector = ParkingLotViewModel.ParkingLotNavigation.MallSelector(stateValue, selectedLot)
        val viewModel = owner as ParkingLotViewModel
        (viewModel as ParkingLotViewModelImpl).navigate(mallSelector)
        return Unit
      }
      17 -> {
        // Only ActionType.Payment posts a Payment input; every other action type posts CheckOut.
        // Both carry the same car plate.
        val isPayment = (owner as ActionButtonStatus).type == ActionType.Payment
        val viewModel = extra as ParkingStatusViewModel
        val carPlateStatus = callback as CarPlateParkingStatus
        if (isPayment) {
          val input = ParkingStatusViewModel.ParkingStatusInput.Payment(carPlateStatus.carPlate)
          (viewModel as ParkingStatusViewModelImpl).createInput(input)
        } else {
          val input = ParkingStatusViewModel.ParkingStatusInput.CheckOut(carPlateStatus.carPlate)
          (viewModel as ParkingStatusViewModelImpl).createInput(input)
        }
        return Unit
      }
      // Delegates to the navigateBack extension on VerifyPinType, passing the controller, the z_2
      // value and the literal close.
      18 -> {
        (owner as VerifyPinType).navigateBack(
            extra as NavController, callback as z_2, "close")
        return Unit
      }
      19 -> {
        val launchStatus =
            _access_PaymentPinBottomSheet_lambda_7(callback as State<PaymentPinLaunchStatus>)
        // Focus is cleared only while the launch status is Active. ClickButton is posted in every
        // case, and here it goes through the PaymentPinViewModel interface with no cast to an
        // implementation.
        if (launchStatus is PaymentPinLaunchStatus.Active) {
          (owner as FocusManager).clearFocus()
        }
        val viewModel = extra as PaymentPinViewModel
        val input = PaymentPinViewModel.PaymentPinInput.ClickButton
        viewModel.createInput(input)
        return Unit
      }
      20 -> {
        val method =
            _access_TenantPaymentBottomSheet_lambda_7(owner as State<TenantSettlementMethod?>)
        // With no settlement method selected the branch does nothing. Otherwise the order id
        // becomes the single orderId parameter, and PaymentRouteParser builds a route from it and
        // the method. That route is wrapped in EncodedString before the queueing destination
        // creates the route to navigate to.
        if (method != null) {
          val orderId = callback as String
          val parameters = mapOf(Pair("orderId", orderId))
          val routeParams = RouteParams(method, parameters)
          val route = PaymentRouteParser.buildRoute(routeParams)
          val encodedRoute = EncodedString(route)
          val createRoute =
              TenantPaymentQueueingScreenDestination.createRoute(encodedRoute)
          (extra as NavController).navigate(createRoute)
        }
        return Unit
      }
      else -> {
        // Reached by every kind not matched above. Posts SeeAllRewardTheme with the theme id
        // first, then passes the theme's nameHtml to the helper together with the string state.
        val viewModel = owner as RewardLandingViewModel
        val rewardTheme = extra as RewardTheme
        val rewardThemeId = rewardTheme.rewardThemeId
        val input = RewardLandingViewModel.RewardLandingInput.SeeAllRewardTheme(rewardThemeId)
        (viewModel as RewardLandingViewModelImpl).createInput(input)
        val nameHtml = rewardTheme.nameHtml
        _access_RewardLandingScreen_lambda_12(
            callback as MutableState<String>, nameHtml)
        return Unit
      }
    }
  }
}
