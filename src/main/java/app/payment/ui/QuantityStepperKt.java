/*
 * Draws a quantity stepper: a row whose weighted left part shows quantityString and whose right
 * part holds a minus button, the numeric quantity and a plus button. QuantityStepper first works
 * out a dirty flag word from the caller's changed bits and the composer, and then either takes the
 * f() path or rebuilds the layout. Each button's click wrapper is rebuilt only when its callback
 * is flagged as changed, and each button's tint and enabled state follow reduceEnabled or
 * addEnabled. At the end the update scope, when one exists, is handed a PaymentContentWrapper
 * holding every argument.
 */
package app.payment.ui;

import align.Alignments;
import align.AxisAlignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.compose.RunInvoker2;
import app.callbacks.ComposeInvoker;
import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.overscroll.IconButtonHelper;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import checks.PreconditionHelper;

import functions.Function0;

import graphics.ClickableHelper;
import graphics.ComposeNodeHelper;

import jvm.Intrinsics;

import node.ComposeNode.ComposeUiNodeCompanion;
import node.LayoutNode;

import painter.ImagePainter;

import ranges.FloatRangeHelper;

import resources.PainterResources;

public final class QuantityStepperKt {
    public static final void QuantityStepper(e_2 modifier, Function0 onClickAdd, Function0 onClickReduce, int quantity, String quantityString, boolean addEnabled, boolean reduceEnabled, j_2 composer, int changed) {
        int needsDirtyBits;
        Intrinsics.checkNotNullParameter(onClickAdd, "onClickAdd");
        Intrinsics.checkNotNullParameter(onClickReduce, "onClickReduce");
        Intrinsics.checkNotNullParameter(quantityString, "quantityString");
        k_2 startComposition = composer.x(-823583846);
        // Collect the change flags of every parameter
        if ((changed & 6) == 0) {
            // Each parameter owns a two-bit slot; when the caller leaves the slot at zero, the
            // composer is asked and the upper bit (changed) or the lower bit (same) is set, so for
            // the modifier slot, mask 6, an unchanged modifier gives 2 and a changed one gives 4.
            needsDirtyBits = (startComposition.K(modifier) ? 4 : 2) | changed;
        } else {
            needsDirtyBits = changed;
        }
        if ((changed & 48) == 0) {
            needsDirtyBits |= startComposition.n(onClickAdd) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            needsDirtyBits |= startComposition.n(onClickReduce) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            needsDirtyBits |= startComposition.k(quantity) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            needsDirtyBits |= startComposition.K(quantityString) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            needsDirtyBits |= startComposition.d(addEnabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            needsDirtyBits |= startComposition.d(reduceEnabled) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the lower bit of all seven slots,
        // and bit 0 must be clear; so this branch is taken only when every parameter is unchanged
        // and C() is true.
        if ((599187 & needsDirtyBits) == 599186 && startComposition.C()) {
            startComposition.f();
        } else {
            e_2.a_2 baseModifier = e_2.a_2.g;
            // A disabled button gets ThemeColors.Ripple instead of ThemeColors.Background as its
            // tint, and the same flag also disables its clickable modifier.
            long ic = reduceEnabled ? ThemeColors.Background : ThemeColors.Ripple;
            long ic2 = addEnabled ? ThemeColors.Background : ThemeColors.Ripple;
            AxisAlignment.Vertical verticalAlignment = Alignments.Defaults.rowVertical;
            MeasuredLayout rowPolicy = RowColumnMeasure.measure(Arrangement.Start, verticalAlignment, startComposition, 48);
            int keyHash = startComposition.P;
            x0_2 localMap = startComposition.R();
            e_2 materialized = androidx.compose.ui.c_2.c(startComposition, modifier);
            LayoutNode.Factory constructor = ComposeUiNodeCompanion.Constructor;
            startComposition.B();
            if (startComposition.O) {
                startComposition.N(constructor);
            } else {
                startComposition.s();
            }
            ComposeUiNodeCompanion.MeasurePolicySetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(startComposition, rowPolicy, setMeasurePolicy);
            ComposeUiNodeCompanion.DensitySetter setDensity = ComposeUiNodeCompanion.SetDensity;
            ComposeUpdater.set(startComposition, localMap, setDensity);
            ComposeUiNodeCompanion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The hash read from P is pushed only when O is true or i() holds a different value.
            if (startComposition.O || !Intrinsics.areEqual(startComposition.i(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.ensureCompositeKey(keyHash, startComposition, keyHash, setCompositeKeyHash);
            }
            ComposeUiNodeCompanion.ModifierSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(startComposition, materialized, setModifier);
            // The weight is the constant 1, so this requirement always holds and coerceIn leaves
            // it at 1; fill is true, so the text takes the row width left over after the button
            // row.
            if (!(1.0F > 0.0)) {
                PreconditionHelper.requirementFailed("invalid weight; must be greater than zero");
            }
            // Shifting by 9 moves the quantityString slot, mask 24576, down to mask 48, for
            // example 16384 becomes 32, so the text call gets the caller's change state for that
            // string.
            TextComposables.showTextPlain(new LayoutWeightElement(FloatRangeHelper.coerceIn(1.0f, Float.MAX_VALUE), true), quantityString, 0, 0, 0L, startComposition, (needsDirtyBits >> 9) & 112, 28);
            MeasuredLayout buttonRowPolicy = RowColumnMeasure.measure(Arrangement.spacedBy(AppDimens.Spacing), verticalAlignment, startComposition, 54);
            int buttonRowKeyHash = startComposition.P;
            x0_2 buttonRowLocalMap = startComposition.R();
            e_2 buttonRowMaterialized = androidx.compose.ui.c_2.c(startComposition, baseModifier);
            startComposition.B();
            if (startComposition.O) {
                startComposition.N(constructor);
            } else {
                startComposition.s();
            }
            ComposeUpdater.set(startComposition, buttonRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(startComposition, buttonRowLocalMap, setDensity);
            if (startComposition.O || !Intrinsics.areEqual(startComposition.i(), Integer.valueOf(buttonRowKeyHash))) {
                ComposeNodeHelper.ensureCompositeKey(buttonRowKeyHash, startComposition, buttonRowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(startComposition, buttonRowMaterialized, setModifier);
            ImagePainter minusIcon = PainterResources.painterResource(2131231156, startComposition, 6);
            startComposition.L(5004770);
            // 896 covers the onClickReduce slot; a value of exactly 256 means that callback was
            // flagged as changed, which forces a new ComposeInvoker to be built and passed to A()
            // instead of reusing the value from i().
            int reduceChanged = (needsDirtyBits & 896) == 256 ? 1 : 0;
            Object reduceCallback = startComposition.i();
            j_2.a_2.a emptyMarker = j_2.a_2.a;
            if (reduceChanged != 0 || reduceCallback == emptyMarker) {
                reduceCallback = new ComposeInvoker(2, onClickReduce);
                startComposition.A(reduceCallback);
            }
            Function0 block = (Function0) reduceCallback;
            startComposition.V(false);
            // The minus button reads onClickReduce through the remembered wrapper, and
            // reduceEnabled decides whether the click modifier is active.
            IconButtonHelper.IconButton(minusIcon, "minus_button", androidx.compose.foundation.d_2.b(6, baseModifier, null, block, reduceEnabled), null, null, 0.0f, new ClickableHelper(ic, 5), startComposition, 48, 56);
            TextComposables.showTextWithDefaultStyle(null, String.valueOf(quantity), 0, 0, ThemeColors.Black, startComposition, 24576, 13);
            ImagePainter addIcon = PainterResources.painterResource(2131231020, startComposition, 6);
            startComposition.L(5004770);
            // Same rule as the minus button, using the onClickAdd slot: masked by 112, a value of
            // 32 marks it as changed.
            int addChanged = (needsDirtyBits & 112) == 32 ? 1 : 0;
            Object addCallback = startComposition.i();
            if (addChanged != 0 || addCallback == emptyMarker) {
                addCallback = new RunInvoker2(2, onClickAdd);
                startComposition.A(addCallback);
            }
            Function0 block2 = (Function0) addCallback;
            startComposition.V(false);
            IconButtonHelper.IconButton(addIcon, "add_button", androidx.compose.foundation.d_2.b(6, baseModifier, null, block2, addEnabled), null, null, 0.0f, new ClickableHelper(ic2, 5), startComposition, 48, 56);
            startComposition.V(true);
            startComposition.V(true);
        }
        F0_2 updateScope = startComposition.X();
        if (updateScope != null) {
            // The caller's original changed value is stored rather than the computed dirty flags,
            // together with every argument in the order the function received them.
            updateScope.d = new PaymentContentWrapper(modifier, onClickAdd, onClickReduce, quantity, quantityString, addEnabled, reduceEnabled, changed);
        }
    }
}
