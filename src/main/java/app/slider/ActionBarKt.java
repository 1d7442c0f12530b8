/*
 * Builds two Compose layouts from shared theme values. IconWithTitle puts a row built from the
 * caller's modifier around a second row, spaced by AppDimens.iconSpacing, that holds an icon and a
 * text drawn in the same tint. DualActionRow builds a column with AppDimens.contentSpacing between
 * its children. The first child is a full-width row of two IconWithTitle items split by a
 * LoadingIndicator, and a second LoadingIndicator follows the row. Both functions fold each
 * parameter into a bitmask and skip their body when that mask and composerImpl.C() allow it.
 * Afterwards each hands an object holding its original arguments to the scope from
 * composerImpl.X().
 */
package app.slider;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.ui.base.ActionRunner;
import app.ui.base.LoadingIndicatorKt;

import app.ui.page.ServiceLazyAction;

import K5.B_2;

import L0.V_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import b0.d_2$j;
import app.layout.box.q_2;
import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import sf.l_2;

public final class ActionBarKt {
    /**
     * The argument order is not the bit order. changed comes first and modifier fifth, but the
     * fields of changed sit in the order modifier, title, icon, tint, at masks 6, 0x30, 0x180 and
     * 0xc00, and callers must build changed for that layout.
     */
    public static final void IconWithTitle(int changed, long tint, Q0.c_2 icon, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String title) {
        androidx.compose.runtime.k_2 composerImpl = composer.x(-369533182);
        int dirty;
        if ((changed & 6) == 0) {
            // A field the caller left at zero is filled here with 4 when composerImpl.K(modifier)
            // is true and with 2 otherwise. A field the caller already set is kept as given.
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(icon) ? 256 : 128;
        }
        // With changed = 0 and all four checks false, this gives 2 | 16 | 128 | 1024 = 1170, which
        // is exactly the value the skip test looks for.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.l(tint) ? 2048 : 1024) : dirty;
        // Nothing changed since the last composition: skip the content.
        if ((dirtyAll & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            S0_2 outerRowPolicy = R0_2.a(b0.d_2.e, E0.e_2.a_2.j, composerImpl, 6);
            int outerKeyHash = composerImpl.P;
            x0_2 outerLocals = composerImpl.R();
            androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, outerRowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, outerLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), outerKeyHash)) {
                L0.S0_2.q(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, outerModifier, setModifier);
            S0_2 innerRowPolicy = R0_2.a(b0.d_2.g(AppDimens.iconSpacing), E0.e_2.a_2.k, composerImpl, 54);
            int innerKeyHash = composerImpl.P;
            x0_2 innerLocals = composerImpl.R();
            // Only the outer row carries the caller's modifier; the inner row starts from the
            // empty one.
            androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(composerImpl, emptyModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, innerRowPolicy, setMeasurePolicy);
            B_2.c(composerImpl, innerLocals, setLocals);
            if (composerImpl.O || !l_2.a(composerImpl.i(), innerKeyHash)) {
                L0.S0_2.q(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, innerModifier, setModifier);
            // dirtyAll >> 6 & 0xe moves the icon field (0x180) into the lowest slot of U_2.a, so
            // 128 becomes 2. The constant 0x30 fills the next slot.
            U_2.a(icon, "", null, null, null, 0.0F, new V_2(tint, 5), composerImpl, dirtyAll >> 6 & 0xe | 0x30, 60);
            // dirtyAll & 0x70 keeps the title field where it is. dirtyAll << 12 & 0x1c00000 moves
            // the tint field from 0xc00 up to 0xc00000, so 1024 becomes 4194304.
            TextComposables.showTextWithColor(null, title, 0, null, null, null, 0, tint, composerImpl,
                    dirtyAll & 0x70 | dirtyAll << 12 & 0x1c00000, 125);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // This runs on both the skipped and the full path. The stored object gets the caller's
        // changed, not dirtyAll.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new IconWithTitleContent(changed, tint, icon, modifier, title);
        }
    }

