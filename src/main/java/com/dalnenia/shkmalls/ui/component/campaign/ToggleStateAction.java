/*
 * Packs many small state callbacks into one no-argument action: each instance keeps one
 * MutableState and a kind, and invoke runs the branch for that kind. Branches either change the
 * state directly, pass it to helper functions on screen classes, or return a value read from it.
 * Branches that only update return Unit, while the read and helper-return branches hand back
 * whatever they got. The state's value type must match what the chosen branch expects, or a cast
 * fails when invoke runs.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.global.skeleton.HomeScreen2SkeletonLoadingBoxKt;
import com.dalnenia.shkmalls.ui.component.global.skeleton.MyProfileSkeletonLoadingBoxes;
import com.dalnenia.shkmalls.ui.component.global.skeleton.RewardScreenSkeletonLoadingBoxKt;
import com.dalnenia.shkmalls.ui.component.iam.OTPInputFieldKt;
import com.dalnenia.shkmalls.ui.component.reward.searchReward.SearchRewardInputFieldKt;
import com.dalnenia.shkmalls.ui.component.setting.DeleteAccountScreenUIComponentKt;
import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreenKt;
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen2Kt;
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen3Kt;
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordMobileScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreenKt;

import kotlin.Unit;

// Shared body of several state lambdas; kind selects which one runs.
public final class ToggleStateAction implements NoArgAction {
    public final int kind;
    /**
     * The only data besides kind; each branch reads or writes this one state, directly or through
     * a helper.
     */
    public final MutableState state;

    /**
     * Kind is stored as given; nothing checks it against the state's value type until invoke runs.
     */
    public ToggleStateAction(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // The state must hold a Number; the branch adds 99 and stores an Integer, so a
                // value of 1 becomes 100.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 99));
                return Unit.INSTANCE;
            case 1:
                // Returns the helper's result as is instead of Unit; kinds 8, 11, 12, 24, 27, 28
                // and the default do the same.
                return SpecificsShopComponentKt._access$SpecificsShopComponent$lambda$16(this.state);
            case 2:
                MutableState mutableState2 = this.state;
                // Negates what one helper returns for the state and passes that to its paired
                // helper; kind 3 runs the same code, as do 4 with 5 and 6 with 7.
                HomeScreen2SkeletonLoadingBoxKt._access$HomeScreen2SkeletonLoadingBoxPreview$lambda$10(mutableState2, !HomeScreen2SkeletonLoadingBoxKt._access$HomeScreen2SkeletonLoadingBoxPreview$lambda$9(mutableState2));
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState3 = this.state;
                HomeScreen2SkeletonLoadingBoxKt._access$HomeScreen2SkeletonLoadingBoxPreview$lambda$10(mutableState3, !HomeScreen2SkeletonLoadingBoxKt._access$HomeScreen2SkeletonLoadingBoxPreview$lambda$9(mutableState3));
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState4 = this.state;
                MyProfileSkeletonLoadingBoxes._access$MyProfileScreenSkeletonLoadingBoxPreview$lambda$13(mutableState4, !MyProfileSkeletonLoadingBoxes._access$MyProfileScreenSkeletonLoadingBoxPreview$lambda$12(mutableState4));
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState5 = this.state;
                MyProfileSkeletonLoadingBoxes._access$MyProfileScreenSkeletonLoadingBoxPreview$lambda$13(mutableState5, !MyProfileSkeletonLoadingBoxes._access$MyProfileScreenSkeletonLoadingBoxPreview$lambda$12(mutableState5));
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState6 = this.state;
                RewardScreenSkeletonLoadingBoxKt._access$RewardScreenSkeletonLoadingBoxPreview$lambda$13(mutableState6, !RewardScreenSkeletonLoadingBoxKt._access$RewardScreenSkeletonLoadingBoxPreview$lambda$12(mutableState6));
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState7 = this.state;
                RewardScreenSkeletonLoadingBoxKt._access$RewardScreenSkeletonLoadingBoxPreview$lambda$13(mutableState7, !RewardScreenSkeletonLoadingBoxKt._access$RewardScreenSkeletonLoadingBoxPreview$lambda$12(mutableState7));
                return Unit.INSTANCE;
            case 8:
                return OTPInputFieldKt._access$OTPInputFieldPreview$lambda$30(this.state);
            case 9:
                MutableState mutableState8 = this.state;
                // Flips a Boolean state in place; a non-Boolean value fails the cast and a null
                // value fails on unboxing. Kind 10 is identical.
                mutableState8.setValue(Boolean.valueOf(!((Boolean) mutableState8.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState9 = this.state;
                mutableState9.setValue(Boolean.valueOf(!((Boolean) mutableState9.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                return SearchRewardInputFieldKt._access$SearchRewardInputFieldPreview$lambda$6(this.state);
            case 12:
                return DeleteAccountScreenUIComponentKt._access$OtherDeletionReasonInputFieldPreview$lambda$25(this.state);
            case 13:
                // Sets true whatever the current value is, so calls after the first change
                // nothing; kinds 20 and 22 do the same.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                MutableState mutableState10 = this.state;
                // Kinds 14 to 16 use the same negate-and-pass pattern with different helper pairs
                // of EditFavouriteMallScreenKt.
                EditFavouriteMallScreenKt._access$EditFavouriteMallScreen$lambda$5(mutableState10, !EditFavouriteMallScreenKt._access$EditFavouriteMallScreen$lambda$4(mutableState10));
                return Unit.INSTANCE;
            case 15:
                MutableState mutableState11 = this.state;
                EditFavouriteMallScreenKt._access$EditFavouriteMallScreen$lambda$8(mutableState11, !EditFavouriteMallScreenKt._access$EditFavouriteMallScreen$lambda$7(mutableState11));
                return Unit.INSTANCE;
            case 16:
                MutableState mutableState12 = this.state;
                EditFavouriteMallScreenKt._access$EditFavouriteMallScreen$lambda$2(mutableState12, !EditFavouriteMallScreenKt._access$EditFavouriteMallScreen$lambda$1(mutableState12));
                return Unit.INSTANCE;
            case 17:
                // Passes a constant false rather than toggling; kinds 25 and 26 also pass false,
                // while 21 and 23 pass true.
                ExploreMallBottomSheetKt._access$ExploreMallBottomSheet$lambda$21(this.state, false);
                return Unit.INSTANCE;
            case 18:
                // Returns the current Boolean instead of Unit, so callers of kinds 18 and 19 use
                // the result; a null value passes the cast and is returned as null.
                return (Boolean) this.state.getValue();
            case 19:
                return (Boolean) this.state.getValue();
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                HomeScreen2Kt._access$HomeScreen2$lambda$17(this.state, true);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                HomeScreen3Kt._access$HomeScreen3$lambda$20(this.state, true);
                return Unit.INSTANCE;
            case 24:
                return ForgotPasswordMobileScreenKt._access$ForgotPasswordMobileScreen$lambda$2(this.state);
            case 25:
                ForgotPasswordMobileScreenKt._access$ForgotPasswordMobileScreen$lambda$9(this.state, false);
                return Unit.INSTANCE;
            case 26:
                OTPScreenKt._access$OTPScreen$lambda$21(this.state, false);
                return Unit.INSTANCE;
            case 27:
                return OTPScreenKt._access$OTPScreen$lambda$23(this.state);
            case 28:
                return RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$20(this.state);
            // Reached by kind 29 and by any value with no case, including negative ones.
            default:
                return RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$23(this.state);
        }
    }
}
