/*
 * Captures modifier, selectedIndex, items, header, the item click handler, item content and the
 * changed and defaults masks, then on each k reissues MerchantListKt.MerchantList with the
 * composer it is given.
 */
package app.ui.base;

import java.util.List;

import app.navigation.ComponentKind;

public final class MerchantListLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int selectedIndex;
    public final List items;
    public final rf.p_2 header;
    public final rf.l_2 onItemClick;
    public final rf.q_2 itemContent;
    public final int changed;
    public final int defaults;

    public MerchantListLambda(androidx.compose.ui.e_2 modifier, int selectedIndex, List items, rf.p_2 header,
            rf.l_2 onItemClick, rf.q_2 itemContent, int changed, int defaults) {
        ComponentKind kind = ComponentKind.MERCHANT;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.header = header;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // changed | 1 forces bit 0, for example 4 becomes 5, before B7.b_2.C; the changedArg
        // passed to k is ignored, so each replay uses the stored mask.
        int updatedChanged = B7.b_2.C(changed | 1);
        ComponentKind kind = ComponentKind.MERCHANT;
        rf.q_2 itemContent = this.itemContent;
        int defaults = this.defaults;
        // items goes on as the same List reference captured by the constructor, and defaults goes
        // through exactly as captured.
        MerchantListKt.MerchantList(modifier, selectedIndex, items, header, onItemClick, itemContent, composer,
                updatedChanged, defaults);
        return cf.E_2.a;
    }
}
