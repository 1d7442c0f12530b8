/*
 * Draws the parts of a reason-selection screen: a header with an image and two texts, a title bar,
 * a list of reasons with a free-text box under the chosen "other" entry, and two labelled rows
 * above a password field. Every method follows the same pattern: it turns changed into a dirty
 * mask in which argument slot i owns bits 3i+1 to 3i+3, may skip its body when every slot passes a
 * bit test, builds one layout node, then stores a new object holding its own arguments in the d
 * field of the value from X(). showReasonList calls showSelectionButton and showOtherReasonInput,
 * shifting slices of its own dirty bits into the callee's slots. showHeader, showPasswordFields
 * and showTitleBar are standalone.
 */
package app.feedback.ui;

import app.parking.contactless.ConfigSupplier;

import app.ui.base.TextFieldKt;

import widgets.KeyboardController;
import widgets.SpacerKt;

import helpers.ColorValue;
import helpers.ComposeNodeHelper;

import app.overscroll.IconButtonHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.ColumnPolicy;
import app.layout.box.RowColumnMeasure;
import app.layout.box.RowPolicy;
import app.layout.box.RowScope;

import com.google.android.gms.internal.measurement.X1_2;

import node.ComposeNode;
import node.UiNode;

import app.fonts.ComposeUpdater;

import inspect.InspectorInfos;

import keyboard.KeyboardActionsSpec;
import keyboard.KeyboardOptionsSpec;

import java.util.ArrayList;

import material.MyVehicleListLogic;
import material.TopAppBarScaffold;

import transform.VisualTransform;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.redeem.CallbackLambda;

import app.restaurant.ui.ReasonSelectCallback;

import app.settings.ui.TextComposables;

import painters.PainterResources;

import resources.StringResourcesKt;

import collections.Lists;

import interactionstate.InteractionSource;

import alignment.AlignmentKinds;
import alignment.Alignments;

import lambdas.ComposableLambdas;

import shapes.ErrorColors;

import unnamed.ReasonType;

/**
 * Holds only static, void composable functions. Each one draws through the composer that parent.x
 * returns for a constant specific to that method, and takes its int masks last, except
 * showTitleBar, which takes changed first.
 */
public final class ReasonScreens {
    /**
     * Draws a column with spacingMedium gaps, aligned to the start. It holds the image from one
     * drawable resource, described as "App Icon", followed by a headline and a body text from two
     * string resources. modifier is the only argument, so it owns slot 0.
     */
    public static final void showHeader(androidx.compose.ui.e_2 modifier, androidx.compose.runtime.j_2 parent, int changed) {
        androidx.compose.runtime.k_2 composer = parent.x(436662692);
        int dirty = changed;
        // Slot 0 is checked only when the caller left bits 1 and 2 clear. Example: changed = 0 and
        // a false check give dirty = 2.
        if ((changed & 6) == 0) {
            dirty |= composer.K(modifier) ? 4 : 2;
        }
        // Skip the body when no input changed and the composer allows skipping.
        if ((dirty & 3) != 2 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            ColumnPolicy columnPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(AppDimens.spacingMedium), Alignments.Defaults.start, composer, 6);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);

