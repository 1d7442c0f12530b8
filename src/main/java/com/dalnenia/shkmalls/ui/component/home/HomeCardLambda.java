/*
 * Replays one of three composable calls that share the same shape of captured state: a target
 * object, a String, a long, a payload object and the changed mask. Variant 0 calls the mall edit
 * composable with a Modifier and a NoArgAction, and variant 1 a reward category tab with a
 * Modifier and a Painter. Any other variant calls a tenant payment bottom sheet with a
 * NavController and a second String. The branch that runs must match what the constructor stored,
 * because target and payload are cast to different types in each branch.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardCategoryFilterTabRowKt;
import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentBottomSheetKt;

import kotlin.Unit;

public final class HomeCardLambda implements ComposableFunction2 {
    // Selects which composable is invoked
    public final int variant;
    public final Object target;
    public final String text;
    public final long value;
    public final int changed;
    public final Object payload;

    /**
     * The caller picks the variant here. The tab and bottom sheet shapes go through this
     * constructor, with payload holding a Painter or a String.
     */
    public HomeCardLambda(Object obj, String str, Object obj2, long j, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.text = str;
        this.payload = obj2;
        this.value = j;
        this.changed = i2;
    }

    /**
     * Fixes variant 0, where payload holds the action passed on to the mall edit composable.
     */
    public HomeCardLambda(Modifier modifier, String str, long j, NoArgAction noArgAction, int i2) {
        this.variant = 0;
        this.target = modifier;
        this.text = str;
        this.value = j;
        this.payload = noArgAction;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.target;
                String str = this.text;
                long j = this.value;
                NoArgAction noArgAction = (NoArgAction) this.payload;
                int i2 = this.changed;
                // The long precedes the action in this call, and the stored mask gets its low bit
                // set before updateChangedFlags.
                MallKt.editMall(modifier, str, j, noArgAction, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier2 = (Modifier) this.target;
                String str2 = this.text;
                long j2 = this.value;
                Painter painter = (Painter) this.payload;
                int i3 = this.changed;
                // The long is passed after the painter here, unlike the mall edit call where it
                // comes before the action.
                RewardCategoryFilterTabRowKt.RewardCategoryFilterTab(modifier2, str2, painter, j2, composer2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            // Any variant other than 0 and 1 lands here, so target must be a NavController and
            // payload a String or the casts throw.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                NavController navController = (NavController) this.target;
                String str3 = this.text;
                String str4 = (String) this.payload;
                long j3 = this.value;
                int i4 = this.changed;
                TenantPaymentBottomSheetKt.TenantPaymentBottomSheet(navController, str3, str4, j3, composer3, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
