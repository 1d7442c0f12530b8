/*
 * Restarts one of six composables from six generic slots, an index and saved changed flags. The
 * four typed constructors fix the index at 2, 3, 4 or 5. The general constructor takes any index,
 * and it is the only way to build cases 0 and 1. invoke casts each slot back to the type its
 * case's callee expects, so a constructor must fill the slots that case reads, or a
 * ClassCastException follows. Each case re-encodes changed with its low bit set and returns Unit.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode;
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailBoxComponentKt;
import com.dalnenia.shkmalls.ui.component.home.ParkingComponents;
import com.dalnenia.shkmalls.ui.component.iam.DropDownMenuKt;
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.FloorPlanMallPhaseCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfilePointBalanceUIComponentKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignAction;
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.DismissCampaignRewards;

import campaign.CampaignTier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchComposableLambda implements ComposableFunction2 {

    // Selects which composable is restarted
    public final int index;
    /**
     * Holds a callback in every case: the confirm action, a Function1 or a click action, depending
     * on index.
     */
    public final Function fifth;
    public final Object third;
    public final Object fourth;
    /**
     * Declared as Object even though the general constructor takes a Function, because cases 2 and
     * 4 store an Integer or a List here.
     */
    public final Object sixth;
    public final Object first;
    public final Object second;
    /**
     * Changed flags of the original call. Every case passes updateChangedFlags(changed | 1), so 2
     * becomes 3.
     */
    public final int changed;

    /**
     * General form for any index. Slot contents are not checked here, so they must fit the types
     * read by the case the index selects.
     */
    public DispatchComposableLambda(Object first, Object second, Object third, Object fourth, Function fifth, Function sixth, int changed, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            // Slots first to fourth hold the four dialog strings, and fifth and sixth hold the
            // confirm and dismiss actions, in that order.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NoArgAction confirmAction = (NoArgAction) fifth;
                NoArgAction dismissAction = (NoArgAction) sixth;
                BaseAlertDialogKt.TwoButtonAlertDialog((String) this.first, (String) second, (String) this.third, (String) this.fourth, confirmAction, dismissAction, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
            // first holds the rewards state and second the tier. third to sixth supply the
            // campaign action, dismiss handler, Function1 and composable content.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CampaignAction campaignAction = (CampaignAction) this.third;
                DismissCampaignRewards dismissCampaignRewards = (DismissCampaignRewards) this.fourth;
                Function1 function1 = (Function1) fifth;
                ComposableFunction3 composableFunction3 = (ComposableFunction3) sixth;
                CampaignDetailBoxComponentKt.CampaignDetailBox((AllCampaignRewardsState) this.first, (CampaignTier) second, campaignAction, dismissCampaignRewards, function1, composableFunction3, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
            // The callee's argument order differs from slot order. second is the Modifier and
            // fifth the click action, and both come ahead of the string in first.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Integer fourth = (Integer) this.fourth;
                Integer sixth = (Integer) this.sixth;
                ParkingComponents.ParkingInfoCard((Modifier) second, (NoArgAction) fifth, (String) this.first,
                        (Integer) this.third, fourth, sixth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Slots are read in the order fifth, third, fourth, sixth, first, second. This matches
            // the dedicated constructor below that sets index 3.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DropDownMenuKt.CountryCodeDropDownMenu((NoArgAction) fifth, (Function1) this.third, (List) this.fourth, (CountryCode) sixth, (String) this.first,
                        (String) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FloorPlanMallPhaseCardKt.FloorPlanMallPhaseCard((Modifier) this.third, (String) this.first, (String) second,
                        (Integer) this.fourth, (List) sixth, (NoArgAction) fifth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by index 5 and any other unlisted value. first is the Modifier, second the
            // List, and the four remaining slots are actions.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NoArgAction third = (NoArgAction) this.third;
                NoArgAction fourth = (NoArgAction) this.fourth;
                MyProfilePointBalanceUIComponentKt.MyProfilePointBalanceCard((Modifier) this.first, (List) second, (NoArgAction) fifth, (NoArgAction) sixth, third, fourth,
                        composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes index 3. Each parameter is named after the slot it fills, so the read order in case 3
     * maps straight back to this call.
     */
    public DispatchComposableLambda(NoArgAction fifth, Function1 third, List fourth, CountryCode sixth, String first, String second, int changed) {
        this.index = 3;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes index 2. The Modifier goes into second and the three Integer values into third, fourth
     * and sixth.
     */
    public DispatchComposableLambda(Modifier second, NoArgAction fifth, String first, Integer third, Integer fourth, Integer sixth, int changed) {
        this.index = 2;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Fixes index 4. The Modifier goes into third, the List into sixth and the click action into
     * fifth.
     */
    public DispatchComposableLambda(Modifier third, String first, String second, Integer fourth, List sixth, NoArgAction fifth, int changed) {
        this.index = 4;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes index 5, which invoke handles in its default branch.
     */
    public DispatchComposableLambda(Modifier first, List second, NoArgAction fifth, NoArgAction sixth, NoArgAction third, NoArgAction fourth, int changed) {
        this.index = 5;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
