/*
 * Runs one of thirty click actions chosen by caseId. It casts target and argument to the types
 * that action needs, then sends an event or navigation request to a view model, updates Compose
 * state, clears focus or hides the keyboard, or navigates directly. Each instance keeps its case
 * and values and can be invoked any number of times; instances share no state. A target or
 * argument of the wrong type makes the cast throw ClassCastException only when the handler is
 * invoked, not when it is built. Case 27 yields a formatted time-range string, which is why invoke
 * is typed to return Any.
 */
package com.dalnenia.shkmalls.ui.screen.iam.biometric

import com.dalnenia.shkmalls.extensions.toTime
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.NavigateClearBackStackOptions
import kotlin.jvm.internal.Ref
import mapper.toSelectedDistricts
import app.parking.MallCarparkLocation
import app.reward.event.RewardEventTimeSlotItem

/**
 * Click callbacks shared by several screens; [caseId] selects the action, [target] and [argument]
 * are the values that action works on.
 */
class BiometricScreenClickHandler(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : () -> Any {
    /**
     * The when on caseId is the whole dispatch. Any value outside 0 to 28, including negatives,
     * falls to the else branch and is treated as a payment-preference switch, so a new action
     * needs its own number placed before else.
     */
    override operator fun invoke(): Any = when (caseId) {
        0 -> {
            // The analytics event is logged before Close is sent. The second cast needs argument
            // to be a BiometricEnableViewModelImpl, so any other implementation of the interface
            // throws.
            run { (this.target as com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper).logEvent(com.dalnenia.shkmalls.share.helper.firebase.UserLoginEvent.AskEnableBioLaterClicked); (this.argument as com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel as com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel.BiometricEnableEvent.Close) }
        }
        1 -> {
            // Focus is cleared first, so editing in the focused field ends before
            // ClickResetPassword reaches the view model.
            run { (this.target as androidx.compose.ui.focus.FocusManager).clearFocus(); (this.argument as com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel as com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel.PasswordForgotEvent.ClickResetPassword) }
        }
        2 -> {
            // target may be null; the safe call then skips hiding the keyboard, but Back is still
            // sent.
            run { (this.target as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide(); (this.argument as com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel as com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput.Back) }
        }
        3 -> {
            // Unlike the neighbouring cases, this one calls navigate rather than createInput, and
            // it opens the countries menu after focus is cleared.
            run { (this.target as androidx.compose.ui.focus.FocusManager).clearFocus(); (this.argument as com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel as com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl).navigate(com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberNavigation.CountriesMenu) }
        }
        4 -> {
            // Here target is the view model and argument is the Boolean state, the reverse of most
            // cases. The state is set to false before the OK event is sent.
            run { (this.argument as androidx.compose.runtime.MutableState<Boolean>).value = false; (this.target as com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel as com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.LoginEvent.GAEvent.BlockAlertClickOK) }
        }
        5 -> {
            // Runs the caller's callback after the keyboard is hidden, discards the callback's
            // result and returns Unit.
            run { (this.target as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide(); (this.argument as () -> Any?).invoke(); Unit }
        }
        6 -> {
            // Submit is sent before the keyboard is hidden, and here the controller arrives in
            // argument, not target. A null controller only skips the hide.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel as com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationInput.Submit); (this.argument as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide() }
        }
        7 -> {
            // Clears focus, then sends Next to the registration form view model, whose Impl class
            // the cast requires.
            run { (this.target as androidx.compose.ui.focus.FocusManager).clearFocus(); (this.argument as com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel as com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormEvent.Next) }
        }
        8 -> {
            // The residential input read from the state must be non-null, or !! throws
            // NullPointerException. Its id, its name and its children mapped by
            // toSelectedDistricts (null when children is null) go into SelectedResidential. That
            // object is passed through a.toJson and URI-encoded, so the whole value stays in the
            // single route segment after the slash.
            run { val residentialData = com.dalnenia.shkmalls.ui.screen.iam.registration.residentialInputOf(this.argument as androidx.compose.runtime.State<com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput.ResidentialInput?>)!!.residential; (this.target as androidx.navigation.NavController).navigate("ResidentialDistrictSelectorScreen/" + android.net.Uri.encode(com.compose.type_safe_args.annotation.a.toJson(com.dalnenia.shkmalls.model.SelectedResidential(residentialData.residentialId, residentialData.residentialName, residentialData.children?.toSelectedDistricts())))) }
        }
        9 -> {
            // Calls the callback with the district and its districtId as the second parameter,
            // then returns Unit in place of the callback's result.
            run { val district = (this.argument as com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector); (this.target as (com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector, String?) -> Any?).invoke(district, district.districtId); Unit }
        }
        10 -> {
            // Clears focus, then sends Submit to the password setup view model.
            run { (this.target as androidx.compose.ui.focus.FocusManager).clearFocus(); (this.argument as com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel as com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent.Submit) }
        }
        11 -> {
            // deepLink is read from the message detail at click time and wrapped in
            // ClickDeepLinkAction, so the link sent is the one the message holds when tapped.
            run { val link = (this.argument as com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail).deepLink; (this.target as com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModel as com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModel.InboxDetailInput.ClickDeepLinkAction(link)) }
        }
        12 -> {
            // The phase is read from the State when clicked and may be null, because the state
            // holds Int?. That value, null or not, opens the phase selector.
            run { val currentPhase = com.dalnenia.shkmalls.ui.screen.mall.selectedPhaseOf(this.argument as androidx.compose.runtime.State<Int?>); (this.target as com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel as com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl).navigate(com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanNavigation.PhaseSelector(currentPhase)) }
        }
        13 -> {
            // ClickTnc is sent first. The expanded flag is then flipped by reading it and writing
            // its negation, so true becomes false and false becomes true.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModel as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModel.MyEventDetailViewModelInput.ClickTnc); com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.setMyEventTncExpanded(this.argument as androidx.compose.runtime.MutableState<Boolean>, !com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.isMyEventTncExpanded(this.argument as androidx.compose.runtime.MutableState<Boolean>)) }
        }
        14 -> {
            // Same toggle as the event-detail case but in the opposite order: the flag is flipped
            // before ClickTnc is sent.
            run { val tncExpanded = this.argument as androidx.compose.runtime.MutableState<Boolean>; com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.setMyRewardTncExpanded(tncExpanded, !com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.isMyRewardTncExpanded(tncExpanded)); (this.target as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel.MyRewardDetailViewModelInput.ClickTnc) }
        }
        15 -> {
            // Back navigation is requested on every click. CameraAccessAlertClickBack is sent
            // afterwards only when the camera permission status is anything other than Granted.
            run { val viewModel = this.target as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl; viewModel.navigate(com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation.Back); if ((this.argument as com.google.accompanist.permissions.PermissionState).status != com.google.accompanist.permissions.PermissionStatus.Granted) { viewModel.createInput(com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertClickBack) } }
        }
        16 -> {
            // After reporting the event, this opens the system app-details settings screen. The
            // screen is targeted by a package: URI built from the activity's own package name, and
            // argument must be an Activity because it supplies both that name and startActivity.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel as com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertOpenSetting); val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS); intent.data = android.net.Uri.fromParts("package", (this.argument as android.app.Activity).getPackageName(), null); (this.argument as android.app.Activity).startActivity(intent) }
        }
        17 -> {
            // The plate is read from the shared reference when clicked, not when this handler was
            // built, so it reflects the last value the caller stored. A null plate sends nothing.
            run { val carPlate = (this.target as Ref.ObjectRef<String?>).element; if (carPlate != null) { (this.argument as com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel as com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel.MyVehicleInput.Delete(carPlate)) } }
        }
        18 -> {
            // As with the vehicle plate, the card id is read from the reference at click time, and
            // a null id skips DeleteCard entirely.
            run { val cardId = (this.target as Ref.ObjectRef<Int?>).element; if (cardId != null) { (this.argument as com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel as com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListInput.DeleteCard(cardId)) } }
        }
        19 -> {
            // ClickButton is sent before navigating. Navigation goes to the wallet list
            // destination built with true, using NavigateClearBackStackOptions made from 4 and the
            // same NavController that performs the navigation.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel as com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton); (this.argument as androidx.navigation.NavController).navigate(MyWalletListScreenDestination.getDestination(true), NavigateClearBackStackOptions(4, this.argument as androidx.navigation.NavController)) }
        }
        20 -> {
            // The number from octopusNumberOf is read from the state at click time and passed to
            // the in-app browser navigation.
            run { val cardNo = com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.octopusNumberOf(this.argument as androidx.compose.runtime.State<String>); (this.target as com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel as com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl).navigate(com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.InAppBrowser(cardNo)) }
        }
        21 -> {
            // Navigation to contactless-parking registration is requested first, then
            // resetSelreRoValue is called on the state with null.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel as com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModelImpl).navigate(com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.RegisterContactlessParking); com.dalnenia.shkmalls.ui.screen.parking.selreRo.resetSelreRoValue(this.argument as androidx.compose.runtime.MutableState<String?>, null) }
        }
        22 -> {
            // FetchByFavouriteMallId is queued before the ParkingLotsActions value is invoked. The
            // result of that invoke is discarded and Unit returned.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel as com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel.ParkingLotInput.FetchByFavouriteMallId); (this.argument as com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotsActions).invoke(); Unit }
        }
        23 -> {
            // The pair's first value becomes ExternalMap's first parameter and its second value
            // the second, so callers must build the pair in that order.
            run { val latLng = (this.argument as Pair<Double, Double>); (this.target as com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel as com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl).navigate(com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel.ParkingLotNavigation.ExternalMap(latLng.first, latLng.second)) }
        }
        24 -> {
            // parkingLotLocations is called twice and first() is taken each time, latitude from
            // one call and longitude from the other. first() throws NoSuchElementException on an
            // empty list, so this case needs at least one location.
            run { val locationsState = this.argument as androidx.compose.runtime.State<List<MallCarparkLocation>>; (this.target as com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel as com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl).createInput(com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel.ParkingLotInput.GetLocation(com.dalnenia.shkmalls.ui.screen.parking.parkingLots.parkingLotLocations(locationsState).first().latitude, com.dalnenia.shkmalls.ui.screen.parking.parkingLots.parkingLotLocations(locationsState).first().longitude)) }
        }
        25 -> {
            // Removes every entry equal to the argument string. For example, ["A","B","A"] with
            // "A" becomes ["B"], and an absent string writes back a list with the same contents.
            run { val statusIdsState = this.target as androidx.compose.runtime.MutableState<List<String>>; com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.setParkingStatusIds(statusIdsState, com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.parkingStatusIds(statusIdsState).filter { it != this.argument as String }) }
        }
        26 -> {
            // argument must be a TenantSettlementMethod.Other, which is wrapped in
            // SelectPaymentMethod; this cast is to the view model interface, not an Impl class.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel).createInput(com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel.TenantSelectPaymentInput.SelectPaymentMethod(this.argument as com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod.Other)) }
        }
        27 -> {
            // With a selected slot, returns toTime(start) + " - " + toTime(end), each formatted
            // with the argument locale, or with Locale.ENGLISH when that locale is null. With no
            // selected slot the result is the empty string rather than null, so this case always
            // yields a String.
            run { val pickedTimeSlot = com.dalnenia.shkmalls.ui.screen.reward.eventDetail.selectedTimeSlot(this.target as androidx.compose.runtime.State<RewardEventTimeSlotItem?>); val it = this.argument as java.util.Locale?; (if (pickedTimeSlot != null) { pickedTimeSlot.startTimeSlot.toTime(it ?: java.util.Locale.ENGLISH) + " - " + pickedTimeSlot.endTimeSlot.toTime(it ?: java.util.Locale.ENGLISH) } else { null }) ?: "" }
        }
        28 -> {
            // Only the hasValue flag of the payment PIN display model is forwarded, inside
            // ClickPaymentPin.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModel).createInput(com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModel.SettingAuthenticationInput.ClickPaymentPin((this.argument as com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationDisplayModel.PaymentPin).hasValue)) }
        }
        else -> {
            // Reached by every caseId not matched above. It forwards only the method of the chosen
            // PaymentPreferenceEntity to SwitchPaymentPreference.
            run { (this.target as com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModel).createInput(com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModel.SettingPaymentPreferenceInput.SwitchPaymentPreference((this.argument as com.dalnenia.shkmalls.share.viewmodel.setting.PaymentPreferenceEntity).method)) }
        }
    }
}
