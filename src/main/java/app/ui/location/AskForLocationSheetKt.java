/*
 * Shows a location prompt sheet that animates in after first composition and collects a toggle
 * choice before its button fires. AskForLocationSheet remembers two boolean states that both start
 * false, one for the toggle switch and one for visibility. A remembered SetLocationFlagEffect sets
 * visibility to true, which drives an animated-visibility block placed inside a full-size box.
 * Inside that block a column shows a headline, an image, body text, the toggle and a
 * ThemeColors.Primary surface whose content comes from SheetContentCacheKt. The surface's action
 * is a MultiAction built from onClick together with the switch state.
 */
package app.ui.location;

import A1.o_2;

import C.f0_2;

import C0.m_2;

import app.restart.AskForLocationSheetRestart;

import Df.I_2;
import Df.X0_2;

import app.callbacks.SheetCallbacks;

import app.ui.base.ButtonsKt;

import J0.L_2;

import app.fonts.ComposeUpdater;

import L0.S0_2;
import L0.W0_2;
import L0.h0_2;

import Q6.Q_2;

import app.brandpage.ItemRenderer;

import T.T_2;
import T.V_2;
import T.g0_2;
import T.j0_2;
import T.w_2;

import U.E0_2;
import U.c0_2;
import U.n_2;

import V.U_2;

import app.home.MultiAction;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.ui.switches.SwitchComposables;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.h;
import app.layout.box.r_2;

import b1.K_2;

import cf.E_2;
import cf.q_2;

import d1.B_2$a;
import d1.g_2;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import if_.e_2;
import if_.i_2;

import o0.D0_2;

import rf.p_2;

import sf.l_2;

public final class AskForLocationSheetKt {

