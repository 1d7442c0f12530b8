/*
 * Replays a stored composable call. k sets bit 0 of the stored changed and passes it through
 * B7.b_2.C. For kind 0 it calls FullQueueScreen with target as its callback; for any other kind it
 * calls MyRewardHistoryScreen with target cast to androidx.navigation.e_2.
 */
package app.reward.redeem;

import androidx.compose.runtime.Composer;

import cf.E_2;

import app.ui.feed.MyRewardHistoryScreenKt;

/** Restart lambda that re-invokes one of two screen composables, picked by {@code kind}. */
public final class ScreenContentLambda implements rf.p_2 {

    public final int kind;
    public final Object target;
    public final int changed;

    public ScreenContentLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updated = B7.b_2.C(changed | 1);
                    RewardRedeemFullQueueScreenKt.FullQueueScreen((rf.a_2) target, composer, updated);
                    return E_2.a;
                }
            default:
                {
                    int updated = B7.b_2.C(changed | 1);
                    MyRewardHistoryScreenKt.MyRewardHistoryScreen((androidx.navigation.e_2) target, composer, updated);
                    return E_2.a;
                }
        }
    }
}
