/*
 * Draws a Compose result screen from four inputs: whether the result was free, an amount, a
 * free-parking end time and a navigation controller. PrivoRoResultSuccessScreen resolves a
 * PaymentResult view model and registers an onBack action built from ParkingActionThunk(2,
 * navController). It also starts an effect that dispatches a Start action carrying isFree to that
 * view model. It then passes three composable lambdas to E2_2.b: a title box, a primary button
 * that routes through NavRouteAction index 0, and a column body showing an image, an uppercase
 * heading, the amount and the end time. After composition it stores a PrivoRoResultSuccessRestart
 * holding the same arguments so the screen can be re-run.
 */
package Md;

import C0.m_2;

import D.o_2;

import Df.I_2;
import Df.X0_2;
import Df.g_2;

import K5.B_2;

import V.U_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.layout.box.M0_2;
import app.layout.box.h;
import app.layout.box.r_2;

import b1.K_2;

import app.ui.base.ButtonsKt;

import cf.E_2;
import cf.q_2;

import composition.ComposeRecomposer;

import if_.i_2;

import java.util.Locale;

import o0.E2_2;

import app.parking.ParkingActionThunk;

import privoro.DispatchActionLambda;
import app.privoro.PrivoRoResultSuccessViewModelImpl;
import app.privoro.PaymentResult;

import resources.StringResolver;

import rf.p_2;

import app.navigation.ComposeTextHelper;

import sf.A_2;
import sf.l_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.settings.ui.TextComposables;

