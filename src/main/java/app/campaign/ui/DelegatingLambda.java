/*
 * Holds up to five captured arguments plus a variant code, and when invoked with a composer
 * forwards them to one of two calls. Variant 0 calls RewardListKt.MallRewardSection with a
 * modifier, tier, location map and two callbacks. Every other variant calls renderNavHost on the
 * first argument, cast to IAMFragment. Both paths set bit 1 in the stored change flags before
 * passing them through B7.b_2.C.
 */
package app.campaign.ui;

import com.dalnenia.shkmalls.fragment.IAMFragment;

import java.util.Map;

import app.campaign3.CampaignTier;

import o0.n2_2;

public final class DelegatingLambda implements rf.p_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public DelegatingLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The Object fields are cast separately in each branch, so the constructor's argument
        // order must match the types the chosen branch expects; a mismatch fails with
        // ClassCastException only when k runs.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = B7.b_2.C(this.changed | 1);
                CampaignTier tier = (CampaignTier) this.second;
                rf.l_2 onOpen = (rf.l_2) this.fourth;
                rf.l_2 onSearch = (rf.l_2) this.fifth;
                RewardListKt.MallRewardSection((androidx.compose.ui.e_2) this.first, tier, (Map) this.third, onOpen, onSearch, composer, changedFlags);
                return cf.E_2.a;
            }
            // Every variant other than 0 lands here, not only 1.
            default: {
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = B7.b_2.C(this.changed | 1);
                ((IAMFragment) this.first).renderNavHost((K4.a_2) this.second, (n2_2) this.third, (N2.y_2) this.fourth, (c.h) this.fifth, composer2, changedFlags2);
                return cf.E_2.a;
            }
        }
    }
}
