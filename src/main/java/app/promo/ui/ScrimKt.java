/*
 * Composable that wraps content in a box whose drawing is extended by a ShadowDrawer built from
 * the shadow size, offset and color. Scrim first folds the per-parameter change flags into one bit
 * set. That set decides whether the body may be skipped and whether the cached ShadowDrawer must
 * be rebuilt. It then emits the box node and places the content inside a SurfaceHelper.a surface.
 * At the end it registers a restart object that holds the original arguments.
 */
package app.promo.ui;

import alignment.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.layout.box.BoxHelper;

import composable.ComposableLambda;

import graphics.ColorValue;
import graphics.ComposeNodeHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layout.NodeMeasurePolicy;

import node.ComposeNode;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import node.UiNode.ComposeNodeFactory;

import shapes.ErrorColors;

import surface.SurfaceHelper;

public final class ScrimKt {
    public static final void Scrim(Modifier modifier, float shadowSize, long shadowColor, float shadowOffset, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.x(-224728619);
        int dirty;
        // Each parameter owns three bits of changed. When the caller left a slot at zero, the
        // composer is asked and 4 or 2 is written into that slot: modifier 4/2, shadowSize 32/16,
        // shadowColor 256/128, content 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.j(shadowSize) ? 32 : 16;
        }
        // shadowOffset is always marked as static
        int changed2 = ((changed & 384) == 0 ? dirty | (composerImpl.l(shadowColor) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            changed2 |= composerImpl.n(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the lower bit of each of the five slots. 9362 means bit 0 is clear
        // and every slot has that lower bit set, and then, if composerImpl.C() is true, only
        // composerImpl.f() runs.
        if ((changed2 & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.L(-1746271574);
            // The ShadowDrawer is rebuilt and stored with composerImpl.A when a shadow parameter's
            // slot holds its changed value or the slot read back holds the Composer.a_2.a marker.
            // Otherwise the stored drawer is reused.
            boolean invalid = (changed2 & 112) == 32 | (changed2 & 896) == 256 | (changed2 & 7168) == 2048;
            Object rememberedValue = composerImpl.i();
            if (invalid || rememberedValue == Composer.a_2.a) {
                rememberedValue = new ShadowDrawer(shadowSize, shadowOffset, shadowColor);
                composerImpl.A(rememberedValue);
            }
            Function1 shadowDrawer = (Function1) rememberedValue;
            composerImpl.V(false);
            // The cached ShadowDrawer is passed with the caller's modifier to
            // androidx.compose.ui.draw.a_2.a, and the result is the modifier of the box.
            Modifier drawWithContent = androidx.compose.ui.draw.a_2.a(modifier, shadowDrawer);
            NodeMeasurePolicy measurePolicy = BoxHelper.d(Alignment.Companion.a, false);
            int hashCode = composerImpl.P;
            x0_2 currentCompositionLocalMap = composerImpl.R();
            Modifier modifierMaterialized = androidx.compose.ui.c_2.c(composerImpl, drawWithContent);
            ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.b_5;
            composerImpl.B();
            // composerImpl.O decides between composerImpl.N with the node factory and
            // composerImpl.s. The measure policy, composition local map and materialized modifier
            // are then written to the node through ComposeUpdater.c.
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, measurePolicy, ComposeNode.ComposeUiNodeCompanion.g_4);
            ComposeUpdater.c(composerImpl, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.f_4);
            ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.j;
            // The composite hash P is written through the setter when O is set or the stored value
            // differs from it.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(hashCode))) {
                ComposeNodeHelper.q(hashCode, composerImpl, hashCode, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, modifierMaterialized, ComposeNode.ComposeUiNodeCompanion.d_4);
            // Shifting by 9 moves content's bits from slot 4 to slot 7, which is content's place
            // as the eighth argument. The mask 29360128 keeps only those three bits, and 384 fills
            // the slot of the third argument.
            SurfaceHelper.a(null, ErrorColors.b(0.0F), ColorValue.c, 0L, 0.0F, 0.0F, null, content, composerImpl, ((changed2 << 9) & 29360128) | 384, 121);
            composerImpl.V(true);
        }
        F0_2 endRestartGroup = composerImpl.X();
        // When X returns null, no restart object is stored. Otherwise a ParkingLotState capturing
        // all arguments and the original changed value is attached.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ParkingLotState(modifier, shadowSize, shadowColor, shadowOffset, content, changed);
        }
    }
}
