/*
 * Composes four content slots as the children of one layout node, in the order top, middle,
 * bottom, footer. CollapsingMeasurePolicy sizes those children, and a BottomSheetScrollConnection
 * is attached to the incoming modifier through scrollModifier. The measure policy reads the
 * children by index, so this emission order decides which slot gets which height rule. The
 * connection and the policy are both built from the same collapseState. When the call ends with a
 * recompose scope, a CollapsingHeaderLambda holding every argument is stored there so the same
 * call can run again.
 */
package app.bottomsheet;

import C0.m_2;

import K5.B_2;

import L0.S0_2;
import L0.W0_2;

import X.c0_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.theme.ThemeColors;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import sf.l_2;

public final class CollapsingHeaderKt {
    /**
     * Each parameter owns a slot in changed, in argument order: modifier 0x6, contentTop 0x30,
     * contentMiddle 0x180, contentBottom 0xc00, contentFooter 0x6000, state 0x30000 and
     * collapseState 0x180000. An empty slot is filled from a composerImpl check: the higher value
     * of its pair (4, 32, 256, ...) on true and the lower one (2, 16, 128, ...) on false. A
     * non-empty slot keeps the caller's bits.
     */
    public static final void CollapsingHeader(androidx.compose.ui.e_2 modifier, A0.d_2 contentTop, A0.d_2 contentMiddle,
            A0.d_2 contentBottom, A0.d_2 contentFooter, u1_2 state, BottomSheetState collapseState, j_2 composer,
            int changed) {
        l_2.f(modifier, "modifier");
        k_2 composerImpl = composer.x(1005245305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(contentTop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(contentMiddle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(contentBottom) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.n(contentFooter) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.K(state) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.n(collapseState) ? 1048576 : 524288;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((0x92493 & dirty) == 599186 && composerImpl.C()) {
            // The mask keeps bit 0 and the lower flag of all seven slots, and 599186 is
            // 2+16+128+1024+8192+65536+524288. Skipping therefore needs the lower flag set in
            // every slot and bit 0 clear. A contentMiddle flagged 256 instead of 128 fails the
            // test.
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
            }
            composerImpl.W();
            composerImpl.L(1849434622);
            Object connection = composerImpl.i();
            j_2$a_2$a empty = j_2.a_2.a;
            // The connection is built only when the value read back is the empty marker, so it is
            // made once and then kept. A later call with a different state or collapseState still
            // reuses the first connection.
            if (connection == empty) {
                connection = new BottomSheetScrollConnection(state, collapseState);
                composerImpl.A(connection);
            }
            BottomSheetScrollConnection scrollConnection = (BottomSheetScrollConnection) connection;
            composerImpl.V(false);
            androidx.compose.ui.e_2 scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, scrollConnection, null);
            composerImpl.L(5004770);
            boolean stateChanged = composerImpl.n(collapseState);
            Object policy = composerImpl.i();
            // Unlike the connection, the policy is also rebuilt whenever stateChanged is true, not
            // only on first use.
            if (stateChanged || policy == empty) {
                policy = new CollapsingMeasurePolicy(collapseState);
                composerImpl.A(policy);
            }
            K_2 measurePolicy = (K_2) policy;
            composerImpl.V(false);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 layoutModifier = androidx.compose.ui.c_2.c(composerImpl, scrollModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            // This node and each section node below get their measure policy, localMap, keyHash
            // and modifier in that order. keyHash is written only when composerImpl.O is set or
            // the value read back differs from it.
            B_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), keyHash)) {
                S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, layoutModifier, setModifier);

            // Top section.
            int topDirty = dirty << 6 & 0x1c00;
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            E0.g_2 topStart = E0.e_2.a_2.a;
            K_2 topPolicy = b0.h.d(topStart, false);
            int topKeyHash = composerImpl.P;
            x0_2 topLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 topModifier = androidx.compose.ui.c_2.c(composerImpl, emptyModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, topPolicy, setMeasurePolicy);
            B_2.c(composerImpl, topLocalMap, setLocalMap);
            if (composerImpl.O || !l_2.a(composerImpl.i(), topKeyHash)) {
                S0_2.q(topKeyHash, composerImpl, topKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, topModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // topDirty lifts contentTop's flags from 0x70 to 0x1c00, and >> 6 & 0x70 brings them
            // back, so the slot keeps its own flags next to the 6 given for boxScope. Example: 32
            // becomes 2048, then 32 again, and the call passes 38.
            contentTop.g(boxScope, composerImpl, topDirty >> 6 & 0x70 | 6);
            composerImpl.V(true);

            // Middle section.
            int middleDirty = dirty << 3 & 0x1c00;
            K_2 middlePolicy = b0.h.d(topStart, false);
            int middleKeyHash = composerImpl.P;
            x0_2 middleLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 middleModifier = androidx.compose.ui.c_2.c(composerImpl, emptyModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, middlePolicy, setMeasurePolicy);
            B_2.c(composerImpl, middleLocalMap, setLocalMap);
            if (composerImpl.O || !l_2.a(composerImpl.i(), middleKeyHash)) {
                S0_2.q(middleKeyHash, composerImpl, middleKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, middleModifier, setModifier);
            // contentMiddle's flags sit at 0x380, so << 3 aligns them on 0x1c00: 256 becomes 2048,
            // and the call again passes 38.
            contentMiddle.g(boxScope, composerImpl, middleDirty >> 6 & 0x70 | 6);
            composerImpl.V(true);

            // Bottom section.
            int bottomDirty = dirty & 0x1c00;
            K_2 bottomPolicy = b0.h.d(topStart, false);
            int bottomKeyHash = composerImpl.P;
            x0_2 bottomLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 bottomModifier = androidx.compose.ui.c_2.c(composerImpl, emptyModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, bottomPolicy, setMeasurePolicy);
            B_2.c(composerImpl, bottomLocalMap, setLocalMap);
            if (composerImpl.O || !l_2.a(composerImpl.i(), bottomKeyHash)) {
                S0_2.q(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, bottomModifier, setModifier);
            // contentBottom's flags already sit at 0x1c00, so no shift is needed.
            contentBottom.g(boxScope, composerImpl, bottomDirty >> 6 & 0x70 | 6);
            composerImpl.V(true);

            // Footer section: fills the rest, scrolls vertically and has a background.
            androidx.compose.ui.e_2 footerBaseModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.gestures.i_2.b(i_2.c,
                    m_2.n(composerImpl), c0_2.Vertical, false, false, null, 60), ThemeColors.footerBackground, W0_2.a);
            int footerDirty = dirty >> 3 & 0x1c00;
            K_2 footerPolicy = b0.h.d(topStart, false);
            int footerKeyHash = composerImpl.P;
            x0_2 footerLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 footerModifier = androidx.compose.ui.c_2.c(composerImpl, footerBaseModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, footerPolicy, setMeasurePolicy);
            B_2.c(composerImpl, footerLocalMap, setLocalMap);
            if (composerImpl.O || !l_2.a(composerImpl.i(), footerKeyHash)) {
                S0_2.q(footerKeyHash, composerImpl, footerKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, footerModifier, setModifier);
            // contentFooter's flags at 0xe000 are moved down by >> 3, so 16384 becomes 2048 and
            // the call passes 38 as before.
            contentFooter.g(boxScope, composerImpl, footerDirty >> 6 & 0x70 | 6);
            composerImpl.V(true);
            // These two V(true) calls pair with the footer's B() and with the outer B() opened
            // before the top section. That pairing makes the four sections children of the outer
            // node.
            composerImpl.V(true);
        }
        F0_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The stored lambda gets the caller's changed, not dirty, so a replay starts from the
            // caller's flags. When recomposeScope is null, nothing is stored.
            recomposeScope.d = new CollapsingHeaderLambda(modifier, contentTop, contentMiddle, contentBottom, contentFooter, state, collapseState, changed);
        }
    }
}
