/*
 * Renders a text field that keeps its own editable copy of the text while following an outside
 * source. value() seeds a MutableState holding a TextFieldValue. An effect object rebuilt along
 * with value is passed to Q_2.e with the current value() result. Edits go through a
 * ValueChangeLambda that holds both onValueChange and that state. The field sits in a Column, is
 * tied to focusRequester, has a focus listener holding the platform SoftwareKeyboardController,
 * and is drawn inside a PinCodeDecoration built from the focus state of interactionSource, isError
 * and the field state. Before the flag ints reach BasicTextFields.basicTextField, their bit slots
 * are moved to match the positions of its arguments.
 */
package app.payment.ui4;

import alignment.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import composablelambda.ComposableLambdaImpl;
import composablelambda.ComposableLambdas;

import focusui.FocusRequester;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import interaction.MutableInteractionSource;

import interactionstate.InteractionStates;

import intrinsics.Intrinsics;

import keyboardfocus.FocusKeyboardLambda;

import app.layout.box.Arrangement;
import rowcolumn.ColumnMeasurePolicy;
import rowcolumn.Columns;

import textfield.TextFieldValue;
import textfield.VisualTransformation;
import textfield.VisualTransformationNone;

import textinput.BasicTextFields;
import textinput.KeyboardActions;
import textinput.KeyboardOptions;

import uigraphics.ComposeNodeHelper;

import uinode.ComposeUiNode;
import uinode.LayoutNode;

import uiplatform.PlatformLocals;
import uiplatform.SoftwareKeyboardController;

import updater.Updater;

import valuelambdas.ValueChangeLambda;

public final class PinCodeScreen {

