/*
 * Draws a rounded row on the ThemeColors.Info background, padded by AppDimens.rowPadding, that
 * shows a string-resource label followed by a nested row with an icon and a formatted count.
 * Parameter bits from changed are merged into dirty. When the skip check fails, the outer row node
 * and then the inner row node are emitted, and each gets its measure policy, local map, key hash
 * and modifier through ComposeUpdater in the same order. On either path a PromoCodeDetailLambda is
 * then stored on the returned scope.
 */
package redeem;

import align.Alignments;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import format.TextUnitHelper;

import app.overscroll.IconButtonHelper;

import keyhash.KeyHashUpdater;

import app.settings.ui.TextComposables;

import layout.Arrangements;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import node.LayoutNodeSupport;
import node.UiNode;

import painters.PainterResources;

import app.promocode.PromoCodeDetailLambda;

import resources.StringResourcesKt;

import app.theme.AppDimens;
import app.theme.ThemeColors;
import theme.ThemeShapes;

import app.fonts.ComposeUpdater;

public final class CountIndicator {

    public static final void CountIndicatorRow(androidx.compose.ui.e_2 modifier, Integer num, androidx.compose.runtime.j_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1513627242);

        // dirty keeps a slot per parameter. The modifier uses the values 2 and 4 (mask 6) and the
        // count uses 16 and 32 (mask 48). A slot that changed already fills is left as the caller
        // set it.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(num) ? 32 : 16;
        }
        // Skip recomposition when no parameter changed.
        if ((dirty & 19) == 18 && composerImpl.C()) {
            // Worked case: changed is 0 and both K calls return false, so dirty is 2 | 16 = 18,
            // and 18 & 19 == 18 takes this branch when C() also holds. If only the count's K
            // returns true, dirty is 2 | 32 = 34, and 34 & 19 is 2, so the row is rebuilt.
            composerImpl.f();
        } else {
            long backgroundColor = ThemeColors.Info;
            androidx.compose.ui.e_2 rounded = androidx.compose.foundation.a_2.b(modifier, backgroundColor, ThemeShapes.shapes.rounded);

            androidx.compose.ui.e_2 insets = androidx.compose.foundation.layout.g_2.f(rounded, AppDimens.rowPadding);
            Arrangements.Horizontal horizontal = Arrangements.start;
            // The outer row places its children from the start and centres them vertically, with
            // no spacing between the label and the inner row.
            MeasuredLayout rowColumnMeasure = RowColumnMeasure.measurePolicy(horizontal, Alignments.Companion.centerVertically, composerImpl, 54);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, insets);
            UiNode.companion.getClass();
            LayoutNodeSupport.Factory factory = UiNode.Companion.factory;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }

            ComposeUpdater.set(composerImpl, rowColumnMeasure, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, UiNode.Companion.setLocalMap);
            UiNode.Companion.KeyHashSetter setLayoutDirection = UiNode.Companion.setKeyHash;
            // The key hash is written only when O is set or the value returned by i() differs from
            // keyHash.
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setLayoutDirection);
            }
            ComposeUpdater.set(composerImpl, materialized, UiNode.Companion.setModifier);
            TextComposables.showTextFamily(null, StringResourcesKt.stringResource(2131953006, composerImpl), 0, 0, 0L, null, composerImpl, 0, 61);

            // Inner row holding the icon and the count.
            androidx.compose.ui.e_2.a_2 innerModifier = androidx.compose.ui.e_2.a_2.g;
            // The icon and the count are separated by AppDimens.itemSpacing and use the same
            // vertical centring as the outer row.
            MeasuredLayout innerMeasure = RowColumnMeasure.measurePolicy(Arrangements.spacedBy(AppDimens.itemSpacing), Alignments.Companion.centerVertically, composerImpl, 54);
            int innerKeyHash = composerImpl.P;
            x0_2 innerLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 innerMaterialized = androidx.compose.ui.c_2.c(composerImpl, innerModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, innerMeasure, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, innerLocalMap, UiNode.Companion.setLocalMap);
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(innerKeyHash))) {
                KeyHashUpdater.update(innerKeyHash, composerImpl, innerKeyHash, setLayoutDirection);
            }
            ComposeUpdater.set(composerImpl, innerMaterialized, UiNode.Companion.setModifier);
            IconButtonHelper.Icon(PainterResources.load(2131231183, composerImpl, 6), "", null, null, null, 0.0f, null, composerImpl, 48, 124);
            // A null count shows the literal "0" without calling formatCount. Any other value,
            // including 0, goes through TextUnitHelper.formatCount.
            String countText = num != null ? TextUnitHelper.formatCount(num.intValue()) : "0";
            TextComposables.showTextFull(null, countText, 0, null, null, null, 0, 0L, composerImpl, 0, 253);

            composerImpl.V(true);
            composerImpl.V(true);
        }

        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The lambda receives the incoming changed value, not dirty, along with the same
            // modifier and count.
            scope.d = new PromoCodeDetailLambda(modifier, num, changed, 2);
        }
    }
}
