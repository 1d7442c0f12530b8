/*
 * Re-invokes one of five composables with captured arguments, chosen by lambdaId, so one class can
 * act as the recompose callback for several unrelated screens and components. Each constructor
 * fills a boolean and two Object slots plus the caller's $changed flags. invoke casts the slots
 * back to the target's parameter types and calls it with the runtime's Composer. A slot holding
 * the wrong type surfaces as a ClassCastException at invoke, not at construction.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.card.CardType2;
import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.location.AskForLocationComponentKt;
import com.dalnenia.shkmalls.ui.component.restaurant.MallRestaurantListComponentKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard.AddCardResultScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenSwitchComposableLambda implements ComposableFunction2 {
    public final int $changed;
    public final int lambdaId;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * General constructor with an explicit lambdaId; it is the only one that can select case 0 or
     * the default branch, since the others fix the id to 1, 2 or 3.
     */
    public ScreenSwitchComposableLambda(boolean z, Object obj, Object obj2, int $changed, int i) {
        this.lambdaId = i;
        this.flag = z;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.$changed = $changed;
    }

    /**
     * Fixes lambdaId to 1, the clickMemberID branch, with the message in firstArg and the close
     * action in secondArg.
     */
    public ScreenSwitchComposableLambda(String message, boolean z, NoArgAction closeAction, int i) {
        this.lambdaId = 1;
        this.firstArg = message;
        this.flag = z;
        this.secondArg = closeAction;
        this.$changed = i;
    }

    /**
     * Fixes lambdaId to 2, the LocationCheckBoxWithText branch, which casts firstArg back to
     * Modifier.Companion.
     */
    public ScreenSwitchComposableLambda(Modifier.Companion modifier, Function1 function1, boolean z, int i) {
        this.lambdaId = 2;
        this.firstArg = modifier;
        this.secondArg = function1;
        this.flag = z;
        this.$changed = i;
    }

    /**
     * Fixes lambdaId to 3; the modifier goes into secondArg and the string into firstArg, the
     * reverse of the parameter order, because case 3 reads them from those slots.
     */
    public ScreenSwitchComposableLambda(Modifier modifier, String availableOffers, boolean z, int i) {
        this.lambdaId = 3;
        this.secondArg = modifier;
        this.firstArg = availableOffers;
        this.flag = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ignores the unboxed Integer and sends the stored flags with the lowest bit
        // set, for example 4 becomes 5, through updateChangedFlags.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BaseTabKt.BaseTabText(this.flag, (String) this.firstArg, (Function1) this.secondArg, composer, $force);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MemberIDKt.clickMemberID((String) this.firstArg, this.flag, (NoArgAction) this.secondArg, composer2, $force2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AskForLocationComponentKt.LocationCheckBoxWithText((Modifier.Companion) this.firstArg, (Function1) this.secondArg, this.flag, composer3, $force3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MallRestaurantListComponentKt.DropDownMallTitle((Modifier) this.secondArg, (String) this.firstArg, this.flag, composer4, $force4);
                return Unit.INSTANCE;
            // Any id other than 0 to 3, negatives included, lands here, so firstArg must be a
            // CardType2 and secondArg a NavController.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $force5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AddCardResultScreenKt.AddCardResultScreen(this.flag, (CardType2) this.firstArg, (NavController) this.secondArg, composer5, $force5);
                return Unit.INSTANCE;
        }
    }
}
