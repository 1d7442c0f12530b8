/*
 * Captures a modifier, a click action and a changed-flags word so that one of 22 composables
 * taking exactly those arguments can be replayed as a two-argument composable. invoke casts its
 * first argument to a Composer and checks that the second is a non-null Integer. It then sets bit
 * 0 of the stored flags, passes them through updateChangedFlags and dispatches on variant to the
 * matching target. Cases 0 to 20 each pick one target, and any other variant value reaches
 * ViewBrandDetailComponent. The four-argument constructor takes variant from the caller, while the
 * three-argument one always fixes it at 13.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignLoginComponentKt;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;
import com.dalnenia.shkmalls.ui.component.home.MainNavMenuKt;
import com.dalnenia.shkmalls.ui.component.home.NavMenuKt;
import com.dalnenia.shkmalls.ui.component.home.RewardComponents;
import com.dalnenia.shkmalls.ui.component.inbox.InboxScreenUIComponentKt;
import com.dalnenia.shkmalls.ui.component.mall.NotUnderThePointMallCardKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingPicTextKt;
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusCardComponentKt;
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusGracePeriodToastBoxKt;
import com.dalnenia.shkmalls.ui.component.payment.SelectPaymentBottomSheetItemKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.ToolBarUIComponentKt;
import com.dalnenia.shkmalls.ui.component.setting.ChangePasswordBottomSheetUIComponentKt;
import com.dalnenia.shkmalls.ui.component.shop.ViewBrandDetailComponentKt;

/**
 * All fields are final and set once in a constructor, so the same object replays the same call
 * each time invoke runs.
 */
public final class ComponentContent implements ComposableFunction2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final Modifier modifier;
    /**
     * Handed unchanged to whichever composable variant picks; this class never invokes it itself.
     */
    public final NoArgAction onClick;
    /**
     * Flags captured at construction time; invoke always uses these, never the Integer passed to
     * it.
     */
    public final int changedFlags;

    /**
     * Stores variant unchecked; a value outside 0 to 20 is accepted and selects the default branch
     * rather than failing.
     */
    public ComponentContent(Modifier modifier, NoArgAction onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Shortcut that fixes variant at 13, so invoke on an instance built here always calls
     * InboxScreenUIComponentKt.MessageDeletionButton.
     */
    public ComponentContent(Modifier modifier, NoArgAction onClick, int changedFlags) {
        this.variant = 13;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Declared once and assigned in whichever case runs; no case falls through, since each
        // ends with a return.
        int updateChangedFlags;
        Composer composer = (Composer) composerArg;
        // The cast happens before the switch, so a non-Integer second argument throws
        // ClassCastException regardless of variant; null survives the cast and is caught inside
        // each case.
        Integer num = (Integer) changedArg;
        // Variant is read from a final field, so one instance always dispatches to the same
        // target.
        switch (this.variant) {
            case 0:
                // getClass on num throws NullPointerException if the second argument was null; the
                // Integer's value itself is never read.
                num.getClass();
                // Bit 0 is ORed in before updateChangedFlags, so stored flags 0 reach it as 1 and
                // 8 as 9; every case repeats this same step.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The target receives modifier, onClick, composer and flags in that fixed order,
                // the same order every case uses.
                BaseButtonKt.PrimarySmallButton(this.modifier, this.onClick, composer, updateChangedFlags);
                // Every case returns Unit.INSTANCE, so callers get no result back from the
                // rendered composable.
                return kotlin.Unit.INSTANCE;
            case 1:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BaseButtonKt.IconTextButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Variants 2, 4 to 8, 14 to 18 and the default unbox with intValue, while the rest
                // call getClass. Both throw on a null second argument, and the int returned here
                // is discarded.
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BaseCameraComponentKt.BaseCameraDeniedView(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 3:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QueueingCardKt.QueueingCard(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 4:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CampaignDetailComponentKt.JoinCampaignSuccessToast(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 5:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CampaignDetailComponentKt.ShowMoreMallButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 6:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CampaignLoginComponentKt.CampaignLoginComponent(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 7:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeComponentKt.MallListButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 8:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeComponentKt.addCommonlyMall(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 9:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MainNavMenuKt.HotKeyButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 10:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MainNavMenuKt.HotKeyButton2(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 11:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavMenuKt.pinnedHeader(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 12:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RewardComponents.rewardQueueing(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 13:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Variant 13 is the value the three-argument constructor sets.
                InboxScreenUIComponentKt.MessageDeletionButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 14:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NotUnderThePointMallCardKt.NotUnderThePointMallCard(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 15:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContactlessParkingPicTextKt.ContactlessParkingPicText(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 16:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ParkingStatusCardComponentKt.ParkingStatusCardButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 17:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ParkingStatusGracePeriodToastBoxKt.ParkingStatusGracePeriodToastBox(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 18:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SelectPaymentBottomSheetItemKt.AddCardButton(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 19:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ToolBarUIComponentKt.ToolBarPinnedNavBTN(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 20:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChangePasswordBottomSheetUIComponentKt.ChangePasswordBottomSheetHeader(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // Reached for 21 and above and for any negative variant; for example, variant 25 or -3
            // both render ViewBrandDetailComponent.
            default:
                num.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ViewBrandDetailComponentKt.ViewBrandDetailComponent(this.modifier, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
