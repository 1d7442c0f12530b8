/*
 * Composable content drawn inside a full-page loading box for OTP entry. It draws a background
 * image, then emits one column node whose children are a title, a line with the user's mobile
 * number, a countdown or a resend link chosen by the timer state, and the PIN input. Callbacks for
 * resend, key events, value changes and the done action are kept in the composer's remembered
 * slots and rebuilt only when their keys change. Text, error and submitting values are read from
 * the states passed in, so changes to them recompose this content.
 */
package app.otp.screen;

import C.ComposeRecomposer;

import Cd.TncStateHandler;

import Df.ComposerUtils;
import Df.CoroutineScope;

import E0.Alignments;

import Fd.AppInitLambda;

import Id.CallbackLambda;

import J0.KeyboardController;
import J0.DialogController;

import K5.ComposeUpdater;

import Mb.TextComposables;

import Q0.Painter;

import V.IconButtonHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import app.config.ProviderHelper;
import app.otp.OtpFlow;

import app.layout.box.Arrangements;
import app.layout.box.BoxScope;
import app.layout.box.BoxLayout;
import app.layout.box.LayoutPolicy;

import b1.ContentScale;

import cf.Unit;

import C0.StringResourcesKt;

import d1.ComposeNode;
import d1.ComposeNodeFactory;
import d1.ComposeNodeSetter;

import app.pincode.ui.PinFields;

import app.theme.AppColors;
import app.theme.AppDimens;

import j0.PinFieldOptions;
import j0.PinDimensions;
import j0.TextFieldHelper;

import j1.PainterResources;

import app.share.usermobiledata.UserMobileData;

import o0.AppBarTheme;
import o0.AppBarThemeKey;

import o1.AnnotatedStyle;
import o1.OtpAnnotatedText;

import rf.Function0;
import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

import interactionstate.PinColors;

public final class OtpLoadingContent implements Function3 {

    /**
     * Any non-null value marks the PIN input as in error.
     */
    public final MutableState errorState;
    /**
     * Holds the countdown as a string; the value "0" replaces the countdown line with the resend
     * link.
     */
    public final MutableState timerState;

    /**
     * Annotated text shown as the resend link once the countdown reaches "0".
     */
    public final OtpAnnotatedText otpValue;

    public final PinColors colors;

    public final KeyboardController textStyle;

    public final MutableState<String> otpText;
    public final State<Boolean> isSubmitting;

    /**
     * Holds the UserMobileData whose mobile number is formatted into the subtitle.
     */
    public final MutableState otpResponseState;
    public final OtpFlow viewModel;
    public final CoroutineScope scope;

    /**
     * Captured by the done callback placed in the PIN input's options.
     */
    public final DialogController keyboardController;

