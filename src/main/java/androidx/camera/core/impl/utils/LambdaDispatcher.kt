/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance holds a
 * receiver object and an integer case. Invoking it casts the receiver and the argument to the
 * types that case expects, then runs that case's action. Most cases wrap the argument in an input
 * or navigation object and pass it to a view model's createInput or navigate. Others draw in
 * Compose, offset a graphics layer, add an HTTP header, close a WebSocket or answer messages from
 * a web page. The case never changes after construction, so the receiver must match that case's
 * cast or invoke throws ClassCastException.
 */
package androidx.camera.core.impl.utils

import androidx.camera.core.CameraX
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.fragment.common.PopAdvertisementFragment
import com.dalnenia.shkmalls.fragment.main.jd.PrineTecBridge
import com.dalnenia.shkmalls.fragment.main.jd.PrineTecFragment
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.ticketing.RestaurantTicketingWebViewModelImpl
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailOnDispose
import com.dalnenia.shkmalls.ui.screen.splash.SplashScreen2CountDownTimer
import com.dalnenia.shkmalls.ui.screen.splash.SplashScreen2OnDispose
import app.config.BuildConfig
import app.myreward.DistrictItem
import app.ktor.content.RequestHeaders
import io.ktor.client.plugins.DefaultRequest
import okhttp3.WebSocket

/**
 * Single-argument function whose body is chosen by [caseId], applied to the captured [target].
 */
class LambdaDispatcher(val target: Any, val caseId: Int) : (Any?) -> Any? {
    /**
     * Always selects case 9. The module is cast to BaseKMMViewModel, so a RequireTenantModule that
     * is not also a BaseKMMViewModel throws ClassCastException here, at construction rather than
     * at the first call.
     */
    constructor(module: RequireTenantModule) : this(module as BaseKMMViewModel, 9)

