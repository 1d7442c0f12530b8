/*
 * Holds the arguments for one of two composable calls and replays them in k. The constructor that
 * is used fixes kind: 0 for a Merchant item, 1 for a web view built from a String URL. Kind then
 * decides both how value is cast and which composable receives it. k ignores the value of
 * changedArg and passes flags with bit 0 set, so flags 6 becomes 7 before B7.b_2.C.
 */
package app.ui.base;

import app.config3.Merchant;
import app.merchant.ui.MerchantItemKt;
import app.navigation.ComponentKind;
import app.web.WebViewContentKt;

public final class DualActionLambda implements rf.p_2 {
    public final int kind;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * Holds a Merchant when kind is 0 and a String URL when kind is 1; the casts in k rely on the
     * constructor having paired it with the matching kind.
     */
    public final Object value;
    public final rf.l_2 onClick;
    public final int flags;

    public DualActionLambda(androidx.compose.ui.e_2 modifier, String webUrl, rf.l_2 onOpenTerms, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = webUrl;
        this.onClick = onOpenTerms;
        this.flags = flags;
    }

    public DualActionLambda(Merchant merchant, androidx.compose.ui.e_2 modifier, rf.l_2 onClick, int flags) {
        this.kind = 0;
        ComponentKind merchantKind = ComponentKind.MERCHANT;
        this.value = merchant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        rf.l_2 onClick = this.onClick;
        Object value = this.value;
        androidx.compose.ui.e_2 modifier = this.modifier;
        int flags = this.flags;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.getClass();
                int updatedFlags = B7.b_2.C(flags | 1);
                Merchant merchant = (Merchant) value;
                ComponentKind merchantKind = ComponentKind.MERCHANT;
                MerchantItemKt.MerchantItem(merchant, modifier, onClick, composer, updatedFlags);
                return cf.E_2.a;
            // Any kind other than 0 takes this path, so value must be the String given to the
            // first constructor.
            default:
                num.intValue();
                WebViewContentKt.WebViewContent(B7.b_2.C(flags | 1), composer, modifier, (String) value, onClick);
                return cf.E_2.a;
        }
    }
}
