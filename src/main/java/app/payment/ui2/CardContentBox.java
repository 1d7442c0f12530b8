/*
 * Draws the body of a loading box for a payment screen, choosing what to show from the current
 * load state. A forgot-password error or a generic error fills the box with an error view. A null
 * load state builds a column holding a close button, content chosen from the payment method status
 * and the last payment attempt, and a nested column with a divider and either a biometric button
 * or a loading button. Any other load state draws nothing. All inputs are captured state holders
 * and collaborators passed in through the constructor, so every read happens during composition.
 * Each composer.L call is followed by a composer.z call on every path that does not throw.
 */
package app.payment.ui2;

import Df.FillModifiers;

import Ib.ErrorBoxKt;

import L0.ColorHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import d1.ComposeNode;
import d1.ComposeNode.ComposeUiNodeCompanion.ComposeNodeDensity;
import d1.ComposeNode.ComposeUiNodeCompanion.ComposeNodeFactory;
import d1.ComposeNode.ComposeUiNodeCompanion.ComposeNodeModifier;
import d1.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import d1.LayoutNodes;

import o0.DividerKt;

/**
 * Receives the box scope, the composer and the changed bits, and returns Unit; every field is read
 * only inside invoke.
 */
public final class CardContentBox implements rf.Function3 {
    public final MutableState loadState;
    public final payment.HostContext host;
    public final androidx.navigation.e_2 navController;
    public final Df.TaskScope scope;
    public final MutableState paymentMethodState;
    public final MutableState<I9.PaymentAttemptState> attemptState;
    public final MutableState flagState;
    public final app.payment3.VerifyPaymentViewModelBase viewModel;
    public final MutableState sessionState;
    public final J0.KeyboardController keyboardController;
    public final MutableState<Integer> selectedIndex;
    public final p.ListLayout listLayout;
    public final p.ListLayout.Callback pageListener;
    public final J0.DialogController dialogController;
    /**
     * Passed unchanged to LoadingButton in the non-biometric branch; no other branch reads it.
     */
    public final boolean buttonEnabled;
    /**
     * Unboxed to a primitive boolean before it is passed to LoadingButton, so it must hold a
     * non-null Boolean whenever that branch runs.
     */
    public final MutableState isBusy;