    /**
     * The fields of changed follow the signature order, from modifier at mask 6 up to
     * startButtonActive at 0x6000000.
     */
    public static final void DualActionRow(androidx.compose.ui.e_2 modifier, rf.a_2 onClickStartButton,
            rf.a_2 onClickEndButton, String startButtonTitle, String endButtonTitle, Q0.c_2 startButtonImage,
            Q0.c_2 endButtonImage, boolean endButtonActive, boolean startButtonActive,
            androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.k_2 composerImpl = composer.x(1949290109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickStartButton) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClickEndButton) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(startButtonTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.K(endButtonTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.n(startButtonImage) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.n(endButtonImage) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.d(endButtonActive) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.d(startButtonActive) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.d(true) ? 536870912 : 268435456;
        }
        // Nothing changed since the last composition: skip the content.
        if ((0x12492493 & dirty) == 306783378 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            // Active means Background. For example, startButtonActive true gives
            // ThemeColors.Background and false gives ThemeColors.Primary, and endTint follows the
            // same rule from endButtonActive.
            long startTint = startButtonActive ? ThemeColors.Background : ThemeColors.Primary;
            long endTint = endButtonActive ? ThemeColors.Background : ThemeColors.Primary;
            d_2$j horizontalArrangement = b0.d_2.a;
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.contentSpacing), E0.e_2.a_2.n, composerImpl, 54);
            int columnKeyHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, columnModifier, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            S0_2 rowPolicy = R0_2.a(b0.d_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, fillMaxWidth);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            B_2.c(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !l_2.a(composerImpl.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, rowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            composerImpl.L(729864866);
            androidx.compose.ui.e_2 startWeight = rowScope.b(emptyModifier, 1.0F, true);
            composerImpl.L(5004770);
            // The wrapper is rebuilt only when onClickStartButton's field equals 32 or the slot
            // still holds emptySlot. With the field at 16, the earlier ActionRunner is reused
            // together with the callback it captured.
            boolean startActionChanged = (dirty & 0x70) == 32;
            Object startClick = composerImpl.i();
            j_2$a_2$a emptySlot = androidx.compose.runtime.j_2.a_2.a;
            if (startActionChanged || startClick == emptySlot) {
                startClick = new ActionRunner(1, onClickStartButton);
                composerImpl.A(startClick);
            }
            rf.a_2 startAction = (rf.a_2) startClick;
            composerImpl.V(false);
            // Two fields move into IconWithTitle's layout. startButtonTitle shifts from 0xc00 by
            // >> 6 to 0x30, and startButtonImage shifts from 0x30000 by >> 9 to 0x180. For
            // example, a title field of 1024 arrives as 16 and an image field of 65536 arrives as
            // 128; the modifier and tint slots stay zero.
            IconWithTitle(dirty >> 9 & 0x380 | dirty >> 6 & 0x70, startTint, startButtonImage, composerImpl,
                    androidx.compose.foundation.d_2.b(7, startWeight, null, startAction, false), startButtonTitle);
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImpl,
                    androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.l(emptyModifier, 1), 16));
            composerImpl.V(false);
            androidx.compose.ui.e_2 endWeight = rowScope.b(emptyModifier, 1.0F, true);
            composerImpl.L(5004770);
            // The end side uses the same caching rule as the start side, keyed on the
            // onClickEndButton field equalling 256, but it wraps the callback in a
            // ServiceLazyAction.
            boolean endActionChanged = (dirty & 0x380) == 256;
            Object endClick = composerImpl.i();
            if (endActionChanged || endClick == emptySlot) {
                endClick = new ServiceLazyAction(1, onClickEndButton);
                composerImpl.A(endClick);
            }
            rf.a_2 endAction = (rf.a_2) endClick;
            composerImpl.V(false);
            // endButtonTitle shifts from 0x6000 by >> 9 and endButtonImage from 0x180000 by >> 12,
            // landing in the same 0x30 and 0x180 slots the start item uses.
            IconWithTitle(dirty >> 12 & 0x380 | dirty >> 9 & 0x70, endTint, endButtonImage, composerImpl,
                    androidx.compose.foundation.d_2.b(7, endWeight, null, endAction, false), endButtonTitle);
            composerImpl.V(true);
            // This indicator comes after the row has closed, so it is the column's second child
            // and spans fillMaxWidth.
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImpl, fillMaxWidth);
            composerImpl.V(true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new DualActionRowContent(modifier, onClickStartButton, onClickEndButton, startButtonTitle,
                    endButtonTitle, startButtonImage, endButtonImage, endButtonActive, startButtonActive, changed);
        }
    }
}
