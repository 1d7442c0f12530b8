/*
 * Builds a bar sized from barHeight 44 that shows heading string 2131952894 and nests a second,
 * clickable box holding image 2131231225 at 20 units, tagged "close_button". Both boxes are
 * emitted the same way: group.B, then group.N(constructor) while group.O is set or group.s()
 * otherwise, then policy, locals, key hash and modifier through B_2.c. The tap action is a
 * MinusClickAction wrapping onCloseAction, cached in a group slot, and the scope from group.X()
 * receives a ScreenDispatcher2.
 */
package app.payment.ui4;

import K5.B_2;

import L0.S0_2;

import V.U_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.parking.autopay.ScreenDispatcher2;

import b1.K_2;

import cf.E_2;

import app.counter.MinusClickAction;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import app.settings.ui.TextComposables;

public final class CloseButtonKt {
    public static final void CloseButton(rf.a_2<E_2> onCloseAction, androidx.compose.runtime.j_2 composer,
            int changed) {
        sf.l_2.f(onCloseAction, "onCloseAction");
        androidx.compose.runtime.k_2 group = composer.x(-2141824681);
        int dirty;
        // Bits 1-3 hold onCloseAction's state: when the caller left them 0, the slot gets 4 if
        // group.n(onCloseAction) is true and 2 otherwise, so changed 0 with a false test gives
        // dirty 2.
        if ((changed & 6) == 0) {
            dirty = (group.n(onCloseAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is bypassed through group.f() only when that slot reads 2 with bit 0 clear and
        // group.C() is true; dirty 4 or any odd value always draws.
        if ((dirty & 3) == 2 && group.C()) {
            group.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            float barHeight = 44;
            androidx.compose.ui.e_2 barModifier = androidx.compose.foundation.layout.i_2.b(companion, barHeight)
                    .g(androidx.compose.foundation.layout.i_2.a);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            K_2 barPolicy = b0.h.d(boxAlignment, false);
            int barKeyHash = group.P;
            x0_2 barLocals = group.R();
            androidx.compose.ui.e_2 barNodeModifier = androidx.compose.ui.c_2.c(group, barModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(group, barPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(group, barLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (group.O || !sf.l_2.a(group.i(), barKeyHash)) {
                S0_2.q(barKeyHash, group, barKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(group, barNodeModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            String title = C0.m_2.q(2131952894, group);
            E0.g_2 titleAlignment = E0.e_2.a_2.e;
            TextComposables.HeadingText(boxScope.a(companion, titleAlignment), title, 0, 0, 0L, group, 0, 28);
            androidx.compose.ui.e_2 buttonArea = boxScope.a(androidx.compose.foundation.layout.i_2.l(
                    androidx.compose.foundation.layout.i_2.b, barHeight), E0.e_2.a_2.f);
            group.L(5004770);
            // invalid is 1 only when the onCloseAction slot reads exactly 4; in that case, or
            // while the slot still holds the j_2.a_2.a marker, a new MinusClickAction is built and
            // stored with group.A, otherwise the earlier one is reused.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = group.i();
            if (invalid != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new MinusClickAction(2, onCloseAction);
                group.A(remembered);
            }
            rf.a_2 closeAction = (rf.a_2) remembered;
            group.V(false);
            // The clickable modifier wraps buttonArea, so the tap target is the whole button box
            // and not just the 20-unit icon inside it.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, buttonArea, null,
                    closeAction, false);
            K_2 buttonPolicy = b0.h.d(boxAlignment, false);
            int buttonKeyHash = group.P;
            x0_2 buttonLocals = group.R();
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.ui.c_2.c(group, clickableModifier);
            group.B();
            if (group.O) {
                group.N(constructor);
            } else {
                group.s();
            }
            B_2.c(group, buttonPolicy, setMeasurePolicy);
            B_2.c(group, buttonLocals, setLocals);
            if (group.O || !sf.l_2.a(group.i(), buttonKeyHash)) {
                S0_2.q(buttonKeyHash, group, buttonKeyHash, setKeyHash);
            }
            B_2.c(group, buttonModifier, setModifier);
            U_2.a(j1.b_2.a(2131231225, group, 6), "close_button",
                    androidx.compose.foundation.layout.i_2.i(boxScope.a(companion, titleAlignment), 20), null, null,
                    0.0F, null, group, 48, 120);
            // These pair with the two group.B calls, inner button box first, then the outer bar
            // box.
            group.V(true);
            group.V(true);
        }
        // Reached on both paths, bypassed or not; the ScreenDispatcher2 keeps the caller's
        // changed, not dirty, along with onCloseAction.
        F0_2 scope = group.X();
        if (scope != null) {
            scope.d = new ScreenDispatcher2(changed, 2, onCloseAction);
        }
    }
}
