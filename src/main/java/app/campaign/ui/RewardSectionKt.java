/*
 * Lists the rewards of one option at a time. A remembered integer state selects the option, each
 * option is paired with its id, and each reward of the selected option becomes a RewardItem wired
 * to onRewardClick. The restart object is a DispatchLambda of kind 0, which calls RewardSection
 * again with the same modifier, list and callback, plus changed with bit 0 set.
 */
package app.campaign.ui;

import androidx.compose.foundation.layout.FillElement;

import app.campaign3.CampaignReward;
import app.campaign3.CampaignTierOption;
import app.navigation.ComponentKind;
import app.state.StateInitializer;
import app.tabs.TabItem;
import app.theme.AppDimens;

import java.util.ArrayList;
import java.util.List;

public final class RewardSectionKt {
    /**
     * Here changed comes first and the composer second. The slots are modifier 2/4, rewardOptions
     * 16/32 and onRewardClick 128/256. So the skip test masks 147 and expects 146 = 2+16+128, with
     * bit 0 clear.
     */
    public static final void RewardSection(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, List rewardOptions, rf.l_2 onRewardClick) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onRewardClick, "onRewardClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(364590800);
        int effectiveChanged;
        if ((changed & 6) == 0) {
            effectiveChanged = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            effectiveChanged = changed;
        }
        if ((changed & 48) == 0) {
            effectiveChanged |= composerImpl.n(rewardOptions) ? 32 : 16;
        }
        int fullChanged = (changed & 384) == 0
                ? effectiveChanged | (composerImpl.n(onRewardClick) ? 256 : 128)
                : effectiveChanged;

        if ((fullChanged & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            Object[] inputs = new Object[0];
            composerImpl.L(1849434622);
            Object initializer = composerImpl.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            if (initializer == empty) {
                initializer = new StateInitializer(2);
                composerImpl.A(initializer);
            }
            rf.a_2 initialValue = (rf.a_2) initializer;
            composerImpl.V(false);
            // selectedIndex comes from B0.b_2.b with an empty inputs array and the remembered
            // StateInitializer(2). Its int value later indexes the option list.
            androidx.compose.runtime.n0_2 selectedIndex = B0.b_2.b(inputs, null, null, initialValue, composerImpl, 3072, 6);
            Iterable iterable = (Iterable) rewardOptions;
            // Each option becomes a GetPayUrlContinuation holding its optionId and rewards, in
            // list order, so positions match rewardOptions.
            ArrayList arrayList = new ArrayList<>(df.o_2.r(iterable, 10));
            for (CampaignTierOption option : (Iterable<CampaignTierOption>) iterable) {
                arrayList.add(new GetPayUrlContinuation(option.optionId, option.rewards));
            }

            ArrayList arrayList2 = new ArrayList<>(df.o_2.r(arrayList, 10));
            for (GetPayUrlContinuation continuation : (ArrayList<GetPayUrlContinuation>) arrayList) {
                // Each tab label is a fixed prefix followed by the option's id.
                arrayList2.add(new TabItem.Label("\u9009\u9879".concat(continuation.optionId)));
            }

            composerImpl.L(1849434622);
            Object pageState = composerImpl.i();
            if (pageState == empty) {
                pageState = new C0.v_2<>();
                composerImpl.A(pageState);
            }
            C0.v_2 pageStateHolder = (C0.v_2) pageState;
            composerImpl.V(false);

            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 fillMaxModifier = modifier.g(fillModifier);
            b0.d_2.k verticalArrangement = b0.d_2.c;
            E0.g_2.a_2 alignment = E0.e_2.a_2.m;
            b0.r_2 columnPolicy = b0.q_2.a(verticalArrangement, alignment, composerImpl, 0);
            int compoundKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, fillMaxModifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;

            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }

            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImpl, localMap, setLocals);

            d1.g_2.a_2.a keyHashUpdate = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compoundKeyHash))) {
                L0.S0_2.q(compoundKeyHash, composerImpl, compoundKeyHash, keyHashUpdate);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImpl, columnModifier, setModifier);

            float rewardPadding = AppDimens.itemSpacing;
            // The rewards node gets rewardPadding in the second position passed to g_2.j, and its
            // measure policy spaces its children by the same amount.
            androidx.compose.ui.e_2 rewardsBoxModifier = androidx.compose.foundation.layout.g_2.j(fillModifier,
                    0.0f, rewardPadding, 0.0f, 0.0f, 13);
            b0.r_2 policy = b0.q_2.a(b0.d_2.g(rewardPadding), alignment, composerImpl, 6);
            int rewardsKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 rewardsLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 rewardsModifier = androidx.compose.ui.c_2.c(composerImpl, rewardsBoxModifier);

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, policy, setMeasurePolicy);
            K5.B_2.c(composerImpl, rewardsLocalMap, setLocals);

            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(rewardsKeyHash))) {
                L0.S0_2.q(rewardsKeyHash, composerImpl, rewardsKeyHash, keyHashUpdate);
            }
            K5.B_2.c(composerImpl, rewardsModifier, setModifier);

            composerImpl.L(930283989);
            // Only the rewards of the option at selectedIndex are drawn. An empty rewardOptions,
            // or an index outside it, makes get throw IndexOutOfBoundsException.
            for (CampaignReward mallReward : (ArrayList<CampaignReward>)
                    ((GetPayUrlContinuation) arrayList.get(selectedIndex.getIntValue())).rewards) {
                FillElement itemModifier = androidx.compose.foundation.layout.i_2.a;
                ComponentKind kind = ComponentKind.MERCHANT;
                // fullChanged & 896 keeps onRewardClick's slot where it is, because the callback
                // is also RewardItem's third argument; for example, 256 stays 256. The redeemed
                // location and onRedeemClick are passed as null, and the background as 0L.
                RewardItemKt.RewardItem(itemModifier, mallReward, onRewardClick, null, 0L, null, true, false,
                        composerImpl, fullChanged & 896 | 0x6180006, 184);
            }
            E6.g_2.b(composerImpl, false, true, true);
        }
        androidx.compose.runtime.F0_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            // The caller's changed is stored as is; DispatchLambda sets bit 0 when it calls back.
            scopeUpdate.d = new DispatchLambda(modifier, rewardOptions, onRewardClick, changed, 0);
        }
    }
}
