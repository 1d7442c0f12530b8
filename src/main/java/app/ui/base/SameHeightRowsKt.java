/*
 * Lays a list out as rows of a fixed column count in two ways. SameHeightRows emits one row node
 * per element of df.u_2.y(itemList, columns). RenderSameHeightRows adds one entry per such element
 * to a list scope through L0.g1_2.b. In SameHeightRows each cell gets its item and the flat index
 * rowIndex * columns + column. RenderSameHeightRowsWithDefaults fixes columns at 2 and spacing at
 * AppDimens.ItemSpacing.
 */
package app.ui.base;

import app.theme.AppDimens;
import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SameHeightRowsKt {
    // Lays the items out in rows of the given number of columns, each row as tall as its tallest item.
    public static final void SameHeightRows(androidx.compose.ui.e_2 modifier, int columns, List itemList, float spacing, A0.d_2 content, androidx.compose.runtime.j_2 parentComposer, int changed, int defaults) {
        sf.l_2.f(itemList, "itemList");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1059105916);
        // dirty keeps a two-bit field per parameter: modifier 16/32, columns 128/256, itemList
        // 1024/2048, spacing 8192/16384 and content 65536/131072. A field already non-zero in
        // changed is kept as is. Otherwise it is filled from a composer.K, k, n or j check, where
        // the higher bit means the check returned true.
        int defaultModifier = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty = (composer.K(modifier) ? 32 : 16) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.k(columns) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.n(itemList) ? 2048 : 1024;
        }
        // Bit 8 of defaults marks spacing as omitted. Its field is then set to 24576, and
        // AppDimens.ItemSpacing replaces the value before the rows are built.
        int defaultSpacing = defaults & 8;
        if (defaultSpacing != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.j(spacing) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.n(content) ? 131072 : 65536;
        }
        // 74897 is 1+16+128+1024+8192+65536. The body is skipped only when bit 1 is clear, every
        // field has its lower bit set (so no field holds 32, 256 and so on alone), and
        // composer.C() is true.
        if ((74897 & dirty) == 74896 && composer.C()) {
            composer.f();
        } else {
            currentModifier = defaultModifier != 0 ? androidx.compose.ui.e_2.a_2.g : currentModifier;
            spacing = defaultSpacing != 0 ? AppDimens.ItemSpacing : spacing;
            Iterator iterator = df.u_2.y((Iterable) itemList, columns).iterator();
            int rowIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    df.n_2.q();
                    throw null;
                }
                List rowItems = (List) next;
                // Between composer.B() and the matching composer.V(true), a node is created from
                // nodeFactory only when composer.O is true; otherwise composer.s() is called.
                // K5.B_2.c then sets the measure policy, the local map and the modifier, with the
                // compound key hash written between the last two.
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.a(currentModifier.g(androidx.compose.foundation.layout.i_2.a), app.layout.box.D0_2.Max);
                app.layout.box.S0_2 measurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
                int compoundKeyHash = composer.P;
                androidx.compose.runtime.x0_2 localMap = composer.R();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, rowModifier);
                d1.g_2.s.getClass();
                B_2$a nodeFactory = d1.g_2.a_2.b_5;
                composer.B();
                if (composer.O) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
                g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                if (composer.O || !sf.l_2.a(composer.i(), compoundKeyHash)) {
                    L0.S0_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
                app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
                composer.L(-1723313471);
                int column = 0;
                // The loop always runs columns times, even for a short last row, so every row
                // holds the same number of cells.
                while (column < columns) {
                    composer.L(-1723312444);
                    if (column != 0) {
                        J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, spacing));
                    }
                    composer.V(false);
                    Object item = df.u_2.F(column, rowItems);
                    if (item != null) {
                        composer.L(-28254492);
                        // Example: row 2, column 1 with 3 columns gives index 7. Content's dirty
                        // bits 65536/131072 shift right by 3 to 8192/16384, which the 57344 mask
                        // keeps.
                        content.t(rowScope, item, rowScope.b(androidx.compose.ui.e_2.a_2.g, 1.0f, true).g(androidx.compose.foundation.layout.i_2.b), rowIndex * columns + column, composer, (dirty >> 3) & 57344 | 6);
                        composer.V(false);
                    } else {
                        // Empty cells keep the remaining items in their columns.
                        composer.L(-27979925);
                        J0.L_2.a(composer, rowScope.b(androidx.compose.ui.e_2.a_2.g, 1.0f, true));
                        composer.V(false);
                    }
                    column++;
                }
                composer.V(false);
                composer.V(true);
                rowIndex = nextRowIndex;
            }
        }
        // composer.X() may return null. Otherwise the restart gets the original changed and
        // defaults, not dirty, together with the already-defaulted modifier and spacing.
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new SameHeightRowsRestart(currentModifier, columns, itemList, spacing, content, changed, defaults);
        }
    }

    /**
     * Adds one entry per row element to the scope, each wrapping an ItemRowLambda in an A0.d_2
     * keyed 2033464381. Unlike SameHeightRows it requires a non-null modifier and tracks no dirty
     * bits.
     */
    public static final void RenderSameHeightRows(d0.B_2 $this$sameHeightColumnRow, androidx.compose.ui.e_2 modifier, int columns, List itemList, float spacing, A0.d_2 content) {
        sf.l_2.f($this$sameHeightColumnRow, "$this$sameHeightColumnRow");
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(itemList, "itemList");
        for (List rowItems : (ArrayList<List>) df.u_2.y((Iterable) itemList, columns)) {
            ItemRowLambda itemRow = new ItemRowLambda(spacing, columns, content, modifier, rowItems);
            L0.g1_2.b($this$sameHeightColumnRow, null, new A0.d_2(2033464381, itemRow, true), 3);
        }
    }

    public static void RenderSameHeightRowsWithDefaults(d0.B_2 scope, androidx.compose.ui.e_2 modifier, List itemList, A0.d_2 content, int defaults) {
        // Only bit 1 of defaults is read, and it swaps modifier for androidx.compose.ui.e_2.a_2.g.
        // Columns is always 2 and spacing is always AppDimens.ItemSpacing here.
        RenderSameHeightRows(scope, (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_2.g : modifier, 2, itemList, AppDimens.ItemSpacing, content);
    }
}
