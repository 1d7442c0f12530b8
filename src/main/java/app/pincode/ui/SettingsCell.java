/*
 * Draws one settings cell as a column that holds a row, followed by a full-width
 * LoadingIndicatorKt.Indicator. The row shows the title through SelectedCellText or CellText,
 * depending on selected, and then the icon of style when style is not null. Before drawing,
 * drawCell folds its five parameters into the dirty mask and may skip the whole body. Afterwards
 * it registers a SettingsCellLambda on the scope so the same call can be replayed. The column and
 * row nodes go through the same create-or-reuse and setter sequence, and each is closed in order
 * by impl.V(true).
 */
package app.pincode.ui;

import app.ui.base.LoadingIndicatorKt;

import L0.S0_2;

import V.U_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.U0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import sf.Intrinsics;

public final class SettingsCell {
    /**
     * i is the caller's change mask, with three bits per parameter in argument order, starting at
     * bit 1 for modifier. cellTitle must not be null.
     */
    public static final void drawCell(Modifier modifier, ApiErrorEvent style, String cellTitle, long color, boolean selected, Composer composer, int i) {

        Intrinsics.f(cellTitle, "cellTitle");
        ComposerImpl impl = composer.x(-224713740);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty = i | (impl.K(modifier) ? 4 : 2);
        }

        if ((i & 48) == 0) {
            // A null style becomes -1, so the ordinal check still receives a value.
            int styleOrdinal = style == null ? -1 : style.ordinal();
            dirty |= impl.k(styleOrdinal) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            dirty |= impl.K(cellTitle) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            dirty |= impl.l(color) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            dirty |= impl.d(selected) ? 16384 : 8192;
        }

        // 9362 is 2+16+128+1024+8192, the lower code of each of the five slots, and 9363 adds bit
        // 0. Skipping therefore needs bit 0 clear, every slot on its lower code, and impl.C()
        // true.
        if ((dirty & 9363) == 9362 && impl.C()) {
            impl.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.n;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, horizontalAlignment, impl, 48);
            int compositeKeyHash = impl.P;
            x0_2 localMap = impl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(impl, modifier);
            B_2$a constructor = d1.g_2.a_2.b_5;
            impl.B();
            if (impl.O)
                impl.N(constructor);
            else
                impl.s();

            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(impl, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(impl, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when impl.O is set or when the stored value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (impl.O || !Intrinsics.a(impl.i(), compositeKeyHash))
                S0_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(impl, materialized, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.g_2.g(fillMaxWidth, 0, AppDimens.cellVerticalPadding);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.a, verticalAlignment, impl, 48);
            int compositeKeyHash1 = impl.P;
            x0_2 rowLocalMap = impl.R();
            Modifier rowMaterialized = androidx.compose.ui.c_2.c(impl, rowModifier);
            impl.B();
            if (impl.O)
                impl.N(constructor);
            else
                impl.s();

            K5.B_2.c(impl, rowPolicy, setMeasurePolicy);
            K5.B_2.c(impl, rowLocalMap, setLocalMap);
            if (impl.O || !Intrinsics.a(impl.i(), compositeKeyHash1))
                S0_2.q(compositeKeyHash1, impl, compositeKeyHash1, setCompositeKeyHash);

            K5.B_2.c(impl, rowMaterialized, setModifier);
            U0_2 rowScope = U0_2.a;
            if (selected) {
                impl.L(-67977106);
                // The shifts copy the title slot (bits 7-9) down to bits 4-6 and the color slot
                // (bits 10-12) up to bits 13-15. For example, a title slot of 128 arrives as 16.
                TextComposables.SelectedCellText(5, 1, dirty >> 3 & 0x70 | 0xc00 | dirty << 3 & 0xe000, 32, color, impl,
                        rowScope.b(androidx.compose.foundation.layout.i_2.o(companion, null, 3).g(fillMaxWidth), 1.0F, true), cellTitle, null);
                impl.V(false);
            } else {
                impl.L(-67596085);
                TextComposables.CellText(rowScope.b(androidx.compose.foundation.layout.i_2.o(companion, null, 3).g(fillMaxWidth), 1.0F, true), cellTitle, 5, 1, color, impl,
                        dirty >> 3 & 0x70 | 0xc00 | dirty << 3 & 0xe000, 0);
                impl.V(false);
            }

            impl.L(2076042005);
            // The icon is drawn only for a non-null style, but its group is opened and closed
            // either way.
            if (style != null) {
                U_2.a(j1.b_2.a(style.iconRes, impl, 0), "selected_button", androidx.compose.foundation.layout.i_2.p(companion, null, 3),
                        null, null, 0.0F, null, impl, 432, 120);
            }

            impl.V(false);
            // Closes the row. The indicator below is placed in the column after it, and the next
            // V(true) closes the column.
            impl.V(true);
            LoadingIndicatorKt.Indicator(0.0F, 6, 6, 0L, impl, androidx.compose.foundation.layout.i_2.b(fillMaxWidth, 1));
            impl.V(true);
        }

        F0_2 scope = impl.X();
        if (scope != null) {
            // Stores the original i, not dirty, so a replay recomputes the mask from the caller's
            // bits.
            scope.d = new SettingsCellLambda(modifier, style, cellTitle, color, selected, i);
        }

    }
}