    public static final void PinCodeInput(
            Function0 value,
            Function1 onValueChange,
            Modifier modifier,
            boolean isError,
            boolean singleLine,
            int maxLines,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            MutableInteractionSource interactionSource,
            FocusRequester focusRequester,
            Composer composer,
            int changed,
            int changed1
    ) {
        // value, onValueChange, modifier and focusRequester are null-checked. keyboardOptions,
        // keyboardActions, interactionSource and visualTransformation are not.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        ComposerImpl restartComposer = composer.x(-2141923097);
        int dirty;
        // Each parameter has a three-bit slot in changed, starting at bit 1: value at 6,
        // onValueChange at 0x30, modifier at 0x180, and so on up to interactionSource at
        // 0x30000000. focusRequester's slot is in changed1 at mask 6.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.n(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(onValueChange) ? 32 : 16;
        }
        // 0x6c00 fills the isError (0xc00) and singleLine (0x6000) slots outright, and the
        // 0x180000 added next fills visualTransformation's slot. None of these three is ever
        // compared.
        int dirtyWithModifier = ((changed & 0x180) == 0 ? dirty | (restartComposer.K(modifier) ? 256 : 128) : dirty) | 0x6c00;
        int dirtyWithMaxLines = ((changed & 0x30000) == 0
                ? dirtyWithModifier | (restartComposer.k(maxLines) ? 131072 : 65536)
                : dirtyWithModifier) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyWithMaxLines |= restartComposer.K(keyboardOptions) ? 8388608 : 4194304;
        }
        // keyboardActions is not compared either. When the caller left its slot empty, it simply
        // gets 0x2000000.
        if ((0x6000000 & changed) == 0) {
            dirtyWithMaxLines |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyWithMaxLines |= restartComposer.K(interactionSource) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (restartComposer.K(focusRequester) ? 4 : 2) : changed1;
        VisualTransformation currentTransformation;
        KeyboardActions currentActions;
        // 306783378 is 0x12492492: bits 1, 4, 7 and so on up to 28, one per slot, with bit 0
        // clear. The body is skipped only when all ten slots carry that bit, focusRequester's slot
        // in changed1 reads 2, and C() returns true. In that case, the passed visualTransformation
        // and keyboardActions go to the replay unchanged.
        if ((0x12492493 & dirtyWithMaxLines) == 306783378 && (dirty1 & 3) == 2 && restartComposer.C()) {
            restartComposer.f();
            currentTransformation = visualTransformation;
            currentActions = keyboardActions;
        } else {
            restartComposer.t0();
            int dirtyFinal;
            // The caller's isError, singleLine, visualTransformation and keyboardActions are kept
            // only when bit 0 of changed is set and c0() returns false. In every other case they
            // are replaced with false, false, VisualTransformation.Companion.none and new
            // KeyboardActions(null, null, 63).
            if ((changed & 1) != 0 && !restartComposer.c0()) {
                restartComposer.f();
                // Masking with 0xf1ffffff clears bits 25-27, the keyboardActions slot, in both
                // branches before dirtyFinal is used.
                dirtyFinal = dirtyWithMaxLines & 0xf1ffffff;
                currentTransformation = visualTransformation;
                currentActions = keyboardActions;
            } else {
                // Default values
                VisualTransformationNone none = VisualTransformation.Companion.none;
                currentActions = new KeyboardActions(null, null, 63);
                dirtyFinal = dirtyWithMaxLines & 0xf1ffffff;
                currentTransformation = none;
                isError = false;
                singleLine = false;
            }
            restartComposer.W();
            SoftwareKeyboardController keyboardController =
                    (SoftwareKeyboardController) restartComposer.h(PlatformLocals.localSoftwareKeyboardController);
            restartComposer.L(1849434622);
            Object textState = restartComposer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            // The text state is created only when i() returns Composer.Companion.a. It is built
            // from the value() result at that moment and stored with A(). A later value() result
            // does not re-create it.
            if (textState == empty) {
                textState = l1_2.g(new TextFieldValue((String) value.invoke(), 0L, 6));
                restartComposer.A(textState);
            }
            MutableState fieldValue = (MutableState) textState;
            restartComposer.V(false);
            Object currentValue = value.invoke();
            restartComposer.L(-1633490746);
            // The effect object is rebuilt when value's slot reads 4 or when i() returns
            // Composer.Companion.a. It is passed to Q_2.e together with currentValue, the text
            // value() returns on this pass.
            int valueChanged = (dirtyFinal & 0xe) == 4 ? 1 : 0;
            Object effect = restartComposer.i();
            if (valueChanged != 0 || effect == empty) {
                effect = new PinCodeSyncEffect(value, fieldValue, null);
                restartComposer.A(effect);
            }
            Function2 effectBlock = (Function2) effect;
            restartComposer.V(false);
            Q_2.e(restartComposer, currentValue, effectBlock);
            // dirtyFinal >> 27 & 0xe moves interactionSource's slot from bits 28-30 down to bits
            // 1-3, the first-argument slot. For example, 536870912 (bit 29) becomes 4.
            MutableState focused = InteractionStates.collectIsFocusedAsState(interactionSource, restartComposer, dirtyFinal >> 27 & 0xe);
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, restartComposer, 0);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            Modifier materialized = ComposedModifierKt.c(restartComposer, modifier);
            ComposeUiNode.companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(restartComposer, materialized, ComposeUiNode.Companion.setModifier);
            TextFieldValue currentFieldValue = (TextFieldValue) fieldValue.getValue();
            Modifier focusModifier = FocusRequesterModifierKt.a(Modifier.Companion.g, focusRequester);
            restartComposer.L(5004770);
            // The focus listener holds keyboardController, so it is rebuilt whenever
            // K(keyboardController) returns true.
            boolean controllerChanged = restartComposer.K(keyboardController);
            Object focusListener = restartComposer.i();
            if (controllerChanged || focusListener == empty) {
                focusListener = new FocusKeyboardLambda(2, keyboardController);
                restartComposer.A(focusListener);
            }
            Function1 onFocusChanged = (Function1) focusListener;
            restartComposer.V(false);
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(focusModifier, onFocusChanged);
            restartComposer.L(-1746271574);
            // The value listener is rebuilt when onValueChange's slot reads 32. It holds both
            // onValueChange and fieldValue, so edits reach both.
            int onChangeChanged = (dirtyFinal & 0x70) == 32 ? 1 : 0;
            Object valueListener = restartComposer.i();
            if (onChangeChanged != 0 || valueListener == empty) {
                valueListener = new ValueChangeLambda(onValueChange, fieldValue, 1);
                restartComposer.A(valueListener);
            }
            Function1 onFieldValueChange = (Function1) valueListener;
            restartComposer.V(false);
            ComposableLambdaImpl decorationBox = ComposableLambdas.rememberComposableLambda(
                    535877018, new PinCodeDecoration(focused, isError, fieldValue), restartComposer);
            // The flags are moved so that each argument's bits sit in the slot for its position in
            // this call. keyboardOptions moves from bits 22-24 to 19-21 (seventh argument),
            // singleLine from 13-15 to 25-27 (ninth), and maxLines from 16-18 to 28-30 (tenth). In
            // the second int, visualTransformation moves from 19-21 to 4-6 (twelfth),
            // interactionSource from 28-30 to 10-12 (fourteenth), and 0x30000 fills the
            // decorationBox slot (sixteenth).
            int shifted = dirtyFinal << 12;
            BasicTextFields.basicTextField(currentFieldValue, onFieldValueChange, fieldModifier, false, false, null,
                    keyboardOptions, currentActions, singleLine, maxLines, 0, currentTransformation, null,
                    interactionSource, null, decorationBox, restartComposer,
                    dirtyFinal >> 3 & 0x1f80000 | 0xe000000 & shifted | shifted & 0x70000000,
                    dirtyFinal >> 15 & 0x70 | 0x30000 | dirtyFinal >> 18 & 0x1c00);
            restartComposer.V(true);
        }
        RecomposeScopeImpl scope = restartComposer.X();
        if (scope != null) {
            // The replay receives currentTransformation and currentActions, which may be the
            // defaults chosen above, and isError and singleLine after any reset, together with the
            // caller's original changed and changed1.
            scope.d = new PinCodeInputRecompose(value, onValueChange, modifier, isError, singleLine, maxLines,
                    currentTransformation, keyboardOptions, currentActions, interactionSource, focusRequester,
                    changed, changed1);
        }
    }
}
