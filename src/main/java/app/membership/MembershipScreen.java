/*
 * Builds the membership entrance screen as a composable. It resolves an `IpeState` whose creation
 * gets the `entrance` string, and a `NavViewModel`. It turns the user, submit, close and types
 * flows into states. Dialog, error and flag states are remembered once. They are handed with those
 * states to `WelmeVoScreenContent`, laid out with a measurer and layout scope kept across
 * recompositions. Effects run beside the layout: a start effect, a back callback, a lifecycle
 * observer, a disposable effect on `ipeState` and `activity`, and a tier effect keyed on the
 * user's `displayTier`.
 */
package app.membership;

import N2.y_2;

import Df.I_2;

import E5.Q_2;

import G1.z_2;

import L0.g1_2;

import app.parking.contactless.FlagSupplier;
import app.advertise.User;
import app.clicks.BackgroundClickAction;
import app.di2.BaseActivity;
import app.ipe.IpeState;
import app.navigation.LifecycleEffectKt;
import app.navigation.NavViewModel;
import app.navigation2.OnboardingNavScreenKt;
import app.redeem.ActionLambda;
import app.viewmodel.user.UserDataKoinHolder;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.X_2;

import b1.K_2;

import cf.E_2;

import e1.C0_2;
import e1.E0_2;

import sf.A_2;

