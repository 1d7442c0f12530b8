/*
 * Lazy-list item content that emits one full-width layout node with a centered box measure policy
 * and places a single button inside it through WebCaptchaScreen.show. The button's enabled and
 * busy flags come from reading isEnabled and isBusy during composition, and its label comes from a
 * string resource. Its click handler is a LoginButtonAction that is remembered per view model and
 * holds the isSubmitting and isEnabled holders.
 */
package app.login3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import alignment.Alignments;

import app.login.mobilenumber.LoginMobileNumberViewModel;

import buttons.ButtonSpec;

import app.pincode.ui.WebCaptchaScreen;

import app.fonts.ComposeUpdater;

import composeutil.ComposeRecomposer;

import coroutines.Appliers;

import functions.Function1;
import functions.Function3;

import intrinsics.Intrinsics;

import kotlinbase.Unit;

import layout.BoxLayouts;

import lazylist.ListItemScope;

import measure.BoxMeasurePolicy;

import stringres.StringResources;

import uinode.LayoutNodes;
import uinode.UiNode;

public final class LoginButtonItem implements Function3 {
    public final ButtonSpec $buttonSpec;
    public final LoginMobileNumberViewModel $loginAction;
    public final MutableState<Boolean> $isBusy;
    public final MutableState<Boolean> $isEnabled;
    public final MutableState<Boolean> $isSubmitting;

    public LoginButtonItem(ButtonSpec buttonSpec, LoginMobileNumberViewModel loginMobileNumberViewModel,
                    MutableState<Boolean> isEnabled, MutableState<Boolean> isBusy,
                    MutableState<Boolean> isSubmitting) {
        this.$buttonSpec = buttonSpec;
        this.$loginAction = loginMobileNumberViewModel;
        this.$isEnabled = isEnabled;
        this.$isBusy = isBusy;
        this.$isSubmitting = isSubmitting;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ListItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ListItemScope itemScope, Composer composer, int changed) {
        // Skips the whole item when the change mask and composer.C() allow it, leaving the emitted
        // node unchanged.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
            return;
        }
        Modifier.a_2 modifier = Modifier.a_2.g;
        FillElement fillMaxWidth = SizeKt.a;
        BoxMeasurePolicy box = BoxLayouts.measurePolicy(Alignments.Defaults.CENTER, false);
        int keyHash = composer.D();
        CompositionLocalMap localMap = composer.r();
        Modifier materialized = ComposedModifierKt.c(composer, fillMaxWidth);
        UiNode.COMPANION.getClass();
        LayoutNodes.Constructor constructor = UiNode.Setters.CONSTRUCTOR;
        // A node can only be emitted through an Applier; otherwise invalidApplier is called, and
        // the throw null keeps any code after it from running.
        if (!(composer.I() instanceof Applier)) {
            Appliers.invalidApplier();
            throw null;
        }
        composer.B();
        // When composer.q() is true a new node is created from the constructor; otherwise the
        // existing node is kept and updated by the setters below.
        if (composer.q()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        ComposeUpdater.set(composer, box, UiNode.Setters.SET_MEASURE_POLICY);
        ComposeUpdater.set(composer, localMap, UiNode.Setters.SET_LOCAL_MAP);
        UiNode.Setters.KeyHashSetter setKeyHash = UiNode.Setters.SET_KEY_HASH;
        // The key hash is written only for a new node or when the stored value differs from
        // keyHash.
        if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
            ComposeRecomposer.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeUpdater.set(composer, materialized, UiNode.Setters.SET_MODIFIER);
        // Reading the holders during composition makes a change to isEnabled or isBusy recompose
        // this item with the new flags.
        boolean zBooleanValue = this.$isEnabled.getValue().booleanValue();
        String string = StringResources.get(2131952337, composer);
        boolean booleanValue = this.$isBusy.getValue().booleanValue();
        composer.L(-1746271574);
        LoginMobileNumberViewModel loginAction = this.$loginAction;
        boolean actionChanged = composer.n(loginAction);
        Object remembered = composer.i();
        // Rebuilt only when the view model changes; the state holders are captured once, and later
        // value changes are seen through those same holders.
        if (actionChanged || remembered == Composer.a_2.a) {
            LoginButtonAction loginButtonAction = new LoginButtonAction(loginAction, this.$isSubmitting, this.$isEnabled);
            remembered = loginButtonAction;
            composer.A(loginButtonAction);
        }
        final Function1 onClick = (Function1) remembered;
        composer.z();
        // The button gets the plain Modifier; the full-width sizing belongs to the enclosing box
        // node.
        WebCaptchaScreen.show(modifier, this.$buttonSpec, zBooleanValue, string, booleanValue, onClick, composer, 6);
        // Ends the node started by composer.B(), which makes the button its only child.
        composer.H();
    }
}
