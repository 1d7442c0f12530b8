/*
 * Stores the arguments of one of eight composables so Compose can re-invoke that composable when
 * its restart scope recomposes. Each constructor fixes kind and fills the shared slots first,
 * second, flag, firstInt and secondInt. invoke switches on kind and casts those slots back to the
 * types that composable takes. What each slot holds depends on kind, so kind and the stored types
 * must match or invoke throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.share.data.Mall;
import com.dalnenia.shkmalls.ui.component.editMall.EditMallUIComponentKt;
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.reward.RedeemDetailDisplayModel;
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointBottomBarKt;
import com.dalnenia.shkmalls.ui.component.setting.DeleteAccountScreenUIComponentKt;
import com.dalnenia.shkmalls.ui.screen.affluent.VIPTutorialScreenKt;
import com.dalnenia.shkmalls.ui.screen.mall.PhaseSelectorScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.redeemResult.PrivoRoResultSuccessKt;

import java.util.ArrayList;

import kotlin.Unit;

public final class CampaignComposableLambda implements ComposableFunction2 {
    /**
     * For kinds 0, 1, 2, 4 and 5 this is the changed mask and secondInt is the defaults mask. For
     * kinds 3, 6 and the default branch it is a value argument and secondInt is the changed mask.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object first;
    public final boolean flag;
    public final Object second;
    // Selects which composable this instance calls.
    public final int kind;

    /**
     * Fits kinds 1 and 2, whose branches read first as a Modifier and second as a Mall or a
     * RedeemDetailDisplayModel.
     */
    public CampaignComposableLambda(Modifier modifier, Object value, boolean flag, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = value;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // The second argument is only unboxed. It must be a Number, but every branch
                // ignores its value.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int i = this.firstInt;
                // OR-ing 1 sets the force bit of the changed mask, so the restarted call re-runs
                // the composable instead of skipping it. Each branch applies this to whichever
                // field holds the mask for its kind.
                CategoryItemComponentKt.categoryItemComponent((String) this.first, this.flag, (NoArgAction) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Composer mallComposer = (Composer) p1;
                ((Number) p2).intValue();
                EditMallUIComponentKt.ExplorePribeZaBox((Modifier) this.first, (Mall) this.second, this.flag, mallComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Composer rewardComposer = (Composer) p1;
                ((Number) p2).intValue();
                MyRewardCardKt.RedeemRewardCard((Modifier) this.first, (RedeemDetailDisplayModel) this.second, this.flag, rewardComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 3:
                Composer bottomBarComposer = (Composer) p1;
                ((Number) p2).intValue();
                // firstInt is a value here, so the mask comes from secondInt and no defaults mask
                // is passed.
                RedeemByPointBottomBarKt.RedeemByPointBottomBar((Modifier) this.first, this.firstInt, this.flag, (NoArgAction) this.second, bottomBarComposer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 4:
                Composer reasonComposer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 4 swaps the slots: second is the Modifier and first is the String.
                DeleteAccountScreenUIComponentKt.AccountDeletionReasonCell((Modifier) this.second, this.flag, (String) this.first, reasonComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 5:
                Composer tutorialComposer = (Composer) p1;
                ((Number) p2).intValue();
                // second goes before first, so the two actions arrive in the order the kind 5
                // constructor received them.
                VIPTutorialScreenKt.VIPTutorialScreen(this.flag, (NoArgAction) this.second, (NoArgAction) this.first, tutorialComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 6:
                Composer phaseComposer = (Composer) p1;
                ((Number) p2).intValue();
                PhaseSelectorScreenKt.PhaseSelectorScreen((ArrayList) this.first, this.firstInt, this.flag, (NavController) this.second, phaseComposer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 6 lands here. The kind 7 constructor stores exactly the
                // types this branch casts to.
                Composer parkingComposer = (Composer) p1;
                ((Number) p2).intValue();
                PrivoRoResultSuccessKt.PrivoRoResultSuccessScreen(this.flag, this.firstInt, (String) this.first, (NavController) this.second, parkingComposer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }

    public CampaignComposableLambda(Modifier modifier, boolean flag, String text, int firstInt, int secondInt) {
        this.kind = 4;
        this.second = modifier;
        this.flag = flag;
        this.first = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fits kinds 3 and 6. first is a Modifier or an ArrayList, and second is a NoArgAction or a
     * NavController.
     */
    public CampaignComposableLambda(Object value, int firstInt, boolean flag, Object other, int secondInt, int kind) {
        this.kind = kind;
        this.first = value;
        this.firstInt = firstInt;
        this.flag = flag;
        this.second = other;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind 0. firstInt and secondInt become the changed and defaults masks.
     */
    public CampaignComposableLambda(String text, boolean flag, NoArgAction action, int firstInt, int secondInt) {
        this.kind = 0;
        this.first = text;
        this.flag = flag;
        this.second = action;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind 7, one of the values the default branch handles.
     */
    public CampaignComposableLambda(boolean flag, int firstInt, String text, NavController navController, int secondInt) {
        this.kind = 7;
        this.flag = flag;
        this.firstInt = firstInt;
        this.first = text;
        this.second = navController;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind 5. action is stored in second and otherAction in first.
     */
    public CampaignComposableLambda(boolean flag, NoArgAction action, NoArgAction otherAction, int firstInt, int secondInt) {
        this.kind = 5;
        this.flag = flag;
        this.second = action;
        this.first = otherAction;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
