/*
 * Emits one Compose row holding an icon, the pax text stretched over the free width, the current
 * call text in the secondary color, a muted box, and a note that falls back to a string resource.
 * Change bits for the four inputs decide whether the body is skipped on recomposition. After the
 * row is emitted, a PaxPeopleWrapper is stored in the restart scope so the runtime can run this
 * row again on its own with the same arguments.
 */
package app.counter;

import alignment.Alignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangement;
import app.layout.box.BoxHelper;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import drawing.ColorHelper;
import drawing.KeyHashUpdater;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import node.LayoutNode;
import node.UiNode;

import preconditions.PreconditionHelper;

import ranges.FloatRangeHelper;

import resources.PainterResources;

import strings.StringResourcesKt;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.settings.ui.TextComposables;

import app.fonts.ComposeUpdater;

public final class PaxPeopleKt {
    /**
     * callNote is the only text parameter not checked for null; a null note takes the fallback
     * text below.
     */
    public static final void PaxPeopleRow(androidx.compose.ui.e_2 modifier, String paxPeople, String currentCall, String callNote, j_2 composer, int flags) {
        int changed;
        String note = callNote;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(paxPeople, "paxPeople");
        Intrinsics.checkNotNullParameter(currentCall, "currentCall");
        k_2 restarted = composer.x(-409964413);
        // Collect per-parameter change bits so the group can be skipped when nothing changed.
        if ((flags & 6) == 0) {
            // Each parameter has its own slot in flags: modifier reports 4 or 2, paxPeople 32 or
            // 16, currentCall 256 or 128 and callNote 2048 or 1024, where the higher value means K
            // saw a change. A slot the caller already filled is kept as it is.
            changed = ((restarted.K(modifier) ? 4 : 2) | flags);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= restarted.K(paxPeople) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= restarted.K(currentCall) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= restarted.K(callNote) ? 2048 : 1024;
        }
        int dirty = changed;
        // 0x493 masks bit 0 and the low bit of every slot, so the result equals 1170 only when all
        // four parameters reported no change (2+16+128+1024) and bit 0 is clear. For example, a
        // changed pax text turns 16 into 32, the masked value becomes 1154, and the body runs.
        if ((dirty & 0x493) == 1170 && restarted.C()) {
            restarted.f();
        } else {
            float horizontalPadding = AppDimens.horizontalPadding;
            androidx.compose.ui.e_2 paddedModifier = g_2.g(modifier, horizontalPadding, AppDimens.verticalPadding);
            MeasuredLayout rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(horizontalPadding), Alignment.Companion.centerVertically, restarted, 54);
            int keyHash = restarted.P;
            x0_2 locals = restarted.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(restarted, paddedModifier);
            UiNode.companion.getClass();
            LayoutNode.Factory nodeFactory = UiNode.Companion.nodeFactory;
            // O chooses between creating the row node from nodeFactory and taking the s() path;
            // the V(true) at the end of this branch closes the node.
            restarted.B();
            if (restarted.O) {
                restarted.N(nodeFactory);
            } else {
                restarted.s();
            }
            ComposeUpdater.set(restarted, rowPolicy, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(restarted, locals, UiNode.Companion.setLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
            // The key hash is written only while inserting or when the stored value differs from
            // P.
            if (restarted.O || !Intrinsics.areEqual(restarted.i(), keyHash)) {
                KeyHashUpdater.update(keyHash, restarted, keyHash, setKeyHash);
            }
            ComposeUpdater.set(restarted, rowModifier, UiNode.Companion.setModifier);
            IconButtonHelper.image(PainterResources.painterResource(2131231148, restarted, 6), "", null, null, null, 0.0F, null, restarted, 48, 124);
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            if (!(1.0F > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the pax text take whatever width the other children leave;
            // dirty & 0x70 forwards paxPeople's change slot unchanged.
            TextComposables.bodyText(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true), paxPeople, 0, 0, 0L, restarted, dirty & 0x70, 28);
            float zero = 0;
            // Shifting right by 3 moves currentCall's slot, 128 or 256, down to 16 or 32, the same
            // position paxPeople uses in the call above.
            TextComposables.bodyText(g_2.i(baseModifier, zero, (float) 0.5, zero, zero), currentCall, 0, 0, ThemeColors.secondaryTextColor, restarted, dirty >> 3 & 0x70 | 0x6006, 12);
            BoxHelper.box(androidx.compose.foundation.a_2.b(i_2.l(i_2.b(baseModifier, 23), 1), ThemeColors.Muted, ColorHelper.defaultShape), restarted, 6);
            // L and the V(false) below enclose the fallback choice in its own group. An empty
            // string is treated like null, so "" also shows the resource text.
            restarted.L(259295090);
            // Fall back to the default text when no note is given.
            String label = callNote != null && callNote.length() != 0 ? note : StringResourcesKt.stringResource(2131952975, restarted);
            restarted.V(false);
            TextComposables.noteText(i_2.l(baseModifier, 56), label, 3, 0, 0L, null, false, restarted, 6, 120);
            restarted.V(true);
        }
        // X closes the restart group. A non-null scope receives a wrapper holding the original
        // flags rather than dirty.
        F0_2 scope = restarted.X();
        if (scope != null) {
            scope.d = new PaxPeopleWrapper(modifier, paxPeople, currentCall, callNote, flags);
        }
    }
}