    public static final void AskForLocationSheet(rf.a_2<E_2> onClick, j_2 parent, int changed)
    {
        l_2.f(onClick, "onClick");
        k_2 composer = parent.x(363396880);

        // The single-parameter dirty check is inlined. onClick's slot is filled from composer.n (4
        // when true, 2 when false) unless the caller set it. Masking with 3 gives 2 when bit 1 is
        // set and bit 0 clear, for example with a slot of 2, and only then can composer.C() allow
        // skipping.
        if ((((changed & 6) == 0 ? (composer.n(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            composer.L(1849434622);
            // Both states are remembered without keys, so each is created once from Boolean.FALSE
            // when the stored slot holds the j_2.a_2.a marker, and it then survives recomposition.
            Object rememberedSwitch = composer.i();
            j_2$a_2$a empty = j_2.a_2.a;
            if (rememberedSwitch == empty) {
                rememberedSwitch = l1_2.g(Boolean.FALSE);
                composer.A(rememberedSwitch);
            }
            p0_2 switchState = (p0_2) rememberedSwitch;

            // The visibility state is read through Q_2.d under the same group key as the switch
            // state. Because it starts false and becomes true only from the effect, the animated
            // block has a change from hidden to shown to animate.
            Object rememberedVisible = Q_2.d(composer, false, 1849434622);
            if (rememberedVisible == empty) {
                rememberedVisible = l1_2.g(Boolean.FALSE);
                composer.A(rememberedVisible);
            }
            p0_2 visible = (p0_2) rememberedVisible;

            composer.V(false);
            E_2 unit = E_2.a;
            // The effect object is remembered with no key and passed along with the constant unit
            // to androidx.compose.runtime.Q_2.e; its only work is setting visible to true.
            composer.L(5004770);
            Object rememberedEffect = composer.i();
            if (rememberedEffect == empty) {
                rememberedEffect = new SetLocationFlagEffect(visible, null);
                composer.A(rememberedEffect);
            }
            p_2 effect = (p_2) rememberedEffect;

            composer.V(false);
            androidx.compose.runtime.Q_2.e(composer, unit, effect);

            androidx.compose.ui.e_2 fillModifier = X0_2.g(androidx.compose.ui.e_2.a_2.g).g(
                    androidx.compose.foundation.layout.i_2.c);
            K_2 boxPolicy = h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.P;
            x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillModifier);
            g_2.s.getClass();

            B_2$a factory = g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(factory);
            } else {
                composer.s();
            }

            // The outer box follows the usual node order: measure policy, local map, key hash
            // (only when composer.O is set or the stored hash differs), then the materialized
            // modifier, before any child.
            ComposeUpdater.set(composer, boxPolicy, g_2.a_2.g_4);
            ComposeUpdater.set(composer, localMap, g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = g_2.a_2.j;

            if (composer.O || !l_2.a(composer.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialized, g_2.a_2.d_4);
            d_2 boxScope = d_2.a;

            // visible is read during this composition, so a change to it recomposes this call and
            // passes the new value to the animated block.
            boolean isVisible = (Boolean) visible.getValue();
            composer.L(1849434622);
            Object rememberedEnterOffset = composer.i();
            if (rememberedEnterOffset == empty) {
                // MultiLambda kind 0 returns its Integer argument unchanged, so the offset
                // function given to the enter transition maps each value to itself; the exit
                // offset below is built the same way.
                rememberedEnterOffset = new MultiLambda(0);
                composer.A(rememberedEnterOffset);
            }
            rf.l_2 enterOffset = (rf.l_2) rememberedEnterOffset;
            composer.V(false);

            E0_2 defaultSpec = T.E_2.a_5;
            // With one = 1 the expression gives 0x0000000100000001, which is 4294967297, with a 1
            // in each 32-bit half.
            long one = 1;
            // IntOffset(1, 1) packed into a long, used as the spring's visibility threshold
            long visibilityThreshold = one & 0xffffffffL | one << 32;
            // Enter and exit each build their own spring from n_2.c with the same arguments (0,
            // 400, the threshold, 1), so editing one does not affect the other.
            c0_2 enterSpring = n_2.c(0.0F, 400.0F, new o_2(visibilityThreshold), 1);
            ItemRenderer slideInOffset = new ItemRenderer(1, enterOffset);
            // ItemRenderer kind 1 wraps the offset function, and the result is combined through .b
            // with T.E_2.b(null, 3). The exit transition mirrors this with O0.b_2 kind 2 and
            // T.E_2.c(null, 3).
            T_2 enterTransition = new T_2(new j0_2(null, new g0_2(slideInOffset, enterSpring), null, null, false, null, 61))
                    .b(T.E_2.b(null, 3));

            composer.L(1849434622);
            Object rememberedExitOffset = composer.i();
            if (rememberedExitOffset == empty) {
                rememberedExitOffset = new MultiLambda(0);
                composer.A(rememberedExitOffset);
            }
            rf.l_2 exitOffset = (rf.l_2) rememberedExitOffset;
            composer.V(false);
            c0_2 exitSpring = n_2.c(0.0F, 400.0F, new o_2(visibilityThreshold), 1);
            O0.b_2 slideOutOffset = new O0.b_2(2, exitOffset);
            V_2 exitTransition = new V_2(new j0_2(null, new g0_2(slideOutOffset, exitSpring), null, null, false, null, 61))
                    .b(T.E_2.c(null, 3));

            // isVisible drives the block. Its content lambda is wrapped by A0.e_2.c under key
            // -2111729166, and the block is placed inside the box through boxScope.a with
            // E0.e_2.a_2.h.
            androidx.compose.animation.o_2.b(isVisible,
                    boxScope.a(androidx.compose.foundation.layout.i_2.o(androidx.compose.foundation.layout.i_2.a,
                    E0.e_2.a_2.l, 2), E0.e_2.a_2.h), enterTransition, exitTransition, null, A0.e_2.c(-2111729166, new rf.q_2() {
                @Override
                public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    w_2 visibilityScope = (w_2) scopeArg;
                    j_2 content = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    l_2.f(visibilityScope, "$this$AnimatedVisibility");
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                    // The column is drawn on h0_2.c with shape W0_2.a and padded by
                    // AppDimens.Medium only in the last of the four padding positions.
                    androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(companion, h0_2.c, W0_2.a);
                    float medium = AppDimens.Medium;
                    androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.j(background, 0.0F, 0.0F, 0.0F, medium, 7);
                    r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, content, 0);
                    int columnKeyHash = content.D();
                    x0_2 columnLocalMap = content.r();
                    androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(content, padded);
                    g_2.s.getClass();
                    B_2$a nodeFactory = g_2.a_2.b_5;
                    // Child nodes are emitted only when the value from content.I() is an
                    // androidx.compose.runtime.d_2. Any other value reaches Df.d_2.i() and then
                    // throw null, which raises a NullPointerException; the inner column repeats
                    // this check.
                    if (content.I() instanceof androidx.compose.runtime.d_2) {
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        g_2$a_2$d setMeasurePolicy = g_2.a_2.g_4;
                        ComposeUpdater.set(content, columnPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = g_2.a_2.f_4;
                        ComposeUpdater.set(content, columnLocalMap, setLocalMap);
                        g_2$a_2$a setKeyHash = g_2.a_2.j;
                        if (content.q() || !l_2.a(content.i(), columnKeyHash)) {
                            f0_2.e(columnKeyHash, content, columnKeyHash, setKeyHash);
                        }
                        g_2$a_2$e setModifier = g_2.a_2.d_4;
                        ComposeUpdater.set(content, columnModifier, setModifier);
                        // The value 32 serves both as the height of the first spacer made through
                        // L_2.a and as the gap between the inner column's children.
                        float large = 32;
                        L_2.a(content, androidx.compose.foundation.layout.i_2.i(companion, large));
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        androidx.compose.ui.e_2 horizontalPadding = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, medium, 0.0F, 2);
                        r_2 innerColumnPolicy = b0.q_2.a(b0.d_2.g(large), E0.e_2.a_2.n, content, 54);
                        int innerKeyHash = content.D();
                        x0_2 innerLocalMap = content.r();
                        androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(content, horizontalPadding);
                        if (content.I() instanceof androidx.compose.runtime.d_2) {
                            content.B();
                            if (content.q()) {
                                content.N(nodeFactory);
                            } else {
                                content.s();
                            }
                            ComposeUpdater.set(content, innerColumnPolicy, setMeasurePolicy);
                            ComposeUpdater.set(content, innerLocalMap, setLocalMap);
                            if (content.q() || !l_2.a(content.i(), innerKeyHash)) {
                                f0_2.e(innerKeyHash, content, innerKeyHash, setKeyHash);
                            }
                            ComposeUpdater.set(content, innerModifier, setModifier);
                            TextComposables.showHeadlineText(null, m_2.q(2131952300, content), 0, 0, 0L, null, false, content, 1572864, 61);
                            U_2.a(j1.b_2.a(2131231026, content, 6), "allow_location", null, null, null, 0.0F, null, content, 48,
                                    124);
                            TextComposables.showTextWithDefaultStyle(null, m_2.q(2131952299, content), 3, 0, 0L, content, 0, 25);
                            // The toggle callback SheetCallbacks(3, switchValue) can be remembered
                            // without keys because switchState is itself remembered once and never
                            // replaced.
                            content.L(5004770);
                            Object rememberedToggle = content.i();
                            j_2$a_2$a emptyValue = j_2.a_2.a;
                            u1_2 switchValue = switchState;
                            if (rememberedToggle == emptyValue) {
                                rememberedToggle = new SheetCallbacks(3, switchValue);
                                content.A(rememberedToggle);
                            }
                            rf.l_2 onToggle = (rf.l_2) rememberedToggle;
                            content.z();
                            // The switch shows the current value of the remembered switch state,
                            // so a change written by the toggle callback reaches it on the next
                            // composition.
                            SwitchComposables.ToggleSwitch(onToggle, (Boolean) switchValue.getValue(), content, 54);
                            content.H();
                            // A spacer of AppDimens.Medium height separates the switch block from
                            // the button surface.
                            L_2.a(content, androidx.compose.foundation.layout.i_2.i(companion, medium));
                            androidx.compose.ui.e_2 buttonPadding = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, medium, 0.0F, 2);
                            // The button action is keyed on onClick: when content.K(click) is
                            // true, a new MultiAction(click, 2, switchValue) replaces the stored
                            // one, so a new onClick from the caller is picked up.
                            content.L(-1633490746);
                            rf.a_2<E_2> click = onClick;
                            boolean clickChanged = content.K(click);
                            Object rememberedClick = content.i();
                            if (clickChanged || rememberedClick == emptyValue) {
                                rememberedClick = new MultiAction(click, 2, switchValue);
                                content.A(rememberedClick);
                            }
                            rf.a_2 buttonAction = (rf.a_2) rememberedClick;
                            content.z();
                            // The remembered action passes through ButtonsKt.rememberClickAction
                            // before it becomes the clickable on the padded surface. The surface
                            // is coloured ThemeColors.Primary and takes the shared
                            // sheetContentLambda as its content.
                            D0_2.a(androidx.compose.foundation.d_2.b(7, buttonPadding, null, ButtonsKt.rememberClickAction(buttonAction, content), false), null,
                                    ThemeColors.Primary, 0L, null, 0, SheetContentCacheKt.sheetContentLambda, content, 1769856, 26);
                            content.H();
                            // This return is the only way the content lambda ends normally; the
                            // other paths end at throw null.
                            return E_2.a;
                        }
                        Df.d_2.i();
                        throw null;
                    }
                    Df.d_2.i();
                    throw null;
                }
            }, composer), composer, 200064, 16);
            // Closes the outer box once the animated block has been emitted.
            composer.V(true);
        }

        // The restart captures the caller's original changed value and onClick, and it is attached
        // only when composer.X() yields a scope.
        F0_2 scope = composer.X();
        if (scope != null)
            scope.d = new AskForLocationSheetRestart(changed, 1, onClick);
    }

    /**
     * Effect that makes the sheet visible once it enters the composition.
     */
    @e_2(c = "com.example.app.ui.screen.global.location.AskForLocationBottomSheetKt$AskForLocationBottomSheet$1$1", f = "AskForLocationBottomSheet.kt", l = {}, m = "invokeSuspend")
    public static final class SetLocationFlagEffect extends i_2 implements p_2 {

        // This is the same state object the sheet reads as visible, so writing to it here changes
        // what the sheet shows.
        private final p0_2<Boolean> visible;

        public SetLocationFlagEffect(p0_2<Boolean> visible, gf.e_2<? super SetLocationFlagEffect> continuation) {
            super(2, (gf.e_2) continuation);
            this.visible = visible;
        }

        // The body does not suspend. After q_2.b(result) it sets visible to true and returns Unit,
        // so the effect completes in one step.
        @Override
        public final Object A(Object result) {
            hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
            q_2.b(result);
            Boolean shown = Boolean.TRUE;
            visible.setValue(shown);
            return E_2.a;
        }

        // Makes a fresh copy through y with the given continuation and runs its body at once, with
        // Unit as the input.
        @Override
        public final Object k(Object scope, Object continuation) {
            I_2 coroutineScope = (I_2) scope;
            return ((SetLocationFlagEffect) y((gf.e_2) continuation, coroutineScope)).A(E_2.a);
        }

        // Every copy holds the same visible state, so each run writes to the one state object the
        // sheet reads.
        @Override
        public final gf.e_2 y(gf.e_2 continuation, Object value) {
            return new SetLocationFlagEffect(visible, continuation);
        }
    }
}
