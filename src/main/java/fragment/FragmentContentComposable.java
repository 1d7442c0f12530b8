/*
 * Composable callback with two modes that share three loosely typed fields. Mode 0, from the first
 * constructor, calls FragmentHost with a FragmentManager and a Function0. Mode 1, from the second,
 * calls RewardHistoryCardsKt.TimeRewardCard with a RewardHistoryPromo and a Function1. The casts
 * in invoke rely on each constructor pairing the right mode with the right field types. The
 * integer argument is only unboxed or null-checked.
 */
package fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;

import app.redeem2.RewardHistoryCardsKt;
import app.rewards.RewardHistoryPromo;

import B7.b_2;

import cf.Function;
import cf.Unit;

import rf.Function0;
import rf.Function1;
import rf.Function2;

public final class FragmentContentComposable implements Function2 {
    public final Object managerOrContent;
    public final Function factory;
    public final int flags;
    public final Modifier modifier;
    public final int mode;

    /**
     * FragmentHost builds this form, with its original changed flags, as the callback stored in
     * its recompose scope.
     */
    public FragmentContentComposable(FragmentManager fragmentManager, Function0 function0, Modifier modifier, int i) {
        this.mode = 0;
        this.managerOrContent = fragmentManager;
        this.factory = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * This constructor takes its arguments in a different order from the mode 0 one: modifier
     * first, flags last.
     */
    public FragmentContentComposable(Modifier modifier, RewardHistoryPromo rewardHistoryPromo, Function1 function1, int i) {
        this.mode = 1;
        this.modifier = modifier;
        this.managerOrContent = rewardHistoryPromo;
        this.factory = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        int mode = this.mode;
        Composer composer2 = (Composer)composer;
        Integer num = (Integer)integer;

        switch (mode) {
            case 0: {
                num.getClass();
                // Both branches set bit 0 of the stored flags before passing them to b_2.C; for
                // example, flags 0x6 becomes 0x7.
                int changed = b_2.C(flags | 1);
                FragmentHost.FragmentHost(
                        (FragmentManager) managerOrContent,
                        (Function0) factory,
                        modifier,
                        composer2,
                        changed
                );
                return Unit.INSTANCE;
            }

            default: {
                num.intValue();
                int changed = b_2.C(flags | 1);
                RewardHistoryCardsKt.TimeRewardCard(
                        modifier,
                        (RewardHistoryPromo) managerOrContent,
                        (Function1) factory,
                        composer2,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
