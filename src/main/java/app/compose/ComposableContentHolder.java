/*
 * Packs the arguments for one of five composable calls into three untyped slots, target, content
 * and callback, and replays that call when invoked with a Composer. classId picks the call: the
 * Pair constructor fixes it to 1, the Modifier/String/Function0 constructor fixes it to 4, and the
 * general constructor takes it as given. invoke casts each slot to the type the chosen call
 * expects, so a holder built with the wrong objects for its classId fails with ClassCastException
 * at invoke time, not at construction.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import app.cards.CardActionsKt;
import app.compose2.RewardsComponentsKt;
import app.config3.Shop;
import app.payment.ui.RedemptionScreenKt;
import app.profile.AffluentBadgeType;
import app.shop.ui.ShopItemKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Pair;
import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposableContentHolder implements Function2 {
    /**
     * Any value other than 0 to 3 falls to the default branch, which draws the titled button.
     */
    public final int classId;
    public final Object target;
    public final Object content;
    public final Object callback;
    public final int changed;

    public ComposableContentHolder(int changed, Modifier target, String content, Function0 callback) {
        this.classId = 4;
        this.content = content;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        switch (classId) {
            case 0:
                changedArg.intValue();
                // Each branch sets bit 0 of changed before updateChangedFlags; the Integer
                // argument is read, but its value is not used.
                int tierFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                // In this case callback carries an AffluentBadgeType, not a function.
                MemberCardKt.MemberTierButton((Modifier) this.target, (String) this.content, (AffluentBadgeType) this.callback, composer, tierFlags);
                return Unit.INSTANCE;
            case 1:
                changedArg.getClass();
                int rewardFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                RewardsComponentsKt.RewardCard((Pair) this.content, (Function0) this.callback, (Modifier) this.target, composer, rewardFlags);
                return Unit.INSTANCE;
            case 2:
                changedArg.intValue();
                int dialogFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                // All three slots hold Function0 values in this case.
                RedemptionScreenKt.LoginPromptDialog((Function0) this.target, (Function0) this.content, (Function0) this.callback, composer, dialogFlags);
                return Unit.INSTANCE;
            case 3:
                changedArg.intValue();
                int shopFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                ShopItemKt.ShopItem((Modifier) this.target, (Shop) this.content, (Function1) this.callback, composer, shopFlags);
                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                int buttonFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                String text = (String) this.content;
                // titledButton takes the flag word and the Composer first, unlike the other calls,
                // which take them last.
                CardActionsKt.titledButton(buttonFlags, composer, (Modifier) this.target, text, (Function0) this.callback);
                return Unit.INSTANCE;
        }
    }

    public ComposableContentHolder(Pair content, Function0 callback, Modifier target, int changed) {
        this.classId = 1;
        this.content = content;
        this.callback = callback;
        this.target = target;
        this.changed = changed;
    }

    public ComposableContentHolder(Object target, Object content, Object callback, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }
}
