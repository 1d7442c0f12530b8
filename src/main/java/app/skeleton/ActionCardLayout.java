/*
 * Builds a card composable: a box that hosts the caller's content and, only when isCompleted is
 * true, adds a full-size clickable overlay tinted with ThemeColors.overlay. The overlay holds a
 * placeholder of rounded bars and a four-column grid, with each bar drawn by
 * ShapedSurface.DrawSurface. ActionCard first packs each parameter into a two-bit slot of dirty,
 * then either takes the composer.f() branch or emits its nodes. Each node is emitted in the same
 * order: measure policy, locals, key hash, then modifier. Afterwards a non-null scope from the
 * composer receives a TutorialPageWrapper built from the original arguments.
 */
package app.skeleton;

import alignment.Alignments;
import alignment.ContentAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.campaign.ui.ActionAdapter;

import app.fonts.ComposeUpdater;
import composeutil.ThemeShape;

import graphics.ColorHelper;
import graphics.ComposeNodeHelper;

import grid.GridColumns;
import grid.Grids;

import griditems.GridItemsContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ContentLambda;

import layouts.Arrangements;
import app.layout.box.BoxHelper;
import app.layout.box.BoxLayout;
import layouts.LinearLayoutPolicy;

import measure.LayoutPolicy;

import node.ComposeNode;
import node.ComposeNode.ComposeUiNodeCompanion;
import node.UiNode;

import shape.RoundedShape;
import shape.RoundedShapes;

import spacer.Spacers;

import app.theme.AppDimens;
import theme.AppShapes;
import app.theme.ThemeColors;

import util.FetchRewardDetailContinuation;

