/*
 * Packs several unrelated Compose screen actions into one function object that holds an integer
 * branch and four untyped slots. invoke picks the action by branch and casts the slots to the
 * types that action needs. The actions are: building a reward list click analytics event, opening
 * an in-app browser, submitting a login phone number, submitting password setup fields, and
 * checking whether a bookmark list may load more. The others are navigating back from PIN
 * verification, logging and sending a WelmeVo info click, returning a reward filter selection, and
 * handling a settings item. Branch 0 returns an event and branch 4 returns a Boolean. The rest
 * return Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import errors.MissingDataException
import app.points.WelmeVoRedeemWarning
import app.reward.model.RedeemType
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.isLastItemVisible
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardListEvent
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDisplayModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab
import com.dalnenia.shkmalls.ui.screen.payment.navigateBack
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.CoroutineScope

// Runs one of several screen callbacks, chosen by [branch], on the captured values.
class ScreenActionCallback(val branch: Int, val value: Any?, val owner: Any?, val host: Any?, val holder: Any?) :
    () -> Any? {
    /**
     * Shorthand for branch 6: b becomes value, c becomes owner, d becomes host and e becomes
     * holder.
     */
    constructor(
        d: RedeemWelmeVoViewModel,
        e: State<RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning?>,
        c: FirebaseAnalyticsHelper,
        b: String?
    ) : this(6, b, c, d, e)

    /**
     * Takes the same values in owner, host, value, holder, branch order and reorders them for the
     * primary constructor.
     */
    constructor(
        owner: Any?,
        host: Any?,
        value: Any?,
        holder: Any?,
        branch: Int
    ) : this(branch, value, owner, host, holder)

    /**
     * Slots are cast without checks, so each caller must fill owner, host, value and holder with
     * exactly the types the chosen branch casts to. A mismatch throws ClassCastException when the
     * action runs, not when it is built.
     */
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                // owner must be the ClickItemDetail input and host the list view model, whose
                // sorting and filtering flags are read here.
                val reward = (owner as RewardListViewModel.RewardListInput.ClickItemDetail).reward
                val d = host as RewardListViewModelImpl
                val value = d.isDefaultSorting.value
                // Only a value equal to false gives true. True or any other value gives false, and
                // the same holds for the filtering flag below.
                val defaultSorting = value == false
                val isDefaultFiltering = d.isDefaultFiltering.value == false
                val isNearbySelected = this.value as String?
                val selectedNear = isNearbySelected ?: "all"
                val isWithinSevenDays = holder as RewardListSortingType
                val ret = reward.redemptionOptionList
                // condition is true when any option is POINTS. isPayment is true when any option
                // is POINTS_AND_CASH or OFFLINE_PAYMENT.
                val condition = ret.firstOrNull { it.redeemType == RedeemType.POINTS} != null
                val isPayment = ret.firstOrNull { it.redeemType == RedeemType.POINTS_AND_CASH || it.redeemType == RedeemType.OFFLINE_PAYMENT} != null
                val trim = reward.providerId.toString()
                // A reward without an end date sends an empty date string.
                val format = reward.endDate?.formatDate() ?: ""
                // For example, options [POINTS, OFFLINE_PAYMENT] give "both", [POINTS] gives
                // "points_only" and [POINTS_AND_CASH] gives "point_plus_cash". An empty list, or
                // one holding only other types, throws MissingDataException, so no event is built.
                val type = when {
                    condition && isPayment -> "both"
                    condition && isPayment.not() -> "points_only"
                    !condition && isPayment.not()-> throw MissingDataException(
                        "can not convert to redeem type",
                        DataConvertSectionErrorCode.ToRewardListClickEventError.RedeemTypeNotFoundErrorCode
                    )
                    else -> "point_plus_cash"
                }
                return RewardListEvent.RewardListClickReward(
                    isWithinSevenDays,
                    trim,
                    reward.providerName,
                    reward.rewardId,
                    reward.rewardName,
                    selectedNear,
                    format,
                    type,
                    defaultSorting,
                    isDefaultFiltering
                )
            }
            1 -> {
                val d = WebViewHelper
                // A null title is passed on as an empty string.
                val f = (holder as State<String?>).value ?: ""

                // value is passed as the first argument and the resolved title as the second.
                // owner must be a NavController and host a HomeActivity.
                d.handleNavToInAppBrowser(
                    value as String,
                    f,
                    false,
                    owner as NavController,
                    host as HomeActivity
                )
                return Unit
            }
            2 -> {
                val focusManager = owner as FocusManager
                // Focus is cleared and the keyboard hidden before the inputs are sent. A null
                // keyboard controller is skipped.
                focusManager.clearFocus()
                (host as SoftwareKeyboardController?)?.hide()
                val mobile = (holder as MutableState<String>).value
                // The field's current text is sent as InputPhoneNumber before Next, so Next
                // follows the latest number in the input sequence.
                val d = LoginMobileNumberViewModel.LoginMobileNumberInput.InputPhoneNumber(mobile, false)
                val c = value as LoginMobileNumberViewModelImpl
                c.createInput(d)
                val b = LoginMobileNumberViewModel.LoginMobileNumberInput.Next
                c.createInput(b)
                return Unit
            }
            3 -> {
                val d = owner as FocusManager
                d.clearFocus()
                // value holds the re-entered password and holder the new one. The re-entered
                // password is sent first, then the new password.
                val d2 = (value as MutableState<String>).value
                val c = PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(d2, false)
                val d3 = host as PasswordSetupViewModelImpl
                d3.createInput(c)
                val d4 = (holder as MutableState<String>).value
                d3.createInput(PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(d4, false))
                return Unit
            }

            4 -> {
                // Returns true only when the last item is visible and the active tab's list has
                // items. On SHOPS the list in value must be non-empty, and on REWARDS the list in
                // holder must be. For example, SHOPS with an empty value list gives false at any
                // scroll position. Any other tab needs only the last item to be visible.
                return ((host as MutableState<BookmarkTab>).value != BookmarkTab.SHOPS || !(value as State<List<Any>>).value.isEmpty()) && (host.value != BookmarkTab.REWARDS || !(holder as State<List<Any>>).value.isEmpty()) && (owner as LazyListState).isLastItemVisible()
            }

            5 -> {
                // The slots are recast into the order navigateBack takes: VerifyPinType,
                // NavController, CoroutineScope, then the String.
                navigateBack(
                    owner as VerifyPinType,
                    host as NavController,
                    holder as CoroutineScope,
                    value as String
                )
                return Unit
            }

            6 -> {
                val welmeVoRedeemWarning = (holder as State<RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning?>).value
                // Insufficient points maps to OverBalance and less than 10 maps to LessThanten. No
                // warning maps to null, and any other warning subtype throws
                // NoWhenBranchMatchedException.
                val welmeVoEventType = when (welmeVoRedeemWarning) {
                    is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsInsufficientPoint -> {
                        WelmeVoRedeemWarning.OverBalance
                    }

                    is RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsLessThan10 -> {
                        WelmeVoRedeemWarning.LessThanten
                    }

                    null -> {
                        null
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Only OverBalance counts as invalid, so a null type or LessThanten still gives
                // true.
                val isValid = welmeVoEventType != WelmeVoRedeemWarning.OverBalance
                val event = WelmeVoEvent.WelmeVoClickInfoIcon(
                    value as String,
                    isValid,
                    welmeVoEventType
                )
                val firebaseAnalyticsHelper = owner as FirebaseAnalyticsHelper
                // The analytics event is logged before the ClickInfo input reaches the view model.
                firebaseAnalyticsHelper.logEventWithParams(event)
                (host as RedeemWelmeVoViewModelImpl).createInput(RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.ClickInfo)
                return Unit
            }
            7 -> {
                val navController = owner as NavController
                // The selection is stored in the list's entry under the sheet (the sheet's own entry
                // goes with the pop); popBackStack runs either way.
                val handle = navController.previousBackStackEntry?.savedStateHandle
                if(handle != null) {
                    // host and value supply the two integers and holder the flag, in the order
                    // SelectedRewardFilterSelection takes them.
                    val filterSelection = SelectedRewardFilterSelection(
                        (host as MutableIntState).intValue,
                        (value as MutableIntState).intValue,
                        (holder as MutableState<Boolean>).value
                    )
                    // Stored under a fixed key, so a later selection written under the same key
                    // replaces this one.
                    handle["REWARD_FILTER_SELECTION"] = filterSelection
                }
                navController.popBackStack()
                return Unit
            }
            else -> {
                // Each setting item sends at most one input. Faq, Tnc and PrivacyPolicy first pass
                // their string resource into the state in value. Logout sends no input
                // and only sets the state in holder to true. Any other item does
                // nothing.
                val d = owner as SettingDisplayModel
                if (d == SettingDisplayModel.ChangePassword) {
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickChangePassword)
                }

                if (d == SettingDisplayModel.EditFavouriteMall) {
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickEditFavouriteMall)
                }

                if (d == SettingDisplayModel.EditProfile) {
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickEditProfile)
                }

                // The text resource is written into the state before ClickFaq is sent. Tnc and
                // PrivacyPolicy below follow the same order.
                if (d == SettingDisplayModel.Faq) {
                    (value as MutableState<Int>).value = R.string.faq
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickFaq)
                }

                if (d == SettingDisplayModel.FeedbackAndComplaints) {
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickFeedbackAndComplaints)
                }

                if (d == SettingDisplayModel.Tnc) {
                    (value as MutableState<Int>).value = R.string.legal_tnc
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickTnc)
                }

                if (d == SettingDisplayModel.Logout) {
                    (holder as MutableState<Boolean>).value = true
                }

                if (d == SettingDisplayModel.PrivacyPolicy) {
                    (value as MutableState<Int>).value = R.string.legal_privacy_policy
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickPrivacyPolicy)
                }

                if (d == SettingDisplayModel.BiometricAndPaymentPin) {
                    (host as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickBiometricAndPaymentPin)
                }
            }
        }
        // Only the settings branch reaches this return, because every other branch returns on its
        // own.
        return Unit
    }
}
