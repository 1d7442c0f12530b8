/*
 * Implements a single (Any?) -> Any? function whose behaviour is chosen by an integer case index
 * fixed at construction, with two captured values kept beside it. Each call casts the argument and
 * both captures to the types that case expects, then does one of two things. It either builds and
 * returns an object (a disposable, a camera preview view or a WebView), or it has side effects
 * such as sending inputs to view models, writing Compose state or adding lazy list and grid items,
 * and then returns Unit. The three fields never change after init, so repeated calls repeat the
 * same casts and actions. Pairing a case index with captures of the wrong types fails only when
 * invoke runs, with a ClassCastException.
 */
package com.dalnenia.shkmalls.extensions

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.j_2
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.fragment.main.HostFragmentDestinationDisposable
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModel
import com.dalnenia.shkmalls.ui.component.affluent.TutorialGiftContentType
import com.dalnenia.shkmalls.ui.component.affluent.TutorialGiftItemContent
import com.dalnenia.shkmalls.ui.component.restaurant.CommonlyMallsContentType
import com.dalnenia.shkmalls.ui.component.restaurant.CommonlyMallsItemContent
import com.dalnenia.shkmalls.ui.component.restaurant.CommonlyMallsKey
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantLambdas
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.snapToStep
import com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaItemContent
import com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaItemsContentType
import com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaItemsDefaultContentType
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.ScrollListener
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.WebClient
import com.dalnenia.shkmalls.ui.screen.mall.PribeZaState
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardSheetState
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardSortingComposables
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardSortingContentType
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardSortingItemContent
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardState
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.OnLocationFetched
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.ParkingStatusObserverDisposable
import com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey.WelmeVoHotKeyDisposable
import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordObserverDisposable
import com.dalnenia.shkmalls.utils.OnResumeLifecycleObserver
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult
import mallfilter.MallFilter
import model.parking.SegmentedItem

/**
 * Single-argument callback shared by several screens; [caseIndex] selects which
 * behaviour runs, using the two captured values.
 */
