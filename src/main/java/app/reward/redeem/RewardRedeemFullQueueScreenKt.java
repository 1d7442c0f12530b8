/*
 * Composes a full-screen page drawn over a full-size painter: a padded column with an image, an
 * upper-cased title and a message inside a highlight-coloured box, plus a header block built by
 * RedeemHeader from a star strip, a row with StarIcon and a banner, and a box holding a loading
 * button. FullQueueScreen keeps a height state (starting at 271), a coroutine scope, a Boolean
 * flag starting false and several callbacks in the composer. It shares the height state with
 * HeightTrackingMeasure and RedeemHeader, and shares the flag with SideEffectAction and
 * BottomClickAction. ScreenEffect is handed to Q_2.e and, when run, starts ActivityEffect in the
 * kept scope. Each composable ends by storing a restart lambda that calls it again with its
 * original arguments whenever composerImpl.X() returns non-null.
 */
package app.reward.redeem;

import C.f0_2;

import Df.I_2;

import J0.L_2;

import K5.B_2;

import L0.S0_2;
import L0.W0_2;

import V.U_2;

import actions.ActionDispatcher;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.layout.box.R0_2;

import b1.K_2;

import app.ui.base.ButtonsKt;

import callbacks.SharedCallbacks;

import cf.E_2;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.Locale;

import o0.S3_2;

import app.navigation2.OnboardingNavScreenKt;

import s1.z_2;

import theme.AppColors;
import theme.Dimens;

import util.LayoutOutlines;