public final class PrivoRoResultSuccessKt {
    public static final void PrivoRoResultSuccessScreen(final boolean isFree, final int amount, final String freeParkingEndTime, final androidx.navigation.e_2 navController, Composer composer, final int changed) {
        l_2.f(freeParkingEndTime, "freeParkingEndTime");
        ComposerImpl composerImplX = composer.x(-873238902);
        // Each parameter owns a bit slot in changed and dirty: isFree uses mask 6, amount 48,
        // freeParkingEndTime 384 and navController 3072. When the caller left a slot as 0, the
        // composer compares the value and writes the higher bit if it differs or the lower bit if
        // it is the same. For example, an unchanged isFree yields 2.
        int dirty = (changed & 6) == 0 ? (composerImplX.d(isFree) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImplX.k(amount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplX.K(freeParkingEndTime) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplX.n(navController) ? 2048 : 1024;
        }
        // If all four slots hold their "same" bit (2|16|128|1024 = 1170) and bit 1 is clear, the
        // masked value equals 1170 and the body is skipped when the composer allows it.
        if ((dirty & 1171) == 1170 && composerImplX.C()) {
            composerImplX.f();
        } else {
            // Resolve the screen's view model from the current view model store owner
            composerImplX.L(-1614864554);
            ViewModelStoreOwner viewModelStoreOwner = E2.b_2.a(composerImplX);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 creationExtras = Ug.a_2.a(viewModelStoreOwner);
            Rg.a_2 scope = Dg.c_2.a(composerImplX);
            // The view model is looked up by the PaymentResult class in the owner's store, using
            // the owner's creation extras and the scope from Dg.c_2. The same store therefore
            // returns the same instance across recompositions.
            ViewModel resolvedViewModel = Ug.b_2.a(A_2.a(PaymentResult.class), viewModelStoreOwner.P(), null, creationExtras, null, scope, null);
            composerImplX.V(false);
            final PaymentResult paymentResult = (PaymentResult) resolvedViewModel;
            composerImplX.L(5004770);
            boolean navChanged = composerImplX.n(navController);
            Object backAction = composerImplX.i();
            Composer.Companion.a composerEmpty = Composer.Companion.a;
            // The cached action is rebuilt only when navController differs from last time or the
            // slot is still empty. Otherwise the remembered instance is reused, so the onBack
            // identity stays stable.
            if (navChanged || backAction == composerEmpty) {
                backAction = new ParkingActionThunk(2, navController);
                composerImplX.A(backAction);
            }
            rf.a_2 onBack = (rf.a_2) backAction;
            composerImplX.V(false);
            c.d_2.a(false, onBack, composerImplX, 0, 1);
            E_2 unit = E_2.a;
            composerImplX.L(-1633490746);
            // (dirty & 14) == 4 is true only when isFree was reported as changed. The effect block
            // is therefore rebuilt when isFree changes or when a different view model instance is
            // resolved.
            boolean invalid = (dirty & 14) == 4 | composerImplX.n(paymentResult);
            Object effectBlock = composerImplX.i();
            if (invalid || effectBlock == composerEmpty) {
                // Sends the start action to the view model when the screen enters composition
                @if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.parking.redeemResult.PrivoRoResultSuccessKt$PrivoRoResultSuccessScreen$2$1", f = "PrivoRoResultSuccess.kt", l = {}, m = "invokeSuspend")
                final class SendStartActionLambda extends i_2 implements p_2 {
                    public SendStartActionLambda(gf.e_2 continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Object k(Object o, Object o2) {
                        I_2 coroutineScope = (I_2) o;
                        return ((SendStartActionLambda) y((gf.e_2) o2, coroutineScope)).A(E_2.a);
                    }

                    @Override
                    public final gf.e_2 y(gf.e_2 continuation, Object value) {
                        return new SendStartActionLambda(continuation);
                    }

                    @Override
                    public final Object A(Object result) {
                        q_2.b(result);
                        PaymentResult.Action.Start start = new PaymentResult.Action.Start(isFree);
                        // The cast requires the resolved PaymentResult to be a
                        // PrivoRoResultSuccessViewModelImpl; any other implementation fails here
                        // with ClassCastException.
                        PrivoRoResultSuccessViewModelImpl viewModelImpl = (PrivoRoResultSuccessViewModelImpl) paymentResult;
                        PaymentResult.Action action = start;
                        // The Start action is not handled inline. A DispatchActionLambda for the
                        // view model and action is handed to g_2.c together with the scope derived
                        // from scopeOwner and the view model's dispatcher.
                        g_2.c(o_2.k(viewModelImpl.scopeOwner), viewModelImpl.dispatcher(), null, new DispatchActionLambda(viewModelImpl, action, null), 2);
                        return E_2.a;
                    }
                }
                effectBlock = new SendStartActionLambda(null);
                composerImplX.A(effectBlock);
            }
            p_2 effect = (p_2) effectBlock;
            composerImplX.V(false);
            // The effect is registered with a constant key, so which block runs is decided by the
            // remembered-block check above rather than by the key.
            Q_2.e(composerImplX, unit, effect);
            // Three composable lambdas follow: the first builds the title box, the second the
            // button and the last the body, which receives M0_2 padding values.
            E2_2.b(V0.c_2.d(X0_2.j(androidx.compose.foundation.layout.i_2.c)), null, A0.e_2.c(-669091739, new p_2() {
                @Override
                public final Object k(Object o, Object o2) {
                    Composer composer2 = (Composer) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.f();
                    } else {
                        // The title resource depends only on isFree: one string when the result is
                        // free and another otherwise.
                        String title = isFree ? StringResolver.stringInGroup(composer2, 31267837, 2131953010, composer2) : StringResolver.stringInGroup(composer2, 31369114, 2131953040, composer2);
                        Modifier boxModifier = androidx.compose.foundation.layout.i_2.b(Modifier.Companion.g, 44);
                        K_2 boxMeasurePolicy = h.d(E0.e_2.a_2.a, false);
                        int groupKey = composer2.D();
                        x0_2 localMap = composer2.r();
                        Modifier materializedModifier = androidx.compose.ui.c_2.c(composer2, boxModifier);
                        d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                        if (!(composer2.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer2.B();
                        // While inserting, a new node is created from nodeFactory; on later passes
                        // the existing node is reused before its measure policy, locals and
                        // modifier are set.
                        if (composer2.q()) {
                            composer2.N(nodeFactory);
                        } else {
                            composer2.s();
                        }
                        B_2.c(composer2, boxMeasurePolicy, d1.g_2.a_2.g_4);
                        B_2.c(composer2, localMap, d1.g_2.a_2.f_4);
                        d1.g_2.a_2.a keyHashSetter = d1.g_2.a_2.j;
                        // The composite key hash is written only while inserting or when the
                        // stored value differs from groupKey, which avoids redundant writes on
                        // every recomposition.
                        if (composer2.q() || !l_2.a(composer2.i(), Integer.valueOf(groupKey))) {
                            ComposeRecomposer.setCompositeKeyHash(groupKey, composer2, groupKey, keyHashSetter);
                        }
                        B_2.c(composer2, materializedModifier, d1.g_2.a_2.d_4);
                        TextComposables.TitleText(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.SpacingMedium, 0.0f, 2), title, 3, 1, ThemeColors.Black, composer2, 27654, 0);
                        composer2.H();
                    }
                    return E_2.a;
                }
            }, composerImplX), A0.e_2.c(-1652085116, new p_2() {
                @Override
                public final Object k(Object o, Object o2) {
                    Composer composer2 = (Composer) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.f();
                    } else {
                        Modifier buttonModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.SpacingSmall, 0.0f, 2);
                        String buttonText = m_2.q(2131953048, composer2);
                        composer2.L(5004770);
                        androidx.navigation.e_2 navController2 = navController;
                        boolean navChanged2 = composer2.n(navController2);
                        Object clickAction = composer2.i();
                        if (navChanged2 || clickAction == Composer.Companion.a) {
                            // Index 0 makes the click navigate to the ParkingScreenNav route
                            // template; the action is remembered per navController, as with the
                            // onBack action.
                            clickAction = new NavRouteAction(0, navController2);
                            composer2.A(clickAction);
                        }
                        rf.a_2 onClick = (rf.a_2) clickAction;
                        // This closes the group opened with key 5004770 just above; an unbalanced
                        // group would corrupt the composer's slot table.
                        composer2.z();
                        ButtonsKt.PrimaryButton(buttonModifier, onClick, buttonText, false, 0, null, null, false, composer2, 6, 248);
                    }
                    return E_2.a;
                }
            }, composerImplX), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, A0.e_2.c(1668934028, new rf.q_2() {
                @Override
                public final Object g(Object o, Object o2, Object o3) {
                    M0_2 paddingValues = (M0_2) o;
                    Composer composer2 = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    l_2.f(paddingValues, "paddingValues");
                    // paddingValues takes the first slot (mask 6). Mask 19 checks its "same" bit
                    // 16 together with bits 2 and 1, and the value 18 means padding is unchanged,
                    // so the body may be skipped.
                    if ((((intValue & 6) == 0 ? intValue | (composer2.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer2.C()) {
                        composer2.f();
                    } else {
                        Modifier.Companion companion = Modifier.Companion.g;
                        Modifier columnModifier = androidx.compose.foundation.layout.g_2.e(companion, paddingValues);
                        E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.n;
                        r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.c, horizontalAlignment, composer2, 48);
                        int groupKey = composer2.D();
                        x0_2 localMap = composer2.r();
                        Modifier materializedModifier = androidx.compose.ui.c_2.c(composer2, columnModifier);
                        d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                        if (!(composer2.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.q()) {
                            composer2.N(nodeFactory);
                        } else {
                            composer2.s();
                        }
                        B_2.c(composer2, columnMeasurePolicy, d1.g_2.a_2.g_4);
                        B_2.c(composer2, localMap, d1.g_2.a_2.f_4);
                        d1.g_2.a_2.a keyHashSetter = d1.g_2.a_2.j;
                        if (composer2.q() || !l_2.a(composer2.i(), Integer.valueOf(groupKey))) {
                            ComposeRecomposer.setCompositeKeyHash(groupKey, composer2, groupKey, keyHashSetter);
                        }
                        B_2.c(composer2, materializedModifier, d1.g_2.a_2.d_4);
                        U_2.a(j1.b_2.a(2131231224, composer2, 6), "", androidx.compose.foundation.layout.g_2.j(companion, 0.0f, AppDimens.SpacingLarge, 0.0f, 0.0f, 13), null, null, 0.0f, null, composer2, 432, 120);
                        // Locale.ROOT keeps uppercasing independent of the device locale; under a
                        // Turkish locale, for example, "i" would otherwise become a dotted
                        // capital.
                        String heading = m_2.q(2131953049, composer2).toUpperCase(Locale.ROOT);
                        l_2.e(heading, "toUpperCase(...)");
                        TextComposables.HeadlineText(androidx.compose.foundation.layout.g_2.j(companion, 0.0f, AppDimens.SpacingMedium, 0.0f, 0.0f, 13), heading, 3, 0, 0L, null, null, false, composer2, 6, 248);
                        composer2.L(605999657);
                        // The amount is inserted with String.valueOf, so 150 becomes "150" with no
                        // grouping or currency formatting applied here.
                        String amountText = m_2.r(2131953047, new Object[]{String.valueOf(amount)}, composer2);
                        composer2.L(606006525);
                        o1.b_2.b_3 builder = new o1.b_2.b_3();
                        // Passing the formatted string through appendStyledText lets markup inside
                        // the resource text become styling in the resulting annotated value.
                        ComposeTextHelper.appendStyledText(builder, amountText, composer2, 392);
                        o1.b_2 amountAnnotated = builder.h();
                        composer2.z();
                        composer2.z();
                        composer2.L(606011606);
                        composer2.L(606012925);
                        o1.b_2.b_3 builder2 = new o1.b_2.b_3();
                        // The end time goes through the same styling path, then is embedded as the
                        // argument of another annotated resource.
                        ComposeTextHelper.appendStyledText(builder2, freeParkingEndTime, composer2, 392);
                        o1.b_2 endTimeAnnotated = builder2.h();
                        composer2.z();
                        composer2.z();
                        o1.b_2 endTimeText = ComposeTextHelper.annotatedStringResource(2131953046, new o1.b_2[]{endTimeAnnotated}, composer2);
                        // Amount line followed by the end time line
                        o1.b_2.b_3 builder3 = new o1.b_2.b_3(amountAnnotated);
                        // endTimeText is appended directly after the amount text, so any separator
                        // between the two lines must come from the resource strings themselves.
                        builder3.c(endTimeText);
                        o1.b_2 message = builder3.h();
                        TextComposables.AnnotatedBodyText(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.SpacingSmall), message, 3, 0, 0L, composer2, 6, 24);
                        composer2.H();
                    }
                    return E_2.a;
                }
            }, composerImplX), composerImplX, 3456, 12582912, 131058);
        }
        // X() closes this composable's restart scope; when it returns null there is nothing to
        // re-run, and no restart is attached.
        F0_2 scopeUpdate = composerImplX.X();
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is recomposed
            scopeUpdate.d = new PrivoRoResultSuccessRestart(isFree, amount, freeParkingEndTime, navController, changed);
        }
    }
}
