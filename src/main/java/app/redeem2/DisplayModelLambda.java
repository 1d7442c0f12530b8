/*
 * Stores the arguments of one RewardCardsKt.RewardRow call, so invoking this two-argument function
 * runs RewardRow again with the same modifier, display model and selection flag on the composer it
 * is given.
 */
package app.redeem2;

import cf.Unit;

import rf.Function2;

public final class DisplayModelLambda implements Function2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final DummyRedeemDetailDisplayModel $displayModel;
    public final boolean $selected;
    public final int $$changed;

    public DisplayModelLambda(androidx.compose.ui.e_2 modifier, DummyRedeemDetailDisplayModel displayModel, boolean selected,
            int changed) {
        this.$modifier = modifier;
        this.$displayModel = displayModel;
        this.$selected = selected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument only has to be an Integer and is otherwise ignored; bit 0 of the
        // saved flags is forced on before B7.b_2.C, so for example 6 becomes 7.
        int changed = B7.b_2.C(this.$$changed | 1);
        DummyRedeemDetailDisplayModel displayModel = this.$displayModel;
        boolean selected = this.$selected;
        RewardCardsKt.RewardRow(this.$modifier, displayModel, selected, composer, changed);
        return Unit.INSTANCE;
    }
}
