/*
 * Composes a vertical scrolling container from four content slots (leading, top, trailing and
 * bottom) that share one NestedScrollViewState. It builds dirty bits from changed and from K or n
 * checks on each argument, and skips the body when every slot holds its lower value. Otherwise it
 * reuses or rebuilds SetStateCallbackEffect, NotifyScrollStateEffect, an IndexedCallback and
 * VerticalNestedScrollMeasurePolicy, each rebuilt only when its own slots call for it. The
 * modifier gains scrollState's nestedScrollConnection and a vertical gestures modifier fed by the
 * callback, and one layout node wraps the four children, which the policy places by offset. Both
 * branches end by storing a VerticalNestedScrollViewContent for re-invocation.
 */
package app.scroll.nested;

import K5.B_2;
import K5.D_2;

import L0.S0_2;

import X.c0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$a;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.x0_2;

import androidx.compose.ui.Modifier;

import b1.MeasurePolicy;

import callbacks.IndexedCallback;

import cf.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import rf.Function1;
import rf.Function2;

import sf.Intrinsics;

public final class VerticalNestedScrollViewKt {
    public static final void VerticalNestedScrollView(Modifier modifier, NestedScrollViewState scrollState, A0.d_2 leadingContent, A0.d_2 trailingContent, A0.d_2 bottomContent, A0.d_2 topContent, Function1<? super Boolean, Unit> onScroll, Function1<? super Boolean, Unit> onHeaderChanged, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.x(-1658772484);
        int dirty;
        // Each parameter owns a two-bit slot: modifier 2/4, scrollState 16/32, leadingContent
        // 128/256, and so on in steps of eight up to onHeaderChanged 4194304/8388608. A slot the
        // caller left at zero is filled from K or n, taking the higher value when the call returns
        // true. A slot the caller set is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(scrollState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(leadingContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(trailingContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(bottomContent) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.n(topContent) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.n(onScroll) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.n(onHeaderChanged) ? 8388608 : 4194304;
        }
        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the lower value of all eight slots,
        // and the mask 4793491 adds bit 0. So any slot at its higher value, or bit 0 set, runs the
        // body. C() must also return true for the skip.
        if ((4793491 & dirty) == 4793490 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            Modifier.Companion companion = Modifier.Companion.g;
            Composer$Companion$a empty = Composer.Companion.a;
            // Bit 0 is set when the call comes from VerticalNestedScrollViewContent. In that case
            // f() is called here unless c0() returns true.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
            }
            composerImpl.W();
            composerImpl.L(-1633490746);
            // With the scrollState slot at 32, stateBits is 16 but (dirty & 48) == 32 holds. At
            // 16, stateBits is 32 and neither test holds, so the stored instance is reused. At 64,
            // a bit only the caller can set, stateBits is 112 and K(scrollState) is asked again.
            int stateBits = (dirty & 112) ^ 48;
            // 3670016 covers onScroll's bits (524288, 1048576 and 2097152). A match on 1048576
            // means onScroll's slot holds its higher value, so a changed callback also rebuilds
            // the effect.
            boolean invalid = ((dirty & 3670016) == 1048576) | ((stateBits > 32 && composerImpl.K(scrollState)) || (dirty & 48) == 32);
            Object stateCallback = composerImpl.i();
            // The value from i() is reused unless a rebuild is due or it is the empty marker on
            // the first pass. A new instance is handed to A so the next pass finds it.
            if (invalid || stateCallback == empty) {
                stateCallback = new SetStateCallbackEffect(null, scrollState, onScroll);
                composerImpl.A(stateCallback);
            }
            Function2 stateCallbackEffect = (Function2) stateCallback;
            composerImpl.V(false);
            Q_2.e(composerImpl, scrollState, stateCallbackEffect);
            // The fling flag is read during composition and passed as the first argument to Q_2.e
            // with the notify effect. The effect reads the flag again from scrollState when it
            // runs.
            Boolean bool = (Boolean) scrollState.isFlingEnabled.getValue();
            bool.booleanValue();
            composerImpl.L(-1633490746);
            // 29360128 covers onHeaderChanged's bits (4194304, 8388608 and 16777216). Only its
            // higher value, 8388608, counts as changed.
            boolean headerCallbackChanged = (dirty & 29360128) == 8388608;
            boolean invalid2 = ((stateBits > 32 && composerImpl.K(scrollState)) || (dirty & 48) == 32) | headerCallbackChanged;
            Object notifyCallback = composerImpl.i();
            if (invalid2 || notifyCallback == empty) {
                notifyCallback = new NotifyScrollStateEffect(null, scrollState, onHeaderChanged);
                composerImpl.A(notifyCallback);
            }
            Function2 notifyEffect = (Function2) notifyCallback;
            composerImpl.V(false);
            Q_2.e(composerImpl, bool, notifyEffect);
            Modifier nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, scrollState.nestedScrollConnection, null);
            c0_2 orientation = c0_2.Vertical;
            composerImpl.L(5004770);
            // Only scrollState's slot decides here, so new content lambdas or callbacks never
            // rebuild the IndexedCallback or the measure policy.
            boolean invalid3 = (stateBits > 32 && composerImpl.K(scrollState)) || (dirty & 48) == 32;
            Object onDelta = composerImpl.i();
            if (invalid3 || onDelta == empty) {
                onDelta = new IndexedCallback(1, scrollState);
                composerImpl.A(onDelta);
            }
            Function1 onDeltaCallback = (Function1) onDelta;
            composerImpl.V(false);
            // The IndexedCallback for scrollState goes through D_2.g before reaching the gestures
            // modifier, which is built with the vertical orientation and defaults for the rest.
            Modifier draggableModifier = androidx.compose.foundation.gestures.i_2.b(nestedScrollModifier, D_2.g(onDeltaCallback, composerImpl), orientation, false, false, null, 60);
            composerImpl.L(5004770);
            boolean invalid4 = (stateBits > 32 && composerImpl.K(scrollState)) || (dirty & 48) == 32;
            Object policy = composerImpl.i();
            if (invalid4 || policy == empty) {
                policy = new VerticalNestedScrollMeasurePolicy(scrollState);
                composerImpl.A(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            composerImpl.V(false);
            // The key hash and local map are captured before the modifier is materialized. All
            // four are then written to the node emitted below.
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            Modifier materializedModifier = androidx.compose.ui.c_2.c(composerImpl, draggableModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written through S0_2.q only when O is set or the value from i()
            // differs from it. The same test repeats for each child node.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, materializedModifier, setModifier);
            E0.g_2 alignment = E0.e_2.a_2.a;
            // Each child gets its own wrapper node, with a policy from b0.h.d(alignment, false)
            // and the plain Modifier.Companion. Emission order is leading, top, trailing, bottom,
            // and VerticalNestedScrollPlacement reads measurables 0 to 3 in that order, so
            // reordering these blocks swaps where each content is laid out.
            MeasurePolicy leadingPolicy = b0.h.d(alignment, false);
            int leadingHash = composerImpl.P;
            x0_2 leadingLocalMap = composerImpl.R();
            Modifier leadingModifier = androidx.compose.ui.c_2.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, leadingPolicy, setMeasurePolicy);
            B_2.c(composerImpl, leadingLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(leadingHash))) {
                S0_2.q(leadingHash, composerImpl, leadingHash, setCompositeKeyHash);
            }
            B_2.c(composerImpl, leadingModifier, setModifier);
            // leadingContent's slot, 128 or 256, shifted right by 6 and masked with 14 becomes 2
            // or 4, the first-parameter slot of the content call.
            leadingContent.invoke(composerImpl, (dirty >> 6) & 14);
            // Each V(true) after a content call pairs with the B() that opened its wrapper.
            composerImpl.V(true);
            MeasurePolicy topPolicy = b0.h.d(alignment, false);
            int topHash = composerImpl.P;
            x0_2 topLocalMap = composerImpl.R();
            Modifier topModifier = androidx.compose.ui.c_2.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, topPolicy, setMeasurePolicy);
            B_2.c(composerImpl, topLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(topHash))) {
                S0_2.q(topHash, composerImpl, topHash, setCompositeKeyHash);
            }
            B_2.c(composerImpl, topModifier, setModifier);
            // 65536 or 131072 shifted by 15 gives 2 or 4.
            topContent.invoke(composerImpl, (dirty >> 15) & 14);
            composerImpl.V(true);
            MeasurePolicy trailingPolicy = b0.h.d(alignment, false);
            int trailingHash = composerImpl.P;
            x0_2 trailingLocalMap = composerImpl.R();
            Modifier trailingModifier = androidx.compose.ui.c_2.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, trailingPolicy, setMeasurePolicy);
            B_2.c(composerImpl, trailingLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(trailingHash))) {
                S0_2.q(trailingHash, composerImpl, trailingHash, setCompositeKeyHash);
            }
            B_2.c(composerImpl, trailingModifier, setModifier);
            // 1024 or 2048 shifted by 9 gives 2 or 4.
            trailingContent.invoke(composerImpl, (dirty >> 9) & 14);
            composerImpl.V(true);
            MeasurePolicy bottomPolicy = b0.h.d(alignment, false);
            int bottomHash = composerImpl.P;
            x0_2 bottomLocalMap = composerImpl.R();
            Modifier bottomModifier = androidx.compose.ui.c_2.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, bottomPolicy, setMeasurePolicy);
            B_2.c(composerImpl, bottomLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(bottomHash))) {
                S0_2.q(bottomHash, composerImpl, bottomHash, setCompositeKeyHash);
            }
            B_2.c(composerImpl, bottomModifier, setModifier);
            // 8192 or 16384 shifted by 12 gives 2 or 4.
            bottomContent.invoke(composerImpl, (dirty >> 12) & 14);
            composerImpl.V(true);
            // This second V(true) pairs with the outer node's B().
            composerImpl.V(true);
        }
        // Both branches, skipped or not, reach this point. When X() returns null nothing is
        // stored; otherwise d receives all the arguments and the original changed, so a repeat
        // call adds bit 0 on top of them.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new VerticalNestedScrollViewContent(modifier, scrollState, leadingContent, trailingContent, bottomContent, topContent, onScroll, onHeaderChanged, changed);
        }
    }
}
