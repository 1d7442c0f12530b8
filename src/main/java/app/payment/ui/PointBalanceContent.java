/*
 * Draws a column holding an optional points-balance row followed by a bottom bar button. The row
 * (label text, icon and formatted balance) appears only when balance is non-null, while the
 * button, built from label, enabled, visible and onClick, is always emitted. Each layout node is
 * set up in the same order: measure policy, local map, composite key hash, then modifier. The
 * onClick wrapper passed to the button is rebuilt only when onClick changes or nothing was kept
 * from an earlier run. invoke is meant to be called with a composer and an Integer flag word.
 */
package app.payment.ui;

import align.Alignments;
import align.AxisAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.fonts.ComposeUpdater;
import app.handlers.RestaurantInvoker;
import app.layout.box.Arrangement;
import app.layout.box.ColumnLayout;
import app.layout.box.ColumnMeasure;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.overscroll.IconButtonHelper;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ButtonsKt;
import app.ui.base.HomeBackgroundKt;

import composition.ComposeRecomposer;

import core.ComposerUtils;

import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;

import node.ComposeNode.ComposeUiNodeCompanion;
import node.LayoutNode;

import resources.PainterResources;

import results.Unit;

import strings.StringResourcesKt;

public final class PointBalanceContent implements Function2 {
    public final Integer balance;
    public final Function0<Unit> onClick;
    public final String label;
    public final boolean enabled;
    public final boolean visible;

    public PointBalanceContent(Integer balance, Function0<Unit> onClick, String label, boolean enabled, boolean visible) {
        this.balance = balance;
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // When the low two bits of the flags equal 2 and C() is true, only f() is called and no
        // children are emitted at all.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 modifier = e_2.a_2.g;
            ColumnLayout columnPolicy = ColumnMeasure.measure(Arrangement.Top, Alignments.Defaults.columnHorizontal, composer, 0);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            LayoutNode.Factory constructor = ComposeUiNodeCompanion.Constructor;
            // If I() is not a d_2, reportInvalidApplier is called and the throw null that follows
            // raises a NullPointerException should that call return.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.reportInvalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUiNodeCompanion.MeasurePolicySetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUiNodeCompanion.DensitySetter setDensity = ComposeUiNodeCompanion.SetDensity;
            ComposeUpdater.set(composer, localMap, setDensity);
            ComposeUiNodeCompanion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is pushed only when q() is true or the value from i() differs from the
            // hash read just before via D(), so an unchanged hash is not set again.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(keyHash))) {
                ComposeRecomposer.applyCompositeKey(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeUiNodeCompanion.ModifierSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            composer.L(-234587911);
            Integer balance = this.balance;
            // A null balance leaves out the whole row, including the label and icon, so the column
            // then holds only the button.
            if (balance != null) {
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                float f = AppDimens.Padding;
                float f2 = f;
                // The same padding value is given as both of the first two amounts and zero for
                // the other two.
                e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(fillElement, f, f2, 0.0f, 0.0f, 12);
                AxisAlignment.Vertical verticalAlignment = Alignments.Defaults.rowVertical;
                MeasuredLayout rowPolicy = RowColumnMeasure.measure(Arrangement.spacedBy(AppDimens.Gap), verticalAlignment, composer, 54);
                int rowKeyHash = composer.D();
                x0_2 rowLocalMap = composer.r();
                e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, paddedModifier);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.reportInvalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, rowLocalMap, setDensity);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(rowKeyHash))) {
                    ComposeRecomposer.applyCompositeKey(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                // Label and balance texts share ThemeColors.Surface as their color, and the icon
                // is given a fixed description string.
                String pointsText = StringResourcesKt.stringResource(2131953146, composer);
                long textColor = ThemeColors.Surface;
                long balanceColor = textColor;
                TextComposables.showTextFull(null, pointsText, 0, null, null, null, 0, textColor, composer, 12582912, 125);
                IconButtonHelper.IconButton(PainterResources.painterResource(2131231183, composer, 6), "point_balance_icon", null, null, null, 0.0f, null, composer, 48, 124);
                // The balance shown is whatever formatCapped9 returns for the integer, not the raw
                // number.
                String balanceText = HomeBackgroundKt.formatCapped9(balance);
                TextComposables.showTextFull(null, balanceText, 0, null, null, null, 0, balanceColor, composer, 12582912, 125);
                composer.H();
            }
            composer.z();
            composer.L(5004770);
            Function0<Unit> onClick = this.onClick;
            boolean onClickChanged = composer.K(onClick);
            Object remembered = composer.i();
            // The wrapper is recreated when K reports onClick as changed or when i() returns the
            // marker j_2.a_2.a; otherwise the wrapper from the earlier pass is handed to the
            // button again, so a click still reaches the current onClick only if that lambda
            // changed identity.
            if (onClickChanged || remembered == j_2.a_2.a) {
                remembered = new RestaurantInvoker(2, onClick);
                composer.A(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.z();
            // label, enabled and visible are passed straight through, while the remaining numeric
            // and boolean arguments are fixed here.
            ButtonsKt.BottomBarButton(null, function0, this.label, this.enabled, false, 0.0f, 0.0f, 0.0f, 0.0f, this.visible, composer, 24576, 481);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