            UiNode.ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composer.B();
            // The factory is passed to N() only when O is set, and s() runs otherwise. After that,
            // the four updates always follow in this order: measure policy, locals, key hash,
            // modifier.
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.update(composer, columnPolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.update(composer, locals, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.setKeyHash;
            // The key hash is written only when O is set or the value read back by i() differs
            // from keyHash. For keyHash 7 and a stored Integer 7, the write is skipped.
            if (composer.O || !checks.Intrinsics.areEqual(composer.i(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeUpdater.update(composer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            // 432 writes 6 into slots 1 and 2 (0x30 | 0x180). The last argument, 120, sets bits 3
            // to 6, the same positions that receive null or 0.0f here.
            IconButtonHelper.image(
                    PainterResources.painterResource(2131231274, composer, 6),
                    "App Icon",
                    androidx.compose.foundation.layout.i_2.i(companion, 96),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    432,
                    120
            );
            // 125 sets bits 0 and 2 to 6, the positions that get null, 0 or false. Bit 1, the
            // text, stays clear.
            TextComposables.headlineText(null, StringResourcesKt.stringResource(2131953302, composer), 0, 0, 0, null, false, composer, 0, 125);
            TextComposables.bodyText(null, StringResourcesKt.stringResource(2131953301, composer), 0, 0, 0, composer, 0, 29);
            composer.V(true);
        } else {
            // Reached only when the skip test passes. Nothing is drawn on this path.
            composer.f();
        }
        // Runs after either branch. DelegatingLambda gets changed as received, not dirty. A null
        // value from X() stores nothing.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new DelegatingLambda(changed, 0, modifier);
        }
    }

    /**
     * Wraps an OtherReasonInputContent in a surface with ErrorColors.rounded(4), ThemeColors.White
     * and X1_2.a(1, ThemeColors.OnSurface). Slots: modifier 0, value 1, onValueChange 2,
     * interactionSource 7. Slot 3 is filled from a constant, and slots 4, 5, 6 and 8 are forced
     * below.
     */
    public static final void showOtherReasonInput(
            androidx.compose.ui.e_2 modifier, functions.Function0 value, functions.Function1 onValueChange,
            VisualTransform visualTransformation, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions,
            InteractionSource interactionSource, int maxLines, androidx.compose.runtime.j_2 parent,
            int changed) {
        androidx.compose.runtime.k_2 composer = parent.x(-1126051880);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.K(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.n(onValueChange) ? 256 : 128;
        }
        // Slot 3 follows no parameter: it is filled from the check on the constant true, giving
        // 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(true) ? 2048 : 1024;
        }
        // 0x36000 writes 6 into slots 4 and 5 (0x6000 | 0x30000). When the caller left slot 6
        // clear, 0xb6000 also adds 0x80000, which is 2 in slot 6.
        int dirtyWithDefaults = 0x36000 | dirty;
        if ((changed & 0x180000) == 0) {
            dirtyWithDefaults = 0xb6000 | dirty;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyWithDefaults |= composer.K(interactionSource) ? 8388608 : 4194304;
        }
        // 0x6000000 is 6 in slot 8, so that slot always passes the skip test.
        dirtyWithDefaults |= 0x6000000;
        // 38347923 is 0x2492493: bit 0 plus the low bit of slots 0 through 8. The body is skipped
        // only when every one of those low bits is set and bit 0 is clear, so any slot reading 4
        // forces the body to run.
        if ((dirtyWithDefaults & 38347923) != 38347922 || !composer.C()) {
            composer.t0();
            int flags;
            // A clear bit 0 in changed selects this branch. Calls from showReasonList pass a mask
            // with bit 0 clear, so their null transformation, options and actions and their
            // maxLines of 0 are replaced here.
            if (((changed & 1) == 0 || composer.c0())) {
                // Fill in the default arguments.
                visualTransformation = VisualTransform.Defaults.NONE;
                keyboardOptions = KeyboardOptionsSpec.DEFAULT;
                keyboardActions = new KeyboardActionsSpec(null, null, 63);
                // Both branches clear slot 6 (mask 0x380000) from flags. Only slot 0 is read from
                // flags afterwards, by the surface call.
                flags = dirtyWithDefaults & ~0x380000;
                // On this branch any maxLines argument is discarded in favour of
                // Integer.MAX_VALUE.
                maxLines = Integer.MAX_VALUE;
            } else {
                // On this branch the four optional arguments keep the caller's values.
                composer.f();
                flags = dirtyWithDefaults & ~0x380000;
            }
            composer.W();
            // The content object receives the arguments after defaulting, so on the default branch
            // it never sees the caller's nulls.
            OtherReasonInputContent otherReasonInputContent = new OtherReasonInputContent(
                    value, onValueChange, keyboardOptions, keyboardActions, maxLines, visualTransformation, interactionSource
            );
            // (flags & 14) forwards modifier's slot 0. 1797504 (0x1B6D80) writes 6 into slots 2
            // through 6 and leaves slot 1 clear.
            MyVehicleListLogic.surface(
                    modifier,
                    ErrorColors.rounded(4),
                    ThemeColors.White,
                    ColorValue.defaultContent,
                    X1_2.a(1, ThemeColors.OnSurface),
                    0,
                    ComposableLambdas.composableLambda(1672997627, otherReasonInputContent, composer),
                    composer,
                    (flags & 14) | 1797504,
                    0
            );
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // On the drawing path, TextFieldContent gets the values after defaulting, together
            // with changed as received.
            scope.d = new TextFieldContent(
                    modifier, value, onValueChange, visualTransformation, keyboardOptions, keyboardActions, interactionSource, maxLines, changed
            );
        }
    }

    /**
     * Draws a column with two full-width rows and a password field below them. Each row pairs a
     * weighted title from a string resource with a value: primaryText as a headline, secondaryText
     * as value text. The password field is labelled and hinted from two more string resources. The
     * first ten arguments fill slots 0 to 9 of dirty, and showError is slot 0 of dirty1.
     */
    public static final void showPasswordFields(
            androidx.compose.ui.e_2 modifier,
            String primaryText,
            String secondaryText,
            functions.Function1 passwordInput,
            String currentPasswordInput,
            functions.Function1 onPasswordVisibleChange,
            boolean passwordVisible,
            KeyboardController focusRequester,
            String errorText,
            InteractionSource passwordInteractionSource,
            boolean showError,
            androidx.compose.runtime.j_2 parent,
            int changed,
            int changed1
    ) {
        androidx.compose.runtime.k_2 composer = parent.x(1794907697);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.K(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(primaryText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(secondaryText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.n(passwordInput) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.K(currentPasswordInput) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.n(onPasswordVisibleChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.d(passwordVisible) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.K(focusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.K(errorText) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.K(passwordInteractionSource) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= (composer.d(showError) ? 4 : 2) | changed1;
        }
        // 306783379 is 0x12492493: the low bits of slots 0 to 9 plus bit 0. Together with (dirty1
        // & 3) == 2 for showError, the body is skipped only when all eleven arguments pass and bit
        // 0 is clear in both masks.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2 || !composer.C()) {
            ColumnPolicy columnPolicy = BoxLayout.columnPolicy(Arrangement.top, Alignments.Defaults.start, composer, 0);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            UiNode.ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composer.B();
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.update(composer, columnPolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.update(composer, locals, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.setKeyHash;
            if (composer.O || !checks.Intrinsics.areEqual(composer.i(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeUpdater.update(composer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The same fillElement serves as the modifier of both rows and of the password field.
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            Arrangement.Horizontal arrangement = Arrangement.start;
            AlignmentKinds.Vertical alignmentVertical = Alignments.Defaults.centerVertically;
            // Both rows use the same arrangement, vertical centering and node factory. Each
            // repeats the node set-up and ends with its own V(true) before the spacer that follows
            // it.
            RowPolicy firstRowPolicy = RowColumnMeasure.rowPolicy(arrangement, alignmentVertical, composer, 0);
            int firstRowKeyHash = composer.P;
            x0_2 firstRowLocals = composer.R();
            androidx.compose.ui.e_2 firstRowModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            composer.B();
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.update(composer, firstRowPolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.update(composer, firstRowLocals, ComposeNode.ComposeUiNodeCompanion.setLocals);
            if (composer.O || !checks.Intrinsics.areEqual(composer.i(), Integer.valueOf(firstRowKeyHash))) {
                ComposeNodeHelper.updateKeyHash(firstRowKeyHash, composer, firstRowKeyHash, composeNodeSetter);
            }
            ComposeUpdater.update(composer, firstRowModifier, ComposeNode.ComposeUiNodeCompanion.setModifier);

            RowScope rowScope = RowScope.INSTANCE;
            String firstRowLabel = StringResourcesKt.stringResource(2131953321, composer);
            // The title gets weight 1.0f with fill true from RowScope.INSTANCE, and the value text
            // follows it in the row.
            TextComposables.titleText(rowScope.weight(companion, 1.0f, true), firstRowLabel, 0, 0, 0, composer, 0, 28);
            // dirty & 112 forwards primaryText's slot 1 as it is, because the text is also slot 1
            // of headlineText.
            TextComposables.headlineText(null, primaryText, 0, 0, 0, null, false, composer, dirty & 112, 125);
            composer.V(true);

            SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingMedium));

            RowPolicy secondRowPolicy = RowColumnMeasure.rowPolicy(arrangement, alignmentVertical, composer, 0);
            int secondRowKeyHash = composer.P;
            x0_2 secondRowLocals = composer.R();
            androidx.compose.ui.e_2 secondRowModifier = androidx.compose.ui.c_2.c(composer, fillElement);
            composer.B();
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.update(composer, secondRowPolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.update(composer, secondRowLocals, ComposeNode.ComposeUiNodeCompanion.setLocals);
            if (composer.O || !checks.Intrinsics.areEqual(composer.i(), Integer.valueOf(secondRowKeyHash))) {
                ComposeNodeHelper.updateKeyHash(secondRowKeyHash, composer, secondRowKeyHash, composeNodeSetter);
            }
            ComposeUpdater.update(composer, secondRowModifier, ComposeNode.ComposeUiNodeCompanion.setModifier);

            String secondRowLabel = StringResourcesKt.stringResource(2131953305, composer);
            TextComposables.titleText(rowScope.weight(companion, 1.0f, true), secondRowLabel, 0, 0, 0, composer, 0, 28);
            // (dirty >> 3) & 112 moves secondaryText from slot 2 (bits 7 to 9) to slot 1 (bits 4
            // to 6), its position in valueText.
            TextComposables.valueText(null, secondaryText, 0, null, null, null, 0, 0, composer, (dirty >> 3) & 112, 253);
            composer.V(true);

            SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingLarge));

            String fieldLabel = StringResourcesKt.stringResource(2131953306, composer);
            String fieldHint = StringResourcesKt.stringResource(2131953308, composer);
            composer.L(5004770);
            // Each of the three objects below is rebuilt only when its slot reads exactly 4 or the
            // value read back is the marker j_2.a_2.a. Otherwise the stored object is cast and
            // reused. currentPasswordInput is slot 4: mask 0xE000, and 0x4000 means only its 4 bit
            // is set.
            boolean inputChanged = (dirty & 57344) == 16384;
            Object rememberedInput = composer.i();
            if (inputChanged || rememberedInput == androidx.compose.runtime.j_2.a_2.a) {
                rememberedInput = new ConfigSupplier(2, currentPasswordInput);
                composer.A(rememberedInput);
            }
            functions.Function0 inputValue = (functions.Function0) rememberedInput;
            composer.V(false);
            composer.L(5004770);
            // passwordInput owns slot 3: mask 7168 (0x1C00), match 2048.
            boolean onInputChanged = (dirty & 7168) == 2048;
            Object rememberedOnInput = composer.i();
            if (onInputChanged || rememberedOnInput == androidx.compose.runtime.j_2.a_2.a) {
                rememberedOnInput = new PasswordInputCallback(0, passwordInput);
                composer.A(rememberedOnInput);
            }
            functions.Function1 onInput = (functions.Function1) rememberedOnInput;
            composer.V(false);
            composer.L(5004770);
            // onPasswordVisibleChange owns slot 5: mask 458752 (0x70000), match 131072.
            boolean onVisibleChanged = (dirty & 458752) == 131072;
            Object rememberedOnVisible = composer.i();
            if (onVisibleChanged || rememberedOnVisible == androidx.compose.runtime.j_2.a_2.a) {
                rememberedOnVisible = new CallbackLambda(1, onPasswordVisibleChange);
                composer.A(rememberedOnVisible);
            }
            functions.Function1 onVisibleChange = (functions.Function1) rememberedOnVisible;
            composer.V(false);

            // First mask: errorText moves from slot 8 to slot 6 (>> 6, & 0x380000), showError
            // moves from dirty1 slot 0 to slot 7 (<< 21), and passwordVisible moves from slot 6 to
            // slot 8 (<< 6); 384 writes 6 into slot 2 for fillElement. Second mask, for arguments
            // ten onward: passwordInteractionSource moves from slot 9 to slot 3 (>> 18), and
            // focusRequester from slot 7 to slot 4 (>> 9).
            TextFieldKt.passwordField(inputValue, onInput, fillElement, false, fieldLabel, fieldHint, errorText, showError, passwordVisible, onVisibleChange, false, null, null, passwordInteractionSource, focusRequester, composer, ((dirty >> 6) & 3670016) | 384 | ((dirty1 << 21) & 29360128) | ((dirty << 6) & 234881024), ((dirty >> 18) & 7168) | ((dirty >> 9) & 57344), 7176);
            composer.V(true);
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // MarkerViewUpdater gets all eleven arguments and both masks as received.
            scope.d = new MarkerViewUpdater(
                    modifier, primaryText, secondaryText, passwordInput, currentPasswordInput, onPasswordVisibleChange, passwordVisible, focusRequester, errorText, passwordInteractionSource, showError, changed, changed1
            );
        }
    }

    /**
     * Draws a column with a title, a spacer, and one entry per element of reasons. Each element is
     * cast to ReasonType, so any other element type fails with ClassCastException. Slots: modifier
     * 0, reasons 1, onOtherReasonInputValueChange 2, onClickReason 3, selectedReason 4,
     * otherReasonInput 5, interactionSource 6.
     */
    public static final void showReasonList(
            androidx.compose.ui.e_2 modifier,
            ArrayList reasons,
            functions.Function1 onOtherReasonInputValueChange,
            functions.Function1 onClickReason,
            ReasonType selectedReason,
            String otherReasonInput,
            InteractionSource interactionSource,
            androidx.compose.runtime.j_2 parent,
            int changed
    ) {
        androidx.compose.runtime.k_2 composer = parent.x(1518399124);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.K(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(reasons) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.n(onOtherReasonInputValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.n(onClickReason) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // selectedReason is checked by ordinal, with null mapped to -1, which differs from
            // every ordinal.
            dirty |= composer.k(selectedReason == null ? -1 : selectedReason.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.K(otherReasonInput) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.K(interactionSource) ? 1048576 : 524288;
        }
        // 599187 is 0x92493: the low bits of slots 0 to 6 plus bit 0. Any slot reading 4 makes the
        // body run.
        if ((dirty & 599187) != 599186 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            ColumnPolicy columnPolicy = BoxLayout.columnPolicy(Arrangement.top, Alignments.Defaults.start, composer, 0);

            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            UiNode.ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composer.B();
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.update(composer, columnPolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.update(composer, locals, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.setKeyHash;
            if (composer.O || !checks.Intrinsics.areEqual(composer.i(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeUpdater.update(composer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);

            String listTitle = StringResourcesKt.stringResource(2131953317, composer);
            TextComposables.titleText(
                    null,
                    listTitle,
                    0,
                    0,
                    0,
                    composer,
                    0,
                    29
            );

            SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingMedium));

            composer.L(1486908946);
            // index only counts iterations. It turns negative only after Integer.MAX_VALUE
            // elements, and Lists.throwIndexOverflow() then runs.
            int index = 0;
            for (Object obj : reasons) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                ReasonType reason = (ReasonType) obj;
                // selected and elementSelected are the same identity test. With a null
                // selectedReason, both are false for every element, so no entry is drawn selected
                // and no input box appears.
                boolean selected = reason == selectedReason;
                String label = StringResourcesKt.stringResource(reason.labelRes, composer);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                boolean elementSelected = reason == selectedReason;
                composer.L(-1633490746);
                // The callback is rebuilt when onClickReason's slot 3 reads 2048 alone or the
                // check on reason.ordinal() is true. Because | does not short-circuit, the ordinal
                // check runs for every element.
                boolean clickChanged = (dirty & 7168) == 2048 | composer.k(reason.ordinal());
                Object rememberedClick = composer.i();
                if (clickChanged || rememberedClick == androidx.compose.runtime.j_2.a_2.a) {
                    rememberedClick = new ReasonSelectCallback(onClickReason, 2, reason);
                    composer.A(rememberedClick);
                }
                functions.Function0 onClick = (functions.Function0) rememberedClick;

                composer.V(false);

                InspectorInfos.Info inspectorInfo = InspectorInfos.none;
                // The selection element is built from elementSelected, true, null and the
                // remembered onClick. It is joined onto fillElement with InspectorInfos.none and
                // becomes the whole modifier of the entry.
                androidx.compose.foundation.selection.a_2 selectableElement = new androidx.compose.foundation.selection.a_2(elementSelected, true, null, onClick);
                androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.a(fillElement, inspectorInfo, selectableElement);
                // changed 0 makes showSelectionButton check all three arguments itself. defaults 0
                // keeps this modifier instead of its default.
                showSelectionButton(
                        rowModifier, selected, label, composer, 0, 0
                );
                // The free-text input is only shown under the selected "other" reason.
                if (selectedReason != reason || reason != ReasonType.OthersReason) {
                    composer.L(-1100409209);
                    // Every other entry is followed only by a spacingSmall spacer.
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingSmall));
                    composer.V(false);
                } else {
                    composer.L(-1101032557);
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingMedium));
                    String inputTitle = StringResourcesKt.stringResource(2131953316, composer);
                    TextComposables.bodyText(null, inputTitle, 0, 0, 0, composer, 0, 29);

                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingSmall));

                    androidx.compose.ui.e_2 inputModifier = androidx.compose.foundation.layout.i_2.b(fillElement, 120);
                    composer.L(5004770);
                    // otherReasonInput owns slot 5 (mask 0x70000, match 0x20000). The supplier is
                    // rebuilt when that slot reads 4.
                    boolean inputChanged = (dirty & 458752) == 131072;
                    Object rememberedInput = composer.i();
                    if (inputChanged || rememberedInput == androidx.compose.runtime.j_2.a_2.a) {
                        rememberedInput = new ConfigSupplier(2, otherReasonInput);
                        composer.A(rememberedInput);
                    }
                    functions.Function0 inputValue = (functions.Function0) rememberedInput;
                    composer.V(false);

                    // Null options and maxLines 0 are replaced inside the callee, because bit 0 of
                    // this mask is clear. (dirty << 3) & 0x1C00000 moves interactionSource from
                    // slot 6 to the callee's slot 7. dirty & 896 keeps
                    // onOtherReasonInputValueChange in slot 2. 3078 (0xC06) writes 6 into slots 0
                    // and 3, and slot 1 is left for the callee to check.
                    showOtherReasonInput(
                            inputModifier,
                            inputValue,
                            onOtherReasonInputValueChange,
                            null,
                            null,
                            null,
                            interactionSource,
                            0,
                            composer,
                            ((dirty << 3) & 29360128) | 3078 | (dirty & 896)
                    );
                    composer.V(false);
                }
                index = nextIndex;
            }
            // This V(false) matches L(1486908946) from before the loop. Each L inside the loop is
            // matched by its own V(false) within the same iteration.
            composer.V(false);
            composer.V(true);
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // LanguageListContent gets the seven arguments and changed as received.
            scope.d = new LanguageListContent(
                    modifier, reasons, onOtherReasonInputValueChange, onClickReason, selectedReason, otherReasonInput, interactionSource, changed
            );
        }
    }

    /**
     * Draws a row aligned to the start and centered vertically. It holds one of two drawable
     * resources, chosen by selected and described as "selection_button", then a spacingSmall
     * spacer and the reason text. Slots: modifier 0, selected 1, reason 2.
     */
    public static final void showSelectionButton(
            androidx.compose.ui.e_2 modifier, boolean selected, String reason, androidx.compose.runtime.j_2 parent,
            int changed,
            int defaults
    ) {
        androidx.compose.runtime.k_2 composer = parent.x(11398431);

        // Bit 0 of defaults: the caller left the modifier out.
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty = changed;
        if (defaultModifier) {
            // Writing 6 into slot 0 means a left-out modifier never forces the body to run.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.K(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(reason) ? 256 : 128;
        }
        // 0x93 covers the low bits of slots 0 to 2 plus bit 0, compared against 146 (0x92).
        if ((dirty & 0x93) != 146 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The swap to companion happens only on the drawing path. When the body is skipped,
            // modifier stays as passed.
            if (defaultModifier) {
                modifier = companion;
            }
            RowPolicy rowPolicy = RowColumnMeasure.rowPolicy(
                    Arrangement.start,
                    Alignments.Defaults.centerVertically,
                    composer,
                    0
            );

            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);

            UiNode.ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.constructor;
            composer.B();
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.update(composer, rowPolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.update(composer, locals, ComposeNode.ComposeUiNodeCompanion.setLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.setKeyHash;
            if (composer.O || !checks.Intrinsics.areEqual(composer.i(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeUpdater.update(composer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            // 48 writes 6 into slot 1, the description. 124 sets bits 2 to 6, the positions given
            // null or 0.0f.
            IconButtonHelper.image(
                    PainterResources.painterResource(
                            selected ? 2131231046 : 2131231047,
                            composer,
                            0
                    ),
                    "selection_button",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    124
            );

            SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingSmall));
            // (dirty >> 3) & 112 moves reason from slot 2 to slot 1, its position in bodyText.
            TextComposables.bodyText(
                    null,
                    reason,
                    0,
                    0,
                    0,
                    composer,
                    (dirty >> 3) & 112,
                    29
            );
            composer.V(true);
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // InfoTextContent gets modifier after any swap to companion, plus changed and defaults
            // as received.
            scope.d = new InfoTextContent(
                    modifier, selected, reason, changed, defaults
            );
        }
    }

    /**
     * Draws a top bar in ThemeColors.White whose content comes from a ParkingValueAdapter holding
     * title. Slot order does not follow the parameter list: title owns slot 0 and modifier owns
     * slot 1.
     */
    public static final void showTitleBar(
            int changed,
            androidx.compose.runtime.j_2 parent,
            androidx.compose.ui.e_2 modifier,
            String title
    ) {
        androidx.compose.runtime.k_2 composer = parent.x(19988221);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.K(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(modifier) ? 32 : 16;
        }
        // 0x13 covers the low bits of slots 0 and 1 plus bit 0, compared against 18 (0x12).
        if ((dirty & 0x13) != 18 || !composer.C()) {
            ParkingValueAdapter parkingValueAdapter = new ParkingValueAdapter(title);

            // (dirty >> 3) & 14 moves modifier from slot 1 to the top bar's slot 0. 199728
            // (0x30C30) writes 6 into slots 1, 3 and 5. 20 sets bits 2 and 4, the positions of 0L
            // and null.
            TopAppBarScaffold.topBar(
                    modifier,
                    ThemeColors.White,
                    0L,
                    0,
                    null,
                    ComposableLambdas.composableLambda(1676389356, parkingValueAdapter, composer),
                    composer,
                    ((dirty >> 3) & 14) | 199728,
                    20
            );
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // ForwardingLambda gets changed as received, 0, title and modifier.
            scope.d = new ForwardingLambda(
                    changed, 0, title, modifier
            );
        }
    }
}