class CameraPreviewFactory(
    caseIndex: Int,
    firstCapture: Any?,
    secondCapture: Any?
) : (Any?) -> Any? {

    /**
     * Chosen once by the creator and read on every invoke; values 0 through 28 have their own
     * branch, and any other value, negative ones included, falls into the final else branch.
     */
    private val caseIndex: Int
    /**
     * This and the next field are stored as Any? and only gain a type through the cast made by the
     * branch that reads them; several branches cast them to nullable types and pass null on
     * unchecked.
     */
    private val firstCapture: Any?
    private val secondCapture: Any?
    public override fun invoke(p1: Any?): Any? {
        // Every branch ends in its own return, so the result of the call is decided entirely
        // inside the selected branch.
        when (caseIndex) {
            0 -> {
                // The argument p1 is ignored; the disposable is built only from the two captures,
                // which are cast to nullable types, so null captures pass straight through.
                return StatusBarIconThemeDisposable(
                    firstCapture as Boolean?,
                    secondCapture as WindowInsetsControllerCompat?
                )
            }

            1 -> {
                // Like case 0, this ignores p1 and hands both nullable captures to the disposable
                // unchanged.
                return HostFragmentDestinationDisposable(
                    firstCapture as j_2?,
                    secondCapture as NavController.OnDestinationChangedListener?
                )
            }

            2 -> {
                // This throws if the argument is not a FocusState, including when it is null.
                val focusState: FocusState = p1 as FocusState
                (firstCapture as (Boolean) -> Unit).invoke(focusState.isFocused)
                // The callback has already received the focus flag whether focus was gained or
                // lost; only gaining focus shows the keyboard, and losing focus never hides it
                // here.
                if (focusState.isFocused) {
                    val softwareKeyboard: SoftwareKeyboardController? =
                        secondCapture as SoftwareKeyboardController?
                    if (softwareKeyboard != null) {
                        // This is skipped when the keyboard controller capture is null, so focus
                        // still updates the callback without a keyboard.
                        softwareKeyboard.show()
                    }
                }
                return Unit
            }

            3 -> {
                // The enabled flag is read at call time, not when the object was built, so later
                // writes to this state take effect on the next call.
                val enabledState: MutableState<Boolean> = secondCapture as MutableState<Boolean>
                if (enabledState.value) {
                    val callback: () -> Unit = firstCapture as () -> Unit
                    // When the flag is false the callback is not run and the call still returns
                    // Unit; p1 is never read.
                    callback.invoke()
                }
                return Unit
            }

            4 -> {
                val scope: LazyGridScope = p1 as LazyGridScope
                // The same list instance is passed to both the content-type provider and the item
                // content, so both see the same positions for the same index.
                val items: List<*> = firstCapture as List<*>
                // No key provider is passed (the second argument is null), so grid items are keyed
                // by position; the item count is taken from the list size once, at build time.
                scope.items(
                    items.size,
                    null, null,
                    TutorialGiftContentType(items),
                    (
                        composableLambdaInstance(
                            1229287273,
                            true,
                            TutorialGiftItemContent(
                                items,
                                secondCapture as MutableState<*>
                            )
                        )
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }

            5 -> {
                val it: Int = p1 as Int
                // A null filter list makes the whole call a no-op. The index is not
                // bounds-checked, so an index outside the list throws from get.
                val filters: List<MallFilter?>? = firstCapture as List<MallFilter?>?
                if (filters != null) {
                    val it1: MallFilter? = filters.get(it)
                    // A null entry at a valid index is skipped, so no SelectedMall input is sent
                    // for it.
                    if (it1 != null) {
                        (secondCapture as CampaignSpecificShopViewModel)
                            .createInput(
                                CampaignSpecificShopViewModel.CampaignSpecificShopInput.SelectedMall(
                                    it1.filterId
                                )
                            )
                    }
                }
                return Unit
            }

            6 -> {
                val ctx: Context = p1 as Context
                // A new PreviewView is created each time this runs, and the scale type comes from
                // the second capture.
                val preview: PreviewView = PreviewView(ctx)
                preview.scaleType = (secondCapture as PreviewView.ScaleType)
                // Both dimensions use -1, which is ViewGroup.LayoutParams.MATCH_PARENT, so the
                // preview fills its parent.
                preview.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val previewUser: Preview = Preview.Builder().build()
                // The surface provider is attached before the Preview is handed to the callback,
                // so the callback receives a use case that is already wired to this view.
                previewUser.setSurfaceProvider(preview.surfaceProvider)
                (firstCapture as (Preview) -> Unit).invoke(previewUser)
                // The view is returned, while the Preview use case leaves only through the
                // callback in the first capture.
                return preview
            }

            7 -> {
                val offset: Int = p1 as Int
                // Start and end are both the tapped offset, so this finds any "pic" annotation
                // whose range covers that character. For example, with an annotation over
                // characters 10 to 15, offset 12 matches and offset 20 does not.
                if ((firstCapture as AnnotatedString)
                    .getStringAnnotations(
                        tag = "pic",
                        start = offset,
                        end = offset
                    ).firstOrNull() != null
                ) {
                    (secondCapture as () -> Unit).invoke()
                }
                // Taps that miss every "pic" annotation do nothing and return Unit.
                return Unit
            }

            8 -> {
                val it: TextFieldValue = p1 as TextFieldValue
                // All non-digit characters are stripped, so pasted text such as "12-34" becomes
                // "1234".
                val digits: String = it.text.filter { char -> char.isDigit() }
                // If the input holds more than six digits, the state and the callback are both
                // left untouched, so the field keeps its earlier value. For example, typing a
                // seventh digit into "123456" gives "1234567", which is ignored.
                if (digits.length <= 6) {
                    val valueState: MutableState<TextFieldValue> =
                        secondCapture as MutableState<TextFieldValue>
                    // This is the growth in length against the stored text. The selection already
                    // includes the typed characters, so the cursor keeps its position and is only
                    // clamped to the digit string. With a stored "12" and new text "1a23" with the
                    // cursor at 4, the digits are "123", growth is 1, and 4 is clamped to 3.
                    val spaceInserted: Int = digits.length - valueState.value.text.length
                    val positionAdjusted: TextRange = TextRange(
                        (
                            it.selection.start
                            ).coerceIn(0, digits.length)
                    )
                    // Only the text and the selection are replaced; copy keeps the other
                    // TextFieldValue fields from the incoming value.
                    valueState.value = it.copy(text = digits, selection = positionAdjusted)
                    (firstCapture as (String) -> Unit).invoke(digits)
                }
                return Unit
            }

            9 -> {
                val scope: LazyListScope = p1 as LazyListScope
                // A new RestaurantLambdas(0) is created each time the list content is built and is
                // shared only with this call's key provider.
                val lastIndexOfContinuousOne: RestaurantLambdas = RestaurantLambdas(0)
                val commonMallList: List<*> = firstCapture as List<*>
                // Unlike the grid and list branches that pass null, this branch supplies a key
                // provider built from the same list, so items are keyed by that provider and not
                // by position.
                scope.items(
                    commonMallList.size,
                    CommonlyMallsKey(
                        lastIndexOfContinuousOne,
                        commonMallList
                    ),
                    CommonlyMallsContentType(commonMallList),
                    (
                        composableLambdaInstance(
                            -1091073711,
                            true,
                            CommonlyMallsItemContent(
                                commonMallList,
                                secondCapture as (Any?) -> Any?
                            )
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            10 -> {
                // The index is written to the int state before the callback runs, so the callback
                // already sees the new value in the state.
                val it: Int = p1 as Int
                (secondCapture as MutableIntState).intValue = it
                (firstCapture as (Int) -> Unit).invoke(it)
                return Unit
            }

            11 -> {
                // This is the slider's new range. The first capture holds the previous range, and
                // the second capture receives the final pair of bounds.
                val newRange: ClosedFloatingPointRange<Float> =
                    p1 as ClosedFloatingPointRange<Float>
                val showDetailsCallback: (Float, Float) -> Unit =
                    secondCapture as (Float, Float) -> Unit
                // A start greater than the end means one thumb was dragged past the other. The
                // previous range shows which one moved, and a window 100 wide is emitted beside
                // the fixed thumb instead.
                if (newRange.endInclusive < newRange.start) {
                    val r: ClosedFloatingPointRange<Float> = firstCapture as ClosedFloatingPointRange<Float>
                    val startFloat: Float = r.start
                    // If the start did not change, the end thumb crossed below it. For example, a
                    // previous range of 200..500 and a new range of 200..150 emit snapToStep(200)
                    // and snapToStep(300).
                    if (startFloat == newRange.start) {
                        showDetailsCallback.invoke(
                            snapToStep(r.start).toFloat(),
                            snapToStep(r.start + 100).toFloat()
                        )
                    } else {
                        val endInclusive: Float = r.endInclusive
                        // If the end did not change, the start thumb crossed above it. For
                        // example, a previous range of 200..500 and a new range of 600..500 emit
                        // snapToStep(400) and snapToStep(500). If neither bound matches, no
                        // callback is made.
                        if (endInclusive == newRange.endInclusive) {
                            showDetailsCallback.invoke(
                                snapToStep(newRange.endInclusive - 100).toFloat(),
                                snapToStep(newRange.endInclusive).toFloat()
                            )
                        }
                    }
                } else {
                    // For an ordered range, both bounds pass through snapToStep on their own and
                    // are converted back to Float.
                    showDetailsCallback.invoke(
                        snapToStep(newRange.start).toFloat(),
                        snapToStep(newRange.endInclusive).toFloat()
                    )
                }
                return Unit
            }

            12 -> {
                val newRange: ClosedFloatingPointRange<Float> =
                    p1 as ClosedFloatingPointRange<Float>
                // This compares with equals against the captured range, so the callback runs only
                // when the range differs from it; emitting the same range again is dropped.
                if (newRange != firstCapture) {
                    (secondCapture as (ClosedFloatingPointRange<Float>) -> Unit)
                        .invoke(newRange)
                }
                return Unit
            }

            13 -> {
                val scope: LazyListScope = p1 as LazyListScope
                // The state is read once when the list is built, so the item count and the content
                // see the list as it was at that moment.
                val list: List<*> = (firstCapture as State<List<*>>).value
                scope.items(
                    list.size,
                    null,
                    TelneRaItemsContentType(
                        TelneRaItemsDefaultContentType,
                        list
                    ),
                    (
                        composableLambdaInstance(
                            -632812321,
                            true,
                            TelneRaItemContent(
                                list,
                                secondCapture as TelneRaViewModel
                            )
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            14 -> {
                val ctx: Context = p1 as Context
                // A new WebView is built on each call, sized to match its parent in both
                // dimensions.
                val targetView: WebView = WebView(ctx)
                targetView.alpha = 0.99f
                targetView.layoutParams = ViewGroup.LayoutParams(
                    -1, -1
                )
                // JavaScript and DOM storage are enabled before any client is set or any page is
                // loaded.
                targetView.getSettings().setJavaScriptEnabled(true)
                targetView.getSettings().setDomStorageEnabled(true)
                // The same scrolled-state object is given to both the WebViewClient and the scroll
                // listener, so both read and write one shared flag.
                val scrolledState: MutableState<Boolean> = secondCapture as MutableState<Boolean>
                targetView.setWebViewClient(
                    WebClient(
                        firstCapture as Activity,
                        targetView,
                        scrolledState
                    )
                )
                targetView.setOnScrollChangeListener(
                    ScrollListener(
                        targetView,
                        scrolledState
                    )
                )
                return targetView
            }

            15 -> {
                val token: String = p1 as String
                // An empty token is ignored entirely, leaving the flag and the view model
                // unchanged.
                if (token.isNotEmpty()) {
                    (secondCapture as MutableState<Boolean>).value = false
                    val event: PasswordForgotViewModel.PasswordForgotEvent =
                        (
                            PasswordForgotViewModel.PasswordForgotEvent.UpdateTurnstile(
                                token
                            )
                        )
                    (firstCapture as PasswordForgotViewModelImpl).createInput(event)
                }

                return Unit
            }

            16 -> {
                // A null selection sends no Title event. The item's value must be a
                // RegistrationFormTitle, or the cast below throws.
                val selectedItem: SegmentedItem? = p1 as SegmentedItem?
                if (selectedItem != null) {
                    (firstCapture as RegistrationFormViewModelImpl).createInput(
                        RegistrationFormViewModel.RegistrationFormEvent.Title(
                            selectedItem.value as RegistrationFormTitle
                        )
                    )
                }

                (secondCapture as FocusManager).clearFocus()
                return Unit
            }

            17 -> {
                (firstCapture as PribeZaViewModelImpl)
                    .navigate(
                        PribeZaViewModel.PribeZaNavigation.QuabeMex(
                            (secondCapture as PribeZaState).selectedIndex.intValue
                        )
                    )
                return Unit
            }

            18 -> {
                (firstCapture as WebView).loadUrl(secondCapture as String)
                return firstCapture
            }

            19 -> {
                val selectedIndex: Int = p1 as Int
                (secondCapture as MutableIntState).intValue = selectedIndex
                (firstCapture as MyRewardListMallViewModel).createInput(
                    AllMallViewModel.AllMallEvent.SwitchingTab(selectedIndex)
                )
                return Unit
            }

            20 -> {
                val selectedFilter: MyRewardListFilter? = p1 as MyRewardListFilter?
                if (selectedFilter != null) {
                    (firstCapture as MyRewardListViewModel).createInput(
                        MyRewardListViewModel.MyRewardListViewModelInput.SelectedFilter(
                            selectedFilter
                        )
                    )
                }

                (secondCapture as MutableState<MyRewardSheetState>).value = MyRewardSheetState.Close
                return Unit
            }

            21 -> {
                val index: Int = p1 as Int
                // The index is not bounds-checked. An entry that is null, or is not a Reward,
                // Event or Promo tab, reaches the else branch and throws
                // NoWhenBranchMatchedException.
                val selected: MyRewardListTab? = (firstCapture as List<*>).get(index) as MyRewardListTab?
                val it: MyRewardTab = when (selected) {
                    is MyRewardListTab.Reward -> MyRewardTab.REWARD
                    is MyRewardListTab.Event -> MyRewardTab.EVENT
                    is MyRewardListTab.Promo -> MyRewardTab.Promo
                    else -> throw NoWhenBranchMatchedException()
                }

                (secondCapture as MyRewardState).selectedTab.value = (it)
                return Unit
            }

            22 -> {
                val scope: LazyListScope = p1 as LazyListScope
                val sortList: ArrayList<*> = firstCapture as ArrayList<*>
                scope.items(
                    sortList.size,
                    null,
                    MyRewardSortingContentType(sortList),
                    (
                        composableLambdaInstance(
                            -1091073711,
                            true,
                            MyRewardSortingItemContent(
                                sortList,
                                secondCapture as MutableIntState
                            )
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // One fixed item is added after all the sort rows, so it always appears last in
                // the list.
                scope.item(content = MyRewardSortingComposables.bottomItem)
                return Unit
            }

            23 -> {
                // The coordinates are printed, then sent to the view model as FetchByLatLng, and
                // only after that is the fetched-location callback invoked.
                val location: Location = p1 as Location
                println((
                    (
                        ("location: " + location.latitude) +
                            ", "
                        ) +
                        location.longitude
                    )
                )
                (firstCapture as ParkingLotViewModelImpl)
                    .createInput(
                        ParkingLotViewModel.ParkingLotInput.FetchByLatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                (secondCapture as OnLocationFetched).invoke()
                return Unit
            }

            24 -> {
                val viewModel: ParkingStatusViewModel = secondCapture as ParkingStatusViewModel
                val lifecycle: Lifecycle = firstCapture as Lifecycle
                // The observer is created for this view model and added to the lifecycle each time
                // this branch runs, so every call registers another observer.
                val observer: OnResumeLifecycleObserver = OnResumeLifecycleObserver(viewModel)
                lifecycle.addObserver(observer)
                // The returned disposable receives the exact lifecycle and observer instance that
                // were just registered.
                return ParkingStatusObserverDisposable(
                    lifecycle, observer
                )
            }

            25 -> {
                val it: String = p1 as String
                (secondCapture as MutableState<String>).value = it
                (firstCapture as ConfirmPaymentViewModelImpl)
                    .createInput(
                        ConfirmPaymentViewModel.ConfirmPaymentInput.UpdateInput(
                            it
                        )
                    )
                return Unit
            }

            26 -> {
                val paymentStatus: Boolean = p1 as Boolean
                val viewModel: TenantPaymentQueuingViewModel = firstCapture as TenantPaymentQueuingViewModel
                // True starts polling with the order id from the parsed settlement result, while
                // false skips polling and navigates straight to a Failure result.
                if (paymentStatus) {
                    viewModel.createInput(
                        TenantPaymentQueuingViewModel.TenantPaymentQueueingInput.PollingPaymentStatus(
                            (secondCapture as TenantSettlementMethodParserResult).orderId
                        )
                    )
                } else {
                    viewModel.navigate(
                        TenantPaymentQueuingViewModel.TenantPaymentQueueingNavigation.PaymentResult(
                            PaymentStatusQueuingResult.Failure
                        )
                    )
                }
                return Unit
            }

            27 -> {
                // Like cases 0 and 1, this ignores p1 and passes both nullable captures to the
                // disposable.
                return WelmeVoHotKeyDisposable(
                    firstCapture as MemberQRcodeViewModel?,
                    secondCapture as BaseActivity?
                )
            }

            28 -> {
                val pressEnum: Int = p1 as Int
                // The pressed digit is appended to the current text, so a state of "12" and a
                // press of 3 give "123".
                val curNumber: String =
                    ("" +
                        (secondCapture as State<String>).value) +
                        pressEnum
                val numberInput: Int? = curNumber.toIntOrNull()
                // toIntOrNull returns null for text that is not a number or that overflows Int,
                // and then no input is sent. For example, "2147483647" followed by a press of 1 is
                // dropped.
                if (numberInput != null) {
                    (firstCapture as RedeemWelmeVoViewModelImpl).createInput(
                        RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput(
                            numberInput
                        )
                    )
                }

                return Unit
            }

            else -> {
                // Like case 24 but for the queue-record view model: an observer is added on each
                // call and returned inside the disposable together with its lifecycle.
                val viewModel: MyQueueRecordViewModel = secondCapture as MyQueueRecordViewModel
                val lifecycle: Lifecycle = firstCapture as Lifecycle
                val observer: OnResumeLifecycleObserver = OnResumeLifecycleObserver(viewModel)
                lifecycle.addObserver(observer)
                return MyQueueRecordObserverDisposable(
                    lifecycle, observer
                )
            }
        }
    }

    /**
     * The fields have no initializers and are assigned only here, from the constructor parameters
     * of the same names.
     */
    init {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }
}
