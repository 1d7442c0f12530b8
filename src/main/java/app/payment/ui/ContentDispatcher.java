/*
 * Replays one of two composables with captured arguments, chosen by variant: 0 draws
 * PaymentComposablesKt.ActionButton, and any other value draws RewardHistoryCard. The Integer
 * argument is only null-checked and otherwise unused.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.redeem2.RewardHistoryCardsKt;
import app.rewards.RewardHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

public final class ContentDispatcher implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    /**
     * Changed bits captured from the first call; each replay sets bit 0 and passes the result
     * through ChangedBitsHelper.updateChangedFlags.
     */
    public final int changed;

    public ContentDispatcher(Modifier modifier, Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                integer.getClass();
                // For variant 0, second is cast to the button's String and first to its Function0
                // click action, so passing them the other way round throws ClassCastException.
                PaymentComposablesKt.ActionButton(ChangedBitsHelper.updateChangedFlags(this.changed | 1), composer, this.modifier, (String) this.second, (Function0) this.first);
                return Unit.INSTANCE;
            default:
                integer.intValue();
                // Here the roles swap: first is the reward and second is the Function1 callback.
                RewardHistoryCardsKt.RewardHistoryCard(this.modifier, (RewardHistory.RewardHistoryReward) this.first, (Function1) this.second, composer, ChangedBitsHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
