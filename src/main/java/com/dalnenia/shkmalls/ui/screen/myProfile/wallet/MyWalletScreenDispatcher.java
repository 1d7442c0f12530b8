/*
 * Records one composable call, with its two arguments and flags, so that it can be replayed later
 * with a new Composer; screenIndex picks which of thirteen targets is called. Each invoke casts
 * firstArg and secondArg to the parameter types of the chosen target, so a pair stored for a
 * different index fails with ClassCastException. Indexes 0 to 10 ignore the changed argument and
 * rebuild flags from the stored changedBits, while index 11 and the default pass changedBits and
 * the unboxed changed argument through unchanged.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet;

import reward.RedeemRewardArgs;
import reward.RewardSortSelection;

import app.function.ComposableFunction2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.model.payment.VerifyPinType;
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection;
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotState;
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotsScreenKt;
import com.dalnenia.shkmalls.ui.screen.payment.PaymentPinBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentQueueingScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.landing.RewardLandingScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RedeemRewardScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemSuccessScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListFilteringBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListSortingBottomSheetKt;
import com.dalnenia.shkmalls.utils.AnnotatedStringStyles;
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult;

import androidx.lifecycle.compose.a_2;
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricScreenClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

public final class MyWalletScreenDispatcher implements ComposableFunction2 {
    /**
     * Values 0 to 11 have their own case; any other value, including a negative one, falls to the
     * default KoinScopeKt call.
     */
    public final int screenIndex;
    /**
     * Its type must match the target's first parameter: a NavController for indexes 2, 3, 4, 8 and
     * 9, a LazyListState for 1, and a KoinApplication for 11.
     */
    public final Object firstArg;
    /**
     * For indexes 1, 6 and 7 this holds the NavController; index 5 takes a Function1 here, and 11
     * and the default take a ComposableFunction2.
     */
    public final Object secondArg;
    /**
     * Indexes 0 to 10 OR in bit 1 before calling updateChangedFlags, so a stored 6 is passed as
     * updateChangedFlags(7); 11 and the default hand it over untouched as its own int argument.
     */
    public final int changedBits;

    /**
     * The arguments come in the order firstArg, secondArg, flags, index, so swapping the two ints
     * would select the wrong target.
     */
    public MyWalletScreenDispatcher(Object firstArg, Object secondArg, int i, int screenIndex) {
        this.screenIndex = screenIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Restarted composables get their saved changed flags with the force bit set.
        switch (this.screenIndex) {
            case 0:
                MyWalletListScreenKt.MyWalletListScreen((a_2) this.firstArg, (BiometricScreenClickHandler) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ContactlessParkingScreenKt.ContactlessParkingScreen((LazyListState) this.firstArg, (NavController) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                ParkingLotsScreenKt.ParkingLotsScreen((NavController) this.firstArg, (ParkingLotState) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                PaymentPinBottomSheetKt.PaymentPinBottomSheet((NavController) this.firstArg, (VerifyPinType) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                TenantPaymentQueueingScreenKt.TenantPaymentQueueingScreen((NavController) this.firstArg, (TenantSettlementMethodParserResult) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                RewardLandingScreenKt.RewardLandingScreen((RewardLandingViewModel) this.firstArg, (Function1) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                RedeemRewardScreenKt.RedeemRewardScreen((RedeemRewardArgs) this.firstArg, (NavController) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                RewardRedeemSuccessScreenKt.RewardRedeemSuccessScreen((RewardRedeemType) this.firstArg, (NavController) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                RewardListFilteringBottomSheetKt.RewardListFilteringBottomSheet((NavController) this.firstArg, (SelectedRewardFilterSelection) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                RewardListSortingBottomSheetKt.RewardListSortingBottomSheet((NavController) this.firstArg, (RewardSortSelection) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                // Index 10 targets a text helper rather than a screen, taking the
                // AnnotatedString.Builder and String stored for it.
                AnnotatedStringStyles.appendStyledText((AnnotatedString.Builder) this.firstArg, (String) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                // Unlike the cases above, the stored changedBits goes in raw beside the caller's
                // changed value, and the callee's result is returned instead of Unit.
                return KoinApplicationKt.g((KoinApplication) this.firstArg, (ComposableFunction2) this.secondArg, this.changedBits, (Composer) composer, ((Integer) changed).intValue());
            default:
                return KoinScopeKt.a((Scope) this.firstArg, (ComposableFunction2) this.secondArg, this.changedBits, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
