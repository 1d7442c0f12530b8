/*
 * Captures a modifier, click action, text and changed-flags word so that one of twelve composables
 * taking those values can be replayed as a two-argument composable. invoke casts its first
 * argument to a Composer and rejects a null or non-Integer second argument. It then sets bit 0 of
 * the stored flags, runs them through updateChangedFlags and dispatches on variant. Every target
 * is called with the arguments in the order flags, onClick, composer, modifier, text, which
 * differs from the order the constructors take them.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.earn.landing.EarnTopNavBarKt;
import com.dalnenia.shkmalls.ui.component.home.HomeBannerComposables;
import com.dalnenia.shkmalls.ui.component.home.ParkingComponents;
import com.dalnenia.shkmalls.ui.component.mall.NotUnderThePointMallCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingNoCreditCardViewKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.RewardCategoryUIComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionUIComponentKt;
import com.dalnenia.shkmalls.ui.component.setting.SettingComponent;

/**
 * All fields are final, so repeated invoke calls with a new Composer replay the same call.
 */
public final class TextComponentContent implements ComposableFunction2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final Modifier modifier;
    public final NoArgAction onClick;
    /**
     * Passed to the target as supplied; this class neither checks nor changes it.
     */
    public final String text;
    public final int changedFlags;

    /**
     * Takes modifier, onClick and text in that order; variant is stored unchecked, and any value
     * outside 0 to 10 selects SettingTextButton.
     */
    public TextComponentContent(Modifier modifier, NoArgAction onClick, String text, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    /**
     * Text comes first here and variant is fixed at 8, so instances from this constructor always
     * call registerPaymentBorderButton.
     */
    public TextComponentContent(String text, Modifier modifier, NoArgAction onClick, int changedFlags) {
        this.variant = 8;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Either five-argument constructor yields the same object for the same values; overload
     * resolution picks one by whether the second argument is a String or an action.
     */
    public TextComponentContent(Modifier modifier, String text, NoArgAction onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Composer composer = (Composer)composerArg;
        // The cast runs before the switch, so a non-Integer second argument throws
        // ClassCastException whatever the variant.
        Integer num = (Integer)changedArg;
        switch (variant) {
            case 0:
                // getClass throws on a null second argument; cases 2, 3, 7 and 8 use intValue to
                // the same end, and the number itself is never used.
                num.getClass();
                // Bit 0 is ORed in before updateChangedFlags, so stored flags 2 become 3.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseButtonKt.SecondaryLargeButton(updateChangedFlags, onClick, composer, modifier, text);
                // Each case returns Unit.INSTANCE and none falls through.
                return kotlin.Unit.INSTANCE;
            case 1:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseButtonKt.SecondarySmallButton(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
            case 2:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The local copies of modifier and text in cases 2, 3, 7 and 8 hold the same
                // values the other cases read straight from the fields.
                final Modifier toastModifier = this.modifier;
                final String toastText = this.text;
                BaseToastKt.BaseToast(updateChangedFlags, onClick, composer, toastModifier, toastText);
                return kotlin.Unit.INSTANCE;
            case 3:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Modifier navBarModifier = this.modifier;
                final String navBarText = this.text;
                EarnTopNavBarKt.guestEarnTopNavBar(updateChangedFlags, onClick, composer, navBarModifier, navBarText);
                return kotlin.Unit.INSTANCE;
            case 4:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeBannerComposables.CarouselBanner(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
            case 5:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ParkingComponents.activeParking(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
            case 6:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NotUnderThePointMallCardKt.NotUnderThePointParkingCard(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
            case 7:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Modifier profileModifier = this.modifier;
                final String profileText = this.text;
                MyProfileToastUIComponent.MyProfileToast(updateChangedFlags, onClick, composer, profileModifier, profileText);
                return kotlin.Unit.INSTANCE;
            case 8:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Modifier buttonModifier = this.modifier;
                final String buttonText = this.text;
                ContactlessParkingNoCreditCardViewKt.registerPaymentBorderButton(updateChangedFlags, onClick, composer, buttonModifier, buttonText);
                return kotlin.Unit.INSTANCE;
            case 9:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RewardCategoryUIComponentKt.ExploreAllRewardButton(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
            case 10:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RedemptionOptionUIComponentKt.drawerButton(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
            // Reached for variant 11 and above and for negatives; for example, 11 or -1 both
            // render SettingTextButton.
            default:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SettingComponent.SettingTextButton(updateChangedFlags, onClick, composer, modifier, text);
                return kotlin.Unit.INSTANCE;
        }
    }
}
