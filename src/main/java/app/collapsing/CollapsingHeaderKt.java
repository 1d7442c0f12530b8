/*
 * Emits the collapsing-header layout: a root node measured by a remembered
 * CollapsingHeaderMeasurePolicy, with the header box emitted first and the scrollable content box
 * second, which matches the policy's measurables 0 and 1. A remembered
 * CollapsingHeaderScrollConnection goes into the root's nested-scroll modifier, so scroll deltas
 * update the same CollapsingHeaderState the policy reads. The bits for each argument in changed
 * decide whether the body is skipped, and a CollapsingHeaderContent of kind 0 is stored for
 * replay.
 */
package app.collapsing;

import C0.m_2;

import K5.B_2;

import L0.S0_2;
import L0.W0_2;

import X.c0_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.theme.ThemeColors;

import app.layout.box.h;

import b1.K_2;

import sf.l_2;

public final class CollapsingHeaderKt {
    public static final void CollapsingHeader(androidx.compose.ui.e_2 modifier, A0.d_2 header, A0.d_2 content, u1_2 isChildScrolled, CollapsingHeaderState state, j_2 composer, int changed) {
        l_2.f(modifier, "modifier");
        k_2 restarted = composer.x(-576742016);
        // dirty gives each argument a bit pair: modifier 2/4, header 16/32, content 128/256,
        // isChildScrolled 1024/2048 and state 8192/16384. A pair already set in changed is kept as
        // the caller gave it.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.n(header) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.n(content) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarted.K(isChildScrolled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restarted.K(state) ? 16384 : 8192;
        }
        // This test needs bit 0 clear and bits 2, 16, 128, 1024 and 8192 all set, with
        // restarted.C() true, before the body is skipped. For example, five checks that all pick
        // the lower value give 2+16+128+1024+8192 = 9362.
        if ((dirty & 9363) == 9362 && restarted.C()) {
            restarted.f();
        } else {
            restarted.t0();
            if ((changed & 1) != 0 && !restarted.c0()) {
                restarted.f();
            }
            restarted.W();
            restarted.L(1849434622);
            // The connection is created only while the remembered slot still holds the empty
            // marker, and is then reused on later runs.
            Object rememberedConnection = restarted.i();
            Object empty = j_2.a_2.a;
            if (rememberedConnection == empty) {
                rememberedConnection = new CollapsingHeaderScrollConnection(isChildScrolled, state);
                restarted.A(rememberedConnection);
            }
            CollapsingHeaderScrollConnection scrollConnection = (CollapsingHeaderScrollConnection) rememberedConnection;
            restarted.V(false);
            androidx.compose.ui.e_2 scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, scrollConnection, null);
            restarted.L(5004770);
            // The policy is rebuilt when the state pair reads 16384, or when the pair is unsettled
            // and K(state) returns true. A pair of 8192 gives 8192 ^ 24576 = 16384, which is not
            // above 16384, so the remembered policy stays.
            boolean stateChanged = ((dirty & 57344) ^ 24576) > 16384 && restarted.K(state) || (dirty & 24576) == 16384;
            Object rememberedPolicy = restarted.i();
            if (stateChanged || rememberedPolicy == empty) {
                rememberedPolicy = new CollapsingHeaderMeasurePolicy(state);
                restarted.A(rememberedPolicy);
            }
            K_2 policy = (K_2) rememberedPolicy;
            restarted.V(false);

            // Root layout node measured by the collapsing policy.
            int rootHash = restarted.P;
            x0_2 rootLocals = restarted.R();
            androidx.compose.ui.e_2 rootModifier = androidx.compose.ui.c_2.c(restarted, scrollModifier);
            d1.g_2.s.getClass();
            restarted.B();
            if (restarted.O) {
                restarted.N(d1.g_2.a_2.b_5);
            } else {
                restarted.s();
            }
            B_2.c(restarted, policy, d1.g_2.a_2.g_4);
            B_2.c(restarted, rootLocals, d1.g_2.a_2.f_4);
            if (restarted.O || !l_2.a(restarted.i(), rootHash)) {
                S0_2.q(rootHash, restarted, rootHash, d1.g_2.a_2.j);
            }
            B_2.c(restarted, rootModifier, d1.g_2.a_2.d_4);

            // Header box.
            int headerFlags = dirty << 6 & 0x1c00;
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            E0.g_2 alignment = E0.e_2.a_2.a;
            K_2 headerPolicy = h.d(alignment, false);
            int headerHash = restarted.P;
            x0_2 headerLocals = restarted.R();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.c(restarted, emptyModifier);
            restarted.B();
            if (restarted.O) {
                restarted.N(d1.g_2.a_2.b_5);
            } else {
                restarted.s();
            }
            B_2.c(restarted, headerPolicy, d1.g_2.a_2.g_4);
            B_2.c(restarted, headerLocals, d1.g_2.a_2.f_4);
            if (restarted.O || !l_2.a(restarted.i(), headerHash)) {
                S0_2.q(headerHash, restarted, headerHash, d1.g_2.a_2.j);
            }
            B_2.c(restarted, headerModifier, d1.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            header.g(boxScope, restarted, headerFlags >> 6 & 0x70 | 6);
            restarted.V(true);

            // Vertically scrollable content box below the header.
            androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.gestures.i_2.b(i_2.c,
                    m_2.n(restarted), c0_2.Vertical, false, false, null, 60), ThemeColors.White, W0_2.a);
            // Content's pair sits three bits higher, so shifting by 3 lands it in the same place:
            // a content pair of 256 becomes 2048, then 32, and content gets 38.
            int contentFlags = dirty << 3 & 0x1c00;
            K_2 contentPolicy = h.d(alignment, false);
            int contentHash = restarted.P;
            x0_2 contentLocals = restarted.R();
            androidx.compose.ui.e_2 contentNodeModifier = androidx.compose.ui.c_2.c(restarted, contentModifier);
            restarted.B();
            if (restarted.O) {
                restarted.N(d1.g_2.a_2.b_5);
            } else {
                restarted.s();
            }
            B_2.c(restarted, contentPolicy, d1.g_2.a_2.g_4);
            B_2.c(restarted, contentLocals, d1.g_2.a_2.f_4);
            if (restarted.O || !l_2.a(restarted.i(), contentHash)) {
                S0_2.q(contentHash, restarted, contentHash, d1.g_2.a_2.j);
            }
            B_2.c(restarted, contentNodeModifier, d1.g_2.a_2.d_4);
            content.g(boxScope, restarted, contentFlags >> 6 & 0x70 | 6);
            restarted.V(true);
            // This second close ends the root node, so the header box and the content box are its
            // two children, in that order.
            restarted.V(true);
        }
        // When X() yields no scope, nothing is stored for replay. Otherwise the stored object
        // reruns this function with the original changed value.
        F0_2 scope = restarted.X();
        if (scope != null) {
            scope.d = new CollapsingHeaderContent(modifier, header, content, isChildScrolled, state, changed, 0);
        }
    }
}