    public CardContentBox(MutableState loadState, payment.HostContext host, androidx.navigation.e_2 navController,
            Df.TaskScope scope, MutableState paymentMethodState, MutableState attemptState, MutableState flagState,
            app.payment3.VerifyPaymentViewModelBase viewModel, MutableState sessionState,
            J0.KeyboardController keyboardController, MutableState selectedIndex, p.ListLayout listLayout,
            p.ListLayout.Callback pageListener, J0.DialogController dialogController, boolean buttonEnabled,
            MutableState isBusy) {
        this.loadState = loadState;
        this.host = host;
        this.navController = navController;
        this.scope = scope;
        this.paymentMethodState = paymentMethodState;
        this.attemptState = attemptState;
        this.flagState = flagState;
        this.viewModel = viewModel;
        this.sessionState = sessionState;
        this.keyboardController = keyboardController;
        this.selectedIndex = selectedIndex;
        this.listLayout = listLayout;
        this.pageListener = pageListener;
        this.dialogController = dialogController;
        this.buttonEnabled = buttonEnabled;
        this.isBusy = isBusy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        app.layout.box.BoxScope boxScope = (app.layout.box.BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.Intrinsics.f(boxScope, "$this$ContentAwareLoadingBox");
        // 0x11 is 17, so the test is true only when bit 4 is set and bit 0 is clear (for example
        // changed = 16). In that case, and only if composer.C() also returns true, just
        // composer.f() runs and no state is read.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            // The forgot-password type is tested before the generic error type, so a value that
            // matches both instanceof checks gets the forgot-password view with its title and
            // description.
            u8.BlockLoadState loadValue = (u8.BlockLoadState) loadState.getValue();
            boolean isForgotPasswordError = loadValue instanceof u8.BlockLoadState.ForgotPasswordErrorState;
            Modifier.Companion companion = Modifier.Companion.g;
            if (isForgotPasswordError) {
                composer.L(967125870);
                FillElement fillMaxSize = SizeKt.a;
                u8.BlockLoadState.ForgotPasswordErrorState errorState = (u8.BlockLoadState.ForgotPasswordErrorState) loadValue;
                ErrorBoxKt.ForgotPasswordErrorBox(fillMaxSize, errorState.title, errorState.description, errorState.error,
                        composer, 6);
                composer.z();
            } else if (loadValue instanceof u8.BlockLoadState.ErrorState) {
                composer.L(967134772);
                ErrorBoxKt.ErrorBox(SizeKt.a, null, null, ((u8.BlockLoadState.ErrorState) loadValue).error, composer, 6);
                composer.z();
            } else if (loadValue == null) {
                composer.L(-83235026);
                app.layout.box.Arrangements.VerticalArrangement verticalArrangement = app.layout.box.Arrangements.defaultVertical;
                E0.BiasAlignmentSet.Horizontal horizontalAlignment = E0.AlignmentSet.Defaults.defaultHorizontal;
                // The default vertical arrangement and horizontal alignment are reused below to
                // build the policy for the button column.
                app.layout.box.ColumnMeasurePolicy measurePolicy = app.layout.box.ColumnLayout.measurePolicy(verticalArrangement,
                        horizontalAlignment, composer, 0);
                int keyHash = composer.D();
                CompositionLocalMap localMap = composer.r();
                Modifier modifier = ComposedModifierKt.c(composer, companion);
                LayoutNodes.NodeConstructor constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
                // If the helper returns instead of throwing, throw null raises a
                // NullPointerException, so the node is never set up against an unexpected applier.
                if (!(composer.I() instanceof Applier)) {
                    Df.ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composer.B();
                // The result of composer.q() chooses between composer.N(constructor) and
                // composer.s(). The same result forces the key hash update below even when the
                // stored hash matches.
                if (composer.q()) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                ComposeNodeFactory setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
                K5.ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                ComposeNodeDensity setLocalMap = ComposeNode.ComposeUiNodeCompanion.setCompositionLocalMap;
                K5.ComposeUpdater.set(composer, localMap, setLocalMap);
                ComposeNodeSetter setKeyHash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
                // The key hash is only rewritten when composer.q() is true or when the value from
                // composer.i() differs from keyHash; otherwise that setter call is skipped.
                if (composer.q() || !sf.Intrinsics.areEqual(composer.i(), keyHash)) {
                    C.NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeModifier setModifier = ComposeNode.ComposeUiNodeCompanion.setModifier;
                K5.ComposeUpdater.set(composer, modifier, setModifier);
                composer.L(-1224400529);
                payment.HostContext host = this.host;
                // The close action is rebuilt when any of host, navController or scope reports a
                // change, or when the slot still holds Composer.Companion.a. Otherwise the stored
                // instance is reused, so CloseButton receives the same lambda across
                // recompositions.
                boolean hostChanged = composer.K(host);
                androidx.navigation.e_2 navController = this.navController;
                boolean navChanged = hostChanged | composer.n(navController);
                Df.TaskScope scope = this.scope;
                boolean closeChanged = navChanged | composer.n(scope);
                Object closeAction = composer.i();
                Object empty = Composer.Companion.a;
                if (closeChanged || closeAction == empty) {
                    closeAction = new NavigationAction(host, navController, scope, 0);
                    composer.A(closeAction);
                }
                rf.Function0 onClose = (rf.Function0) closeAction;
                composer.z();
                // The close button is emitted first, so it sits above whatever the status branch
                // draws.
                app.payment.ui4.CloseButtonKt.CloseButton(onClose, composer, 0);
                MutableState paymentMethodState = this.paymentMethodState;
                // The status has four accepted cases: Active, Locked, Disabled and null. Any other
                // value reaches noBranch, which throws.
                V8.PaymentMethodStatus status = (V8.PaymentMethodStatus) paymentMethodState.getValue();
                boolean isActive = status instanceof V8.PaymentMethodStatus.Active;
                app.payment3.VerifyPaymentViewModelBase viewModel = this.viewModel;
                State attemptState = this.attemptState;
                MutableState flagState = this.flagState;
                MutableState sessionState = this.sessionState;
                J0.KeyboardController keyboardController = this.keyboardController;
                MutableState<Integer> selectedIndex = this.selectedIndex;
                if (isActive) {
                    composer.L(1873426752);
                    // Only ordinals 0 and 1 are handled. Ordinal 1 shows a status message and
                    // ordinal 0 depends on the attempt state. Any other ordinal throws.
                    int ordinal = ((V8.PaymentMethodStatus.Active) status).mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw Q6.ComposeExceptions.noBranch(1168812833, composer);
                        }
                        composer.L(1874374236);
                        composer.L(-1746778806);
                        FillElement fillMaxSize = SizeKt.a;
                        composer.L(-1633490746);
                        p.ListLayout listLayout = this.listLayout;
                        boolean listChanged = composer.n(listLayout);
                        p.ListLayout.Callback pageListener = this.pageListener;
                        boolean pageChanged = listChanged | composer.n(pageListener);
                        Object openAction = composer.i();
                        // The open action is rebuilt only when listLayout or pageListener reports
                        // a change, or when the slot is still empty.
                        if (pageChanged || openAction == empty) {
                            openAction = new Ad.OpenPageListAction(listLayout, 2, pageListener);
                            composer.A(openAction);
                        }
                        rf.Function0 onOpen = (rf.Function0) openAction;
                        composer.z();
                        // onOpen is placed into the modifier of the full-size message, and the
                        // message gets extra padding through PaddingKt.j.
                        PaymentMethodContentKt.StatusMessage(PaddingKt.j(androidx.compose.foundation.d_2.b(7, fillMaxSize,
                                null, onOpen, false), 0.0F, 32, 0.0F, 0.0F, 13), 2131231030,
                                C0.StringResourcesKt.stringResource(2131952887, composer),
                                C0.StringResourcesKt.stringResource(2131952889, composer), composer, 48);
                        composer.z();
                        composer.z();
                        cf.Unit unit = cf.Unit.INSTANCE;
                    } else {
                        composer.L(1873546040);
                        // Failure and null both show PaymentForm with the same arguments, Locked
                        // shows LockedContent, and Success draws nothing here; the bottom button
                        // is still built afterwards. Any other attempt value throws.
                        I9.PaymentAttemptState attempt = (I9.PaymentAttemptState) attemptState.getValue();
                        if (attempt instanceof I9.PaymentAttemptState.Failure) {
                            composer.L(1873669234);
                            PaymentMethodContentKt.PaymentForm(host, flagState, viewModel, sessionState,
                                    keyboardController, selectedIndex, composer);
                            composer.z();
                        } else if (sf.Intrinsics.areEqual(attempt, I9.PaymentAttemptState.Locked.INSTANCE)) {
                            composer.L(1873861589);
                            PaymentMethodContentKt.LockedContent(composer);
                            composer.z();
                        } else if (sf.Intrinsics.areEqual(attempt, I9.PaymentAttemptState.Success.INSTANCE)) {
                            composer.L(1874048643);
                            composer.z();
                        } else {
                            if (attempt != null) {
                                throw Q6.ComposeExceptions.noBranch(1168816890, composer);
                            }
                            composer.L(1874106706);
                            PaymentMethodContentKt.PaymentForm(host, flagState, viewModel, sessionState,
                                    keyboardController, selectedIndex, composer);
                            composer.z();
                        }
                        composer.z();
                        cf.Unit unit = cf.Unit.INSTANCE;
                    }
                    composer.z();
                } else if (sf.Intrinsics.areEqual(status, V8.PaymentMethodStatus.Locked.INSTANCE)) {
                    composer.L(1874603636);
                    PaymentMethodContentKt.LockedContent(composer);
                    composer.z();
                } else if (sf.Intrinsics.areEqual(status, V8.PaymentMethodStatus.Disabled.INSTANCE)) {
                    composer.L(1874746422);
                    composer.L(-595235316);
                    PaymentMethodContentKt.StatusMessage(PaddingKt.j(SizeKt.a, 0.0F, 32, 0.0F, 0.0F, 13), 2131231140,
                            C0.StringResourcesKt.stringResource(2131952913, composer),
                            C0.StringResourcesKt.stringResource(2131952912, composer), composer, 54);
                    composer.z();
                    composer.z();
                } else {
                    // A null status falls back to PaymentForm, the same view used for a failed or
                    // empty attempt.
                    if (status != null) {
                        throw Q6.ComposeExceptions.noBranch(1168809111, composer);
                    }
                    composer.L(1874862610);
                    PaymentMethodContentKt.PaymentForm(host, flagState, viewModel, sessionState, keyboardController,
                            selectedIndex, composer);
                    composer.z();
                }
                // The button column is set up with the same steps as the outer column: applier
                // check, node creation or reuse, then policy, locals, key hash and modifier. Both
                // columns are finished by the two composer.H() calls at the end.
                app.layout.box.ColumnMeasurePolicy buttonPolicy = app.layout.box.ColumnLayout.measurePolicy(verticalArrangement,
                        horizontalAlignment, composer, 0);
                int buttonKeyHash = composer.D();
                CompositionLocalMap buttonLocalMap = composer.r();
                Modifier buttonColumnModifier = ComposedModifierKt.c(composer, companion);
                if (!(composer.I() instanceof Applier)) {
                    Df.ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                K5.ComposeUpdater.set(composer, buttonPolicy, setMeasurePolicy);
                K5.ComposeUpdater.set(composer, buttonLocalMap, setLocalMap);
                if (composer.q() || !sf.Intrinsics.areEqual(composer.i(), buttonKeyHash)) {
                    C.NodeUpdates.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                }
                K5.ComposeUpdater.set(composer, buttonColumnModifier, setModifier);
                // The value 64 is used twice: for the spacer above the divider, and as the left
                // and right content padding of the biometric button.
                float spacing = 64;
                J0.LayoutSpacer.place(composer, SizeKt.b(companion, spacing));
                DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                // The status is read again instead of reusing status, and any non-Active value is
                // mapped to null. For example, Locked gives a null mode, so the loading button is
                // shown.
                V8.PaymentMethodStatus currentStatus = (V8.PaymentMethodStatus) paymentMethodState.getValue();
                V8.PaymentMethodStatus.Active activeStatus;
                if (currentStatus instanceof V8.PaymentMethodStatus.Active) {
                    activeStatus = (V8.PaymentMethodStatus.Active) currentStatus;
                } else {
                    activeStatus = null;
                }
                // The biometric button appears only for an Active status whose mode is Biometric
                // and whose flag is not TRUE. A flag of false or null both count as not TRUE. For
                // example, Active(Biometric) with the flag set to TRUE falls through to the
                // loading button.
                if ((activeStatus != null ? activeStatus.mode : null) == V8.PaymentMode.Biometric
                        && !sf.Intrinsics.areEqual((Boolean) flagState.getValue(), Boolean.TRUE)) {
                    composer.L(-819396285);
                    Modifier paddedModifier = PaddingKt.f(SizeKt.a, app.theme.Dimens.screenPadding);
                    composer.L(1849434622);
                    Object noOpAction = composer.i();
                    // No input is compared here, so the first ZeroProvider stored in the slot is
                    // kept for as long as the slot holds it.
                    if (noOpAction == empty) {
                        noOpAction = new ZeroProvider(0);
                        composer.A(noOpAction);
                    }
                    rf.Function0 onNoOp = (rf.Function0) noOpAction;
                    composer.z();
                    Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, paddedModifier, null, onNoOp, false);
                    app.layout.box.PaddingValues defaultPadding = o0.ButtonStyles.contentPadding;
                    long themeColor = app.theme.ThemeColors.primary;
                    o0.ButtonColorSet colors = o0.ButtonStyles.colors(L0.ColorValue.surface, themeColor, 0L, 0L,
                            composer, 54, 12);
                    ColorHelper.ColorPaint paint = ColorHelper.paint;
                    float verticalPadding = 12;
                    // The padding is built from spacing and verticalPadding as 64, 12, 64, 12.
                    app.layout.box.PaddingValues contentPadding = new app.layout.box.PaddingValues(spacing, verticalPadding, spacing,
                            verticalPadding);
                    composer.L(5004770);
                    boolean viewModelChanged = composer.n(viewModel);
                    Object biometricAction = composer.i();
                    // The biometric action is rebuilt only when viewModel reports a change, so it
                    // always wraps the current view model.
                    if (viewModelChanged || biometricAction == empty) {
                        biometricAction = new Dd.ActionFunction0(1, viewModel);
                        composer.A(biometricAction);
                    }
                    rf.Function0 onBiometric = (rf.Function0) biometricAction;
                    composer.z();
                    Ib.ButtonsKt.FilledButton(onBiometric, clickableModifier, true, null, null, paint, null, colors,
                            contentPadding, PaymentComposables.biometricButtonContent, composer, 805527936, 72);
                    composer.z();
                } else {
                    composer.L(-817586753);
                    boolean busy = (Boolean) isBusy.getValue();
                    V8.PaymentMethodStatus labelStatus = (V8.PaymentMethodStatus) paymentMethodState.getValue();
                    boolean labelActive = labelStatus instanceof V8.PaymentMethodStatus.Active;
                    // The label starts empty. A Success attempt or a null status leaves it empty,
                    // while Failure and a null attempt share one string resource, and both Locked
                    // cases share another.
                    String label = "";
                    if (labelActive) {
                        composer.L(-816758681);
                        I9.PaymentAttemptState attemptValue = (I9.PaymentAttemptState) attemptState.getValue();
                        if (attemptValue instanceof I9.PaymentAttemptState.Failure) {
                            label = G3.GroupedStrings.groupString(composer, 1359132162, 2131952923, composer);
                        } else if (sf.Intrinsics.areEqual(attemptValue, I9.PaymentAttemptState.Locked.INSTANCE)) {
                            label = G3.GroupedStrings.groupString(composer, 1359137953, 2131952915, composer);
                        } else if (sf.Intrinsics.areEqual(attemptValue, I9.PaymentAttemptState.Success.INSTANCE)) {
                            composer.L(-816269813);
                            composer.z();
                        } else {
                            if (attemptValue != null) {
                                throw Q6.ComposeExceptions.noBranch(1359127651, composer);
                            }
                            label = G3.GroupedStrings.groupString(composer, 1359144066, 2131952923, composer);
                        }
                        composer.z();
                    } else if (sf.Intrinsics.areEqual(labelStatus, V8.PaymentMethodStatus.Locked.INSTANCE)) {
                        label = G3.GroupedStrings.groupString(composer, 1359152193, 2131952915, composer);
                    } else if (sf.Intrinsics.areEqual(labelStatus, V8.PaymentMethodStatus.Disabled.INSTANCE)) {
                        label = G3.GroupedStrings.groupString(composer, 1359156033, 2131952919, composer);
                    } else {
                        if (labelStatus != null) {
                            throw Q6.ComposeExceptions.noBranch(1359123603, composer);
                        }
                        composer.L(-815743061);
                        composer.z();
                    }
                    Modifier buttonModifier = PaddingKt.f(FillModifiers.decorate(companion).g(SizeKt.a), 16);
                    composer.L(-1746271574);
                    // composer.K is used for paymentMethodState and composer.n for
                    // dialogController and viewModel. The submit action is rebuilt if any of the
                    // three reports a change.
                    boolean stateChanged = composer.K(paymentMethodState);
                    J0.DialogController dialogController = this.dialogController;
                    boolean submitChanged = stateChanged | composer.n(dialogController) | composer.n(viewModel);
                    Object submitAction = composer.i();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new PrimaryButtonAction(dialogController, viewModel, paymentMethodState);
                        composer.A(submitAction);
                    }
                    rf.Function0 onSubmit = (rf.Function0) submitAction;
                    composer.z();
                    // busy, label and buttonEnabled are all read in this composition, so a change
                    // to isBusy or to the status updates the button.
                    Ib.ButtonsKt.LoadingButton(buttonModifier, onSubmit, label, busy, 0, null, null, buttonEnabled,
                            composer, 0, 112);
                    composer.z();
                }
                composer.H();
                composer.H();
                composer.z();
            } else {
                // Load values other than null or the two error types draw nothing inside the box.
                composer.L(-77119749);
                composer.z();
            }
        }
        return cf.Unit.INSTANCE;
    }
}
