/*
 * Renders one LazyColumn row per group. For the row index it looks up a list of banners in the
 * groups and emits a layout node. Inside that node it lays the banners out through
 * SameHeightColumnRow, using a SameHeightRowRenderer that forwards actions to the item handler.
 */
package app.content;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.ArrayList;
import java.util.List;

import app.theme.AppDimens;

public final class GroupedListRenderer extends sf.Lambda implements rf.Function4 {
    public final ArrayList $groups;
    public final rf.Function1 $onItem;

    public GroupedListRenderer(ArrayList arrayList, rf.Function1 function1) {
        super(4);
        this.$groups = arrayList;
        this.$onItem = function1;
    }

    @Override // rf.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        d0.LazyItemScope lazyItemScope = (d0.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Fills the scope's bits only when the caller left them unset: 4 if composer.K reports a
        // change, else 2. The index bits are filled the same way, with 32 or 16 from composer.k.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.K(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // The second argument to w is false only when bits 1, 2, 16 and 128 of dirty equal 146.
        // For example, dirty = 146 when K and k both returned false and the caller set 128. When w
        // returns true the row is built; otherwise composer.f() runs.
        if (composer.w(dirty & 1, (dirty & 147) != 146)) {
            List group = (List) this.$groups.get(index);
            composer.L(320100133);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, companion);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // The node is only built when the composer's I() is an androidx.compose.runtime.d_2.
            // Otherwise Df.d_2.i() is called and null is thrown.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written again when a node is being inserted or when the stored value
            // differs from compositeKeyHash.
            if (composer.q() || !sf.Intrinsics.areEqual(composer.i(), Integer.valueOf(compositeKeyHash))) {
                C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            float f = AppDimens.horizontalPadding;
            layout.SameHeightColumnRowKt.SameHeightColumnRow(androidx.compose.foundation.layout.g_2.h(companion, f, 0.0f, 2), 2, group, 0.0f, A0.e_2.c(-26814249, new SameHeightRowRenderer(this.$onItem), composer), composer, 197046, 8);
            composer.H();
            composer.z();
        } else {
            composer.f();
        }
        return cf.Unit.INSTANCE;
    }
}
