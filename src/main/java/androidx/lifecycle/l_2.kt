/*
 * Routes one-argument callbacks from Compose screens, lifecycle effects, a Ktor request and Koin
 * startup through one class. The integer a picks a branch of invoke, and b, c and d hold whatever
 * that branch needs, cast back to the expected types on every call. Callers build an instance
 * once, either directly or through a secondary constructor that reorders arguments, then hand it
 * to an API that calls invoke with a single value. Most branches read screen state, send an input
 * to a view model and write a MutableState; list branches add items to a LazyListScope; some
 * return a computed value. A mismatched b, c or d only shows up when invoke runs and its cast
 * fails.
 */
package androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.JsonObject
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.ViewImageScreenDestination
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.helper.TpRequestSignatureHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardHistoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.`FloorPlanScrollFloorButtonColumnKt$FloorPlanScrollFloorButtonColumn$lambda$2$lambda$1$$inlined$items$default$1`
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.`FloorPlanScrollFloorButtonColumnKt$FloorPlanScrollFloorButtonColumn$lambda$2$lambda$1$$inlined$items$default$3`
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.`FloorPlanScrollFloorButtonColumnKt$FloorPlanScrollFloorButtonColumn$lambda$2$lambda$1$$inlined$items$default$4`
import com.dalnenia.shkmalls.ui.screen.brand.`ComposableSingletons$PartnerListScreenKt`
import com.dalnenia.shkmalls.ui.screen.brand.PartnerListScreenKt
import com.dalnenia.shkmalls.ui.screen.brand.`PartnerListScreenKt$PartnerListScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$2`
import com.dalnenia.shkmalls.ui.screen.brand.`PartnerListScreenKt$PartnerListScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$3`
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen3Kt
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordMobileScreenKt
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordSMSRequestScreenKt
import com.dalnenia.shkmalls.ui.screen.myProfile.MyProfileWebViewScreenKt
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.`ComposableSingletons$MyReceiptStatusScreenKt`
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.MyReceiptStatusScreenKt
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.`MyReceiptStatusScreenKt$MyReceiptStatusScreen$4$invoke$lambda$2$lambda$1$$inlined$items$default$1`
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.`MyReceiptStatusScreenKt$MyReceiptStatusScreen$4$invoke$lambda$2$lambda$1$$inlined$items$default$3`
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.`MyReceiptStatusScreenKt$MyReceiptStatusScreen$4$invoke$lambda$2$lambda$1$$inlined$items$default$4`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.`ComposableSingletons$MyRewardHistoryScreenKt`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.MyRewardHistoryScreenKt
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.`MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$3$invoke$lambda$8$lambda$7$$inlined$itemsIndexed$default$1`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.`MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$3$invoke$lambda$8$lambda$7$$inlined$itemsIndexed$default$2`
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.`MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$3$invoke$lambda$8$lambda$7$$inlined$itemsIndexed$default$3`
import com.dalnenia.shkmalls.ui.screen.queue.QueueDetailScreenKt
import com.dalnenia.shkmalls.ui.screen.reward.eventDetail.EventDetailScreenKt
import com.dalnenia.shkmalls.ui.screen.reward.rewardDetail.RewardDetailScreenKt
import com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory.SearchRewardHistoryBottomSheetKt
import com.dalnenia.shkmalls.ui.screen.setting.SettingScreenKt
import com.dalnenia.shkmalls.ui.screen.setting.passwordChange.ResetPasswordScreenKt
import com.dalnenia.shkmalls.ui.view.NestedScrollViewState
import com.dalnenia.shkmalls.utils.CampaignCalendarDay
import app.reward.event.RewardEventDetailDisplayModel
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.network.util.b_2
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import lambdas.ItemKeyFunction
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import app.reward.model.RewardDetailBaseDisplayModel

/**
 * One-argument callback whose behaviour is chosen by [a]; [b], [c] and [d] hold the captured values.
 */
