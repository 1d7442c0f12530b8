/*
 * Lays out the plan list screen. A fill-size container holds the PlanList and, after it, a
 * fill-size box with an overlay background and a padded line of secondary-coloured text. Both
 * containers are emitted the same way: the composer must hold an Applier, a node is created or
 * reused, then the measure policy, local map, key hash and modifier are written in that order. The
 * list is disabled while busy is true. Item clicks go to a cached ItemClickHandler, and the
 * dismiss action goes to PlanCallbacks built from the HomeActions.
 */
package app.home3;

import C.f0_2;

import L0.W0_2;

import actions.HomeActions;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b1.K_2;

import cf.E_2;

import app.content.HomeComponentKt;

import java.util.List;

import model.PlanItem;

import plans.PlanCallbacks;

import app.settings.ui.TextComposables;

import theme.AppColors;
import theme.Dimens;

public final class PlanListContent implements rf.p_2 {
    public final List<PlanItem> items;
    public final HomeActions actions;
    public final MutableState<Boolean> busy;

    public PlanListContent(List<? extends PlanItem> items, HomeActions actions, MutableState<Boolean> busy) {
        // The caller's list reference is stored as is, and the wildcard is narrowed by an
        // unchecked cast.
        this.items = (List<PlanItem>) items;
        this.actions = actions;
        this.busy = busy;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier modifier = ComposedModifierKt.c(composer, fillElement);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // If composer.I() is not an Applier, Df.d_2.i() is called and then throw null, which
            // raises a NullPointerException if that call returns.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // When composer.q() is true the node is created through N with constructor; otherwise
            // s() is called instead.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, measurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when composer.q() is true or when the stored value differs
            // from compositeKeyHash, so an unchanged hash is not rewritten on recomposition.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, modifier, setModifier);
            // Inverts busy, so the list accepts input only while no work is in progress. Reading
            // busy here also ties recomposition to it.
            boolean enabled = !busy.getValue().booleanValue();
            composer.L(1849434622);
            Object itemHandler = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            // This handler has no inputs to compare, so it is created once, when the slot is
            // empty, and the same instance is reused on every later recomposition.
            if (itemHandler == empty) {
                itemHandler = new ItemClickHandler();
                composer.A(itemHandler);
            }
            rf.l_2 itemAction = (rf.l_2) itemHandler;
            composer.z();
            composer.L(5004770);
            HomeActions actions = this.actions;
            boolean changed = composer.n(actions);
            Object actionCallback = composer.i();
            // Rebuilt only when a different HomeActions arrives or the slot is empty. Otherwise
            // the stored PlanCallbacks is reused.
            if (changed || actionCallback == empty) {
                actionCallback = new PlanCallbacks(3, actions);
                composer.A(actionCallback);
            }
            rf.l_2 dismissAction = (rf.l_2) actionCallback;
            composer.z();
            HomeComponentKt.PlanList(fillElement, enabled, items, itemAction, dismissAction, composer, 3078);
            // Overlay box that shows the hint text
            Modifier backgroundModifier = BackgroundKt.b(fillElement, AppColors.overlay, W0_2.a);
            // The box reuses the constructor and the four setter objects fetched for the outer
            // container, so both nodes are filled in the same way.
            K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.D();
            CompositionLocalMap boxLocalMap = composer.r();
            Modifier boxModifier = ComposedModifierKt.c(composer, backgroundModifier);
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composer, boxLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), boxKeyHash)) {
                f0_2.e(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, boxModifier, setModifier);
            float spaceMd = Dimens.spacingMedium;
            // The padding chain starts from a plain Modifier, not fillElement, and spacingMedium
            // is used in both padding calls.
            Modifier paddedModifier = PaddingKt.h(PaddingKt.j(companion, 0.0f, spaceMd, 0.0f, 0.0f, 13), spaceMd, 0.0f, 2);
            String text = C0.m_2.q(2131952274, composer);
            long color = AppColors.secondaryText;
            long fontSize = C5.B_2.h(14);
            TextComposables.showTextLetterSpacing(paddedModifier, text, 0, s1.z_2.y, fontSize, 1, color, composer, 1797126, 4);
            // One composer.H() for each of the two nodes started above: first the box, then the
            // outer container.
            composer.H();
            composer.H();
        }
        return E_2.a;
    }
}