public final class ActionCardLayout {
    /**
     * onClickAction can only fire from the overlay, so it has no effect while isCompleted is
     * false. content is called exactly once in each emitting pass, inside the outer box.
     */
    public static final void ActionCard(e_2 modifier, boolean isCompleted, Function0 onClickAction, ContentLambda content,
            j_2 parentComposer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        k_2 composer = parentComposer.x(-2048439058);
        // The slots are 6 for modifier, 48 for isCompleted, 384 for onClickAction and 3072 for
        // content. A slot the caller set nonzero is kept. A zero slot gets its upper value (4, 32,
        // 256, 2048) or its lower value (2, 16, 128, 1024) from the composer's answer about that
        // argument.
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(isCompleted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.n(onClickAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.n(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of each slot, so the result is 1170 only when every
        // slot holds its lower value and bit 0 is clear. For example, dirty 2|16|128|1024 = 1170
        // leaves the decision to composer.C(), while 4|16|128|1024 = 1172 masks to 1168, so the
        // nodes are emitted.
        if ((dirty & 1171) != 1170 || !composer.C()) {
            e_2.a_2 companion = e_2.a_2.g;
            ContentAlignment boxAlignment = Alignments.Defaults.box;
            // The outer box is built from Alignments.Defaults.box, and the overlay builds its own
            // policy from the same alignment.
            LayoutPolicy boxMeasurePolicy = BoxHelper.boxMeasurePolicy(boxAlignment, false);
            // The key hash, the locals and the resolved modifier are read before composer.B().
            // Every later node repeats this read-then-emit order with its own values.
            int boxKeyHash = composer.P;
            x0_2 boxLocals = composer.R();
            e_2 boxModifier = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.Companion.getClass();
            UiNode.ComposeNodeFactory composeNodeFactory = ComposeUiNodeCompanion.factory;
            composer.B();
            // composer.O chooses between building a node with composeNodeFactory and calling
            // composer.s(). The same choice is repeated for all six nodes this function can emit.
            if (composer.O) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUiNodeCompanion.ComposeNodeMeasurePolicy composeNodeMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composer, boxMeasurePolicy, composeNodeMeasurePolicy);
            ComposeUiNodeCompanion.ComposeNodeDensity composeNodeDensity = ComposeUiNodeCompanion.setLocals;
            ComposeUpdater.set(composer, boxLocals, composeNodeDensity);
            ComposeUiNodeCompanion.ComposeNodeSetter composeNodeSetter = ComposeUiNodeCompanion.setKeyHash;
            // The key hash is written when composer.O is set or the stored value differs, so an
            // unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.i(), boxKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, composeNodeSetter);
            }
            ComposeUiNodeCompanion.ComposeNodeModifier composeNodeModifier = ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.set(composer, boxModifier, composeNodeModifier);
            // (dirty >> 6) & 112 moves content's slot from 2048/1024 down to 32/16 and drops the
            // onClickAction bits, which would land at 4/2. For example, dirty 2|16|128|2048 gives
            // 32, and | 6 makes 38.
            content.invoke(androidx.compose.foundation.layout.d_2.a, composer, (dirty >> 6) & 112 | 6);
            composer.L(2001542973);
            // With isCompleted false nothing else is added to the box, so the card shows the
            // content alone.
            if (isCompleted) {
                FillElement fillAll = androidx.compose.foundation.layout.i_2.c;
                // The overlay starts from fillAll and gets ThemeColors.overlay with
                // ColorHelper.defaultShape. It is then made clickable with the remembered onClick.
                e_2 overlayBackground = androidx.compose.foundation.a_2.b(fillAll, ThemeColors.overlay, ColorHelper.defaultShape);
                composer.L(5004770);
                // 896 covers the onClickAction slot plus the bit above it. The result equals 256
                // only when that slot holds its upper value: 256 gives true and 128 gives false.
                boolean callbackChanged = (dirty & 896) == 256;
                Object rememberedClick = composer.i();
                j_2.a_2.a emptyValue = j_2.a_2.a;
                // A new ActionAdapter is built and stored when the callback slot changed or the
                // stored value is still emptyValue. Otherwise the stored adapter is reused, so
                // onClick stays the same object across passes.
                if (callbackChanged || rememberedClick == emptyValue) {
                    rememberedClick = new ActionAdapter(1, onClickAction);
                    composer.A(rememberedClick);
                }
                // The stored object is cast to Function0, so whatever sits at this position must
                // implement it.
                Function0 onClick = (Function0) rememberedClick;
                composer.V(false);
                e_2 overlayClickable = androidx.compose.foundation.d_2.b(7, overlayBackground, null, onClick, false);
                LayoutPolicy overlayMeasurePolicy = BoxHelper.boxMeasurePolicy(boxAlignment, false);
                int overlayKeyHash = composer.P;
                x0_2 overlayLocals = composer.R();
                e_2 overlayModifier = androidx.compose.ui.c_2.c(composer, overlayClickable);
                composer.B();
                if (composer.O) {
                    composer.N(composeNodeFactory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, overlayMeasurePolicy, composeNodeMeasurePolicy);
                ComposeUpdater.set(composer, overlayLocals, composeNodeDensity);
                if (composer.O || !Intrinsics.areEqual(composer.i(), overlayKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, composeNodeSetter);
                }
                ComposeUpdater.set(composer, overlayModifier, composeNodeModifier);
                e_2 paddedFill = androidx.compose.foundation.layout.g_2.h(fillAll, AppDimens.horizontalPadding, 0.0F, 2);
                Arrangements.Preset defaultPreset = Arrangements.defaultPreset;
                Arrangements.Spaced columnSpacing = Arrangements.spacedBy(AppDimens.columnSpacing);
                ContentAlignment.Horizontal horizontalAlignment = Alignments.Defaults.horizontal;
                // Inside the overlay, this node spaces its children by AppDimens.columnSpacing
                // with Alignments.Defaults.horizontal. Its modifier is built from fillAll with
                // AppDimens.horizontalPadding.
                LinearLayoutPolicy paddedMeasurePolicy = BoxLayout.measurePolicy(columnSpacing, horizontalAlignment, composer, 6);
                int paddedKeyHash = composer.P;
                x0_2 paddedLocals = composer.R();
                e_2 paddedModifier = androidx.compose.ui.c_2.c(composer, paddedFill);
                composer.B();
                if (composer.O) {
                    composer.N(composeNodeFactory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, paddedMeasurePolicy, composeNodeMeasurePolicy);
                ComposeUpdater.set(composer, paddedLocals, composeNodeDensity);
                if (composer.O || !Intrinsics.areEqual(composer.i(), paddedKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(paddedKeyHash, composer, paddedKeyHash, composeNodeSetter);
                }
                ComposeUpdater.set(composer, paddedModifier, composeNodeModifier);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                // This node uses Arrangements.unspaced, so the gaps around the shaped surface come
                // only from the spacers of 21 and 19.
                LinearLayoutPolicy topMeasurePolicy = BoxLayout.measurePolicy(Arrangements.unspaced, horizontalAlignment, composer, 0);
                int topKeyHash = composer.P;
                x0_2 topLocals = composer.R();
                e_2 topModifier = androidx.compose.ui.c_2.c(composer, fillElement);
                composer.B();
                if (composer.O) {
                    composer.N(composeNodeFactory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, topMeasurePolicy, composeNodeMeasurePolicy);
                ComposeUpdater.set(composer, topLocals, composeNodeDensity);
                if (composer.O || !Intrinsics.areEqual(composer.i(), topKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(topKeyHash, composer, topKeyHash, composeNodeSetter);
                }
                ComposeUpdater.set(composer, topModifier, composeNodeModifier);
                // 22 is the first size given to every bar, while the second value (143, 271, 132,
                // 162) differs per bar. 4 is the value passed to RoundedShapes.rounded for each
                // bar's shape.
                float margin = 22;
                e_2 firstBar = androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(companion, margin), 143);
                float margin2 = 4;
                // Bars pass color 0L with defaults 2, so DrawSurface replaces the color with
                // ThemeColors.Glow. changed 6 is nonzero in the modifier slot, so DrawSurface
                // keeps that slot instead of asking the composer.
                ShapedSurface.DrawSurface(firstBar, 0L, RoundedShapes.rounded(margin2), composer, 6, 2);
                Spacers.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, 21));
                ThemeShape shape = AppShapes.instance.shape;
                // This surface uses AppShapes.instance.shape instead of a rounded shape and, like
                // the bars, falls back to ThemeColors.Glow.
                ShapedSurface.DrawSurface(androidx.compose.foundation.layout.c_2.a(companion, 1.5087719f), 0L, shape, composer, 6, 2);
                Spacers.spacer(composer, androidx.compose.foundation.layout.i_2.i(companion, 19));
                float spacingSmall = AppDimens.spacingSmall;
                // The second and third bars are emitted after this node, which spaces its children
                // by AppDimens.spacingSmall.
                LinearLayoutPolicy middleMeasurePolicy = BoxLayout.measurePolicy(Arrangements.spacedBy(spacingSmall), horizontalAlignment, composer, 6);
                int middleKeyHash = composer.P;
                x0_2 middleLocals = composer.R();
                e_2 middleModifier = androidx.compose.ui.c_2.c(composer, fillElement);
                composer.B();
                if (composer.O) {
                    composer.N(composeNodeFactory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, middleMeasurePolicy, composeNodeMeasurePolicy);
                ComposeUpdater.set(composer, middleLocals, composeNodeDensity);
                if (composer.O || !Intrinsics.areEqual(composer.i(), middleKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(middleKeyHash, composer, middleKeyHash, composeNodeSetter);
                }
                ComposeUpdater.set(composer, middleModifier, composeNodeModifier);
                RoundedShape secondBarShape = RoundedShapes.rounded(margin2);
                ShapedSurface.DrawSurface(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(companion, margin), 271),
                        0L, secondBarShape, composer, 6, 2);
                RoundedShape thirdBarShape = RoundedShapes.rounded(margin2);
                ShapedSurface.DrawSurface(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(companion, margin), 132),
                        0L, thirdBarShape, composer, 6, 2);
                composer.V(true);
                composer.V(true);
                // This node spaces its children by AppDimens.itemSpacing and is followed by the
                // fourth bar and the grid.
                LinearLayoutPolicy bottomMeasurePolicy = BoxLayout.measurePolicy(Arrangements.spacedBy(AppDimens.itemSpacing), horizontalAlignment, composer, 6);
                int bottomKeyHash = composer.P;
                x0_2 bottomLocals = composer.R();
                e_2 bottomModifier = androidx.compose.ui.c_2.c(composer, fillElement);
                composer.B();
                if (composer.O) {
                    composer.N(composeNodeFactory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, bottomMeasurePolicy, composeNodeMeasurePolicy);
                ComposeUpdater.set(composer, bottomLocals, composeNodeDensity);
                if (composer.O || !Intrinsics.areEqual(composer.i(), bottomKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(bottomKeyHash, composer, bottomKeyHash, composeNodeSetter);
                }
                ComposeUpdater.set(composer, bottomModifier, composeNodeModifier);
                RoundedShape fourthBarShape = RoundedShapes.rounded(margin2);
                ShapedSurface.DrawSurface(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(companion, margin), 162),
                        0L, fourthBarShape, composer, 6, 2);
                // The grid has a fixed count of 4 columns, uses AppDimens.spacingSmall on both
                // axes, and uses fillElement like the other inner nodes.
                GridColumns.Count data = new GridColumns.Count(4);
                Arrangements.Spaced horizontalSpacing = Arrangements.spacedBy(spacingSmall);
                Arrangements.Spaced verticalSpacing = Arrangements.spacedBy(spacingSmall);
                composer.L(1849434622);
                Object rememberedContent = composer.i();
                // Unlike the click adapter, the grid content depends on no parameter. It is built
                // only when the stored value is emptyValue and is reused afterwards.
                if (rememberedContent == emptyValue) {
                    rememberedContent = new GridItemsContent(1);
                    composer.A(rememberedContent);
                }
                Function1 gridContent = (Function1) rememberedContent;
                composer.V(false);
                Grids.verticalGrid(data, fillElement, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composer, 1769520, 6, 924);
                FetchRewardDetailContinuation.endNodes(composer, true, true, true);
            }
            composer.V(false);
            composer.V(true);
        } else {
            // This branch is reached only when every slot holds its lower value, bit 0 is clear
            // and composer.C() is true. No node is emitted and content is not called.
            composer.f();
        }
        // This runs after either branch. The wrapper gets the caller's changed value rather than
        // dirty, together with all four arguments.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new TutorialPageWrapper(modifier, isCompleted, onClickAction, content, changed);
        }
    }
}