class l_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val d: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the header-lookup callback with id 22: the content goes into b, the single-value
     * lookup into c, and the multi-value lookup into d, which is the layout that branch 22 casts
     * back.
     */
    constructor(
        content: OutgoingContent,
        headerValue: Function1<String, String?>,
        headerValues: Function1<String, List<String>?>,
    ) : this(content, headerValue, 22, headerValues)

    /**
     * Reorders its arguments into the primary layout: the function goes to b, first to c, id to a
     * and second to d. Callers must match this order, because each branch casts b, c and d to
     * fixed types.
     */
    constructor(first: Any?, second: Any?, function: Function1<*, *>, id: Int) : this(function, first, id, second)

    /**
     * Dispatches on a, with p1 as the single argument the host API supplies. It returns Unit for
     * most ids, and a computed value for ids 21 and 22 and whatever the called function returns
     * for ids 0 to 3 and the fallback. Casts are unchecked for generic types, so a wrongly typed
     * list or state may fail later, where its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (a) {
        // b is the function, c an ObjectRef and d the MediatorLiveData. All three go with p1 to
        // Transformations.e in that argument order.
        0 -> {
            val src = (c as Ref.ObjectRef<Any?>)
            val transFunc = (d as MediatorLiveData<Any?>)
            Transformations.e(b as Function1<Any?, Any?>, src, transFunc, p1)
        }
        // Ids 1 to 3 each receive a DisposableEffectScope as p1 and return whatever the
        // LifecycleEffectKt function returns. That value is handed back to the effect API that
        // invoked this callback.
        1 -> {
            val event = (p1 as DisposableEffectScope)
            LifecycleEffectKt.c(b as LifecycleOwner, c as Lifecycle.Event, d as State<Function0<Unit>>, event)
        }
        // Here b holds the function and c the owner, the reverse of id 1, where b is the owner.
        // Swapping them would fail the casts.
        2 -> {
            val function = (b as Function1<Any?, Any?>)
            val scope = (p1 as DisposableEffectScope)
            LifecycleEffectKt.e(c as LifecycleOwner, d as LifecycleStartStopEffectScope, function, scope)
        }
        // Same layout as id 2, but d is a LifecycleResumePauseEffectScope and the call goes to
        // LifecycleEffectKt.s.
        3 -> {
            val function = (b as Function1<Any?, Any?>)
            val scope = (p1 as DisposableEffectScope)
            LifecycleEffectKt.s(c as LifecycleOwner, d as LifecycleResumePauseEffectScope, function, scope)
        }
        // Adds one lazy item per entry in the list c, with no keys (the null argument), so items
        // are identified by position. Item content receives the list, the nullable selection d and
        // the click handler b.
        4 -> {
            val lazyListScope = (p1 as LazyListScope)
            val contentTypeOf =
                `FloorPlanScrollFloorButtonColumnKt$FloorPlanScrollFloorButtonColumn$lambda$2$lambda$1$$inlined$items$default$1`.INSTANCE
            val list = (c as List<Any?>)
            val size = list.size
            // The content-type lambda combines the shared INSTANCE with the list, so each index
            // gets a type derived from its entry.
            val contentType =
                `FloorPlanScrollFloorButtonColumnKt$FloorPlanScrollFloorButtonColumn$lambda$2$lambda$1$$inlined$items$default$3`(
                    contentTypeOf,
                    list
                )
            val selected = (d as Int?)
            val onClick = (b as Function1<Any?, Any?>)
            lazyListScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(
                    -632812321,
                    true,
                    `FloorPlanScrollFloorButtonColumnKt$FloorPlanScrollFloorButtonColumn$lambda$2$lambda$1$$inlined$items$default$4`(
                        list,
                        selected,
                        onClick
                    )
                )
            )
            Unit
        }
        // Emits items in a fixed order: header, one row per brand, then an optional loading row.
        // That order keeps the header first and the loading indicator last.
        5 -> {
            val lazyListScope = (p1 as LazyListScope)
            lazyListScope.item(content = `ComposableSingletons$PartnerListScreenKt`.headerItem)
            val state = (b as State<List<Any>>)
            // The brand list is read once here, and the same snapshot sets both the item count and
            // the row content. Count and content therefore agree even if state b changes during
            // this call.
            val brands = PartnerListScreenKt.`_access$PartnerListScreen$lambda$3`(state)
            val size = brands.size
            val contentType =
                `PartnerListScreenKt$PartnerListScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$2`(brands)
            val model = (c as PartnerListViewModel)
            lazyListScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(
                    -1091073711,
                    true,
                    `PartnerListScreenKt$PartnerListScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$3`(
                        brands,
                        model,
                        state
                    )
                )
            )
            // The loading row is appended only while the Boolean state in d is true.
            if (PartnerListScreenKt.`_access$PartnerListScreen$lambda$7`(d as State<Boolean>)) {
                lazyListScope.item(content = `ComposableSingletons$PartnerListScreenKt`.loadingItem)
            }
            Unit
        }
        // Handles a Boolean. True requests a pull-to-refresh for the current tab and does nothing
        // while no tab is selected (null). False collapses the nested scroll state.
        6 -> {
            val p = (p1 as Boolean)
            if (p) {
                val homeContentTab = HomeScreen3Kt.`_access$HomeScreen3$lambda$3`(c as State<HomeContentTab?>)
                if (homeContentTab != null) {
                    val event = HomeV2ViewModel.HomeEvent.PullToRefresh(homeContentTab)
                    (d as HomeV2ViewModel).createInput(event)
                }
            } else {
                val nestedScrollViewState = (b as NestedScrollViewState)
                // Collapsing runs only when expanded, and it resets the offset to 0. A second
                // false call leaves the state untouched.
                if (nestedScrollViewState.isExpanded) {
                    nestedScrollViewState.isExpanded = false
                    nestedScrollViewState.setOffset(0f)
                }
            }
            Unit
        }
        // For each typed mobile number, the view model b first gets an event pairing the current
        // country code from c with the text. Only then is the text stored in state d.
        7 -> {
            val p = (p1 as String)
            val regionCode =
                ForgotPasswordMobileScreenKt.`_access$ForgotPasswordMobileScreen$lambda$5`(c as MutableState<CountryCode>)
            val rememberForgortPasswordMobileState =
                PasswordForgotViewModel.PasswordForgotEvent.RegisteredMobileInput(regionCode, p)
            (b as PasswordForgotViewModelImpl).createInput(rememberForgortPasswordMobileState)
            ForgotPasswordMobileScreenKt.`_access$ForgotPasswordMobileScreen$lambda$3`(d as MutableState<String>, p)
            Unit
        }
        // p1 is a character offset. Only an annotation tagged "tnc" whose range covers that offset
        // counts; the first match is printed.
        8 -> {
            val offset = (p1 as Int)
            val annotation = ((b as AnnotatedString).getStringAnnotations("tnc", offset, offset)).firstOrNull()
            if (annotation != null) {
                println(annotation.item)
                val url =
                    ForgotPasswordSMSRequestScreenKt.`_access$ForgotPasswordSMSRequestScreen$lambda$6`(c as State<String?>)
                // With no URL in state c, the tap is ignored, even when it lands on the
                // annotation.
                if (url != null) {
                    val navigation = PasswordForgotViaSmsViewModel.PasswordForgotViaSmsNavigation.InAppBrowser(url)
                    (d as PasswordForgotViaSmsViewModelImpl).navigate(navigation)
                }
            }
            Unit
        }
        // A non-empty date list yields one item per date, plus a loading row when state c is true.
        // An empty or null list shows the empty row, but only while state d is false, so an empty
        // list with d true renders nothing.
        10 -> {
            val lazyListScope = (p1 as LazyListScope)
            val state = (b as State<List<Any>?>)
            val dates: Collection<Any>? = MyReceiptStatusScreenKt.`_access$MyReceiptStatusScreen$lambda$0`(state)
            if (!dates.isNullOrEmpty()) {
                val operatingDates = MyReceiptStatusScreenKt.`_access$MyReceiptStatusScreen$lambda$0`(state) ?: emptyList()
                val contentTypeOf =
                    `MyReceiptStatusScreenKt$MyReceiptStatusScreen$4$invoke$lambda$2$lambda$1$$inlined$items$default$1`.INSTANCE
                // No keys are given, so items are identified by position. The content type comes
                // from the shared INSTANCE combined with the date list.
                lazyListScope.items(
                    operatingDates.size,
                    null,
                    `MyReceiptStatusScreenKt$MyReceiptStatusScreen$4$invoke$lambda$2$lambda$1$$inlined$items$default$3`(
                        contentTypeOf,
                        operatingDates
                    ),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `MyReceiptStatusScreenKt$MyReceiptStatusScreen$4$invoke$lambda$2$lambda$1$$inlined$items$default$4`(
                            operatingDates
                        )
                    )
                )
                if (MyReceiptStatusScreenKt.`_access$MyReceiptStatusScreen$lambda$8`(c as State<Boolean>)) {
                    lazyListScope.item(content = `ComposableSingletons$MyReceiptStatusScreenKt`.loadingItem)
                }
            } else if (!MyReceiptStatusScreenKt.`_access$MyReceiptStatusScreen$lambda$7`(d as State<Boolean>)) {
                lazyListScope.item(content = `ComposableSingletons$MyReceiptStatusScreenKt`.emptyItem)
            }
            Unit
        }
        // A null history list is treated as empty: zero rows, though the loading row can still
        // appear.
        11 -> {
            val lazyListScope = (p1 as LazyListScope)
            val historyList =
                MyRewardHistoryScreenKt.`_access$MyRewardHistoryScreen$lambda$0`(b as State<List<Any>?>) ?: emptyList()
            // Stable item keys come from ItemKeyFunction applied to each history entry through the
            // keys lambda, unlike the unkeyed lists in ids 4, 5 and 10.
            val keyOf = ItemKeyFunction(18)
            val count = historyList.size
            val keys =
                `MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$3$invoke$lambda$8$lambda$7$$inlined$itemsIndexed$default$1`(
                    keyOf,
                    historyList
                )
            val contentTypes =
                `MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$3$invoke$lambda$8$lambda$7$$inlined$itemsIndexed$default$2`(
                    historyList
                )
            val vg = (c as MyRewardHistoryViewModel)
            lazyListScope.items(
                count,
                keys,
                contentTypes,
                composableLambdaInstance(
                    -1091073711,
                    true,
                    `MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$3$invoke$lambda$8$lambda$7$$inlined$itemsIndexed$default$3`(
                        historyList,
                        vg
                    )
                )
            )
            // The loading row is appended after the history rows only while the MutableState in d
            // is true.
            if (MyRewardHistoryScreenKt.`_access$MyRewardHistoryScreen$lambda$3`(d as MutableState<Boolean>)) {
                lazyListScope.item(content = `ComposableSingletons$MyRewardHistoryScreenKt`.loadingItem)
            }
            Unit
        }
        // Checks the tapped offset against two annotation tags independently. An offset covered by
        // both "tnc" and "pic" runs c and then d; an offset covered by neither does nothing.
        12 -> {
            val offset = (p1 as Int)
            val text = (b as AnnotatedString)
            val annotation = (text.getStringAnnotations("tnc", offset, offset)).firstOrNull()
            if (annotation != null) {
                println(annotation.item)
                (c as () -> Unit).invoke()
            }
            if ((text.getStringAnnotations("pic", offset, offset)).firstOrNull() != null) {
                (d as () -> Unit).invoke()
            }
            Unit
        }
        // A "tnc" annotation at the tapped offset opens the string from state d in the in-app
        // browser via view model c. Other offsets are ignored.
        13 -> {
            val offset = (p1 as Int)
            if (((b as AnnotatedString).getStringAnnotations("tnc", offset, offset)).firstOrNull() != null) {
                val tnc = QueueDetailScreenKt.`_access$QueueDetailScreen$lambda$4`(d as State<String>)
                val navigation = QueueDetailViewModel.QueueDetailNavigation.InAppBrowser(tnc)
                (c as QueueDetailViewModelImpl).navigate(navigation)
            }
            Unit
        }
        // On an image tap, ClickEventImage is sent to view model b before navigating. The route is
        // built from the tapped string v and the mall logo URL, each wrapped in EncodedString.
        14 -> {
            val v = (p1 as String)
            val input = RewardEventDetailViewModel.RewardEventDetailInput.ClickEventImage
            (b as RewardEventDetailViewModelImpl).createInput(input)
            val h = ViewImageScreenDestination.Companion
            val encodedString = EncodedString(v)
            val rewardDetailData =
                EventDetailScreenKt.`_access$EventDetailScreen$lambda$6`(d as State<RewardEventDetailDisplayModel?>)
            // An absent model or logo URL becomes an empty string, so a route is still built and
            // navigation still happens.
            val image = (rewardDetailData?.mallLogoUrl) ?: ""
            val encodedString2 = EncodedString(image)
            val route = h.buildDestination(encodedString, encodedString2, true)
            (c as NavController).navigate(route)
            Unit
        }
        // Same flow as id 14, but for the reward detail screen: ClickBanner goes to view model b,
        // and the second route value is the reward image URL, or an empty string when missing.
        15 -> {
            val v = (p1 as String)
            val input = RewardDetailViewModel.RewardDetailInput.ClickBanner
            (b as RewardDetailViewModelImpl).createInput(input)
            val h = ViewImageScreenDestination.Companion
            val encodedString = EncodedString(v)
            val rewardDetailData =
                RewardDetailScreenKt.`_access$RewardDetailScreen$lambda$0`(d as State<RewardDetailBaseDisplayModel?>)
            val image = rewardDetailData?.rewardImgUrl ?: ""
            val encodedString2 = EncodedString(image)
            val route = h.buildDestination(encodedString, encodedString2, true)
            (c as NavController).navigate(route)
            Unit
        }
        // Selecting a history tag first writes it to state d, then sends ClickHistoryTag with the
        // same text to view model b, and finally clears focus through c.
        16 -> {
            val k = (p1 as String)
            SearchRewardHistoryBottomSheetKt.`_access$SearchRewardHistoryBottomSheet$lambda$8`(d as MutableState<String>, k)
            val input = RewardSearchingViewModel.SearchRewardsInput.ClickHistoryTag(
                historyTag = k
            )
            (b as RewardSearchingViewModelImpl).createInput(input)
            (c as FocusManager).clearFocus()
            Unit
        }
        // True only sets the MutableState in d to true. False starts the Intent in c from the
        // activity in b, and the state is not touched.
        17 -> {
            val b1 = (p1 as Boolean)
            if (b1) {
                SettingScreenKt.`_access$SettingScreen$lambda$9`(d as MutableState<Boolean>, true)
            } else {
                (b as FragmentActivity).startActivity(c as Intent)
            }
            Unit
        }
        // Each current-password edit sends InputCurrentPassword with the text and the flag read
        // from state d to view model b, then stores the text in state c.
        18 -> {
            val it = (p1 as String)
            val resetPasswordState = (c as MutableState<String>)
            val p3 = ResetPasswordScreenKt.`_access$ResetPasswordScreen$lambda$10`(d as MutableState<Boolean>)
            val event = ResetPasswordViewModel.ResetPasswordEvent.InputCurrentPassword(
                it, p3
            )
            (b as ResetPasswordViewModelImpl).createInput(event)
            ResetPasswordScreenKt.`_access$ResetPasswordScreen$lambda$2`(resetPasswordState, it)
            Unit
        }
        // Mirrors id 18 for the new password, but the layout differs: the flag comes from c and
        // the text is stored in d.
        19 -> {
            val k = (p1 as String)
            val p2 = ResetPasswordScreenKt.`_access$ResetPasswordScreen$lambda$24`(c as State<Boolean>)
            val event = ResetPasswordViewModel.ResetPasswordEvent.InputNewPassword(k, p2)
            (b as ResetPasswordViewModelImpl).createInput(event)
            ResetPasswordScreenKt.`_access$ResetPasswordScreen$lambda$5`(d as MutableState<String>, k)
            Unit
        }
        // Runs on each animation frame. It moves the scroll offset by the change in animated value
        // since the last frame, then records the value and velocity in the refs b and d.
        20 -> {
            val p4: AnimationScope<Float, AnimationVector1D> = (p1 as AnimationScope<Float, AnimationVector1D>)
            val lastValue = (b as Ref.FloatRef)
            val delta = p4.value - lastValue.element
            val nestedScrollViewState = c as NestedScrollViewState
            // Example: lastValue 10 and value 25 give a delta of 15. The offset moves from 100
            // toward 115. If the state only reaches 105, offsetDelta is 5, and |15 − 5| = 10
            // exceeds 0.5, so the animation is cancelled.
            val lastOffset = nestedScrollViewState.getOffset()
            nestedScrollViewState.setOffset(lastOffset + delta)
            val offsetDelta = abs(lastOffset - nestedScrollViewState.getOffset())
            lastValue.element = p4.value
            (d as Ref.FloatRef).element = p4.velocity
            // Stop once the scroll state no longer takes the whole delta.
            if (abs(abs(delta) - offsetDelta) > 0.5f) {
                p4.cancelAnimation()
            }
            Unit
        }
        // Builds one week of calendar cells starting at date p1: seven entries for 0 to 6 days
        // added. It returns a List of CampaignCalendarDay.
        21 -> {
            val k = (p1 as LocalDate)
            (0..6).map { addDay ->
                val date = k.plus(DatePeriod(days = addDay))
                // Only dates in b's month count as current. Days spilling into a neighbouring
                // month get false, and that false also clears both campaign flags below.
                val inCurrentMonth = date.month == (b as LocalDate).month
                val markedCampaignDates = (c as List<LocalDate>)
                val currentCampaignDates = (d as Set<LocalDate>)
                // The fifth flag needs the date in the marked list c. The sixth also needs it in
                // the set d, so a date only in d is never flagged.
                CampaignCalendarDay(
                    date.year,
                    date.monthNumber,
                    date.dayOfMonth,
                    inCurrentMonth,
                    markedCampaignDates.contains(date) && inCurrentMonth,
                    currentCampaignDates.contains(date) && markedCampaignDates.contains(date) && inCurrentMonth,
                )
            }
        }
        // Returns a header's value as a String, reading the outgoing content first and the
        // fallbacks in c and d second.
        22 -> {
            val header = (p1 as String)
            val content = (b as OutgoingContent)
            when (header) {
                // A null content length or content type yields an empty string, not null.
                HttpHeaders.ContentLength -> {
                    content.contentLength?.toString() ?: ""
                }
                HttpHeaders.ContentType -> {
                    content.contentType?.toString() ?: ""
                }
                // User-Agent falls back to lookup c and finally to "ktor-client", so this branch
                // never yields an empty result from a missing header.
                HttpHeaders.UserAgent -> {
                    content.headers[HttpHeaders.UserAgent]
                        ?: (c as Function1<String, String?>).invoke(HttpHeaders.UserAgent)
                        ?: "ktor-client"
                }
                else -> {
                    (content.headers.getAll(header)
                        ?: (d as Function1<String, List<String>?>).invoke(header)
                        ?: emptyList()).joinToString(";")
                }
            }
        }
        // Writes the whole ByteBuffer p1 to the channel in d, storing each write's byte count in
        // the ref c. Example: 100 bytes written as 60 then 40 takes two writes and leaves c at 40.
        23 -> {
            val src = p1 as ByteBuffer
            while (src.hasRemaining()) {
                val lock = b as b_2?
                val written = c as Ref.IntRef
                val channel = d as WritableByteChannel
                // Writes until the buffer is drained or the channel accepts nothing more.
                if (lock != null) {
                    lock.a()
                    try {
                        do {
                            // The inner loop stops as soon as a write reports zero bytes. The
                            // outer while then starts another round while bytes remain.
                            written.element = channel.write(src)
                        } while (src.hasRemaining() && written.element > 0)
                    } finally {
                        lock.b()
                    }
                } else
                    do {
                        written.element = channel.write(src)
                    } while (src.hasRemaining() && written.element > 0)
            }
            Unit
        }
        else -> {
            // Any id not listed above lands here. The Context b, Level c and KoinConfiguration d
            // go with the KoinApplication p1 to KoinApplication_androidKt.a, and its result is
            // returned.
            val push = p1 as KoinApplication
            KoinApplication_androidKt.a(b as Context, c as Level, d as KoinConfiguration, push)
        }
    }
}
