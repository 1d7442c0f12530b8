/*
 * Singleton item body that shows a LoadingIndicator and then a row holding, in order, a weighted
 * pay_card label, a pay_type_short label, a Progress-coloured box and a later label, followed by a
 * spacer of AppDimens.itemSpacing. The row's children are spread with Arrangement.spaceBetween and
 * centred vertically. The row node is emitted by hand on the composer, with its measure policy,
 * local map, key hash and modifier set before the children, and H() comes after them. All three
 * labels are fetched from string resources on every composition.
 */
package app.ui.home;

import app.R;

import app.alignment.Alignment;
import app.alignment.BiasAlignment;

import app.compose.key.CompositeKeys;

import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.ComposeUiNode;

import app.compose.updater.Updater;

import app.coroutines.ComposerUtils;

import app.graphics.ColorPaint;

import app.layout.box.Arrangement;
import app.layout.box.Boxes;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.layout.spacer.SpacerKt;

import app.resources.StringResourcesKt;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.ui.base.LoadingIndicatorKt;

import app.util.PreconditionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;

public final class PlaceholderItemContent implements Function3 {

    public static final PlaceholderItemContent INSTANCE = new PlaceholderItemContent();

    @Override
    public final Object invoke(Object item, Object composer, Object flags) {
        j_2 $composer = (j_2) composer;
        int changed = ((Number) flags).intValue();
        // If the flags masked by 17 equal 16 and C() returns true, only f() runs, so neither the
        // indicator nor the row is emitted.
        if ((changed & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            // The loading indicator is emitted before the row is started, so it is not one of the
            // row's children.
            LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, $composer, null);

            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;

            long placeholderColor = ThemeColors.Placeholder;
            ColorPaint.Shape shape = ColorPaint.shape;

            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(fillMaxSize, placeholderColor, shape);
            float horizontalPadding = AppDimens.horizontalPadding;
            // The row modifier starts from fillMaxSize with the Placeholder colour and
            // ColorPaint.shape, then g_2.g applies horizontalPadding and verticalPadding;
            // horizontalPadding is kept in a local so it can be used again for the second label.
            androidx.compose.ui.e_2 bVar = androidx.compose.foundation.layout.g_2.g(modifier, horizontalPadding, AppDimens.verticalPadding);
            BiasAlignment.Vertical verticalAlign = Alignment.Companion.centerVertically;
            MeasuredLayout verticalRow = RowColumnMeasure.rememberRowMeasure(Arrangement.spaceBetween, verticalAlign, $composer, 54);
            int composerIndex = $composer.D();
            x0_2 composerCompositionLocalMap = $composer.r();
            androidx.compose.ui.e_2 bVar2 = androidx.compose.ui.c_2.c($composer, bVar);
            ComposeNodeFactory composerFactory = ComposeUiNode.Companion.constructor;
            // If I() is not a d_2, invalidApplier is called, and the following throw null ends the
            // call with a NullPointerException should that method return.
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            $composer.B();
            if ($composer.q()) {
                $composer.N(composerFactory);
            } else {
                $composer.s();
            }
            Updater.set($composer, verticalRow, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set($composer, composerCompositionLocalMap, ComposeUiNode.Companion.SetLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written only when q() is true or the value from i() differs from
            // composerIndex.
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), composerIndex)) {
                CompositeKeys.update(composerIndex, $composer, composerIndex, setCompositeKeyHash);
            }
            Updater.set($composer, bVar2, ComposeUiNode.Companion.SetModifier);

            String valueText = StringResourcesKt.getString(R.string.pay_card, $composer);

            // With the constant 1.0 this check always passes, and coerceAtMost leaves the weight
            // at 1.
            if (!(1.0F > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            // Only this first label carries a weight, so it takes whatever width the other three
            // children leave in the row.
            TextComposables.showTextWithLineStyle(0, 0, 0, 60, 0L, $composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), valueText, null);

            String string2 = StringResourcesKt.getString(R.string.pay_type_short, $composer);

            float zero = 0;
            // zero and horizontalPadding are passed to g_2.i in the order zero, zero,
            // horizontalPadding, zero, reusing the horizontalPadding applied to the row.
            TextComposables.showTextWithLineStyle(0, 0, 6, 60, 0L, $composer, androidx.compose.foundation.layout.g_2.i(companion, zero, zero, horizontalPadding, zero), string2, null);

            // Thin vertical separator between the columns
            Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(companion,
                    23), 1), ThemeColors.Progress, shape), $composer, 6);

            String tracker3 = StringResourcesKt.getString(R.string.later, $composer);

            // The last label passes 72 to i_2.l and then 8 and three zeros to g_2.i, and it uses 3
            // and 56 where the other labels pass 0 and 60.
            TextComposables.showTextWithLineStyle(3, 0, 6, 56, 0L, $composer,
                    androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.i_2.l(companion, 72), 8, zero,
                    zero, zero), tracker3, null);
            $composer.H();
            // The trailing spacer is emitted after H(), so it follows the row rather than sitting
            // inside it.
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.itemSpacing));
        }
        return Unit.INSTANCE;
    }
}
