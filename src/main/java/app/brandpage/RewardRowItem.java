/*
 * Renders one reward cell of a row as a RewardCard wired to the stored click callback, with the
 * given modifier extended by g_2.j using spacingMedium.
 */
package app.brandpage;

import java.io.Serializable;

import app.advertise.Reward;
import app.theme.AppDimens;
import app.ui.base.RewardComposables;

import app.layout.box.T0_2;

public final class RewardRowItem implements rf.s_2<T0_2, Reward, androidx.compose.ui.e_2, androidx.compose.runtime.j_2, Integer, cf.E_2> {
    public final rf.l_2<Reward, cf.E_2> onClick;

    public RewardRowItem(rf.l_2<? super Reward, cf.E_2> onClick) {
        this.onClick = (rf.l_2<Reward, cf.E_2>) onClick;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        T0_2 rowScope = (T0_2) obj;
        Reward reward = (Reward) obj2;
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) obj3;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj4;
        int intValue = ((Number) serializable).intValue();
        sf.l_2.f(rowScope, "$this$sameHeightColumnRow");
        sf.l_2.f(reward, "reward");
        sf.l_2.f(modifier, "modifier");
        // Only bits 4–6 of intValue, the reward's slot, are forwarded, because reward is the
        // second argument both here and in RewardCard. 27648 (3072 + 24576) sets fixed bits in the
        // slots of the fourth and fifth arguments, which are both literal false.
        RewardComposables.RewardCard(androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, 0.0f, AppDimens.spacingMedium, 7), reward, false, false, false, this.onClick, null, composer, (intValue & 112) | 27648, 68);
        return cf.E_2.a;
    }
}
