/*
 * Function that calls one of three composable functions with arguments captured at construction,
 * chosen by the mode stored in $$default. The composer arrives as the first argument; the second
 * is unboxed and then ignored. Every branch passes $changed with its lowest bit set through b_2.C.
 * Each branch also casts the loosely typed $tiers and $onRedeemClick to the types that function
 * takes, so a mode that doesn't match the stored types fails with ClassCastException.
 */
package app.campaign.ui;

import B7.b_2;

import app.campaign3.CampaignCumulativeSpendingProcess;
import app.config3.PersonalisedBanner2;
import app.content.HomeComponentKt;

import floorplan.scroll.FloorPlanScrollFloorButtonColumnKt;

import cf.Unit;

import rf.Function0;
import rf.Function1;
import rf.Function2;

import java.util.List;

public final class DeferredComposable implements Function2 {
    public final int $$default;
    public final int $changed;
    public final Function1 $mallTabNavigator;
    public final Object $onRedeemClick;
    public final androidx.compose.ui.e_2 $modifier;
    public final Object $tiers;

    /**
     * Fixes the mode at 1, the BannerLinkCard branch, and types the arguments to match that
     * branch.
     */
    public DeferredComposable(androidx.compose.ui.e_2 modifier, PersonalisedBanner2 banner, Function1 mallTabNavigator, Function0 onRedeemClick, int changed) {
        this.$$default = 1;
        this.$modifier = modifier;
        this.$tiers = banner;
        this.$mallTabNavigator = mallTabNavigator;
        this.$onRedeemClick = onRedeemClick;
        this.$changed = changed;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 and 1 pass the two callbacks in opposite order: ReceiptDetails takes
        // onRedeemClick before mallTabNavigator, and BannerLinkCard takes them the other way
        // round.
        switch (this.$$default) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = b_2.C(this.$changed | 1);

                StampCardScreensKt.ReceiptDetails(this.$modifier, (CampaignCumulativeSpendingProcess) this.$tiers, (Function0) this.$onRedeemClick, this.$mallTabNavigator, composer, updatedChanged);
                return Unit.a;
            case 1:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = b_2.C(this.$changed | 1);

                HomeComponentKt.BannerLinkCard(this.$modifier, (PersonalisedBanner2) this.$tiers, this.$mallTabNavigator, (Function0) this.$onRedeemClick, composer2, updatedChanged2);
                return Unit.a;
            // Any mode other than 0 or 1 ends up here, which expects a List in $tiers and an
            // Integer in $onRedeemClick.
            default:
                androidx.compose.runtime.j_2 composer3 = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged3 = b_2.C(this.$changed | 1);

                FloorPlanScrollFloorButtonColumnKt.FloorPlanScrollFloorButtonColumn(this.$modifier, (List) this.$tiers, (Integer) this.$onRedeemClick, this.$mallTabNavigator, composer3, updatedChanged3);
                return Unit.a;
        }
    }

    /**
     * The argument order differs from the other constructor: tiers, onRedeemClick,
     * mallTabNavigator, then changed and the mode.
     */
    public DeferredComposable(androidx.compose.ui.e_2 modifier, Object tiers, Object onRedeemClick, Function1 mallTabNavigator, int changed, int mode) {
        this.$$default = mode;
        this.$modifier = modifier;
        this.$tiers = tiers;
        this.$onRedeemClick = onRedeemClick;
        this.$mallTabNavigator = mallTabNavigator;
        this.$changed = changed;
    }
}
