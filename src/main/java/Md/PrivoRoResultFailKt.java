/*
 * Draws the redeem-failure screen as a composable function. The fail reason picks a localized
 * reason string, which is combined with the message and the bracketed, joined item list into one
 * annotated description. Through a remembered PrivoRoFailEffect, that description and the message
 * are reported via CrashlyticsUtil. The layout passes three composable lambdas to r0.B_2.b: a
 * title bar whose title depends on byPoint, a button that navigates through PrivoRoNavAction, and
 * a padded body with an image, an upper-cased heading and the description. Per-parameter change
 * bits let recomposition skip the body when nothing changed, and a restart object holding the same
 * arguments is attached at the end.
 */
package Md;

import C0.m_2;

import Df.X0_2;

import L0.g1_2;

import V.U_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.M0_2;
import app.layout.box.r_2;

import cf.E_2;
import cf.l_2;

import app.ui.base.ButtonsKt;
import app.ui.base.SwitchableUnitAction;
import app.ui.base.TopBarKt;

import app.fonts.ComposeUpdater;

import composeutil.ComposeRecomposer;

import d1.B_2$a;
import d1.g_2$a_2$a;

import df.o_2;
import df.u_2;
import df.w_2;

import app.theme.AppDimens;

import injection.ParameterGroups;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.shop.ticket.MallEffectRunner;

import reason.FailReason;

import rf.p_2;
import rf.q_2;

import stringgroups.GroupStrings;

import stringres.ComposeStrings;

import app.navigation.CrashlyticsUtil;
import app.navigation.UIHelper;

import app.settings.ui.TextComposables;

import z1.h;

