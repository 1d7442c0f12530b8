/*
 * Packs a call and its arguments into a two-argument callable. k casts its first argument to the
 * composer and unboxes the second only as a type check. It then uses kind to choose which of three
 * functions to call with first, second and third. The stored changed value always goes out with
 * bit 0 set, passed through B7.b_2.C. RewardSection registers one with kind 0, so it can be called
 * again with the same arguments.
 */
package app.campaign.ui;

import app.content.MerchantHeaderKt;
import app.webview.CustomWebViewBridgeScreenKt;

import java.util.List;

public final class DispatchLambda implements rf.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public DispatchLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o1, Object o2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o1;
        ((Integer) o2).intValue();
        // kind 0 calls RewardSection, kind 1 calls CustomWebViewBridgeScreen, and any other value
        // falls through to showHeader. The casts throw ClassCastException if the fields do not
        // match the chosen kind.
        switch (kind) {
            case 0: {
                RewardSectionKt.RewardSection(
                    B7.b_2.C(this.changed | 1),
                    composer,
                    (androidx.compose.ui.e_2) this.first,
                    (List) this.second,
                    (rf.l_2) this.third);
                return cf.E_2.a;
            }
            case 1: {
                int updated = B7.b_2.C(this.changed | 1);
                CustomWebViewBridgeScreenKt.CustomWebViewBridgeScreen(
                    (String) this.first,
                    (String) this.second,
                    (rf.a_2) this.third,
                    composer,
                    updated);
                return cf.E_2.a;
            }
            default: {
                int updated2 = B7.b_2.C(this.changed | 1);
                MerchantHeaderKt.showHeader(
                    (androidx.compose.ui.e_2) this.first,
                    (String) this.second,
                    (String) this.third,
                    composer,
                    updated2);
                return cf.E_2.a;
            }
        }
    }
}
