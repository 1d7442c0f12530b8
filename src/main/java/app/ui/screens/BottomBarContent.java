/*
 * Emits a full-width layout node with two buttons: a loading button labelled form_send_email and a
 * button labelled shared_back_to_login. The node is measured by a policy built from contentSpacing
 * and a horizontal alignment. The send button's loading and enabled flags are read from busyState
 * and submitEnabled on every emitting run. Both click actions capture the model and the navigator.
 * They are kept between runs and rebuilt only when composer.n reports true for either of them or
 * nothing has been stored yet.
 */
package app.ui.screens;

import alignment.Alignment;
import alignment.BiasAlignment;

import composition.ComposeRecomposer;

import app.ui.base.ButtonsKt;

import app.fonts.ComposeUpdater;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.BoxScope;
import app.layout.box.MeasurePolicy;

import app.pribeza.PribeZaAction;
import app.home.ui.HomeActivityAction;
import app.resetpassword.PasswordViewModel;

import app.theme.AppDimens;

import checks.Intrinsics;

import diagnostics.ComposerUtils;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import lang.Unit;

import node.ComposeUiNode;

import resources.StringResources;

import widgets.DialogController;

public final class BottomBarContent implements Function3 {
    /**
     * Holds a nullable Boolean, and a null value is passed on as false.
     */
    public final MutableState busyState;
    public final DialogController navigator;
    public final PasswordViewModel model;
    public final State<Boolean> submitEnabled;

    public BottomBarContent(PasswordViewModel passwordViewModel, DialogController dialogController, MutableState mutableState, State state) {
        this.model = passwordViewModel;
        this.navigator = dialogController;
        this.busyState = mutableState;
        this.submitEnabled = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        BoxScope ButtonBottomBar = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // With intValue 16, 16 & 17 is 16 and the branch below may skip. With 17 the result is 17
        // and the content is always emitted.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(ButtonBottomBar, "$this$ButtonBottomBar");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillWidth = SizeKt.a;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            MeasurePolicy measurePolicy = BoxLayout.a(Arrangement.g(AppDimens.contentSpacing), horizontal, composer, 54);
            // Inlined layout node: create or reuse it, then set policy, locals, key hash and modifier
            int keyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, fillWidth);
            Function0 constructor = ComposeUiNode.Companion.b_5;
            // Code past this check runs only when composer.I() returns an Applier. Otherwise
            // ComposerUtils.i() is called and the method throws.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.c(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            ComposeUpdater.c(composer, localMap, ComposeUiNode.Companion.f_4);
            Function2 setKeyHash = ComposeUiNode.Companion.j;
            // The key hash is written through setKeyHash on a pass where composer.q() is true, or
            // whenever the value read back from composer.i() no longer equals keyHash.
            if (composer.q() || !Intrinsics.a(composer.i(), Integer.valueOf(keyHash))) {
                ComposeRecomposer.e(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.c(composer, materialized, ComposeUiNode.Companion.d_4);
            String sendLabel = StringResources.q(R.string.form_send_email, composer);
            Boolean bool = (Boolean) this.busyState.getValue();
            // busyState may hold null, which is mapped to false here so LoadingTextButton never
            // receives a null flag.
            boolean booleanValue = bool != null ? bool.booleanValue() : false;
            boolean booleanValue2 = this.submitEnabled.getValue().booleanValue();
            composer.L(-1633490746);
            PasswordViewModel passwordViewModel = this.model;
            // Using | rather than || makes composer.n run for both the model and the navigator
            // every time, so neither check is skipped.
            boolean n = composer.n(passwordViewModel) | composer.n(this.navigator);
            Object remembered = composer.i();
            Object empty = Composer.Companion.a;
            // The stored action is replaced when either check is true or when the value read
            // equals Composer.Companion.a. Otherwise the stored PribeZaAction is reused.
            if (n || remembered == empty) {
                remembered = new PribeZaAction(passwordViewModel, 5, this.navigator);
                composer.A(remembered);
            }
            Function0 sendAction = (Function0) remembered;
            composer.z();
            ButtonsKt.LoadingTextButton(fillWidth, sendAction, sendLabel, booleanValue, 0, null, null, booleanValue2, composer, 6, 112);
            String backLabel = StringResources.q(R.string.shared_back_to_login, composer);
            composer.L(-1633490746);
            // Same rebuild rule as the send action, but with HomeActivityAction and argument 3 in
            // place of PribeZaAction and 5.
            boolean n2 = composer.n(passwordViewModel) | composer.n(this.navigator);
            Object remembered2 = composer.i();
            if (n2 || remembered2 == empty) {
                remembered2 = new HomeActivityAction(passwordViewModel, 3, this.navigator);
                composer.A(remembered2);
            }
            Function0 backAction = (Function0) remembered2;
            composer.z();
            // The back button gets two constant false flags, so nothing from busyState or
            // submitEnabled reaches it.
            ButtonsKt.StatusTextButton(fillWidth, backAction, backLabel, false, false, composer, 6, 24);
            // Runs once per emitting run, after both buttons, matching the composer.B() call made
            // before the node setup.
            composer.H();
        }
        return Unit.a;
    }
}
