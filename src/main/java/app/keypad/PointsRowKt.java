/*
 * Emits a points display: a column holding a full-width row with a divider under it. The row holds
 * a weighted inner row with the point icon, a spacer and the label in 42 sp bold text, then a
 * spacer and the amount formatted through a string resource. PointsRow first folds its arguments
 * into dirty bits and may skip the body; otherwise it emits the three nested nodes with the same
 * setup sequence. At the end it stores a PointsRowLambda with its arguments in the restart scope,
 * when there is one.
 */
package app.keypad;

import resources.StringResourcesKt;

import widgets.Spacers;

import app.fonts.ComposeUpdater;

import units.TextUnitHelper;

import graphics.ComposeNodeHelper;

import app.settings.ui.TextComposables;

import app.overscroll.IconButtonHelper;

import app.layout.box.Arrangements;
import app.layout.box.ColumnMeasure;
import app.layout.box.ColumnMeasurePolicy;
import app.layout.box.RowMeasure;
import app.layout.box.RowMeasurePolicy;

import app.theme.AppDimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;

import preconditions.PreconditionHelper;

import ranges.FloatRangeHelper;

import painters.PainterResources;

import nodes.ComposeNode;
import nodes.UiNode;

import alignment.AlignmentKinds;
import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import java.util.Arrays;

import components.AppBarTitle;
import components.Dividers;

import styles.TextStyleSpec;

import typeface.FontSet;
import typeface.Weight;

import kotlin.jvm.internal.Intrinsics;

public final class PointsRowKt {
    /**
     * changed carries two bits per argument: mask 6 for modifier, 48 for amount and 384 for label.
     * A pair left at zero is filled from a composerImpl check on the new value.
     */
    public static final void PointsRow(final androidx.compose.ui.e_2 modifier, final long amount, final String label, j_2 composer, final int changed) {
        int dirty;
        k_2 composerImpl = composer.x(294051444);
        // Example: changed 0 with all three checks false gives dirty 2 | 16 | 128 = 146.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(modifier) ? 4 : 2);
        } else {
            // Modifier bits already set by the caller are kept as given, and no check is made.
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.l(amount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(label) ? 256 : 128;
        }
        // nothing changed: skip the group
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // outer column
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // The column, the outer row and the inner row are each set up in this order: measure
            // policy, key hash, local map and modifier, then four setters. The column is the only
            // node that uses the caller's modifier.
            ColumnMeasurePolicy measurePolicy = ColumnMeasure.policy(Arrangements.column, Alignments.Presets.forColumn, composerImpl, 0);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            ComposeNode.companion.getClass();
            UiNode.Factory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            ComposeNode.ComposeUiNodeCompanion.MeasurePolicySetter setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            ComposeNode.ComposeUiNodeCompanion.LocalMapSetter setLocalMap = ComposeNode.ComposeUiNodeCompanion.setLocalMap;
            ComposeUpdater.set(composerImpl, localMap, setLocalMap);
            ComposeNode.ComposeUiNodeCompanion.KeyHashSetter setKeyHash = ComposeNode.ComposeUiNodeCompanion.setKeyHash;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNode.ComposeUiNodeCompanion.ModifierSetter setModifier = ComposeNode.ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.set(composerImpl, columnModifier, setModifier);
            // row with the icon and label on one side and the amount on the other
            FillElement fillModifier = i_2.a;
            AlignmentKinds.Vertical rowAlignment = Alignments.Presets.forRow;
            RowMeasurePolicy measurePolicy2 = RowMeasure.policy(Arrangements.outerRow, rowAlignment, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            x0_2 rowLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, fillModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, measurePolicy2, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, rowLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, rowModifier, setModifier);
            // the inner row takes the remaining width with a weight of 1
            if (!(1.0F > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            // atMost caps the weight at Float.MAX_VALUE, so a weight of 1.0 passes through
            // unchanged.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(FloatRangeHelper.atMost(1.0f, Float.MAX_VALUE), false);
            RowMeasurePolicy measurePolicy3 = RowMeasure.policy(Arrangements.innerRow, rowAlignment, composerImpl, 48);
            int innerKeyHash = composerImpl.P;
            x0_2 innerLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(composerImpl, layoutWeightElement);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, measurePolicy3, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, innerLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(innerKeyHash))) {
                ComposeNodeHelper.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, innerModifier, setModifier);
            int iconId = R.drawable.point_dollar_icon_padded;
            IconButtonHelper.image(PainterResources.painter(iconId, composerImpl, 6), "point_dollar_icon", null, null, null, 0.0f, null, composerImpl, 48, 124);
            float spacing = AppDimens.spacing;
            Spacers.spacer(composerImpl, i_2.i(modifierCompanion, spacing));
            long fontSize = TextUnitHelper.sp(42);
            FontSet fontFamily = NavIcons.primaryIcons;
            Weight bold = Weight.bold;
            // The text is 42 sp, bold, in the NavIcons.primaryIcons family, and the remaining
            // numeric fields are zero.
            TextStyleSpec textStyle = new TextStyleSpec(
                    0L,
                    fontSize,
                    bold,
                    fontFamily,
                    0L,
                    0,
                    0L,
                    16777177
            );
            // (dirty >> 6) & 14 moves the label's pair from bits 7 and 8 down to bits 1 and 2.
            // That is the slot of AppBarTitle.text's first parameter, which is label.
            AppBarTitle.text(label, fillModifier, ThemeColors.Background, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, ((dirty >> 6)
                    & 14) | 432, 0, 65528);
            composerImpl.V(true);
            Spacers.spacer(composerImpl, i_2.i(modifierCompanion, spacing));
            Object[] formatArgs = {Long.valueOf(amount)};
            int formatId = R.string.keypad_points_format;
            // String.format with no locale uses the default locale. The string from
            // keypad_points_format receives the amount as its only argument.
            String text = String.format(StringResourcesKt.getString(formatId, composerImpl), Arrays.copyOf(formatArgs, 1));
            long surface = ThemeColors.Surface;
            // Only the top padding is set, to AppDimens.topPadding; the other three sides stay 0.
            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0f, AppDimens.topPadding, 0.0f, 0.0f, 13);
            TextComposables.bodyText(textModifier, text, 0, 0, null, null, surface, composerImpl, 1572870, 60);
            composerImpl.V(true);
            // The divider uses the Surface color, the same color as the amount text.
            Dividers.divider(fillModifier, surface, 0.0f, 0.0f, composerImpl, 54, 12);
            composerImpl.V(true);
        }
        // The lambda gets the caller's changed value, not dirty, and when invoked calls PointsRow
        // again with the same modifier, amount and label.
        F0_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            PointsRowLambda block = new PointsRowLambda(modifier, amount, label, changed);
            restartScope.d = block;
        }
    }
}
