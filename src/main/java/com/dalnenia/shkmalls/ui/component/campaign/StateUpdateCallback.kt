/*
 * Adapts a one-argument UI callback into a write on one MutableState, with caseIndex fixed at
 * construction to pick the cast and the setter. The argument can be layout coordinates, a size, a
 * string, a boolean, a focus state, a home tab or a camera use case. The argument cast is checked
 * at runtime, so a null or mismatched argument throws before any write. The state's value type is
 * erased, so a holder of the wrong type fails only when its value is later read. Block cases
 * return Unit, and the other cases return whatever their setter returns.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.camera.core.UseCase
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.ui.component.home.setHomeComponentPreviewSize
import com.dalnenia.shkmalls.ui.component.reward.searchReward.setSearchRewardInputFieldPreviewText
import com.dalnenia.shkmalls.ui.component.setting.setOtherDeletionReasonInputFieldPreviewText
import com.dalnenia.shkmalls.ui.component.setting.setUserAccountDetailPreviewPassword
import com.dalnenia.shkmalls.ui.component.setting.setUserAccountDetailPreviewToggle
import com.dalnenia.shkmalls.ui.component.setting.setSettingListSwitchCellPreviewChecked
import com.dalnenia.shkmalls.ui.screen.global.location.setAskForLocationBottomSheetToggle
import com.dalnenia.shkmalls.ui.screen.home.setHomeScreen2SelectedTab
import com.dalnenia.shkmalls.ui.screen.home.setHomeScreen3Toggle
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.setForgotPasswordMobileScreenFocused
import com.dalnenia.shkmalls.ui.screen.iam.registration.setRegistrationFormFirstFieldFocused
import com.dalnenia.shkmalls.ui.screen.iam.registration.setRegistrationFormSecondFieldFocused
import com.dalnenia.shkmalls.ui.screen.iam.registration.setRegistrationFormThirdFieldFocused
import com.dalnenia.shkmalls.ui.screen.iam.registration.setRegistrationFormFourthFieldFocused
import com.dalnenia.shkmalls.ui.screen.iam.registration.setSetupPasswordScreenFirstToggle
import com.dalnenia.shkmalls.ui.screen.iam.registration.setSetupPasswordScreenSecondToggle
import com.dalnenia.shkmalls.ui.screen.myProfile.editProfile.setEditProfileEmailAddress
import com.dalnenia.shkmalls.ui.screen.payment.BindCardInAppBrowserOnDispose
import com.dalnenia.shkmalls.ui.screen.payment.isConfirmPaymentBottomSheetToggled
import com.dalnenia.shkmalls.ui.screen.payment.setConfirmPaymentBottomSheetToggled
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.setRewardListFilteringBottomSheetToggle
import com.dalnenia.shkmalls.ui.screen.setting.delete.setAccountDeletionScreenReason
import com.dalnenia.shkmalls.ui.screen.setting.delete.setAccountDeletionScreenToggle

/**
 * Single-argument callback that writes its argument into [state]; [caseIndex] selects which update is made.
 */
class StateUpdateCallback(
    val state: MutableState<*>,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the generic casts on state: only the MutableState part is checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // Half the measured height, so the outline gets fully rounded ends
        0 -> { (state as MutableState<Dp>).value = Dp((input as LayoutCoordinates).size.height.toFloat() / 2); Unit }
        // The state is nullable, but the non-null cast makes a null argument throw, so this case
        // cannot clear it.
        1 -> { (state as MutableState<UseCase?>).value = input as UseCase; Unit }
        // As in case 1, a null size throws instead of clearing the state.
        2 -> { (state as MutableState<IntSize?>).value = input as IntSize; Unit }
        // Only the coordinates' size is passed on; position is dropped.
        3 -> { (state as MutableState<IntSize>).setHomeComponentPreviewSize((input as LayoutCoordinates).size) }
        4 -> { (state as MutableState<String>).setSearchRewardInputFieldPreviewText(input as String) }
        5 -> { (state as MutableState<String>).setOtherDeletionReasonInputFieldPreviewText(input as String) }
        // Strings longer than 12 characters are ignored and the state keeps its old value. For
        // example, 13 characters writes nothing, while 12 is stored. The result is Unit either
        // way.
        6 -> { if ((input as String).length <= 12) (state as MutableState<String>).setUserAccountDetailPreviewPassword(input); Unit }
        7 -> (state as MutableState<Boolean>).setUserAccountDetailPreviewToggle(input as Boolean)
        8 -> (state as MutableState<Boolean>).setSettingListSwitchCellPreviewChecked(input as Boolean)
        9 -> (state as MutableState<Boolean>).setAskForLocationBottomSheetToggle(input as Boolean)
        // Cases 10 and 11 make the same update.
        10 -> (state as MutableState<HomeContentTab>).setHomeScreen2SelectedTab(input as HomeContentTab)
        11 -> (state as MutableState<HomeContentTab>).setHomeScreen2SelectedTab(input as HomeContentTab)
        12 -> (state as MutableState<Boolean>).setHomeScreen3Toggle(input as Boolean)
        // Only the isFocused flag is stored, so other focus details are lost.
        13 -> (state as MutableState<Boolean>).setForgotPasswordMobileScreenFocused((input as FocusState).isFocused)
        // Cases 14 and 15 assign the boolean directly, with no setter.
        14 -> { (state as MutableState<Boolean>).value = input as Boolean; Unit }
        15 -> { (state as MutableState<Boolean>).value = input as Boolean; Unit }
        // The index order does not follow field order: 17 is the first field, 16 the second, 19
        // the third and 18 the fourth.
        16 -> (state as MutableState<Boolean>).setRegistrationFormSecondFieldFocused((input as FocusState).isFocused)
        17 -> (state as MutableState<Boolean>).setRegistrationFormFirstFieldFocused((input as FocusState).isFocused)
        18 -> (state as MutableState<Boolean>).setRegistrationFormFourthFieldFocused((input as FocusState).isFocused)
        19 -> (state as MutableState<Boolean>).setRegistrationFormThirdFieldFocused((input as FocusState).isFocused)
        20 -> (state as MutableState<Boolean>).setSetupPasswordScreenFirstToggle(input as Boolean)
        21 -> (state as MutableState<Boolean>).setSetupPasswordScreenSecondToggle(input as Boolean)
        // The holder allows null, but a null argument throws at the cast.
        22 -> (state as MutableState<String?>).setEditProfileEmailAddress(input as String)
        23 -> { (state as MutableState<String>).value = input as String; Unit }
        // The argument is ignored; the state holder itself is passed on, and that call's result is
        // returned.
        24 -> BindCardInAppBrowserOnDispose(state)
        // Flips the current value; the callback's own argument is not used
        25 -> (state as MutableState<Boolean>).let { it.setConfirmPaymentBottomSheetToggled(!it.isConfirmPaymentBottomSheetToggled()) }
        // Cases 26 and 27 pass the boolean argument through unchanged.
        26 -> (state as MutableState<Boolean>).setRewardListFilteringBottomSheetToggle(input as Boolean)
        27 -> (state as MutableState<Boolean>).setAccountDeletionScreenToggle(input as Boolean)
        // As in case 22, the state is nullable but the argument must be a non-null string.
        28 -> (state as MutableState<String?>).setAccountDeletionScreenReason(input as String)
        else -> { (state as MutableState<Boolean>).value = true; Unit }
    }
}
