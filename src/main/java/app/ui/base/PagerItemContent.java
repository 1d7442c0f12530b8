/*
 * Page lambda for a pager. For each page it emits a layout node that fills the page, with a
 * measure policy from b0.q_2.a using AppDimens.spacing. It then turns the page number into a list
 * index, draws the item at that index with ItemCardKt.itemCard and a remembered click callback,
 * and finally calls the optional indexedContent with the same index. The node is opened by B() and
 * closed by H(), and everything drawn in between belongs to it.
 */
package app.ui.base;

import androidx.compose.foundation.layout.FillElement;

import app.config3.PagerItem;
import app.item.ItemCardKt;
import app.location.ComposeModifiersKt;
import app.navigation.ComponentKind;
import app.theme.AppDimens;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

public final class PagerItemContent implements rf.r_2 {
    public final int pageOffset;
    public final int pageCount;
    public final List<PagerItem> items;
    public final rf.q_2<Integer, androidx.compose.runtime.j_2, Integer, cf.E_2> indexedContent;
    public final rf.p_2<Integer, PagerItem, cf.E_2> itemContent;

    public PagerItemContent(int pageOffset1, int pageCount1, List items1, rf.q_2 indexedContent1, rf.p_2 itemContent1) {
        ComponentKind kind = ComponentKind.MERCHANT;
        this.pageOffset = pageOffset1;
        this.pageCount = pageCount1;
        this.items = items1;
        this.indexedContent = indexedContent1;
        this.itemContent = itemContent1;
    }

    @Override
    public final Object r(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        f0.M_2 pagerScope = (f0.M_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f(pagerScope, "$this$HorizontalPager");
        FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
        d_2$j arrangement = b0.d_2.a;
        b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.spacing), E0.e_2.a_2.m, composer, 6);
        int compositeKeyHash = composer.D();
        androidx.compose.runtime.x0_2 localMap = composer.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, fillModifier);
        d1.g_2.s.getClass();
        B_2$a nodeFactory = d1.g_2.a_2.b_5;
        // A node can only be emitted into a composer whose applier is an
        // androidx.compose.runtime.d_2. Otherwise Df.d_2.i() is called and the method goes no
        // further.
        boolean applierValid = composer.I() instanceof androidx.compose.runtime.d_2;
        PagerItem pageItem = null;
        if (!applierValid) {
            Df.d_2.i();
            throw null;
        }
        composer.B();
        // When q() is true, a new node is created from nodeFactory. Otherwise s() is called for
        // the existing node.
        if (composer.q()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        // The measure policy, the composition-local map and later the materialized modifier are
        // each written into the node through K5.B_2.c, using their own d1.g_2.a_2 setter.
        K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
        K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
        // The composite key hash is written only while inserting, or when the value stored in the
        // slot differs from the current hash.
        if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
            C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
        // Map the pager position onto an index of the item list
        int index = C5.B_2.f(page - this.pageOffset, this.pageCount);
        List<PagerItem> items = this.items;
        // A null items list leaves pageItem null, so only indexedContent is drawn for that page. A
        // non-null list must hold an element at index, or get throws.
        if (items != null) {
            pageItem = items.get(index);
        }
        composer.L(-300896274);
        if (pageItem != null) {
            androidx.compose.ui.e_2 pageModifier = ComposeModifiersKt.pagerItemModifier(fillModifier);
            composer.L(-1633490746);
            rf.p_2<Integer, PagerItem, cf.E_2> itemContent = this.itemContent;
            // The click callback is rebuilt whenever itemContent or the index changes. This way
            // each page's callback carries the index that page currently shows.
            boolean changed = composer.K(itemContent) | composer.k(index);
            Object value = composer.i();
            if (changed || value == androidx.compose.runtime.j_2.a_2.a) {
                value = new PageItemClickAction(itemContent, index);
                composer.A(value);
            }
            rf.l_2 onItemClick = (rf.l_2) value;
            composer.z();
            ComponentKind kind = ComponentKind.MERCHANT;
            ItemCardKt.itemCard(pageItem, pageModifier, onItemClick, composer, 0);
        }
        composer.z();
        composer.L(-300885533);
        rf.q_2<Integer, androidx.compose.runtime.j_2, Integer, cf.E_2> indexedContent = this.indexedContent;
        // Runs in its own group after the item card and receives the same index. A null
        // indexedContent draws nothing here.
        if (indexedContent != null) {
            indexedContent.g(index, composer, 0);
        }
        composer.z();
        composer.H();
        return cf.E_2.a;
    }
}
