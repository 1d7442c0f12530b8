/*
 * Replays one of ten single-string composables with a captured Modifier and String, picking the
 * target by lambdaId. Both constructors store the same values plus $changed and differ only in
 * whether the Modifier or the String comes first. invoke takes the Composer from the runtime,
 * unboxes and ignores the Integer argument, then calls the target with recomputed flags, Composer,
 * Modifier and text in that order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.editMall.ExploreMallListHeaderKt;
import com.dalnenia.shkmalls.ui.component.global.onboarding.OnBoardingUIComponentKt;
import com.dalnenia.shkmalls.ui.component.home.HomeBannerComposables;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingListHeaderKt;
import com.dalnenia.shkmalls.ui.component.payment.PaymentPinSetupHeaderKt;
import com.dalnenia.shkmalls.ui.component.payment.SelectPaymentBottomSheetItemKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.ToolBarUIComponentKt;
import com.dalnenia.shkmalls.ui.component.setting.DeleteAccountScreenUIComponentKt;
import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreenKt;

import kotlin.Unit;

public final class StringSwitchComposableLambda implements ComposableFunction2 {
    public final int $changed;
    public final String text;
    /**
     * Values 0 to 8 name a specific target in invoke; any other value selects the default branch.
     */
    public final int lambdaId;
    public final Modifier modifier;

    /**
     * Modifier-first constructor; the third argument is the caller's $changed and the fourth the
     * lambdaId.
     */
    public StringSwitchComposableLambda(Modifier modifier, String str, int i, int i2) {
        this.lambdaId = i2;
        this.modifier = modifier;
        this.text = str;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument must be non-null since it is unboxed before the switch, even though
        // its value is never used.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch passes the captured flags with the lowest bit set, for example 2 becomes 3,
        // through updateChangedFlags; every target takes flags first, then Composer, Modifier and
        // String.
        switch (this.lambdaId) {
            case 0:
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                String barCode = this.text;
                BarCodeImageKt.BarCodeImage($force, $composer, this.modifier, barCode);
                return Unit.INSTANCE;
            case 1:
                ExploreMallListHeaderKt.ExploreMallListHeader(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 2:
                OnBoardingUIComponentKt.OnBoardingBanner(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 3:
                int $force3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                String title = this.text;
                HomeBannerComposables.BannerContent($force3, $composer, this.modifier, title);
                return Unit.INSTANCE;
            case 4:
                ParkingListHeaderKt.ParkingListHeader(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 5:
                PaymentPinSetupHeaderKt.PaymentPinSetupHeader(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 6:
                SelectPaymentBottomSheetItemKt.SelectPaymentBottomSheetHeader(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 7:
                ToolBarUIComponentKt.ToolBarTitle(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 8:
                int $force8 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                String heading = this.text;
                DeleteAccountScreenUIComponentKt.ActionSuccessScreenTitle($force8, $composer, this.modifier, heading);
                return Unit.INSTANCE;
            // Ids outside 0 to 8, including negatives, all fall through to
            // RegistrationFormScreenKt.Title.
            default:
                RegistrationFormScreenKt.Title(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), $composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }

    /**
     * String-first constructor with the same trailing $changed and lambdaId; it yields an object
     * identical to one built by the Modifier-first constructor from the same values.
     */
    public StringSwitchComposableLambda(String str, Modifier modifier, int i, int i2) {
        this.lambdaId = i2;
        this.text = str;
        this.modifier = modifier;
        this.$changed = i;
    }
}
