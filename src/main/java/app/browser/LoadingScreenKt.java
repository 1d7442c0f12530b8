/*
 * A composable loading indicator: a single row, laid out from the start and centred vertically,
 * holding one ContentWrapperKt.Render item in ThemeColors.accent whose modifier carries a value
 * that animates without end. That value comes from an infinite transition that runs a float from 0
 * to 360 on keyframes built by AnimationConfigs(0). LoadingScreenLambda calls the function again
 * on restart.
 */
package app.browser;

import alignment.Alignment;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import animation.InfiniteTransition;
import animation.InfiniteTransitions;
import animation.SpringSpecs;

import checks.Intrinsics;

import functions.Function1;

import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import node.ComposeNode;
import node.LayoutNode;

import app.support.AppUtils;

import app.theme.ThemeColors;

import ui.ComposeNodeHelper;

import app.fonts.ComposeUpdater;

import widget.ContentWrapperKt;

public final class LoadingScreenKt {
    public static final void LoadingScreen(e_2 modifier, j_2 composer, int changed) {
        int dirty;
        k_2 composerImpl = composer.x(-767814296);
        dirty = changed;
        // modifier owns bits 1-2 (mask 6). When the caller left them at zero, a composer check
        // sets them to 4 or 2, and the body is skipped only when the low bits end up as 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(modifier) ? 4 : 2);
        }
        if ((dirty & 3) == 2 && composerImpl.C()) {
            composerImpl.f();
        } else {
            e_2.a_2 modifierCompanion = e_2.a_2.g;
            InfiniteTransition transition = InfiniteTransitions.rememberInfiniteTransition("content_trans", composerImpl, 0);
            composerImpl.L(1849434622);
            // The keyframes builder is built only when the slot holds the empty marker; otherwise
            // the stored builder is reused.
            Object keyframesSlot = composerImpl.i();
            if (keyframesSlot == j_2.a_2.a) {
                keyframesSlot = new AnimationConfigs(0);
                composerImpl.A(keyframesSlot);
            }
            Function1 keyframesBuilder = (Function1) keyframesSlot;
            composerImpl.V(false);
            // The float runs from 0 to 360 and repeats forever on the keyframes above, under the
            // label content_ticker.
            InfiniteTransition.TransitionAnimationState rotation = InfiniteTransitions.animateFloat(transition, 0.0F, 360.0F,
                    SpringSpecs.infiniteRepeatable(SpringSpecs.keyframes(keyframesBuilder), null, 6), "content_ticker",
                    composerImpl, 29112, 0);
            MeasuredLayout measurePolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.START,
                    Alignment.Companion.centerVertically, composerImpl, 6);
            // The row node is emitted by hand: its measure policy, composition locals, key hash
            // and modifier are each written through ComposeUpdater or the hash helper.
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            ComposeNode.Companion.getClass();
            LayoutNode.ComposeNodeFactory nodeFactory = ComposeNode.ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeNode.ComposeUiNodeCompanion.SET_MEASURE_POLICY);
            ComposeUpdater.set(composerImpl, localMap, ComposeNode.ComposeUiNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setKeyHash = ComposeNode.ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash setter runs only when composerImpl.O is set or the value read back
            // differs from compositeKeyHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, materializedModifier, ComposeNode.ComposeUiNodeCompanion.SET_MODIFIER);
            // The animation's current value is read during composition, so each frame recomposes
            // this row, with the new value applied through AppUtils.withAlpha.
            ContentWrapperKt.Render(AppUtils.withAlpha(androidx.compose.foundation.layout.i_2.i(modifierCompanion, 24),
                    ((Number) rotation.valueState.getValue()).floatValue()), ThemeColors.accent, composerImpl, 48, 0);
            composerImpl.V(true);
        }
        F0_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new LoadingScreenLambda(modifier, changed);
        }
    }
}
