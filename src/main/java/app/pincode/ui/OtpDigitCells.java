/*
 * Renders a four-cell code entry row for a text field's decoration slot: invoke emits one row node
 * and, inside it, four weighted column cells, each showing one character of the digits string
 * above a coloured underline. The digits supplier is read again at every use, and the focused
 * state and error flag choose each cell's underline colour. Every node is built in the same order:
 * measure policy, key hash and locals, applier check, node creation or reuse, then policy, locals,
 * key hash and modifier are set before its children are emitted.
 */
package app.pincode.ui;

import compose.ComposeRecomposer;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import align.Alignment;
import align.AxisAlignment;

import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import box.BoxLayoutPolicy;
import app.layout.box.RowColumnMeasure;
import box.RowColumnPolicy;

import checks.Preconditions;

import coroutines.ComposerUtils;

import font.FontSet;
import font.FontWeights;

import app.fonts.ComposeUpdater;

import app.theme.AppDimens;
import app.theme.ThemeColors;
import theme.ThemeFonts;

import node.ComposeNodeFactory;
import node.UiNode;

import material.AppBarTitle;
import material.StyledText;

import style.TextAlignment;

import units.TextUnitHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class OtpDigitCells implements Function3<Function2<? super Composer, ? super Integer, ? extends Unit>, Composer, Integer, Unit> {
    /**
     * Digits are held as a supplier rather than a string, so each cell reads the latest value,
     * while the placeholder fills every cell past its end.
     */
    public final Function0<String> $digits;
    public final MutableState<Boolean> $focused;
    public final boolean $isError;
    public final String $placeholder;

    public OtpDigitCells(Function0<String> digits, String placeholder, MutableState<Boolean> focused, boolean isError) {
        this.$digits = digits;
        this.$placeholder = placeholder;
        this.$focused = focused;
        this.$isError = isError;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Function2<? super Composer, ? super Integer, ? extends Unit> innerTextField, Composer composer, Integer changed) {
        invoke((Function2<? super Composer, ? super Integer, Unit>) innerTextField, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Nothing changed and the group may be skipped.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
            return;
        }
        Arrangement.HorizontalSpec horizontal = Arrangement.horizontalDefault;
        Arrangement.VerticalSpacing spacingX = Arrangement.spacedBy(AppDimens.spacing);
        AxisAlignment.HorizontalAlignment verticalAlignment = Alignment.Companion.rowCrossAxis;
        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
        // The row policy puts AppDimens.spacing between adjacent cells and aligns them on the
        // cross axis with rowCrossAxis.
        RowColumnPolicy rowPolicy = RowColumnMeasure.measurePolicy(spacingX, verticalAlignment, composer, 54);
        int currentCompositeKeyHash = composer.D();
        CompositionLocalMap localMap = composer.r();
        Modifier rowModifier = ComposedModifierKt.c(composer, companion);
        ComposeNodeFactory.COMPANION.getClass();
        UiNode.Factory factory = ComposeNodeFactory.Companion.factory;
        // A node can only be emitted through an Applier; otherwise invalidApplier is called, and
        // the throw marks that execution does not go on past it.
        if (!(composer.I() instanceof Applier)) {
            ComposerUtils.invalidApplier();
            throw null;
        }
        composer.B();
        if (composer.q()) {
            composer.N(factory);
        } else {
            composer.s();
        }
        ComposeUpdater.set(composer, rowPolicy, ComposeNodeFactory.Companion.setMeasurePolicy);
        ComposeUpdater.set(composer, localMap, ComposeNodeFactory.Companion.setCompositionLocals);
        ComposeNodeFactory.Companion.ComposeNodeSetter keyHashSetter = ComposeNodeFactory.Companion.setCompositeKeyHash;
        if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter);
        }
        // The row modifier is set last, after policy, locals and key hash, which is the same order
        // each cell uses below.
        ComposeUpdater.set(composer, rowModifier, ComposeNodeFactory.Companion.setModifier);
        int flags = 0;
        composer.L(1574406759);
        // The cell count is fixed at four whatever the digits length: with "12", cells 0 and 1
        // show 1 and 2 and cells 2 and 3 show the placeholder, and characters past index 3 are
        // never shown.
        int index = 0;
        // One cell per code digit: the digit (or placeholder) above an underline.
        while (index < 4) {
            String currentFilled = index < this.$digits.invoke().length() ? String.valueOf(this.$digits.invoke().charAt(index)) : this.$placeholder;
            // Filled cells take the active text colour and placeholder cells the placeholder
            // colour.
            long cellText = index < this.$digits.invoke().length() ? ThemeColors.active : ThemeColors.placeholder;
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Every cell gets weight 1, so the four cells share equally the row width left after
            // spacing.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // Each cell stacks its text and its underline vertically, aligned with
            // columnCrossAxis.
            BoxLayoutPolicy cellPolicy = BoxLayout.measurePolicy(Arrangement.verticalDefault, Alignment.Companion.columnCrossAxis, composer, flags);
            int currentCompositeKeyHash2 = composer.D();
            CompositionLocalMap cellLocalMap = composer.r();
            Modifier cellModifier = ComposedModifierKt.c(composer, layoutWeightElement);
            ComposeNodeFactory.COMPANION.getClass();
            UiNode.Factory factory2 = ComposeNodeFactory.Companion.factory;
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory2);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, cellPolicy, ComposeNodeFactory.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, cellLocalMap, ComposeNodeFactory.Companion.setCompositionLocals);
            ComposeNodeFactory.Companion.ComposeNodeSetter cellKeyHashSetter = ComposeNodeFactory.Companion.setCompositeKeyHash;
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposeRecomposer.updateCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, cellKeyHashSetter);
            }
            ComposeUpdater.set(composer, cellModifier, ComposeNodeFactory.Companion.setModifier);
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.g(SizeKt.a, AppDimens.padding, AppDimens.spacing);
            // Digit text is drawn at 36 sp in the regular font with emphasis weight, inside the
            // padded modifier.
            long fontSize = TextUnitHelper.sp(36);
            FontSet font = ThemeFonts.regular;
            StyledText.show(currentFilled, paddedModifier, cellText, fontSize, null, FontWeights.emphasis, font, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer, 1772592, 3072, 122256);
            long lineDecor;
            Modifier dividerModifier = SizeKt.a;
            // A cell with no digit, or any cell while unfocused, gets the empty colour; a filled
            // cell while focused gets active when four digits are in and there is no error, error
            // when four are in and isError is set, and in-progress otherwise. Focused with "12"
            // gives in-progress, in-progress, empty, empty; focused with "1234" and isError gives
            // error on all four, and the error colour never appears while unfocused.
            if (index < this.$digits.invoke().length() && this.$focused.getValue().booleanValue()) {
                lineDecor = this.$digits.invoke().length() == 4 && this.$focused.getValue().booleanValue() && !this.$isError ? ThemeColors.active : (this.$isError && this.$digits.invoke().length() == 4) ? ThemeColors.error : ThemeColors.inProgress;
            } else {
                lineDecor = ThemeColors.empty;
            }
            // The underline is drawn below the text in the colour chosen above.
            AppBarTitle.draw(dividerModifier, lineDecor, 1, 0.0f, composer, 390, 8);
            composer.H();
            index++;
            flags = 0;
        }
        composer.z();
        composer.H();
    }
}