    /**
     * Returns the action's own result only for cases 0, 1, 2, 9, 18 and the final else branch;
     * every other case falls through to Unit at the end. A null or wrongly typed argument fails at
     * that case's cast, except in cases 5 and 23, which accept null and then do nothing.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {

            // Passes the receiver and the untouched argument on and returns whatever that call
            // returns.
            0 -> return MappingRedirectableLiveData.d(target as MappingRedirectableLiveData<*>, p1)
            // The argument is only cast to Void?, so it is expected to be null.
            1 -> return LifecycleCameraProvider.Companion.a(target as LifecycleCameraProviderImpl, p1 as java.lang.Void?)
            2 -> return LifecycleCameraProviderImpl.b(target as CameraX, p1 as java.lang.Void?)
            3 -> {
                // The argument is ignored; the socket is closed with this fixed code and no reason
                // text.
                val i: Int = 1001
                val s = null
                (target as WebSocket).close(i, s)
            }
            4 -> {
                val url = p1 as String
                val fragment = target as PopAdvertisementFragment
                // If the fragment has no activity, for example once it is detached, the dialog is
                // not dismissed and the callback is not invoked.
                fragment.activity?.let { activity ->
                    val fm = activity.getSupportFragmentManager()
                    // Pending dialogs are dismissed before the callback runs, so the callback sees
                    // the fragment manager already cleared of them.
                    fragment.dismissPendingDialog(fm)

                    // The callback is nullable, so a fragment without one only dismisses its
                    // dialogs.
                    fragment.adCallback?.invoke(url)
                }
            }

            5 -> {

                // The message is logged before the null check, so a null message is still logged
                // as "receive: null".
                val msg = p1 as String?
                val fragment = target as PrineTecFragment
                fragment.logger.log("receive: $msg")

                msg?.let {
                    // Only the "eventName" and "requestId" keys are read here; the event name
                    // picks one of three branches.
                    val jsonObject = JsonFormatHelper.parseJsonObject(msg)
                    if (jsonObject["eventName"] == PrineTecBridge.Page.INFO) {
                        val viewModel = fragment.viewModel
                        // Member id and token are read at the moment the page asks, so the page
                        // gets their current values.
                        val pageInfo = Pair(
                            viewModel.memberIdViewModel.memberId.value,
                            viewModel.memberIdViewModel.memberToken.value
                        )
                        // The reply echoes "requestId" when it is a String; any other type or a
                        // missing key sends null instead.
                        fragment.tellToWeb(
                            PrineTecBridge.Page.INFO,
                            mapOf(
                                PrineTecBridge.Page.Key.MEMBER_ID to pageInfo.first,
                                PrineTecBridge.Page.Key.MEMBER_TOKEN to pageInfo.second
                            ),
                            jsonObject["requestId"] as? String
                        )
                    } else if (jsonObject["eventName"] == PrineTecBridge.Common.GET_LANGUAGE) {
                        // The helper's current language is mapped to the code the page expects on
                        // every request, so a later language change shows up in the next reply.
                        val language = PrineTecFragment.toLanguageCode(LanguageHelper.getLanguage())
                        fragment.tellToWeb(
                            PrineTecBridge.Common.GET_LANGUAGE,
                            mapOf(
                                PrineTecBridge.Common.Key.LANGUAGE to language
                            ),
                            jsonObject["requestId"] as? String
                        )
                    } else {
                        // tenant event
                        fragment.onTenantEvent(jsonObject)
                        // Any other event name goes first to the fragment and then, as the raw
                        // unparsed message, to the shared bridge view model.
                        fragment.viewModel.sharedViewModel.createInput(
                            UserWebBridgeViewModel.UserWebBridgeInput.BridgeEventV2(
                                msg
                            )
                        )
                    }
                }
            }

            6 -> {
                // Runs against each request's default builder and reads the token from the
                // receiver.
                val defaultRequest = p1 as DefaultRequest.DefaultRequestBuilder

                // Add 'X-Auth-Token' if not present.
                if (!defaultRequest.headers.contains("X-Auth-Token")) {
                    // Because of the contains check, a token header that a caller set earlier is
                    // kept and not overwritten.
                    RequestHeaders.setHeader(
                        defaultRequest,
                        "X-Auth-Token",
                        (target as BuildConfig).foodGuluConfig.authToken
                    )
                }
            }

            7 -> {
                // Cases 7 and 8 run the same steps on different view models.
                val url = p1 as String
                val viewModel = target as PasswordSetupViewModelImpl
                (viewModel.deeplinkViewModel as DeeplinkViewModelImpl).createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(url))
            }

            8 -> {
                val url = p1 as String
                val viewModel = target as RegistrationFormViewModelImpl
                (viewModel.deeplinkViewModel as DeeplinkViewModelImpl).createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(url))
            }

            // Returns the module's answer, and only this case does that with a receiver built by
            // the secondary constructor.
            9 -> { return (target as RequireTenantModule).isTenantRequired() }

            10 -> {
                val b = target as Brush
                val scope = p1 as DrawScope
                // The width is converted with the draw scope's density: at density 2.0, 4.dp
                // becomes 8 px.
                val stroke = Stroke(width = with(scope) { 4.dp.toPx() }, cap = StrokeCap.Round)
                // Compose measures angles clockwise from the 3 o'clock position. Starting at 15°
                // and sweeping 330° ends at 345°, which leaves a 30° gap centred on 3 o'clock.
                scope.drawArc(
                    brush = b,
                    startAngle = 15f,
                    sweepAngle = 330f,
                    useCenter = false,
                    style = stroke
                )
            }

            11 -> {
                target as GenericDetailViewModelImpl
                // The argument string goes into the banner-image navigation as is.
                target.navigate(GenericDetailViewModel.GenericDetailNavigation.BannerImage(p1 as String))
            }

            12 -> {

                target as OtpVerificationViewModelImpl
                // The argument is ignored; each call asks for another OTP to be sent.
                target.createInput(OtpVerificationViewModel.OtpVerificationInput.ResendOtp)
            }

            13 -> {

                target as RegistrationFormViewModelImpl
                target.createInput(RegistrationFormViewModel.RegistrationFormEvent.ResidentialData(p1 as Residential))
            }

            14 -> {

                target as FloorPlanViewModelImpl
                // The argument must be a boxed Int; any other number type fails the cast.
                target.createInput(FloorPlanViewModel.FloorPlanInput.SelectFloor(p1 as Int))
            }

            15 -> {

                target as QuabeMexDetailViewModelImpl
                target.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.SocialMedia(p1 as SocialMedia))
            }

            16 -> {

                target as MyBookmarkViewModelImpl
                target.createInput(MyBookmarkViewModel.MyBookmarkInput.ClickReward(p1 as String))
            }

            17 -> {
                // Despite the variable's name, the whole DistrictItem is passed on as the sorting
                // choice, not an index.
                val index = p1 as DistrictItem
                target as MyRewardListViewModel
                target.createInput(MyRewardListViewModel.MyRewardListViewModelInput.SelectedSorting(index))
            }

            18 -> {
                val target1 = target as NavBackStackEntry

                // Returns a new dispose object tied to this back stack entry, so each call
                // produces a separate one.
                return MyRewardDetailOnDispose(target1)
            }

            19 -> {
                val target1 = target as ContactlessParkingRegisterFormViewModelImpl
                // Only the focus flag from the FocusState reaches the view model.
                target1.createInput(
                    ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput
                        .UpdateOctopusInputFieldFocus((p1 as FocusState).isFocused)
                )
            }
            20 -> {
                target as ParkingPaymentViewModel
                // Cases 20 and 21 ignore the argument; each call only triggers one more status
                // check.
                target.createInput(ParkingPaymentViewModel.ParkingPaymentInput.CheckWeChatPaymentStatus)
            }
            21 -> {
                target as ConfirmPaymentViewModelImpl
                target.createInput(
                    ConfirmPaymentViewModel.ConfirmPaymentInput.PollPaymentStatus
                )
            }
            22 -> {
                target as PaymentPinViewModel
                p1 as String
                // Only the PIN's length reaches the log: "1234" is printed as "****". The real PIN
                // goes only to the view model.
                println("[AOS] on pin change : ${"*".repeat(p1.length)}")
                target.createInput(
                    PaymentPinViewModel.PaymentPinInput.PinInput(p1)
                )
            }
            23 -> {
                // A null script is dropped, and the receiver is then never cast.
                val javascript = p1 as String?
                javascript?.let {
                    target as RestaurantTicketingWebViewModelImpl
                    target.createInput(
                        UserWebBridgeViewModel.UserWebBridgeInput.BridgeEvent(it)
                    )
                }
            }
            24 -> {
                val layer = p1 as GraphicsLayerScope
                // The offset is the negated scroll position: a value of 120 gives a translationY
                // of -120f, so the layer moves up by as much as the content has scrolled.
                layer.translationY = -(target as ScrollState).value.toFloat()
            }
            25 -> {
                target as RewardListViewModelImpl
                target.createInput(
                    RewardListViewModel.RewardListInput.ClickItemDetail(p1 as Reward)
                )
            }
            26 -> {
                target as RewardSearchingViewModelImpl
                // Unlike case 25, which passes the whole Reward, only its rewardId reaches the
                // view model.
                p1 as Reward
                target.createInput(
                    RewardSearchingViewModel.SearchRewardsInput.ClickRewardDetail(p1.rewardId)
                )
            }
            27 -> {
                target as SettingViewModelImpl
                target.createInput(
                    SettingViewModel.SettingEvent.TogglePromotionReceived(p1 as Boolean)
                )
            }
            else -> { // 28
                // Every case id that no branch above matches lands here, not only 28. The timer
                // starts on each call, and the returned object keeps that same timer.
                val timer = target as SplashScreen2CountDownTimer
                timer.start()

                return SplashScreen2OnDispose(timer)
            }
        }
        // Reached by every case that did not return inside its branch.
        return Unit
    }
}
