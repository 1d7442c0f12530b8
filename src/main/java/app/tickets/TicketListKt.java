/*
 * Lays out a row of ticket cards, one per MovieEvent, each a rounded clickable box holding an icon
 * and a label. TicketList walks the list, picks a label and painter for each event, wraps the item
 * click together with its event in a ClickHandler, and calls TicketItemRow with changed set to 0.
 * Both functions use three bits per argument in a dirty mask to decide whether to skip. They cache
 * their click wrappers through composer.A, and attach an object holding their arguments to the
 * scope from composer.X().
 */
package app.tickets;

import C0.m_2;

import K5.B_2;

import L0.S0_2;

import app.settings.ui.TextComposables;

import app.feedback.ui.UnitActionDispatcherWide;

import V.U_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;

import b1.K_2;

import app.parking.autopay.ClickHandler;

import app.content.MultiLambda;

import cf.E_2;
import cf.n_2;

import app.reward.redeem.ScreenWrapperLambda;

import realtimeevent.MovieEvent;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.List;

public final class TicketListKt {
    /**
     * Slots: layoutWeightElement 6, imagePainter 48, label 384, onClick 3072; unlike TicketList,
     * no argument here is passed to sf.l_2.f.
     */
    public static final void TicketItemRow(final LayoutWeightElement layoutWeightElement, final Q0.c_2 imagePainter, final String label, final rf.a_2 onClick, j_2 parentComposer, final int changed) {
        int dirty;
        k_2 composer = parentComposer.x(-1200405484);
        if ((changed & 6) == 0) {
            dirty = (composer.K(layoutWeightElement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.n(imagePainter) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.K(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.n(onClick) ? 2048 : 1024;
        }
        // Skips when the masked dirty equals 1170 (2 + 16 + 128 + 1024, all four unchanged) and
        // composer.C() is true; a new label alone puts 256 in its slot, the masked value becomes
        // 1042, and the card is drawn again.
        if ((dirty & 1171) == 1170 && composer.C()) {
            composer.f();
        } else {
            // Rounded, clickable card holding a centered icon and label
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.b(layoutWeightElement, 40), ThemeColors.Success, i0.e_2.b(12));
            composer.L(5004770);
            // 7168 covers the onClick slot, and 2048 means it changed, so a fresh
            // UnitActionDispatcherWide(4, onClick) is built and handed to composer.A.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object click = composer.i();
            if (clickChanged || click == j_2.a_2.a) {
                click = new UnitActionDispatcherWide(4, onClick);
                composer.A(click);
            }
            composer.V(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, background, null, (rf.a_2) click, false);
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKey = composer.P;
            x0_2 boxLocals = composer.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, clickableModifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, boxPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composer, boxLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), boxKey)) {
                S0_2.q(boxKey, composer, boxKey, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, boxModifier, setModifier);
            // The inner row is aligned with E0.e_2.a_2.e inside the box and puts 4 between icon
            // and label.
            androidx.compose.ui.e_2 centeredModifier = androidx.compose.foundation.layout.d_2.a.a(androidx.compose.ui.e_2.a_2.g, E0.e_2.a_2.e);
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(4), E0.e_2.a_2.k, composer, 54);
            int rowKey = composer.P;
            x0_2 rowLocals = composer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, centeredModifier);
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            B_2.c(composer, rowLocals, setLocals);
            if (composer.O || !sf.l_2.a(composer.i(), rowKey)) {
                S0_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            B_2.c(composer, rowModifier, setModifier);
            // (dirty >> 3) & 14 moves the imagePainter slot (16 or 32) down to 2 or 4, the first
            // slot of U_2.a, where the painter is passed.
            U_2.a(imagePainter, "", null, null, null, 0.0f, null, composer, ((dirty >> 3) & 14) | 48, 124);
            // (dirty >> 3) & 112 moves the label slot (128 or 256) to 16 or 32, the second slot,
            // where showTextFamily takes the label.
            TextComposables.showTextFamily(null, label, 0, null, null, null, 0, 0L, composer, (dirty >> 3) & 112, 253);
            // Closes the inner row first and then the box, matching the order they were opened.
            composer.V(true);
            composer.V(true);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // Stores all four arguments and the caller's changed mask for a rerun.
            scope.d = new MultiLambda(layoutWeightElement, imagePainter, label, onClick, changed);
        }
    }

    /**
     * Slots: modifier 6, ticketList 48, onClickItem 384; the 147 and 146 test works like the other
     * functions, with bit 0 and the three low slot bits.
     */
    public static final void TicketList(final int changed, j_2 parentComposer, final androidx.compose.ui.e_2 modifier, final List<? extends MovieEvent> ticketList, final rf.l_2<? super MovieEvent, E_2> onClickItem) {
        int dirty;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(ticketList, "ticketList");
        sf.l_2.f(onClickItem, "onClickItem");
        k_2 composer = parentComposer.x(858383378);
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.n(ticketList) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.n(onClickItem) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.C()) {
            // The caller's modifier comes first and i_2.a is chained onto it; the children are
            // spaced spacingM apart.
            androidx.compose.ui.e_2 fillModifier = modifier.g(androidx.compose.foundation.layout.i_2.a);
            b0.d_2.j arrangement = b0.d_2.a;
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.spacingM), E0.e_2.a_2.j, composer, 6);
            int rowKey = composer.P;
            x0_2 rowLocals = composer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, fillModifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, rowLocals, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), rowKey)) {
                S0_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
            // Group around the whole loop, closed by V(false) after it; an empty list emits the
            // row with no children.
            composer.L(-935998766);
            for (final MovieEvent movieEvent : ticketList) {
                n_2 pair;
                // Each branch opens its own group key, 1276989447 or 1277000007, and closes it
                // before the pair is read.
                if (movieEvent instanceof MovieEvent.Movie) {
                    composer.L(1276989447);
                    pair = new n_2(m_2.q(2131952454, composer), j1.b_2.a(2131231146, composer, 6));
                    composer.V(false);
                } else {
                    composer.L(1277000007);
                    pair = new n_2(m_2.q(2131952454, composer), j1.b_2.a(2131231146, composer, 6));
                    composer.V(false);
                }
                // pair.g is read as the label and pair.u as the painter, so the pair must be built
                // in that order.
                final String label = (String) pair.g;
                Q0.c_2 imagePainter = (Q0.c_2) pair.u;
                if (1.0f <= 0.0f) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // Every item gets the same weight element, built from 1.0f and Float.MAX_VALUE
                // with fill set, so the items share the row equally.
                final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(xf.j_2.k(1.0f, Float.MAX_VALUE), true);
                composer.L(-1633490746);
                // The click is rebuilt when the onClickItem slot holds 256 or when composer.n
                // reports a change for this event; otherwise the object read back through
                // composer.i() is used.
                boolean callbackChanged = (dirty & 896) == 256;
                boolean itemChanged = callbackChanged | composer.n(movieEvent);
                Object click = composer.i();
                if (itemChanged || click == j_2.a_2.a) {
                    click = new ClickHandler(onClickItem, 4, movieEvent);
                    composer.A(click);
                }
                composer.V(false);
                // Passing 0 as changed leaves every slot of TicketItemRow empty, so it asks the
                // composer about each argument itself.
                TicketItemRow(layoutWeightElement, imagePainter, label, (rf.a_2) click, composer, 0);
            }
            composer.V(false);
            composer.V(true);
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // The stored object receives changed, the value 2, the modifier, onClickItem and
            // ticketList for a rerun.
            scope.d = new ScreenWrapperLambda(changed, 2, modifier, onClickItem, ticketList);
        }
    }
}
