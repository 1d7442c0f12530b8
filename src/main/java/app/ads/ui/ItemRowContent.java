/*
 * Composes one row showing a reward's name and value, picked from the list by the index it is
 * called with. It follows the Compose change-bit protocol so the row can be skipped when the index
 * has not changed.
 */
package app.ads.ui;

import app.advertise.Reward;

import app.compose2.RewardNameRowKt;

import app.theme.AppDimens;

import app.layout.box.D0_2;

import cf.E_2;

import java.util.List;

import rf.q_2;

public final class ItemRowContent implements q_2 {
    public final List<Reward> rewards;

    public ItemRowContent(List<Reward> list) {
        this.rewards = list;
    }

    @Override
    public final Object g(Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        int intValue = ((Number) indexArg).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Mask 6 holds the index's change state; when those bits are 0 the composer is asked
        // whether the index changed, giving 4 if it did and 2 if not.
        int changedBits = intValue2 & 6;
        if (changedBits == 0) {
            // For example changed=16 with an unchanged index gives dirty=18, which passes the skip
            // test below; changed=0 gives dirty=2 and always recomposes.
            dirty = (composer.k(intValue) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            // An index outside the list throws IndexOutOfBoundsException.
            Reward reward = this.rewards.get(intValue);
            String rewardName = reward.rewardName;
            RewardNameRowKt.RewardNameRow(androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, 0.0f, 2), D0_2.Max), rewardName, reward.rewardValue, composer, 6);
        }
        return E_2.a;
    }
}
