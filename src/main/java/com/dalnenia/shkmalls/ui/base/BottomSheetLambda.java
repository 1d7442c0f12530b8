/*
 * Restarts one of thirteen composables from a stored action and changed flags. They include
 * dialogs, bottom sheets, a cashier header and sign-in alerts, and each takes only that single
 * callback. The int index picks the composable when the object is built. Each call to invoke
 * switches on it, passes the same action and the Composer, and returns Unit. Indexes 0 to 11 each
 * have their own case, and every other value, including 12 and negatives, falls to
 * InvalidAccountAlert.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreenKt;
import com.dalnenia.shkmalls.ui.screen.global.location.AskForLocationBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.NotAbleToJoinCampaignScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.AutoPayFailBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.AutoPaySuccessBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.AvailableCarParksBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFullQueueScreenKt;
import com.dalnenia.shkmalls.ui.component.payment.TenantCashierHeaderKt;

import quabenix.IamAlertKt;

import kotlin.Unit;

public final class BottomSheetLambda implements ComposableFunction2 {

    // Selects which composable is restarted
    public final int index;
    /**
     * Single callback handed unchanged to whichever composable index selects. It is never invoked
     * here.
     */
    public final NoArgAction action;
    /**
     * Changed flags from the original call, re-encoded with the low bit set on each restart.
     */
    public final int changed;

    /**
     * Arguments come in the order changed, index, action, which differs from the field order.
     * Swapping the two ints would silently restart a different composable with the wrong flags.
     */
    public BottomSheetLambda(int changed, int index, NoArgAction action) {
        this.index = index;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The Integer argument is only unboxed, so a null value throws before any composable runs, and
     * its value never affects the result. Each case sets the low bit of changed, so 4 becomes 5,
     * before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                BaseAlertDialogKt.DismissAlertDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                TenantCashierHeaderKt.TenantCashierHeader(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                EditFavouriteMallScreenKt.EditFavouriteMallDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                AskForLocationBottomSheetKt.AskForLocationBottomSheet(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                NotAbleToJoinCampaignScreenKt.NotAbleToJoinCampaignScreen(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                AutoPayFailBottomSheetKt.AutoPayFailBottomSheet(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                AutoPaySuccessBottomSheetKt.AutoPaySuccessBottomSheet(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                AvailableCarParksBottomSheetKt.AvailableCarParksBottomSheet(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                RewardRedeemFullQueueScreenKt.RewardRedeemFullQueueDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                IamAlertKt.IncorrectOtpCodeFiveTimeDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                IamAlertKt.ExpireOTPErrorAlert(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                IamAlertKt.MaximumOTPGeneratedAlert(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached by any index outside 0 to 11, so an unexpected index shows the
            // invalid-account alert instead of failing.
            default:
                IamAlertKt.InvalidAccountAlert(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