public final class PrivoRoResultFailKt {
    public static final void PrivoRoResultFailScreen(final boolean byPoint, final FailReason failReason, final List<String> list, final String message, final androidx.navigation.e_2 navController, j_2 composer, final int changed) {
        int dirty;
        String resolveString;
        k_2 composerImpl = composer.x(-722055211);
        // Each parameter has a three-bit slot in changed. When the caller left a slot at 0, the
        // composer is asked directly: 4 marks the value as different and 2 marks it as the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(byPoint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.k(failReason.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(list) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.K(message) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(navController) ? 16384 : 8192;
        }
        int flags = dirty;
        // 9363 masks the "same" bit of all five slots plus bit 0. Example: with changed 0 and
        // every parameter reported unchanged, dirty is 2|16|128|1024|8192 = 9362, so the body is
        // skipped when the composer allows skipping.
        if ((flags & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Each item is wrapped in brackets before the items are joined.
            Object bracketedItems;
            if (list != null) {
                ArrayList<String> wrappedItems = new ArrayList<>(o_2.r(list, 10));
                bracketedItems = wrappedItems;
                for (String item : list) {
                    wrappedItems.add("[" + item + "]");
                }
            } else {
                bracketedItems = null;
            }
            // A null list falls back to w_2.g. With items A and B, the joined input is [A] and
            // [B], using u_2.J with all formatting arguments left at defaults (mask 63).
            String joinedItems = u_2.J((Iterable) (bracketedItems == null ? w_2.g : bracketedItems), null, null, null, null, 63);
            Rg.a_2 parameters = ParameterGroups.start(composerImpl, -1168520582, composerImpl, -1633490746);
            boolean changedParams = composerImpl.K(null) | composerImpl.K(parameters);
            Object remembered = composerImpl.i();
            Object empty = j_2.a_2.a;
            // The CrashlyticsUtil is fetched again through g1_2.d only when the parameter group
            // changed or the slot is still empty.
            if (changedParams || remembered == empty) {
                remembered = g1_2.d(CrashlyticsUtil.class, parameters, null, null, composerImpl);
            }
            composerImpl.V(false);
            composerImpl.V(false);
            final CrashlyticsUtil crashlyticsUtil = (CrashlyticsUtil) remembered;
            // Reason ordinals 0 to 8 each map to a string resource, and ordinals 4 and 8 share the
            // same id. Any other ordinal closes the open group and throws l_2.
            switch (failReason.ordinal()) {
                case 0:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889691915, 2131952813, composerImpl, false);
                    break;
                case 1:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889659645, 2131952812, composerImpl, false);
                    break;
                case 2:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889663650, 2131952817, composerImpl, false);
                    break;
                case 3:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889667775, 2131952814, composerImpl, false);
                    break;
                case 4:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889671609, 2131952816, composerImpl, false);
                    break;
                case 5:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889675291, 2131952810, composerImpl, false);
                    break;
                case 6:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889679334, 2131952811, composerImpl, false);
                    break;
                case 7:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889683784, 2131952815, composerImpl, false);
                    break;
                case 8:
                    resolveString = GroupStrings.groupStringResource(composerImpl, 1889687769, 2131952816, composerImpl, false);
                    break;
                default:
                    composerImpl.L(1889657790);
                    composerImpl.V(false);
                    throw new l_2(0);
            }
            // The resolved reason text is formatted into another string resource, then combined
            // with the raw message and the joined items into annotated text.
            final o1.b_2 otpAnnotatedText = UIHelper.buildDescriptionText(m_2.r(2131953042, new Object[]{resolveString}, composerImpl), message, joinedItems, composerImpl, 0);
            E_2 unit = E_2.a;
            composerImpl.L(-1224400529);
            // (flags & 7168) == 2048 is true when the message slot was marked different above, so
            // any change to the list, message, CrashlyticsUtil or description text creates a new
            // effect instance.
            boolean effectChanged = composerImpl.n(list) | ((flags & 7168) == 2048) | composerImpl.n(crashlyticsUtil) | composerImpl.K(otpAnnotatedText);
            Object effect = composerImpl.i();
            if (effectChanged || effect == empty) {
                effect = new PrivoRoFailEffect(message, list, crashlyticsUtil, otpAnnotatedText, null);
                composerImpl.A(effect);
            }
            composerImpl.V(false);
            // The effect is run keyed on Unit, with the remembered PrivoRoFailEffect as its body.
            Q_2.e(composerImpl, unit, (p_2) effect);
            composerImpl.L(5004770);
            boolean navChanged = composerImpl.n(navController);
            Object backAction = composerImpl.i();
            if (navChanged || backAction == empty) {
                // The back action is rebuilt only when the nav controller changes, so a stable
                // controller keeps the same callback instance.
                backAction = new MallEffectRunner(4, navController);
                composerImpl.A(backAction);
            }
            composerImpl.V(false);
            // The back action is handed to c.d_2.a with false as its first argument.
            c.d_2.a(false, (rf.a_2) backAction, composerImpl, 0, 1);
            r0.B_2.b(V0.c_2.d(X0_2.j(androidx.compose.ui.e_2.a_2.g)).g(androidx.compose.foundation.layout.i_2.c), A0.e_2.c(1374055321, new p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    j_2 innerComposer = (j_2) composerArg;
                    // As in the outer function, the lambda skips its work when its change bits are
                    // 2 and the composer can skip.
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        // The title text differs between by-point and by-spending flows.
                        String stringResource = byPoint ? ComposeStrings.stringResource(innerComposer, -851186615, 2131953010, innerComposer) : ComposeStrings.stringResource(innerComposer, -851085338, 2131953040, innerComposer);
                        innerComposer.L(1849434622);
                        Object action = innerComposer.i();
                        // No keys are checked, so the SwitchableUnitAction is created only once,
                        // when the slot is first empty.
                        if (action == j_2.a_2.a) {
                            action = new SwitchableUnitAction(1);
                            innerComposer.A(action);
                        }
                        innerComposer.z();
                        TopBarKt.TopBar(stringResource, (rf.a_2) action, 0.0f, false, false, innerComposer, 24624, 12);
                    }
                    return E_2.a;
                }
            }, composerImpl), A0.e_2.c(-1913989286, new p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    j_2 innerComposer = (j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        // The button gets horizontal padding of AppDimens.Medium, and its label
                        // comes from a fixed string resource.
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.Medium, 0.0f, 2);
                        String buttonText = m_2.q(2131953043, innerComposer);
                        innerComposer.L(-1633490746);
                        // Re-created whenever byPoint or the controller changes, so the button
                        // always targets the current route choice.
                        boolean actionChanged = innerComposer.d(byPoint) | innerComposer.n(navController);
                        Object action = innerComposer.i();
                        if (actionChanged || action == j_2.a_2.a) {
                            action = new PrivoRoNavAction(byPoint, navController);
                            innerComposer.A(action);
                        }
                        innerComposer.z();
                        ButtonsKt.LoadingTextButton(buttonModifier, (rf.a_2) action, buttonText, false, 0, null, null, false, innerComposer, 6, 248);
                    }
                    return E_2.a;
                }
            }, composerImpl), null, null, 0, 0L, 0L, null, A0.e_2.c(-1827774044, new q_2() {
                @Override
                public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
                    M0_2 paddingValues = (M0_2) paddingArg;
                    j_2 innerComposer = (j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    sf.l_2.f(paddingValues, "paddingValues");
                    // Only this lambda's padding argument is tracked. Its slot uses the same 4
                    // (different) and 2 (same) scheme as the outer function.
                    if ((intValue & 6) == 0) {
                        intValue |= innerComposer.K(paddingValues) ? 4 : 2;
                    }
                    // The body is skipped only when the padding is unchanged (bits equal 18) and
                    // the composer allows skipping. Otherwise the full layout node is emitted.
                    if ((intValue & 19) != 18 || !innerComposer.C()) {
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.g, paddingValues);
                        E0.g_2.a_2 verticalAlignment = E0.e_2.a_2.n;
                        // The measure policy arranges the children using b0.d_2.c and alignment
                        // E0.e_2.a_2.n.
                        r_2 measurePolicy = b0.q_2.a(b0.d_2.c, verticalAlignment, innerComposer, 48);
                        int compositeKeyHash = innerComposer.D();
                        x0_2 localMap = innerComposer.r();
                        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(innerComposer, paddedModifier);
                        d1.g_2.s.getClass();
                        B_2$a nodeFactory = d1.g_2.a_2.b_5;
                        // Node emission requires the current applier to be an
                        // androidx.compose.runtime.d_2. Otherwise Df.d_2.i() is called and the
                        // code throws.
                        if (!(innerComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        // While inserting, a new node is created from the factory. On
                        // recomposition the existing node is reused through s().
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        ComposeUpdater.set(innerComposer, measurePolicy, d1.g_2.a_2.g_4);
                        ComposeUpdater.set(innerComposer, localMap, d1.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                        // The composite key hash is written when inserting or when the stored
                        // value differs from the current hash.
                        if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), Integer.valueOf(compositeKeyHash))) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeUpdater.set(innerComposer, materialized, d1.g_2.a_2.d_4);
                        // The image has an empty content description and a top padding of
                        // AppDimens.Large.
                        U_2.a(j1.b_2.a(2131231087, innerComposer, 6), "", androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.e_2.a_2.g, 0.0f, AppDimens.Large, 0.0f, 0.0f, 13), null, null, 0.0f, null, innerComposer, 432, 120);
                        String stringResource = m_2.q(2131953044, innerComposer);
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // letters such as i do not change form under locale-specific rules.
                        String upperCase = stringResource.toUpperCase(Locale.ROOT);
                        sf.l_2.e(upperCase, "toUpperCase(...)");
                        TextComposables.showTextFontFamily(androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.e_2.a_2.g, 0.0f, AppDimens.Small, 0.0f, 0.0f, 13), upperCase, 3, 0, 0L, null, null, false, innerComposer, 6, 248);
                        // The description built earlier is drawn here with AppDimens.Medium
                        // padding on all sides.
                        r0.S_2.b(otpAnnotatedText, androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.Medium), 0L, 0L, null, null, null, 0L, null, new h(3), 0L, 0, false, 0, 0, null, null, null, innerComposer, 48, 0);
                        innerComposer.H();
                    } else {
                        innerComposer.f();
                    }
                    return E_2.a;
                }
            }, composerImpl), composerImpl, 805306800, 504);
        }
        // The restart scope is null when there is nothing to restart. Otherwise it receives a
        // PrivoRoResultFailRestart built from the same arguments and the original changed bits.
        F0_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new PrivoRoResultFailRestart(byPoint, failReason, list, message, navController, changed);
        }
    }
}
