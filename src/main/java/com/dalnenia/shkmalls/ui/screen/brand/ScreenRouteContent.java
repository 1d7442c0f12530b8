/*
 * Composes one navigation destination chosen by classId, handing it the shared NavController and a
 * rebuilt change mask. Values 0 through 28 each pick a fixed screen or bottom sheet from the
 * brand, earn, onboarding, sign-in, inbox, profile and parking packages, and every other value
 * falls through to the parking redeem-confirmation sheet. invoke casts its first argument to
 * Composer, ignores the value of the Integer, sets bit 0x1 on $$changed and passes the result
 * through updateChangedFlags before the chosen call, then returns Unit.INSTANCE on every path.
 */
package com.dalnenia.shkmalls.ui.screen.brand;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreenKt;
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.OnBoardingTNCScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthenticationBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordEmailRequestScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordMobileScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordSMSRequestScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordSMSResultScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.login.MobileLoginScreenKt;
import com.dalnenia.shkmalls.ui.screen.inbox.InboxLandingScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory.PointHistoryScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.receipt.MyReceiptStatusScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.history.MyRewardHistoryScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.tooltips.MyProfileTooltipBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.vehicle.MyVehicleListScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard.AddCardBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.ParkingSettingBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EditCardAutoPayBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayWithNoCardBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayWithNoCardButEnabledBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingAddVehicleCompleteScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingAddVehicleFailScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingRegisterFormScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.selreRo.SelreRoScannerScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.MapLegendBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.SettlePaymentInfoBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt.BadDebtPaymentSuccessScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result.ParkingPaymentResultFailScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint.ParkingConfirmToRedeemBottomSheetKt;

import kotlin.Unit;

/**
 * One instance renders exactly one destination for its whole life, because classId is final and
 * set once.
 */
public final class ScreenRouteContent implements ComposableFunction2 {
    // selects which screen this instance composes
    public final int classId;
    /**
     * Passed unchanged to whichever destination is chosen; every target here takes only this
     * controller, the Composer and the mask.
     */
    public final NavController $navController;
    /**
     * Stored change mask; invoke never passes it raw, only after setting bit 0x1.
     */
    public final int $$changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Dispatch is by exact value; anything without a case, including negatives and values
        // above 28, skips the switch entirely.
        switch (this.classId) {
            case 0: {
                // Every branch repeats this same step, so a stored mask of 0 always reaches the
                // screen as updateChangedFlags(1) whatever the classId.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                // Case 0 is the only target declared in this same package, which is why it has no
                // import.
                PartnerListScreenKt.PartnerListScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 1 is the one route from the earn landing package.
            case 1: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                TelneRaListScreenKt.TelneRaListScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 2 is the one route from the global onboarding package.
            case 2: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                OnBoardingTNCScreenKt.OnBoardingTNCScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Cases 3 through 8 all come from the iam packages: a biometric sheet, four
            // forgot-password screens and mobile login.
            case 3: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                BiometricAuthenticationBottomSheetKt.BiometricAuthenticationBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Email variant of password recovery, while cases 5 through 7 are the mobile and SMS
            // screens.
            case 4: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ForgotPasswordEmailRequestScreenKt.ForgotPasswordEmailRequestScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 5: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ForgotPasswordMobileScreenKt.ForgotPasswordMobileScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // The SMS request and result screens sit in adjacent cases 6 and 7.
            case 6: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ForgotPasswordSMSRequestScreenKt.ForgotPasswordSMSRequestScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 7: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ForgotPasswordSMSResultScreenKt.ForgotPasswordSMSResultScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 8 closes the iam group.
            case 8: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                MobileLoginScreenKt.MobileLoginScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 9 is the only inbox route.
            case 9: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                InboxLandingScreenKt.InboxLandingScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Cases 10 through 15 come from the myProfile packages: point history, receipt status,
            // reward history, a tooltip sheet, the vehicle list and the add-card sheet.
            case 10: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                PointHistoryScreenKt.PointHistoryScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 11: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                MyReceiptStatusScreenKt.MyReceiptStatusScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 12: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                MyRewardHistoryScreenKt.MyRewardHistoryScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // A bottom sheet taking the same three arguments as the full screens around it, so
            // screens and sheets are interchangeable in this switch.
            case 13: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                MyProfileTooltipBottomSheetKt.MyProfileTooltipBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 14: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                MyVehicleListScreenKt.MyVehicleListScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 15 is from the wallet package and ends the myProfile group.
            case 15: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                AddCardBottomSheetKt.AddCardBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // From case 16 onward, and for the fallback, every target lives under the parking
            // packages.
            case 16: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ParkingSettingBottomSheetKt.ParkingSettingBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Cases 17 through 20 are the four sheets from the autoPayAlertBottomSheet package.
            case 17: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                EditCardAutoPayBottomSheetKt.EditCardAutoPayBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 18: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                EnableAutoPayBottomSheetKt.EnableAutoPayBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 19: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                EnableAutoPayWithNoCardBottomSheetKt.EnableAutoPayWithNoCardBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 20: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                EnableAutoPayWithNoCardButEnabledBottomSheetKt.EnableAutoPayWithNoCardButEnabledBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Cases 21 through 23 are the contactless parking screens: add-vehicle complete,
            // add-vehicle fail and the register form.
            case 21: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ContactlessParkingAddVehicleCompleteScreenKt.ContactlessParkingAddVehicleCompleteScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 22: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ContactlessParkingAddVehicleFailScreenKt.ContactlessParkingAddVehicleFailScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            case 23: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ContactlessParkingRegisterFormScreenKt.ContactlessParkingRegisterFormScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 24 is the only route from the selreRo package.
            case 24: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                SelreRoScannerScreenKt.SelreRoScannerScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 25 comes from the parkingLots package.
            case 25: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                MapLegendBottomSheetKt.MapLegendBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 26 comes from the parkingStatus package.
            case 26: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                SettlePaymentInfoBottomSheetKt.SettlePaymentInfoBottomSheet(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 27 is the one branch whose target is not named like its file: it calls
            // showPaymentSuccess on BadDebtPaymentSuccessScreenKt.
            case 27: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                BadDebtPaymentSuccessScreenKt.showPaymentSuccess(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
            // Case 28 is the highest explicit value, taken from the payment checkout result
            // package.
            case 28: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ParkingPaymentResultFailScreenKt.ParkingPaymentResultFailScreen(this.$navController, composer, n);
                return Unit.INSTANCE;
            }
        }
        // Fallback for classId 29 or any other unmatched value, so an out-of-range id still shows
        // this sheet instead of failing.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        ParkingConfirmToRedeemBottomSheetKt.ParkingConfirmToRedeemBottomSheet(this.$navController, composer, n);
        return Unit.INSTANCE;
    }

    /**
     * The second argument is the mask and the third is classId, so new ScreenRouteContent(nav, 0,
     * 9) shows the inbox landing screen with a stored mask of 0; swapping them picks a different
     * screen without any error.
     */
    public ScreenRouteContent(NavController navController, int n, int n2) {
        this.classId = n2;
        this.$navController = navController;
        this.$$changed = n;
    }
}
