/*
 * Restart lambda that re-invokes one of two composables with the arguments it captured. Kind 0
 * calls RedeemRewardScreen with a model and a NavController; any other kind calls Header with a
 * Modifier and a String. The casts are chosen by kind, so arguments that do not match the kind
 * throw ClassCastException.
 */
package app.reward.redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.cards.HeaderKt;
import app.compose.changed.ChangedBitsHelper;
import app.result.RewardRedeemDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int changedFlags;

    public ScreenLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The stored changed flags are ORed with 1 and passed through updateChangedFlags
                // before the screen is re-invoked.
                int flags = ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1);
                RedeemRewardScreenKt.RedeemRewardScreen((RewardRedeemDetailModel) this.firstArg, (NavController) this.secondArg, composer, flags);
                return Unit.INSTANCE;
            default:
                HeaderKt.Header(ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1), composer, (Modifier) this.firstArg, (String) this.secondArg);
                return Unit.INSTANCE;
        }
    }
}
