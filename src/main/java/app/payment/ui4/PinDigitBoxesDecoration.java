/*
 * Decoration content for a six-digit PIN field. It draws a row of six equally weighted boxes. A
 * box shows "*" when the pin text has a character at its position and is empty otherwise. Text and
 * border colors come from the current text length, the focus flag and hasError. Both pinText and
 * isFocused are MutableState objects read during composition, so their values drive what each box
 * shows. Each box is its own layout node, opened and closed inside the row node.
 */
package app.payment.ui4;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import checks.InlineChecks;

import fonts.FontFamily;
import fonts.FontWeight;

import keyhash.ComposeRecomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.layout.box.Arrangement;
import layout.Arrangements;
import layout.BoxLayouts;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import material.BorderHelper;

import material3.AppBarTitle;

import measure.BoxMeasurePolicy;

import node.ComposeNodeFactory;
import node.ComposeUiNodeCompanion;
import node.UiNode;

import runtime.ApplierErrors;

import shapes.ErrorColors;

import textinput.TextFieldValue;

import textstyle.TextAlignment;

import app.theme.AppDimens;
import theme.AppTypography;
import app.theme.ThemeColors;

import units.TextHelper;

import app.fonts.ComposeUpdater;

public final class PinDigitBoxesDecoration implements Function3 {
    /**
     * Holds a Boolean; it is read only when a box is filled.
     */
    public final MutableState isFocused;
    public final boolean hasError;
    /**
     * Only the length of its text is used; the characters themselves are never shown.
     */
    public final MutableState<TextFieldValue> pinText;

    public PinDigitBoxesDecoration(MutableState isFocused, boolean hasError, MutableState pinText) {
        this.isFocused = isFocused;
        this.hasError = hasError;
        this.pinText = pinText;
    }

    @Override
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) innerTextFieldArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Skips when the masked bits equal 16 and the composer permits it: changed = 0x12 gives
        // 0x10 and may skip, while changed = 0x11 gives 0x11 and always composes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement defaultArrangement = Arrangements.horizontalDefault;
            Arrangements.SpacedArrangement arrangement = Arrangements.spacedBy(AppDimens.itemSpacing);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.centerVertically;
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            MeasuredLayout rowPolicy = RowColumnMeasure.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeNodeFactory rowFactory = UiNode.Companion.constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, rowLocals, UiNode.Companion.setLocals);
            ComposeUiNodeCompanion rowSetKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeRecomposer.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            ComposeUpdater.set(composer, rowModifier, UiNode.Companion.setModifier);
            composer.L(541282346);
            // The box count is fixed at six. With text "123", boxes 0 to 2 show "*" in digitFilled
            // and boxes 3 to 5 are empty in digitEmpty. Text longer than six still yields only six
            // boxes.
            for (int index = 0; index < 6; index++) {
                State pin = this.pinText;
                String digit = index >= ((TextFieldValue) pin.getValue()).annotatedString.text.length() ? "" : "*";
                long textColor = index >= ((TextFieldValue) pin.getValue()).annotatedString.text.length()
                        ? ThemeColors.digitEmpty : ThemeColors.digitFilled;
                State focused;
                long borderColor;
                // Filled boxes of a focused field are highlighted; a complete pin shows success or error
                if (index < ((TextFieldValue) pin.getValue()).annotatedString.text.length()
                        && (Boolean) (focused = isFocused).getValue()) {
                    // Tracing this branch: a length of 6 with no error gives digitFilled, a length
                    // of 6 with an error gives error, and any shorter length gives focusedBorder.
                    // For example, "1234" with hasError set colours boxes 0 to 3 focusedBorder and
                    // boxes 4 and 5 defaultBorder.
                    int length = ((TextFieldValue) pin.getValue()).annotatedString.text.length();
                    boolean hasError = this.hasError;
                    borderColor = length == 6 && ((Boolean) focused.getValue()).booleanValue() && !hasError
                            ? ThemeColors.digitFilled
                            : hasError && ((TextFieldValue) pin.getValue()).annotatedString.text.length() == 6
                                    ? ThemeColors.error : ThemeColors.focusedBorder;
                } else {
                    // Reached for empty positions and for every box while the field is unfocused,
                    // so an unfocused field never shows the error border even when hasError is
                    // true.
                    borderColor = ThemeColors.defaultBorder;
                }
                if (!(1.0F > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each box gets weight 1, so the six boxes split the row width equally after
                // spacing, plus a border 1 unit wide in borderColor with roundedCornerShape(4).
                Modifier boxModifier = BorderHelper.border(androidx.compose.foundation.layout.i_2.b(
                        new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 56), 1, borderColor,
                        ErrorColors.roundedCornerShape(4));
                // Centres the single digit text inside its box.
                BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.center, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeNodeFactory boxFactory = UiNode.Companion.constructor;
                if (!(composer.getApplier() instanceof Applier)) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, boxPolicy, UiNode.Companion.setMeasurePolicy);
                ComposeUpdater.set(composer, boxLocals, UiNode.Companion.setLocals);
                ComposeUiNodeCompanion boxSetKeyHash = UiNode.Companion.setCompositeKeyHash;
                // Same rule as the row: the key hash is written on insertion or when the
                // remembered value no longer matches.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeRecomposer.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                ComposeUpdater.set(composer, materializedBoxModifier, UiNode.Companion.setModifier);
                FillElement fill = androidx.compose.foundation.layout.i_2.a;
                long fontSize = TextHelper.sp(36);
                FontFamily fontFamily = AppTypography.fontFamily;
                // Draws the digit text ("*" or empty) in textColor at 36 sp, medium weight, in the
                // app font family.
                AppBarTitle.text(digit, fill, textColor, fontSize, null, FontWeight.medium, fontFamily, 0L, null,
                        new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer, 1772592, 3072, 122256);
                // Each box is closed before the next iteration so that the six boxes are siblings
                // inside the row.
                composer.endNode();
            }
            composer.z();
            // Closes the row; it must follow all six box nodes.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
