/*
 * Packs many small composable calls into one two-argument function type. Each instance stores a
 * modifier, the caller's changed flags and a selector. On invoke it takes the Composer and an
 * Integer from its arguments and calls the chosen composable with the stored modifier. Selectors 0
 * to 14 have their own cases, and every other value falls through to the reward redeem full-queue
 * content. Each call returns Unit, so the composition it performs is its only effect.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import kotlin.Unit;

import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.editMall.EditMallUIComponentKt;
import com.dalnenia.shkmalls.ui.component.global.affluent.AffluentComponentKt;
import com.dalnenia.shkmalls.ui.component.global.skeleton.MyProfileSkeletonLoadingBoxes;
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.ParkingLotEmptyScreenKt;
import com.dalnenia.shkmalls.ui.component.payment.SelectPaymentBottomSheetItemKt;
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;
import com.dalnenia.shkmalls.ui.component.setting.DeleteAccountScreenUIComponentKt;
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRowKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFullQueueScreenKt;

/** Recomposes one of several modifier-only composables; {@code selector} picks which one. */
public final class ComponentPreviewComposable implements ComposableFunction2 {
    /**
     * Passed unchanged to whichever composable the selector picks.
     */
    public final Modifier modifier;
    /**
     * Flags from the original call site; invoke sets bit 0 and normalizes them through
     * updateChangedFlags before each call, without changing this field.
     */
    public final int changedFlags;
    public final int selector;

    public ComponentPreviewComposable(Modifier modifier, int changedFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer; a wrong type throws ClassCastException, and
     * a null p2 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector){
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The lowest bit is set before normalizing: for changedFlags 6 the call receives
                // updateChangedFlags(7), and for 7 it is also updateChangedFlags(7).
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 0 calls BaseCameraBorder.
                BaseCameraComponentKt.BaseCameraBorder(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 1 reaches HomeBackgroundPic through HomeUiHelper's access$ entry point.
                HomeUiHelper.access$HomeBackgroundPic(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 2 calls memberIDWhite.
                MemberIDKt.memberIDWhite(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 3 shows the content loading row.
                ContentLoadingRowKt.ContentLoadingRow(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 4 calls the campaign NotAbleToJoin composable.
                CampaignDetailComponentKt.NotAbleToJoin(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 5 calls the placeholder edit-mall card.
                EditMallUIComponentKt.PlaceholderEditMallCard(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selectors 6 and 7 call the two AffluentComponentKt badges: vipBadge here and
                // memberBadge next.
                AffluentComponentKt.vipBadge(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AffluentComponentKt.memberBadge(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selectors 8 and 9 call the profile card and profile row skeletons from
                // MyProfileSkeletonLoadingBoxes.
                MyProfileSkeletonLoadingBoxes.MyProfileCardSkeleton(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyProfileSkeletonLoadingBoxes.MyProfileRowSkeleton(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 10 shows the empty parking lot screen.
                ParkingLotEmptyScreenKt.ParkingLotEmptyScreen(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 11 calls NoWeChatPayCardViewContent from the payment bottom sheet
                // items.
                SelectPaymentBottomSheetItemKt.NoWeChatPayCardViewContent(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selectors 12 and 13 call the restaurant loading state and restaurant stop state
                // composables.
                RestaurantComponentKt.RestaurantLoadingState(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RestaurantComponentKt.RestaurantStopState(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Selector 14 calls the account deletion description.
                DeleteAccountScreenUIComponentKt.AccountDeletionDescription(modifier, composer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
        // Reached for selector 15, any larger value and negatives, because the switch has no
        // default. It repeats the same argument casts and flag handling before it calls the
        // full-queue content.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RewardRedeemFullQueueScreenKt.RewardRedeemFullQueueContent(modifier, composer, i);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
