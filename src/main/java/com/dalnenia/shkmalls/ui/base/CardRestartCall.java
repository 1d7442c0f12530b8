/*
 * Restarts one of four small composables that each take an int, flags, a NoArgAction, the composer
 * and a modifier: a no-nearby view, a campaign gift button, a hot-key close button or a payment
 * card view content. kind picks the target. It is either set by the caller or fixed to 3 by the
 * second constructor. invoke reads the fields and forwards them in each target's own argument
 * order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.campaign.TierRewardCardComponentKt;
import com.dalnenia.shkmalls.ui.component.home.MainNavMenuKt;
import com.dalnenia.shkmalls.ui.component.payment.SelectCardPaymentViewKt;

import kotlin.Unit;

public final class CardRestartCall implements ComposableFunction2 {
   // Selects which composable is called again on recomposition
   public final int kind;
   public final Modifier modifier;
   public final int firstInt;
   public final NoArgAction action;
   public final int secondInt;

    /**
     * kind is taken as given: 0, 1 and 2 choose their own branches, and any other value falls to
     * the payment card view.
     */
    public CardRestartCall(Modifier modifier, int firstInt, NoArgAction action, int secondInt, int kind) {
       this.kind = kind;
       this.modifier = modifier;
       this.firstInt = firstInt;
       this.action = action;
       this.secondInt = secondInt;
    }

    /**
     * Stores the same fields in a different parameter order, with kind fixed at 3 for the payment
     * card view.
     */
    public CardRestartCall(Modifier modifier, NoArgAction action,  int firstInt, int secondInt) {
        this.kind = 3;
        this.modifier = modifier;
        this.action = action;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        int type = kind;
        Composer composer = (Composer)composerObj;
        Integer i = (Integer)changedObj;

        switch(type){
            case 0:

                i.getClass();

                // For kinds 0 to 2, secondInt holds the changed flags and firstInt is forwarded as
                // the target's first argument.
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);

                NoArgAction isEnabled1 = this.action;

                BaseComponentKt.noNearbyView(this.firstInt, updateChangedFlags1, isEnabled1, composer, this.modifier);
                return Unit.INSTANCE;


            case 1: {
                // intValue here and getClass in the other branches both just fail fast on a null
                // changed value.
                i.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);

                Modifier modifier = this.modifier;
                TierRewardCardComponentKt.CampaignGiftButton(this.firstInt, updateChangedFlags, this.action, composer, modifier);

                return Unit.INSTANCE;

            }
            case 2:
                i.getClass();

                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);

                NoArgAction isEnabled2 = this.action;

                MainNavMenuKt.HotKeyCloseButton(this.firstInt, updateChangedFlags2, isEnabled2, composer, this.modifier);
                return Unit.INSTANCE;
            default:
                i.getClass();

                // Here the roles swap: firstInt is the changed flags and secondInt is forwarded as
                // the second argument.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);

                NoArgAction isEnabled3 = this.action;

                SelectCardPaymentViewKt.weChatPayCardViewContent(updateChangedFlags3, this.secondInt, isEnabled3, composer, this.modifier);
                return Unit.INSTANCE;

        }
    }
}