public final class RewardRedeemFullQueueScreenKt {
    /**
     * The changed argument carries a two-bit slot per parameter: bits 0x6 for modifier, 0x30 for
     * state and 0x180 for onClick. A slot is checked here only when the caller left its bits at
     * zero.
     */
    public static final void RedeemHeader(Modifier modifier, MutableState<A1.i_2> state, rf.a_2<E_2> onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = composer.x(1882969126);
        int dirty;
        if ((changed & 6) == 0) {
            // When K(modifier) returns true the slot gets 4, otherwise 2. The state and onClick
            // slots follow the same rule with 32/16 and 256/128.
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClick) ? 256 : 128;
        }
        // Example: with changed = 0 and all three checks false, dirty = 2|16|128 = 146, and 146 &
        // 0x93 = 146, so when C() is also true only f() runs. Any check returning true, or bit 1
        // set in changed, forces the full build below.
        if ((dirty & 0x93) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int columnHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // Each node below repeats the same order. It calls B(), then N(nodeFactory) when O is
            // true or s() otherwise. It then calls B_2.c with the policy, then the locals, then
            // S0_2.q only when O is true or sf.l_2.a(i(), hash) is false, then B_2.c with the
            // materialized modifier. New nodes should keep this order.
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            d1.g_2.a_2.d setPolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, columnPolicy, setPolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, columnLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), columnHash)) {
                S0_2.q(columnHash, composerImpl, columnHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, columnModifier, setModifier);
            Q0.c_2 multiStar = j1.b_2.a(2131231201, composerImpl, 6);
            Modifier.a_2 companion = Modifier.a_2.g;
            E0.g_2.a_2 horizontal = E0.e_2.a_2.o;
            HorizontalAlignElement starsAlign = new HorizontalAlignElement(horizontal);
            // largeSpace is both the star strip's second size argument and the padding of the
            // button box, so changing it moves both.
            float largeSpace = 32;
            U_2.a(multiStar, "multi_star", SizeKt.j(starsAlign, 148, largeSpace), null, null, 0.3F, null,
                    composerImpl, 196656, 88);
            HorizontalAlignElement rowAlign = new HorizontalAlignElement(horizontal);
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composerImpl, 0);
            int rowHash = composerImpl.P;
            x0_2 rowLocals = composerImpl.R();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, rowAlign);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, rowPolicy, setPolicy);
            B_2.c(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), rowHash)) {
                S0_2.q(rowHash, composerImpl, rowHash, setKeyHash);
            }
            B_2.c(composerImpl, rowModifier, setModifier);
            E0.g_2.b_2 vertical = E0.e_2.a_2.l;
            // changed is 0 here, so StarIcon checks align itself.
            StarIcon(new VerticalAlignElement(vertical), composerImpl, 0);
            long bannerColor = AppColors.bannerColor;
            float zero = 0;
            b0.h.a(SizeKt.j(BackgroundKt.b(companion, bannerColor,
                    i0.e_2.c(16, zero, zero, zero)), 171, 48), composerImpl, 0);
            // This V(true) ends the row's sequence before the button box is set up. The three B()
            // calls (column, row, box) are matched by three V(true) calls: this one and the two at
            // the end.
            composerImpl.V(true);
            FillElement fillWidth = SizeKt.a;
            // The box's size is taken from the current value of state (field g). This is the same
            // MutableState that FullQueueScreen hands to HeightTrackingMeasure, so this box
            // follows whatever value that state holds.
            Modifier boxModifier = PaddingKt.f(BackgroundKt.b(SizeKt.b(fillWidth,
                    state.getValue().g), bannerColor, W0_2.a), largeSpace);
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxHash = composerImpl.P;
            x0_2 boxLocals = composerImpl.R();
            Modifier materializedBox = ComposedModifierKt.c(composerImpl, boxModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, boxPolicy, setPolicy);
            B_2.c(composerImpl, boxLocals, setLocals);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), boxHash)) {
                S0_2.q(boxHash, composerImpl, boxHash, setKeyHash);
            }
            B_2.c(composerImpl, materializedBox, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            String buttonText = C0.m_2.q(2131953271, composerImpl);
            Modifier buttonModifier = boxScope.a(fillWidth, E0.e_2.a_2.h);
            composerImpl.L(5004770);
            // The wrapper is rebuilt only when the onClick slot of dirty is exactly 256 (n
            // returned true) or nothing is stored yet. Example: a slot value of 128 gives 0x80,
            // which is not 256, so a later pass with an unchanged onClick reuses the stored
            // ActionDispatcher.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composerImpl.i();
            if (onClickChanged != 0 || cachedClick == Composer.a_2.a) {
                cachedClick = new ActionDispatcher(2, onClick);
                composerImpl.A(cachedClick);
            }
            rf.a_2 clickAction = (rf.a_2) cachedClick;
            composerImpl.V(false);
            ButtonsKt.LoadingTextButton(buttonModifier, clickAction, buttonText, false, 0, null, null, false, composerImpl, 0, 248);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // Kind 0 makes ScreenWrapperLambda call RedeemHeader with this modifier, onClick and
            // state.
            recomposeScope.d = new ScreenWrapperLambda(changed, 0, modifier, onClick, state);
        }
    }

    /**
     * Draws the star image sized 32 under the given alignment modifier. When the caller left bits
     * 0x6 of changed at zero, K(align) puts 4 or 2 there. The body is skipped only when the low
     * two bits come out as 2 and C() is true. A StarIconLambda of kind 0 is then stored so
     * StarIcon can run again with the same align.
     */
    public static final void StarIcon(VerticalAlignElement align, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.x(-1546307620);
        if ((((changed & 6) == 0 ? (composerImpl.K(align) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.C()) {
            composerImpl.f();
        } else {
            Modifier starModifier = SizeKt.i(align, 32);
            U_2.a(j1.b_2.a(2131231202, composerImpl, 6), "star", starModifier, null, null, 0.0F, null, composerImpl, 48, 120);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new StarIconLambda(changed, 0, align);
        }
    }

    @SuppressLint("UnusedBoxWithConstraintsScope")
    public static final void FullQueueScreen(rf.a_2<E_2> onBottomClick, Composer composer, int changed) {
        sf.l_2.f(onBottomClick, "onBottomClick");
        ComposerImpl composerImpl = composer.x(-717401469);
        if ((((changed & 6) == 0 ? (composerImpl.n(onBottomClick) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.L(1849434622);
            Object cachedHeight = composerImpl.i();
            Composer.a_2.a empty = Composer.a_2.a;
            if (cachedHeight == empty) {
                // RedeemHeader's box is sized from 271 until something sets a new value in
                // headerHeight.
                cachedHeight = l1_2.g(new A1.i_2(271));
                composerImpl.A(cachedHeight);
            }
            MutableState headerHeight = (MutableState) cachedHeight;
            composerImpl.V(false);
            Object cachedScope = composerImpl.i();
            if (cachedScope == empty) {
                N_2 effectContext = Q_2.a;
                // The scope is built from composerImpl.p() only on the first pass, so the same
                // scope object is reused afterwards.
                cachedScope = E5.Q_2.f(composerImpl.p(), composerImpl);
                composerImpl.A(cachedScope);
            }
            I_2 coroutineScope = (I_2) cachedScope;
            composerImpl.L(1849434622);
            Object cachedFlag = composerImpl.i();
            if (cachedFlag == empty) {
                cachedFlag = l1_2.g(Boolean.FALSE);
                composerImpl.A(cachedFlag);
            }
            MutableState flagState = (MutableState) cachedFlag;
            composerImpl.V(false);
            // The activity is looked up from the Context read through composerImpl.h.
            // ActivityEffect checks it for null before use.
            HomeActivity activity = OnboardingNavScreenKt.getHomeActivity((Context) composerImpl.h(AndroidCompositionLocals_androidKt.b_5));
            composerImpl.L(-1633490746);
            boolean activityChanged = composerImpl.n(activity);
            Object cachedSideEffect = composerImpl.i();
            // SideEffectAction captures both the activity and the shared flag, and is rebuilt when
            // n(activity) returns true. It is then passed to composerImpl.J.
            if (activityChanged || cachedSideEffect == empty) {
                cachedSideEffect = new SideEffectAction(activity, 0, flagState);
                composerImpl.A(cachedSideEffect);
            }
            rf.a_2 sideEffect = (rf.a_2) cachedSideEffect;
            composerImpl.V(false);
            N_2 sideEffectContext = Q_2.a;
            composerImpl.J(sideEffect);
            composerImpl.L(1849434622);
            Object cachedBack = composerImpl.i();
            if (cachedBack == empty) {
                // SharedCallbacks(2) has no inputs, so one instance serves every pass of c.d_2.a.
                cachedBack = new SharedCallbacks(2);
                composerImpl.A(cachedBack);
            }
            rf.a_2 onBack = (rf.a_2) cachedBack;
            composerImpl.V(false);
            c.d_2.a(false, onBack, composerImpl, 48, 1);
            composerImpl.L(-1633490746);
            // The non-short-circuit | makes n run for both the scope and the activity on every
            // pass, even when the first call already returned true.
            boolean effectChanged = composerImpl.n(coroutineScope) | composerImpl.n(activity);
            Object cachedEffect = composerImpl.i();
            if (effectChanged || cachedEffect == empty) {
                // Launches ActivityEffect in the remembered coroutine scope.
                @if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFullQueueScreenKt$RewardRedeemFullQueueScreen$3$1", f = "RewardRedeemFullQueueScreen.kt", l = {}, m = "invokeSuspend")
                final class ScreenEffect extends if_.i_2 implements rf.p_2 {
                    public ScreenEffect(gf.e_2<? super ScreenEffect> continuation) {
                        super(2, (gf.e_2) continuation);
                    }

                    @Override
                    public final Object k(Object receiverArg, Object continuationArg) {
                        I_2 receiver = (I_2) receiverArg;
                        return ((ScreenEffect) y((gf.e_2) continuationArg, receiver)).A(E_2.a);
                    }

                    @Override
                    public final gf.e_2 y(gf.e_2 continuation, Object value) {
                        return new ScreenEffect(continuation);
                    }

                    @Override
                    public final Object A(Object result) {
                        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
                        cf.q_2.b(result);
                        // The new ActivityEffect captures the activity value read in the pass that
                        // built this ScreenEffect. A ScreenEffect is rebuilt whenever the activity
                        // changes, so these stay in step.
                        ActivityEffect activityEffect = new ActivityEffect(activity, null);
                        Df.g_2.c(coroutineScope, null, null, activityEffect, 3);
                        return E_2.a;
                    }
                }
                // Built with a null continuation; k later makes fresh copies through y before
                // running A.
                cachedEffect = new ScreenEffect(null);
                composerImpl.A(cachedEffect);
            }
            rf.p_2 launchBlock = (rf.p_2) cachedEffect;
            composerImpl.V(false);
            // The key "View" is a constant, so only a different launchBlock reaches Q_2.e with a
            // new value.
            Q_2.e(composerImpl, "View", launchBlock);
            b0.n_2.a(PainterModifierKt.a(SizeKt.c,
                    j1.b_2.a(2131231204, composerImpl, 6), null, b1.h.a_2.f, 0.0F, null, 54), null, false,
                    A0.e_2.c(-133755283, new rf.q_2() {
                @Override
                public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    b0.o_2 constraintsScope = (b0.o_2) scopeArg;
                    Composer innerComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    sf.l_2.f(constraintsScope, "$this$BoxWithConstraints");
                    // Same skip pattern as the outer composables: the body is skipped when
                    // (intValue & 0x11) is 16 and C() is true.
                    if ((intValue & 0x11) == 16 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        Modifier.a_2 companion = Modifier.a_2.g;
                        FillElement fillSize = SizeKt.c;
                        innerComposer.L(5004770);
                        Object cachedMeasure = innerComposer.i();
                        Composer.a_2.a emptyValue = Composer.a_2.a;
                        MutableState<A1.i_2> heightState = headerHeight;
                        // HeightTrackingMeasure is created once. It needs no rebuild because
                        // headerHeight itself is kept in the composer and never replaced.
                        if (cachedMeasure == emptyValue) {
                            cachedMeasure = new HeightTrackingMeasure(heightState);
                            innerComposer.A(cachedMeasure);
                        }
                        rf.q_2 measure = (rf.q_2) cachedMeasure;
                        innerComposer.z();
                        Modifier layoutModifier = LayoutModifierKt.a(fillSize, measure);
                        E0.g_2 boxAlignment = E0.e_2.a_2.a;
                        K_2 outerPolicy = b0.h.d(boxAlignment, false);
                        int outerHash = innerComposer.D();
                        x0_2 outerLocals = innerComposer.r();
                        Modifier outerModifier = ComposedModifierKt.c(innerComposer, layoutModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                        // If I() is not an Applier, Df.d_2.i() is called and the throw null raises
                        // a NullPointerException even if that call returns, so no node is built.
                        if (!(innerComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        d1.g_2.a_2.d setPolicy = d1.g_2.a_2.g_4;
                        B_2.c(innerComposer, outerPolicy, setPolicy);
                        d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(innerComposer, outerLocals, setLocals);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), outerHash)) {
                            f0_2.e(outerHash, innerComposer, outerHash, setKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(innerComposer, outerModifier, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        U_2.a(j1.b_2.a(2131231205, innerComposer, 6), "pattern", boxScope.a(companion, E0.e_2.a_2.i), null, null, 0.0F, null,
                                innerComposer, 48, 120);
                        Modifier topAligned = boxScope.a(companion, E0.e_2.a_2.b);
                        FillElement fillWidth = SizeKt.a;
                        Modifier topFilled = topAligned.g(fillWidth);
                        float sidePadding = 32;
                        // sidePadding is passed as the first and third values, with 44 and 0 as
                        // the other two.
                        Modifier columnPadded = PaddingKt.i(topFilled, sidePadding, 44, sidePadding, 0);
                        b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, innerComposer, 0);
                        int columnHash = innerComposer.D();
                        x0_2 columnLocals = innerComposer.r();
                        Modifier columnModifier = ComposedModifierKt.c(innerComposer, columnPadded);
                        if (!(innerComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        B_2.c(innerComposer, columnPolicy, setPolicy);
                        B_2.c(innerComposer, columnLocals, setLocals);
                        if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), columnHash)) {
                            f0_2.e(columnHash, innerComposer, columnHash, setKeyHash);
                        }
                        B_2.c(innerComposer, columnModifier, setModifier);
                        float spacing = Dimens.spacing;
                        // Dimens.spacing sets the gap before the image and the gap after the
                        // title, and it is also passed to spacedString.
                        L_2.a(innerComposer, SizeKt.i(companion, spacing));
                        Q0.c_2 headerImage = j1.b_2.a(2131231290, innerComposer, 6);
                        E0.g_2.a_2 horizontal = E0.e_2.a_2.n;
                        U_2.a(headerImage, "", new HorizontalAlignElement(horizontal), null, null, 0.0F, null, innerComposer, 48, 120);
                        // Locale.ROOT keeps the upper-casing the same on every device locale; for
                        // example, a Turkish locale would otherwise map i to a dotted capital.
                        String title = LayoutOutlines.spacedString(companion, spacing, innerComposer, 2131953272, innerComposer).toUpperCase(Locale.ROOT);
                        sf.l_2.e(title, "toUpperCase(...)");
                        z_2 titleWeight = z_2.B;
                        long highlight = AppColors.highlightColor;
                        long titleSize = C5.B_2.h(26);
                        S3_2.b(title, new HorizontalAlignElement(horizontal), highlight, titleSize, null, titleWeight, null, 0L, null, new z1.h(3), 0L, 0,
                                false, 0, 0, null, null, innerComposer, 200064, 0, 130512);
                        L_2.a(innerComposer, SizeKt.i(companion, spacing));
                        // messagePadding is used both for the highlight background's i0.e_2.b
                        // argument and for the padding around the message text, so changing it
                        // changes both.
                        float messagePadding = 16;
                        Modifier messageBox = BackgroundKt.b(companion, highlight, i0.e_2.b(messagePadding))
                                .g(new HorizontalAlignElement(horizontal)).g(fillWidth);
                        K_2 messagePolicy = b0.h.d(boxAlignment, false);
                        int messageHash = innerComposer.D();
                        x0_2 messageLocals = innerComposer.r();
                        Modifier messageModifier = ComposedModifierKt.c(innerComposer, messageBox);
                        if (!(innerComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        B_2.c(innerComposer, messagePolicy, setPolicy);
                        B_2.c(innerComposer, messageLocals, setLocals);
                        if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), messageHash)) {
                            f0_2.e(messageHash, innerComposer, messageHash, setKeyHash);
                        }
                        B_2.c(innerComposer, messageModifier, setModifier);
                        String message = C0.m_2.q(2131953270, innerComposer);
                        long messageColor = AppColors.messageTextColor;
                        long messageSize = C5.B_2.h(16);
                        S3_2.b(message, boxScope.a(PaddingKt.f(companion, messagePadding), E0.e_2.a_2.e), messageColor, messageSize, null,
                                null, null, 0L, null, new z1.h(3), 0L, 0, false, 0, 0, null, null, innerComposer, 3456, 0, 130544);
                        // These two H() calls pair with the B() calls for the message box and the
                        // column. The third H() after RedeemHeader pairs with the outer box's B().
                        innerComposer.H();
                        innerComposer.H();
                        Modifier headerModifier = boxScope.a(fillWidth, E0.e_2.a_2.h);
                        innerComposer.L(-1633490746);
                        rf.a_2<E_2> bottomClick = onBottomClick;
                        boolean clickChanged = innerComposer.K(bottomClick);
                        Object cachedClick = innerComposer.i();
                        if (clickChanged || cachedClick == emptyValue) {
                            // BottomClickAction holds the same flagState as SideEffectAction, so
                            // both see one shared Boolean. It is rebuilt when K(bottomClick)
                            // returns true.
                            cachedClick = new BottomClickAction(bottomClick, 0, flagState);
                            innerComposer.A(cachedClick);
                        }
                        rf.a_2 clickAction = (rf.a_2) cachedClick;
                        innerComposer.z();
                        // changed = 48 sets both bits of the state slot, so RedeemHeader skips its
                        // own state check. The modifier and onClick slots are zero, so
                        // RedeemHeader checks them itself.
                        RewardRedeemFullQueueScreenKt.RedeemHeader(headerModifier, heightState, clickAction, innerComposer, 48);
                        innerComposer.H();
                    }
                    return E_2.a;
                }
            }, composerImpl), composerImpl, 3072, 6);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // Kind 0 makes ScreenContentLambda call FullQueueScreen again with the same
            // onBottomClick.
            recomposeScope.d = new ScreenContentLambda(changed, 0, onBottomClick);
        }
    }
}
