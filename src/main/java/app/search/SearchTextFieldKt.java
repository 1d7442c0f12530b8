/*
 * Builds a search box: a row with a searchBackground fill and a clip to
 * DefaultPadding.shapes.cornerShape, holding a weighted box with a basic text field and then a
 * search icon. The field shows the string returned by value and sends edits to onValueChange. It
 * is decorated by SearchPlaceholderLambda, which draws the hint while that string is empty. Flags
 * from changed and changed1 are folded into dirty words and repacked for basicTextField. The
 * values actually used are saved in a SearchTextFieldLambda so the function can run again.
 */
package app.search;

import app.parking.contactless.WebViewCallback;

import focus.KeyboardController;

import app.overscroll.IconButtonHelper;

import interaction.InteractionTracker;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.BoxHelper;

import b1.K_2;

import uinode.UiLayoutNode;
import uinode.UiNode;

import platform.LocalKeyboardHost;
import platform.ComposeLocals;

import textinput.KeyboardActionSet;
import textinput.KeyboardConfig;
import textinput.TextFields;

import material.LocalSheetProvider;
import material.AppBarTheme;
import material.AppBarThemeKey;

import textstyle.TextAppearance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import transform.CheckoutState;
import transform.TextTransformation;

import align.Alignments;
import align.BiasAlignments;

import app.fonts.ComposeUpdater;

import checks.LayoutChecks;

import draw.Clipping;

import imageres.PainterResources;

import lambdas.ComposableLambdas;
import lambdas.RestartableLambda;

import nodes.ComposeNodeHelper;

import painting.ImagePainter;

import ranges.FloatRangeHelper;

import app.theme.ThemeColors;
import app.theme.DefaultPadding;
import app.theme.AppDimens;