public final class MembershipScreen {
    /**
     * `i` carries change bits for the two arguments: mask `6` for `navController` and mask `48`
     * for `entrance`; when a mask is `0` the composer is asked whether that argument changed.
     */
    public static final void EntranceScreen(int i, y_2 navController, androidx.compose.runtime.j_2 composer, String entrance) {
        int dirty;
        sf.l_2.f(navController, "navController");
        sf.l_2.f(entrance, "entrance");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1879646712);
        // An argument found changed sets `4` (or `32` for `entrance`); one found equal sets `2`
        // (or `16`).
        if ((i & 6) == 0) {
            dirty = (composerImpl.n(navController) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.K(entrance) ? 32 : 16;
        }
        // Skips the body when the arguments did not change
        if ((dirty & 19) == 18 && composerImpl.C()) {
            // Example: both arguments equal gives `dirty = 2 | 16 = 18`, and `18 & 19 = 18`, so
            // this branch runs when `C()` returns true. A changed `entrance` gives `2 | 32 = 34`
            // and `34 & 19 = 2`, so the body runs.
            composerImpl.f();
        } else {
            composerImpl.L(5004770);
            // Bits `112` equal `32` only when `entrance` was found changed. The `ActionLambda`
            // built from it is rebuilt then, or when nothing is remembered yet; otherwise the
            // stored one is reused.
            boolean changed = (dirty & 112) == 32;
            Object rememberedValue = composerImpl.i();
            Object emptyValue = androidx.compose.runtime.j_2.a_2.a;
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new ActionLambda(2, entrance);
                composerImpl.A(rememberedValue);
            }
            rf.a_2 parameters = (rf.a_2) rememberedValue;
            composerImpl.V(false);
            composerImpl.L(-1614864554);
            X_2 viewModelStoreOwner = E2.b_2.a(composerImpl);
            // Without a store owner there is nothing to resolve `IpeState` against, so composition
            // stops here instead of going on without state.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 extras = Ug.a_2.a(viewModelStoreOwner);
            Rg.a_2 defaultScope = Dg.c_2.a(composerImpl);
            // The remembered parameters supplier is passed here, which is how the `entrance`
            // string reaches `IpeState`'s creation.
            IpeState ipeState = (IpeState) Ug.b_2.a(A_2.a(IpeState.class), viewModelStoreOwner.P(), null, extras, null, defaultScope, parameters);
            composerImpl.V(false);
            Rg.a_2 declaredParams = T6.b_2.b(composerImpl, -1168520582, composerImpl, -1633490746);
            // `NavViewModel` is resolved again only when `declaredParams` differs from the last
            // composition.
            boolean changed2 = composerImpl.K(null) | composerImpl.K(declaredParams);
            Object rememberedValue2 = composerImpl.i();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = g1_2.d(NavViewModel.class, declaredParams, null, null, composerImpl);
                composerImpl.A(rememberedValue2);
            }
            composerImpl.V(false);
            composerImpl.V(false);
            NavViewModel navViewModel = (NavViewModel) rememberedValue2;
            // Each flow becomes a state read in composition. `storeProvider` holds the current
            // `User` or null, `createStoreForType` the submit action, `storeCache` the close
            // action, and `getStoreInternal` the types.
            p0_2 storeProvider = l1_2.b(UserDataKoinHolder.getFetchUserDataViewModel().getUserFlow(), composerImpl, 0);
            A1.e_2 type = (A1.e_2) composerImpl.h(E0_2.h_3);
            p0_2 createStoreForType = l1_2.b(ipeState.getSubmitAction(), composerImpl, 0);
            p0_2 storeCache = l1_2.b(ipeState.getCloseAction(), composerImpl, 0);
            Object rememberedValue3 = composerImpl.i();
            // The scope is created on first composition and reused afterwards.
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = Q_2.f(composerImpl.p(), composerImpl);
            }
            I_2 scope = (I_2) rememberedValue3;
            C0_2 density = (C0_2) composerImpl.h(E0_2.e_4);
            p0_2 getStoreInternal = l1_2.b(ipeState.getTypesFlow(), composerImpl, 0);
            composerImpl.L(1849434622);
            Object rememberedValue4 = composerImpl.i();
            if (rememberedValue4 == emptyValue) {
                // `dialogState` and `errorState` start as null and `showErrorDialogState` as
                // false. Each is remembered once, so the effects and content below share the same
                // instances.
                Object sheetState = l1_2.g(null);
                composerImpl.A(sheetState);
                rememberedValue4 = sheetState;
            }
            p0_2 dialogState = (p0_2) rememberedValue4;
            Object rememberedValue5 = Q6.Q_2.d(composerImpl, false, 1849434622);
            if (rememberedValue5 == emptyValue) {
                Object errorState = l1_2.g(null);
                composerImpl.A(errorState);
                rememberedValue5 = errorState;
            }
            p0_2 errorState2 = (p0_2) rememberedValue5;
            Object rememberedValue6 = Q6.Q_2.d(composerImpl, false, 1849434622);
            if (rememberedValue6 == emptyValue) {
                Object showErrorDialogState = l1_2.g(Boolean.FALSE);
                composerImpl.A(showErrorDialogState);
                rememberedValue6 = showErrorDialogState;
            }
            p0_2 showErrorDialogState2 = (p0_2) rememberedValue6;
            composerImpl.V(false);
            // The host activity is looked up from the local `Context`. It is used as a key for
            // several effects, so a different activity rebuilds them.
            BaseActivity activity = OnboardingNavScreenKt.findHostContext((Context) composerImpl.h(AndroidCompositionLocals_androidKt.b_5));
            composerImpl.L(1849434622);
            Object rememberedValue7 = composerImpl.i();
            if (rememberedValue7 == emptyValue) {
                // Two int states are seeded with fixed values and remembered once.
                // `phoneSheetState2`'s value later goes into the background modifier, and both go
                // to the tier effect and the content.
                Object phoneSheetState = d1_2.a(2131231122);
                composerImpl.A(phoneSheetState);
                rememberedValue7 = phoneSheetState;
            }
            n0_2 phoneSheetState2 = (n0_2) rememberedValue7;
            Object rememberedValue8 = Q6.Q_2.d(composerImpl, false, 1849434622);
            if (rememberedValue8 == emptyValue) {
                Object errorDialogState = d1_2.a(2131231118);
                composerImpl.A(errorDialogState);
                rememberedValue8 = errorDialogState;
            }
            n0_2 errorDialogState2 = (n0_2) rememberedValue8;
            composerImpl.V(false);
            E_2 unit = E_2.a;
            composerImpl.L(-1224400529);
            // The start effect's block is rebuilt when `scope`, `ipeState`, `activity` or
            // `navController` changes, but `Q_2.e` is given the constant `unit` as key, so the key
            // itself never changes.
            boolean changed3 = composerImpl.n(scope) | composerImpl.n(ipeState) | composerImpl.n(activity) | composerImpl.n(navController);
            Object rememberedValue9 = composerImpl.i();
            if (changed3 || rememberedValue9 == emptyValue) {
                WelmeVoHotKeyEffect hotKeyEffect = new WelmeVoHotKeyEffect(scope, activity, ipeState, dialogState, navController, errorState2, null);
                composerImpl.A(hotKeyEffect);
                rememberedValue9 = hotKeyEffect;
            }
            rf.p_2 startEffect = (rf.p_2) rememberedValue9;
            composerImpl.V(false);
            androidx.compose.runtime.Q_2.e(composerImpl, unit, startEffect);
            composerImpl.L(5004770);
            boolean changed4 = composerImpl.n(ipeState);
            Object rememberedValue10 = composerImpl.i();
            if (changed4 || rememberedValue10 == emptyValue) {
                // The back callback captures only `ipeState`, so it is rebuilt only when
                // `ipeState` changes.
                rememberedValue10 = new FlagSupplier(3, ipeState);
                composerImpl.A(rememberedValue10);
            }
            rf.a_2 onBack = (rf.a_2) rememberedValue10;
            composerImpl.V(false);
            c.d_2.a(false, onBack, composerImpl, 0, 1);
            composerImpl.L(5004770);
            boolean changed5 = composerImpl.n(ipeState);
            Object rememberedValue11 = composerImpl.i();
            if (changed5 || rememberedValue11 == emptyValue) {
                // The lifecycle observer is likewise keyed on `ipeState` alone.
                rememberedValue11 = new LifecycleEventListener(ipeState);
                composerImpl.A(rememberedValue11);
            }
            rf.p_2 lifecycleObserver = (rf.p_2) rememberedValue11;
            composerImpl.V(false);
            LifecycleEffectKt.observeLifecycleEvents(lifecycleObserver, composerImpl, 0);
            composerImpl.L(-1633490746);
            boolean changed6 = composerImpl.n(ipeState) | composerImpl.n(activity);
            Object rememberedValue12 = composerImpl.i();
            if (changed6 || rememberedValue12 == emptyValue) {
                // The disposable effect body captures `ipeState` and `activity` and is rebuilt
                // when either changes, while `Q_2.c` itself is keyed on `unit`.
                EffectLambda disposableEffect = new EffectLambda(ipeState, 0, activity);
                composerImpl.A(disposableEffect);
                rememberedValue12 = disposableEffect;
            }
            rf.l_2 disposableEffectBody = (rf.l_2) rememberedValue12;
            composerImpl.V(false);
            androidx.compose.runtime.Q_2.c(unit, disposableEffectBody, composerImpl);
            composerImpl.L(1849434622);
            Object rememberedValue13 = composerImpl.i();
            if (rememberedValue13 == emptyValue) {
                // `isPhoneMessageVisible` starts false and `primaryIconRes` holds another fixed
                // value; both are passed to the tier effect and the content.
                Object phoneMessageVisible = l1_2.g(Boolean.FALSE);
                composerImpl.A(phoneMessageVisible);
                rememberedValue13 = phoneMessageVisible;
            }
            p0_2 isPhoneMessageVisible = (p0_2) rememberedValue13;
            Object rememberedValue14 = Q6.Q_2.d(composerImpl, false, 1849434622);
            if (rememberedValue14 == emptyValue) {
                Object phoneIconRes = d1_2.a(2131231064);
                composerImpl.A(phoneIconRes);
                rememberedValue14 = phoneIconRes;
            }
            n0_2 primaryIconRes = (n0_2) rememberedValue14;
            composerImpl.V(false);
            // The tier effect key is the user's `displayTier`, or null with no user. A move from
            // `VIP` to `SelectedMember` changes the key, while an unchanged tier leaves the key as
            // it was.
            Object storeInitiator = storeProvider.getValue();
            User user = (User) storeInitiator;
            if (user != null) {
                storeInitiator = user.displayTier;
            }
            composerImpl.L(-1224400529);
            // `HotkeyEffectCoroutine` is rebuilt when the user state object or `activity` changes.
            // The four states it gets are the same remembered instances the content reads.
            boolean changed7 = composerImpl.K(storeProvider) | composerImpl.n(activity);
            Object rememberedValue15 = composerImpl.i();
            if (changed7 || rememberedValue15 == emptyValue) {
                rememberedValue15 = new HotkeyEffectCoroutine(activity, storeProvider, isPhoneMessageVisible, primaryIconRes, phoneSheetState2, errorDialogState2, null);
                composerImpl.A(rememberedValue15);
            }
            rf.p_2 tierEffect = (rf.p_2) rememberedValue15;
            composerImpl.V(false);
            androidx.compose.runtime.Q_2.e(composerImpl, storeInitiator, tierEffect);
            FillElement companion = androidx.compose.foundation.layout.i_2.c;
            composerImpl.L(1849434622);
            Object rememberedValue16 = composerImpl.i();
            if (rememberedValue16 == emptyValue) {
                // A `BackgroundClickAction` is created once for the full-size fill element. The
                // result, with `phoneSheetState2`'s value passed to `j1.b_2.a`, forms the
                // background modifier.
                rememberedValue16 = new BackgroundClickAction(2);
                composerImpl.A(rememberedValue16);
            }
            composerImpl.V(false);
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.ui.draw.b_2.a(androidx.compose.foundation.d_2.b(7, companion, null, (rf.a_2) rememberedValue16, false), j1.b_2.a(phoneSheetState2.getIntValue(), composerImpl, 0), null, b1.h.a_2.f, 0.0f, null, 54);
            composerImpl.g(-270267587);
            // The measurer, layout scope and a false remeasure flag are each created once and
            // reused, so layout state survives recomposition.
            composerImpl.g(-3687241);
            Object measurerValue = composerImpl.i();
            if (measurerValue == emptyValue) {
                measurerValue = new z_2();
                composerImpl.A(measurerValue);
            }
            composerImpl.V(false);
            z_2 measurer = (z_2) measurerValue;
            composerImpl.g(-3687241);
            Object layoutScopeValue = composerImpl.i();
            if (layoutScopeValue == emptyValue) {
                layoutScopeValue = new G1.n_2();
                composerImpl.A(layoutScopeValue);
            }
            composerImpl.V(false);
            G1.n_2 layoutScope = (G1.n_2) layoutScopeValue;
            composerImpl.g(-3687241);
            Object remeasureValue = composerImpl.i();
            if (remeasureValue == emptyValue) {
                remeasureValue = l1_2.g(Boolean.FALSE);
                composerImpl.A(remeasureValue);
            }
            composerImpl.V(false);
            // `la.b_2.h` returns a pair: `g` is used as the measure policy and `u` as the callback
            // handed to the content.
            cf.n_2 measureResult = la.b_2.h(layoutScope, (p0_2) remeasureValue, measurer, composerImpl);
            K_2 measurePolicy = (K_2) measureResult.g;
            rf.a_2 onHelpersChanged = (rf.a_2) measureResult.u;
            // The content receives every state built above, and `SemanticsLambda` gets the same
            // measurer the policy was built from.
            b1.A_2.a(l1.p_2.a(backgroundModifier, false, new SemanticsLambda(measurer)), A0.e_2.b(composerImpl, -819894182, new WelmeVoScreenContent(layoutScope, onHelpersChanged, ipeState, activity, navController, density, errorDialogState2, primaryIconRes, storeProvider, createStoreForType, storeCache, getStoreInternal, showErrorDialogState2, dialogState, errorState2)), measurePolicy, composerImpl, 48);
            composerImpl.V(false);
        }
        // When the composer returns an update scope, `ScreenContentLambda` is set on it with
        // `navController`, `entrance` and `i`.
        F0_2 updateScope = composerImpl.X();
        if (updateScope != null) {
            updateScope.d = new ScreenContentLambda(navController, entrance, i, 0);
        }
    }

}
