/*
 * Renders the children of one region as a column of selectable rows inside an AnimatedVisibility
 * scope. g emits one layout node and sets its measure policy, locals, key hash and modifier. It
 * then adds one SelectableItem per child and marks the row whose id matches selectedItem. Each
 * row's click action is remembered per callback and item, and it calls onItemClick through
 * HomeActivityAction.
 */
package app.residential;

import C.f0_2;

import L0.W0_2;

import app.home.ui.HomeActivityAction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import component.ItemState;
import component.SelectableItemKt;

import d1.g_2$a_2$a;

import location.Area;

import theme.AppColors;
import theme.Dimens;

public final class RegionItemsContent implements rf.q_2 {

    public final Area regionItem;
    public final Area selectedItem;
    public final rf.p_2<Area, String, cf.E_2> onItemClick;

    public RegionItemsContent(Area regionItem, Area selectedItem, rf.p_2<? super Area, ? super String, cf.E_2> onItemClick) {
        this.regionItem = regionItem;
        this.selectedItem = selectedItem;
        this.onItemClick = (rf.p_2<Area, String, cf.E_2>) onItemClick;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        T.w_2 animatedVisibilityScope = (T.w_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        FillElement fillElement = SizeKt.a;
        b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
        d1.g_2.s.getClass();
        d1.B_2$a nodeConstructor = d1.g_2.a_2.b_5;
        // The node can only be emitted into an Applier; otherwise Df.d_2.i() is called and the
        // method ends with throw null.
        if (!(composer.getApplier() instanceof Applier)) {
            Df.d_2.i();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new node is created from nodeConstructor; on later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
        K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
        // The composite key hash is written only when inserting or when the remembered value
        // differs from it, so recompositions with an unchanged hash skip that update.
        if (composer.getInserting() || !sf.l_2.a(composer.rememberedValue(), compoundKeyHash)) {
            f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        K5.B_2.c(composer, modifier, d1.g_2.a_2.d_4);
        composer.L(1760097211);
        int index = 0;
        // Iterates regionItem.children, so regionItem must be non-null; an empty list yields an
        // empty node.
        for (Object child : this.regionItem.children) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, and that path ends in throw null.
            if (index < 0) {
                df.n_2.q();
                throw null;
            }
            Area item = (Area) child;
            Area selected = this.selectedItem;
            // A row is Selected when sf.l_2.a holds for the selected id and the row id; the
            // selected id is null when selectedItem is null, and the same test feeds
            // SelectableItem's boolean argument.
            ItemState itemState = sf.l_2.a(selected != null ? selected.id : null, item.id) ? ItemState.Selected : null;
            long textColor = AppColors.textColor;
            rf.p_2<Area, String, cf.E_2> onItemClick = this.onItemClick;
            Modifier background = BackgroundKt.b(SizeKt.a, AppColors.itemBackground, W0_2.a);
            composer.L(-1633490746);
            // Using | rather than || makes both composer.K and composer.n run on every pass; a new
            // click action is built when either returns true or nothing is remembered yet.
            boolean changed = composer.K(onItemClick) | composer.n(item);
            Object clickAction = composer.rememberedValue();
            if (changed || clickAction == Composer.Companion.a) {
                clickAction = new HomeActivityAction(onItemClick, 4, item);
                composer.updateRememberedValue(clickAction);
            }
            rf.a_2 onClick = (rf.a_2) clickAction;
            composer.z();
            Modifier clickable = androidx.compose.foundation.d_2.b(7, background, null, onClick, false);
            float indent = Dimens.indent;
            // The first inset adds Dimens.indent to Dimens.padding, e.g. 16 + 8 = 24, while the
            // third argument uses padding alone and the second and fourth are 0.
            float padding = Dimens.padding;
            float zero = 0;
            SelectableItemKt.SelectableItem(PaddingKt.i(clickable, indent + padding, zero, padding, zero), itemState, item.name, textColor, sf.l_2.a(selected != null ? selected.id : null, item.id), composer, 3072);
            index = nextIndex;
        }
        composer.z();
        composer.endNode();
        return cf.E_2.a;
    }
}