public final class SearchTextFieldKt {
    /**
     * Slots in changed follow parameter order, three bits each from bit 1: modifier, value,
     * onValueChange, enabled, hint, singleLine, maxLines, transformation, keyboardOptions,
     * keyboardActions. changed1 holds interactionSource at bits 1-3 and focusRequester at bits
     * 4-6.
     */
    public static final void SearchTextField(androidx.compose.ui.e_2 modifier, Function0 value, Function1 onValueChange, boolean enabled, String hint, boolean singleLine, int maxLines, TextTransformation transformation, KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, InteractionTracker interactionSource, KeyboardController focusRequester, j_2 composer, int changed, int changed1) {
        int dirty;
        int dirtyExtra;
        TextTransformation currentTransformation;
        KeyboardActionSet currentActions;
        KeyboardConfig currentOptions;
        k_2 restartComposer = composer.x(1257634328);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(value) ? 32 : 16;
        }
        // The enabled slot always gets 3072 here, and singleLine always gets 196608 on the next
        // line, without consulting the composer. Only onValueChange and hint are checked, through
        // n and K.
        int dirtyHint = ((changed & 384) == 0 ? dirty | (restartComposer.n(onValueChange) ? 256 : 128) : dirty) | 3072;
        int dirtyMaxLines = ((changed & 24576) == 0 ? dirtyHint | (restartComposer.K(hint) ? 16384 : 8192) : dirtyHint) | 196608;
        if ((changed & 1572864) == 0) {
            dirtyMaxLines |= restartComposer.k(maxLines) ? 1048576 : 524288;
        }
        // 113246208 is 12582912 (transformation slot) plus 100663296 (keyboardOptions slot), and
        // both are always set. When changed has none of the keyboardActions bits (805306368),
        // 268435456 is added too, giving 381681664.
        int dirtyAll = 113246208 | dirtyMaxLines;
        if ((changed & 805306368) == 0) {
            dirtyAll = 381681664 | dirtyMaxLines;
        }
        if ((changed1 & 6) == 0) {
            dirtyExtra = changed1 | (restartComposer.K(interactionSource) ? 4 : 2);
        } else {
            dirtyExtra = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirtyExtra |= restartComposer.K(focusRequester) ? 32 : 16;
        }
        // The mask 306783379 is bit 0 plus the lower flag of all ten slots (2, 16, 128 up to
        // 268435456). The body is skipped only when all ten flags are set with bit 0 clear,
        // changed1's slots show 2 and 16 with its bit 0 clear, and C() is true.
        if ((306783379 & dirtyAll) == 306783378 && (dirtyExtra & 19) == 18 && restartComposer.C()) {
            restartComposer.f();
            currentTransformation = transformation;
            currentActions = keyboardActions;
            currentOptions = keyboardOptions;
        } else {
            restartComposer.t0();
            int dirtyDefaults;
            // When bit 0 of changed is set and c0() is false, the caller's transformation,
            // options, actions, enabled and singleLine are kept. Otherwise enabled becomes true,
            // singleLine becomes false, and the other three become new default objects, whatever
            // the caller passed.
            if ((changed & 1) != 0 && !restartComposer.c0()) {
                restartComposer.f();
                // -1879048193 is ~0x70000000, so both branches clear bits 28-30, the
                // keyboardActions slot, before repacking.
                dirtyDefaults = dirtyAll & -1879048193;
                currentTransformation = transformation;
                currentOptions = keyboardOptions;
                currentActions = keyboardActions;
            } else {
                CheckoutState noTransformation = TextTransformation.Companion.none;
                currentOptions = new KeyboardConfig(0, 7, 119);
                currentActions = new KeyboardActionSet(null, null, 63);
                currentTransformation = noTransformation;
                dirtyDefaults = -1879048193 & dirtyAll;
                enabled = true;
                singleLine = false;
            }
            restartComposer.W();
            LocalKeyboardHost keyboard = (LocalKeyboardHost) restartComposer.h(ComposeLocals.localKeyboard);
            long background = ThemeColors.searchBackground;
            LocalSheetProvider shapes = DefaultPadding.shapes;
            androidx.compose.ui.e_2 rowModifier = Clipping.clip(androidx.compose.foundation.a_2.b(modifier, background, shapes.cornerShape), shapes.cornerShape);
            BiasAlignments.Vertical verticalAlignment = Alignments.Companion.centerVertically;
            MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(b0.d_2.a, verticalAlignment, restartComposer, 48);
            int rowKeyHash = restartComposer.P;
            x0_2 rowLocals = restartComposer.R();
            androidx.compose.ui.e_2 materializedRow = androidx.compose.ui.c_2.c(restartComposer, rowModifier);
            UiLayoutNode.Constructor nodeConstructor = UiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            UiNode.Companion.SetLocals setLocals = UiNode.Companion.setLocals;
            ComposeUpdater.set(restartComposer, rowLocals, setLocals);
            UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.setKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.setKeyHash(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.setModifier;
            ComposeUpdater.set(restartComposer, materializedRow, setModifier);
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            float edgePadding = AppDimens.edgePadding;
            float verticalPadding = 12;
            androidx.compose.ui.e_2 paddedField = androidx.compose.foundation.layout.g_2.j(fillWidth, edgePadding, verticalPadding, 0.0f, verticalPadding, 4);
            if (!(1.0f > 0.0)) {
                LayoutChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill false lets the box take up to the row width the icon
            // leaves, without forcing it to fill that width.
            androidx.compose.ui.e_2 weightedField = paddedField.g(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0f, Float.MAX_VALUE), false));
            K_2 boxPolicy = BoxHelper.boxPolicy(Alignments.Companion.topStart, false);
            int boxKeyHash = restartComposer.P;
            x0_2 boxLocals = restartComposer.R();
            androidx.compose.ui.e_2 materializedBox = androidx.compose.ui.c_2.c(restartComposer, weightedField);
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, boxLocals, setLocals);
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), Integer.valueOf(boxKeyHash))) {
                ComposeNodeHelper.setKeyHash(boxKeyHash, restartComposer, boxKeyHash, setKeyHash);
            }
            ComposeUpdater.set(restartComposer, materializedBox, setModifier);
            String text = (String) value.invoke();
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.b_2.a(fillWidth, focusRequester);
            restartComposer.L(5004770);
            boolean keyboardChanged = restartComposer.K(keyboard);
            Object focusCallback = restartComposer.i();
            // A new WebViewCallback(1, keyboard) is made and passed to A only when K(keyboard) is
            // true or i() returns j_2.a_2.a. Otherwise the earlier object from i() is reused as
            // the focus-change callback.
            if (keyboardChanged || focusCallback == j_2.a_2.a) {
                focusCallback = new WebViewCallback(1, keyboard);
                restartComposer.A(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            restartComposer.V(false);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.focus.a_2.a(focusModifier, onFocusChanged);
            TextAppearance textStyle = ((AppBarTheme) restartComposer.h(AppBarThemeKey.localTheme)).bodyStyle;
            RestartableLambda decorationBox = ComposableLambdas.rememberLambda(889735697, new SearchPlaceholderLambda(hint, value), restartComposer);
            // The repacking moves each flag slot to the matching basicTextField argument. In the
            // first word, onValueChange (bits 7-9) shifts right 3 to slot 1, enabled stays at bits
            // 10-12, keyboardOptions shifts right 6 to slot 6, and singleLine and maxLines shift
            // left 9 to slots 8 and 9. In the second word, transformation shifts right 18 to slot
            // 1, interactionSource shifts left 9 to slot 3, and 0x30000 marks slot 5, the
            // decorationBox. For example, an onValueChange flag of 256 becomes (256 >> 3) & 0x70 =
            // 32.
            int shifted = dirtyDefaults << 9;
            TextFields.basicTextField(text, onValueChange, fieldModifier, enabled, false, textStyle, currentOptions, currentActions, singleLine, maxLines, 0, currentTransformation, null, interactionSource, null, decorationBox, restartComposer,
                    dirtyDefaults >> 3 & 0x70 | dirtyDefaults & 0x1c00 | dirtyDefaults >> 6 & 0x380000 | 0xe000000 & shifted | shifted & 0x70000000,
                    dirtyDefaults >> 18 & 0x70 | 0x30000 | dirtyExtra << 9 & 0x1c00, 21520);
            restartComposer.V(true);
            // The icon is the row's second child; since only the box carries a weight, the icon is
            // measured first and the box gets the remaining width.
            ImagePainter searchIcon = PainterResources.painterResource(2131231210, restartComposer, 6);
            float topPadding;
            float bottomPadding = topPadding = AppDimens.itemSpacing;
            IconButtonHelper.image(searchIcon, "icon_reward_search", androidx.compose.foundation.layout.g_2.j(baseModifier, 0.0f, topPadding, edgePadding, bottomPadding, 1), null, null, 0.0f, null, restartComposer, 432, 120);
            restartComposer.V(true);
        }
        // The saved lambda gets currentTransformation, currentOptions and currentActions, which
        // are the new defaults when that branch ran. It also gets the possibly reassigned enabled
        // and singleLine, plus the original changed and changed1.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new SearchTextFieldLambda(modifier, value, onValueChange, enabled, hint, singleLine, maxLines, currentTransformation, currentOptions, currentActions, interactionSource, focusRequester, changed, changed1);
        }
    }
}