    /**
     * Arguments arrive in a different order from the field declarations: response state, timer
     * state, resend text, view model, scope, dialog controller, error state, colors, text style,
     * OTP text, submitting flag.
     */
    public OtpLoadingContent(MutableState mutableState, MutableState mutableState2, OtpAnnotatedText otpAnnotatedText, OtpFlow otpFlow, CoroutineScope coroutineScope, DialogController dialogController, MutableState mutableState3, PinColors colors, KeyboardController textStyle, MutableState mutableState4, State isSubmitting) {
        this.otpResponseState = mutableState;
        this.timerState = mutableState2;
        this.otpValue = otpAnnotatedText;
        this.viewModel = otpFlow;
        this.scope = coroutineScope;
        this.keyboardController = dialogController;
        this.errorState = mutableState3;
        this.colors = colors;
        this.textStyle = textStyle;
        this.otpText = mutableState4;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // Skips the whole body through skipToGroupEnd when the change flags report no changed
        // input and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Painter painter = PainterResources.painterResource(2131231261, composer, 6);
            Modifier.Companion companion = Modifier.Companion;
            // Background image drawn before the column, centred, with 96 of top padding and Fit
            // scaling.
            IconButtonHelper.show(painter, "background", ProviderHelper.withEmptyGraphicsLayer(PaddingKt.j(SizeKt.c, 0.0f, 96, 0.0f, 0.0f, 13)), Alignments.Presets.center, ContentScale.Presets.Fit, 0.0f, null, composer, 28080, 96);
            float horizontalPadding = AppDimens.screenHorizontalPadding;
            float spacing = AppDimens.sectionSpacing;
            // Horizontal padding on both sides and section spacing above the column.
            Modifier columnModifier = PaddingKt.j(companion, horizontalPadding, spacing, horizontalPadding, 0.0f, 8);
            LayoutPolicy columnMeasurePolicy = BoxLayout.boxMeasurePolicy(Arrangements.center, Alignments.Presets.centerHorizontally, composer, 0);
            // Emits the column layout node by hand.
            int current = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeNode.companion.getClass();
            ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerUtils.throwInvalidApplier();
                throw null;
            }
            // The node started here must be closed by the endNode after the PIN input; every
            // composable emitted in between becomes a child of the column.
            composer.startReusableNode();
            // A new node is created only on first composition; on recomposition the existing node
            // is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentCompositionLocalScope, ComposeNode.ComposeUiNodeCompanion.SetLocalMap);
            ComposeNodeSetter keyHashSetter = ComposeNode.ComposeUiNodeCompanion.setter;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(current))) {
                ComposeRecomposer.setIfChanged(current, composer, current, keyHashSetter);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            String title = StringResourcesKt.stringResource(2131952775, composer);
            FillElement fillMaxWidth = SizeKt.a;
            TextComposables.showTextStyleUpper(fillMaxWidth, title, 0, 1, 0L, null, false, composer, 3078, 116);
            UserMobileData userMobileData = (UserMobileData) otpResponseState.getValue();
            String mobileNumber;
            // A missing response or a null number falls back to an empty string, so the formatted
            // subtitle still renders.
            if (userMobileData == null || (mobileNumber = userMobileData.mobileNumber) == null) {
                mobileNumber = "";
            }
            TextComposables.showTextWithDefaultStyle(PaddingKt.j(fillMaxWidth, 0.0f, 0.0f, 0.0f, AppDimens.textSpacing, 7), StringResourcesKt.stringResource(2131952771, new Object[]{mobileNumber}, composer), 0, 2, 0L, composer, 3078, 20);

            Object empty = Composer.Companion.getEmpty();
            // Any timer value other than "0" shows the countdown: with "45" the text is formatted
            // with "45", and with "0" the resend link appears instead. The two branches use
            // distinct group keys so Compose keeps their slots apart.
            if (!Intrinsics.areEqual(timerState.getValue(), "0")) {
                composer.startReplaceableGroup(-1989698799);
                TextComposables.showTextFull(PaddingKt.j(fillMaxWidth, 0.0f, 0.0f, 0.0f, spacing, 7), StringResourcesKt.stringResource(2131952772, new Object[]{((String) timerState.getValue()).toString()}, composer), 0, null, null, null, 1, AppColors.mutedText, composer, 14155782, 60);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1989113116);
                // Link style is the theme's body text recoloured with the accent colour.
                AnnotatedStyle linkStyle = AnnotatedStyle.copy(((AppBarTheme) composer.consume(AppBarThemeKey.local)).bodyText, AppColors.accent, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
                Modifier linkModifier = PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, spacing, 7);
                composer.startReplaceableGroup(5004770);
                // The resend callback is rebuilt only when the view model changes or the slot is
                // still empty.
                boolean viewModelChanged = composer.changed(viewModel);
                Object resendCallback = composer.rememberedValue();
                if (viewModelChanged || resendCallback == empty) {
                    resendCallback = new AppInitLambda(3, viewModel);
                    composer.updateRememberedValue(resendCallback);
                }
                Function1 onResend = (Function1) resendCallback;
                composer.endReplaceableGroup();
                TextFieldHelper.show(otpValue, linkModifier, linkStyle, false, 0, 1, null, onResend, composer, 196656, 88);
                composer.endReplaceableGroup();
            }
            Modifier pinModifier = PaddingKt.h(fillMaxWidth, spacing, 0.0f, 2);
            composer.startReplaceableGroup(-1746271574);
            // Rebuilt when the scope or view model changes; the handler clears the text and
            // cancels the flow on backspace.
            boolean keyHandlerChanged = composer.changed(scope) | composer.changed(viewModel);
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new OtpKeyHandler(scope, viewModel, otpText);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            composer.endReplaceableGroup();
            // The key handler is attached to the PIN field's modifier; because it returns false,
            // the event is not consumed.
            Modifier onKeyEvent = KeyInputModifierKt.onKeyEvent(pinModifier, onKey);
            String pinLabel = StringResourcesKt.stringResource(2131952770, composer);
            PinDimensions otpFieldPinDimens = new PinDimensions(8, 7, 115);
            composer.startReplaceableGroup(5004770);
            boolean controllerChanged = composer.changed(keyboardController);
            Object doneCallback = composer.rememberedValue();
            if (controllerChanged || doneCallback == empty) {
                // The done callback is rebuilt only when the dialog controller changes.
                doneCallback = new CallbackLambda(4, keyboardController);
                composer.updateRememberedValue(doneCallback);
            }
            Function1 onDone = (Function1) doneCallback;
            composer.endReplaceableGroup();
            PinFieldOptions otpFieldPinOptions = new PinFieldOptions(onDone, null, 62);
            // The error shows when errorState holds any value, and input is disabled while a
            // submission is in progress.
            boolean hasError = errorState.getValue() != null;
            boolean enabled = !isSubmitting.getValue().booleanValue();
            composer.startReplaceableGroup(5004770);
            Object valueSupplier = composer.rememberedValue();
            // Kind 0 makes OtpValueSupplier return the text as a String; it has no keys, so it is
            // created once and kept across recompositions.
            if (valueSupplier == empty) {
                valueSupplier = new OtpValueSupplier(0, otpText);
                composer.updateRememberedValue(valueSupplier);
            }
            Function0 otpValueProvider = (Function0) valueSupplier;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1746271574);
            // Like the key handler, the value-change handler is rebuilt when the scope or view
            // model changes.
            boolean inputHandlerChanged = composer.changed(scope) | composer.changed(viewModel);
            Object inputHandler = composer.rememberedValue();
            if (inputHandlerChanged || inputHandler == empty) {
                inputHandler = new TncStateHandler(scope, viewModel, otpText);
                composer.updateRememberedValue(inputHandler);
            }
            Function1 onValueChange = (Function1) inputHandler;
            composer.endReplaceableGroup();
            // Wires the supplier, the handlers, the enabled and error flags, and the dimensions,
            // options, colors and text style into the PIN input.
            PinFields.PinInput(otpValueProvider, onValueChange, onKeyEvent, enabled, "*", pinLabel, hasError, false, 1, null, otpFieldPinDimens, otpFieldPinOptions, colors, textStyle, composer, 100687878, 3462);

            // Closes the column node opened by startReusableNode; leaving it out would unbalance
            // the composer's node stack.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
