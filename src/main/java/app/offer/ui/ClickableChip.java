/*
 * Draws a clickable pill: a Success-coloured circular row with a Primary border of width 1, a
 * leading icon when enabled, weighted text and a trailing icon. The click handler is wrapped in an
 * OnClickAction that is kept across recompositions until onClick's change bits report a
 * difference. After the body, a ClickableChipContent holding the same arguments is stored on the
 * scope from composer.X(), and its invoke calls ClickableChip again.
 */
package app.offer.ui;

import app.fonts.ComposeUpdater;

import graphics.ComposeNodeHelper;
import graphics.FillBrush;

import app.overscroll.BorderHelper;
import app.overscroll.BorderStrokeSpec;
import app.overscroll.IconButtonHelper;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangement;
import app.layout.box.RowColumnMeasure;
import layouts.RowMeasurePolicy;

import com.google.android.gms.internal.measurement.X1_2;

import node.ComposeNode;
import node.ComposeNode.Factory.KeyHashSetter;
import node.UiNode;

import alignment.Alignment;
import alignment.AxisAlignment;

import app.tallanix.OnClickAction;

import app.settings.ui.TextComposables;

import app.theme.ThemeColors;
import app.theme.AppDimens;

import checks.Checks;

import functions.Function0;

import jvm.Intrinsics;

import painters.PainterResources;

import ranges.Ranges;

import resources.StringResources;

import shapes.RoundedShape;
import shapes.ShapeDefaults;

public final class ClickableChip {
    /**
     * The slots in changedFlags are modifier 0x6, label 0x30, enabled 0x180 and onClick 0x1c00.
     * Skipping needs each slot at its lower bit and the 1 bit clear, which is 0x492 (1170).
     */
    public static final void ClickableChip(int changedFlags, androidx.compose.runtime.j_2 parentComposer,
            androidx.compose.ui.e_2 modifier, String label, Function0 onClick, boolean enabled) {
        String labelText = label;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-1219115718);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.K(label) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.d(enabled) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.n(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 withBackground = androidx.compose.foundation.a_2.b(modifier, ThemeColors.Success,
                    ShapeDefaults.circle());
            BorderStrokeSpec stroke = X1_2.a(1, ThemeColors.Primary);
            RoundedShape borderShape = ShapeDefaults.circle();
            FillBrush brush = stroke.brush;
            androidx.compose.ui.e_2 bordered = BorderHelper.borderBrush(withBackground, stroke.width, brush,
                    borderShape);
            // Remember the click handler until onClick changes
            composer.L(5004770);
            // onClick counts as changed only when its slot equals 2048, for example when
            // composer.n(onClick) returned true. A slot of 1024 keeps the stored handler.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.i();
            // A new OnClickAction is also built when composer.i() returns
            // androidx.compose.runtime.j_2.a_2.a, and composer.A stores it for later passes.
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new OnClickAction(1, onClick);
                composer.A(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composer.V(false);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.g(
                    androidx.compose.foundation.d_2.b(7, bordered, null, clickHandler, false), AppDimens.SpacingMedium,
                    12);
            AxisAlignment.Vertical centerVertically = Alignment.Defaults.centerVertically;
            Arrangement.Horizontal start = Arrangement.start;
            RowMeasurePolicy measurePolicy = RowColumnMeasure.rowMeasurePolicy(
                    Arrangement.spacedBy(AppDimens.SpacingSmall), centerVertically, composer, 54);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            ComposeNode.companion.getClass();
            UiNode.Constructor constructor = ComposeNode.Factory.constructor;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Factory.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNode.Factory.setResolvedLocals);
            KeyHashSetter setKeyHash = ComposeNode.Factory.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Factory.setModifier);
            composer.L(1806795921);
            if (enabled) {
                IconButtonHelper.image(PainterResources.painterResource(2131231168, composer, 6), "", null, null, null,
                        0.0F, null, composer, 48, 124);
            }
            composer.V(false);
            composer.L(1806800789);
            // Enabled shows string resource 2131951788 instead of the label. Disabled shows the
            // label, or "" when the label is null.
            String text = enabled ? StringResources.stringResource(2131951788, composer)
                    : label == null ? "" : labelText;
            composer.V(false);
            if (!(1.0F > 0.0)) {
                Checks.reportInvalidArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 lets the text take the width left between the icons.
            TextComposables.styledText(new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    text, 0, null, null, null, 1, 0L, composer, 1572864, 188);
            // The trailing icon is drawn whether or not the chip is enabled.
            IconButtonHelper.image(PainterResources.painterResource(2131231052, composer, 6), "", null, null, null,
                    0.0F, null, composer, 48, 124);
            composer.V(true);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // The restart gets the caller's changedFlags, not dirty.
            scope.d = new ClickableChipContent(changedFlags, modifier, label, onClick, enabled);
        }
    }
}
