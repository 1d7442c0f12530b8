/*
 * Replays a stored composable call. k sets bit 0 of the stored changed and passes it through
 * B7.b_2.C. For kind 0 it calls StarIcon with target as its VerticalAlignElement; for any other
 * kind it calls ContentView on target cast to HomeFragment.
 */
package app.reward.redeem;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;

import cf.E_2;

import app.home.ui2.HomeFragment;

/** Restart lambda that re-invokes one of two composables, picked by {@code kind}. */
public final class StarIconLambda implements rf.p_2 {

    public final int kind;
    public final Object target;
    public final int changed;

    public StarIconLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // getClass here and intValue in the other branch both throw a
                    // NullPointerException on a null Integer. The argument's value itself is not
                    // used.
                    num.getClass();
                    int updated = B7.b_2.C(changed | 1);
                    RewardRedeemFullQueueScreenKt.StarIcon((VerticalAlignElement) target, composer, updated);
                    return E_2.a;
                }
            default:
                {
                    num.intValue();
                    int updated = B7.b_2.C(changed | 1);
                    ((HomeFragment) target).ContentView(updated, composer);
                    return E_2.a;
                }
        }
    }
}
