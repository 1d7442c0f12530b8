/*
 * Composes a tutorial page: a box filled by the caller's content, plus, when buttonVisible is
 * true, a white full-size clickable overlay that shows one of two background images and a spaced
 * list. The page also launches SkeletonLoadingEffect, remembered per HomeActivity, to style the
 * system bars. Change flags are computed for each argument so an unchanged call can be skipped.
 * The restart scope receives a TutorialPageComposable that re-invokes the page with the same
 * arguments.
 */
package app.skeleton;

import Df.X0_2;

import K5.B_2;

import L0.S0_2;
import L0.W0_2;

import V.U_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lambdas.ListContentLambda;
import app.navigation2.OnboardingNavScreenKt;
import app.payment.ui.RunnableDispatcher;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import b0.d_2$j;

import b1.K_2;
import b1.h$a_2$a;

import cf.E_2;

import com.dalnenia.shkmalls.HomeActivity;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import rf.p_2;

import sf.l_2;

public final class TutorialPageKt {
    public static final void TutorialPage(
            androidx.compose.ui.e_2 modifier,
            boolean iconFlag,
            boolean buttonVisible,
            rf.a_2 onClickAction,
            A0.d_2 content,
            androidx.compose.runtime.j_2 composer,
            int changed) {
        l_2.f(modifier, "modifier");
        l_2.f(onClickAction, "onClickAction");
        // Opens a restart group with a fixed key; X() at the end closes it and returns the scope
        // that receives the restart lambda.
        k_2 composerImpl = composer.x(40420338);
        int $dirty;
        // Builds $dirty. For each argument whose slot in changed is 0, the composer compares the
        // argument with its last value and records a changed or same code: modifier 4 or 2,
        // iconFlag 32 or 16, buttonVisible 256 or 128, onClickAction 2048 or 1024, content 16384
        // or 8192.
        if ((changed & 6) == 0) {
            $dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composerImpl.d(iconFlag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composerImpl.d(buttonVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composerImpl.n(onClickAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composerImpl.n(content) ? 16384 : 8192;
        }
        // Skips only if composerImpl.C() allows it and every argument holds its same code with bit
        // 0 clear: 2+16+128+1024+8192 = 9362, read under the mask 0x2493.
        if (($dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Reads the HomeActivity from the current Context local; the result may be null.
            HomeActivity mainActivity = OnboardingNavScreenKt.findHomeActivity((Context) composerImpl.h(AndroidCompositionLocals_androidKt.b_5));
            E_2 unit = E_2.a;
            composerImpl.L(5004770);
            // The effect is rebuilt only when the activity differs from the remembered one or
            // nothing is stored yet. Recompositions with the same activity reuse the remembered
            // instance.
            boolean activityChanged = composerImpl.n(mainActivity);
            Object effect = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (activityChanged || effect == empty) {
                effect = new SkeletonLoadingEffect(mainActivity, null);
                composerImpl.A(effect);
            }
            p_2 effectBlock = (p_2) effect;
            composerImpl.V(false);
            // Launched with Unit as its key and the remembered block as the effect.
            Q_2.e(composerImpl, unit, effectBlock);
            // iconFlag picks between two drawable resources; the chosen image is drawn only inside
            // the overlay.
            int icon = iconFlag ? 2131231258 : 2131231260;

            E0.g_2 topStart = E0.e_2.a_2.a;
            K_2 boxPolicy = b0.h.d(topStart, false);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Emits the outer layout node. It inserts a new node through nodeFactory when O is
            // true and otherwise reuses the existing one. Then it sets the measure policy, the
            // composition locals, the key hash and the modifier, in that order.
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, localMap, setCompositionLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when a node is inserted or when the stored value
            // differs.
            if (composerImpl.O || !l_2.a(composerImpl.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, materialized, setModifier);

            // Content gets the box scope. Its flags move content's slot from bits 13-15 down to
            // bits 4-6 and add 6 for the scope slot; for example, an unchanged content code of
            // 8192 gives 8192 >> 9 = 16, and 16 | 6 = 22.
            content.g(androidx.compose.foundation.layout.d_2.a, composerImpl, $dirty >> 9 & 0x70 | 6);

            // The overlay group is always opened, and V(false) below closes it whether
            // buttonVisible was true or false.
            composerImpl.L(-20162766);
            if (buttonVisible) {
                FillElement fillElement = androidx.compose.foundation.layout.i_2.c;
                androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(fillElement, ThemeColors.White, W0_2.a);
                composerImpl.L(5004770);
                // The click handler is rebuilt only when onClickAction's slot holds the changed
                // code 2048 (mask 0x1c00) or nothing is stored yet. The same code 1024 keeps the
                // remembered RunnableDispatcher.
                int clickChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                Object clickHandler = composerImpl.i();
                if (clickChanged != 0 || clickHandler == empty) {
                    clickHandler = new RunnableDispatcher(2, onClickAction);
                    composerImpl.A(clickHandler);
                }
                rf.a_2 onClick = (rf.a_2) clickHandler;
                composerImpl.V(false);
                // The clickable modifier wraps the white filled background, so the whole overlay
                // area triggers onClickAction.
                androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, background, null, onClick, false);
                // The inner box repeats the outer node steps with its own policy, key hash, locals
                // and the clickable modifier, and reuses the same setters.
                K_2 innerBoxPolicy = b0.h.d(topStart, false);
                int innerKeyHash = composerImpl.P;
                x0_2 innerLocalMap = composerImpl.R();
                androidx.compose.ui.e_2 innerMaterialized = androidx.compose.ui.c_2.c(composerImpl, clickable);
                composerImpl.B();
                if (composerImpl.O) {
                    composerImpl.N(nodeFactory);
                } else {
                    composerImpl.s();
                }
                B_2.c(composerImpl, innerBoxPolicy, setMeasurePolicy);
                B_2.c(composerImpl, innerLocalMap, setCompositionLocalMap);
                if (composerImpl.O || !l_2.a(composerImpl.i(), innerKeyHash)) {
                    S0_2.q(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                }
                B_2.c(composerImpl, innerMaterialized, setModifier);
                Q0.c_2 painter = j1.b_2.a(icon, composerImpl, 0);
                h$a_2$a contentScale = b1.h.a_2.a;
                // Draws the chosen image across the overlay with the content description
                // tutorial_page_bg.
                U_2.a(painter, "tutorial_page_bg", androidx.compose.foundation.layout.i_2.a, E0.e_2.a_2.b, contentScale, 0.0F, null,
                        composerImpl, 28080, 96);
                // The list fills the same area as the image and places AppDimens.SpacingLg between
                // its items.
                androidx.compose.ui.e_2 listModifier = X0_2.g(fillElement);
                d_2$j arrangement = b0.d_2.a;
                b0.d_2.i_2 spacedBy = b0.d_2.g(AppDimens.SpacingLg);
                composerImpl.L(1849434622);
                Object listContent = composerImpl.i();
                // The list builder takes no inputs, so it is created once and kept in the
                // remembered slot.
                if (listContent == empty) {
                    listContent = new ListContentLambda(3);
                    composerImpl.A(listContent);
                }
                rf.l_2 listBuilder = (rf.l_2) listContent;
                composerImpl.V(false);
                d0.b_2.a(listModifier, null, null, false, spacedBy, null, null, false, null, listBuilder, composerImpl, 805330944, 494);
                // Closes the inner node; the two calls below close the overlay group and then the
                // outer node.
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }

        // X() returns null when there is no restart scope, and then nothing is stored.
        F0_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TutorialPageComposable(modifier, iconFlag, buttonVisible, onClickAction, content, changed);
        }
    }
}
