/*
 * Composables for a clickable box with a dashed outline and for a bordered clickable badge, both
 * written in the Compose runtime's lowered form. Each opens a restart group and folds per-argument
 * change bits from $changed and the composer into a dirty mask. When nothing is reported changed
 * and the composer allows it, the body is skipped. Otherwise the function builds a modifier chain,
 * emits one layout node with a BoxLayouts measure policy and invokes its content. Finally it
 * registers a restart lambda with the same arguments. ClickableButton also remembers its
 * DashedBorderDrawer across runs.
 */
package app.promo.ui;

import A0.ComposableLambda;

import rf.Function0;
import rf.Function1;

import app.layout.box.BoxLayouts;
import app.layout.box.ContentPadding;
import app.layout.box.PaddingValues;

import Z.MutableInteractionSource;

import app.prinetec.InteractionSourceFactory;

import b1.BoxMeasurePolicy;

import d1.ComposeNode;
import d1.CompositeKeyHashSetter;
import d1.NodeConstructor;

import E0.Alignment;

import Ff.Colors;

import K5.ComposeUpdater;

import L0.ComposeNodeHelper;

import Nd.SharedComposables;

import Ub.BadgeRestartLambda;

import q0.Ripple;

import V.Borders;

import V0.ClipModifier;

import i0.RoundedCornerShapes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.j_2$a_2$a;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import sf.Intrinsics;

public final class PromoUiComponents {
    /**
     * $changed holds a force bit at bit 0, then three bits per parameter starting at bit 1. The
     * order is onClick 1–3, modifier 4–6, color 7–9, strokeWidth 10–12, dashOn 13–15, dashOff
     * 16–18, cornerRadius 19–21, contentPadding 22–24, content 25–27.
     */
    public static final void ClickableButton(Function0 onClick, Modifier modifier, long color, float strokeWidth, float dashOn, float dashOff, float cornerRadius, ContentPadding contentPadding, ComposableLambda content, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer = $composer.startRestartGroup(-2096830579);
        // If the caller left onClick's slot clear, changedInstance decides: 4 if it changed, 2 if
        // not. 0x30 sets both low bits of modifier's slot unconditionally, so modifier is never
        // compared.
        int dirty = (($changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | $changed : $changed) | 0x30;
        // Color is decided the same way (256 changed, 128 unchanged). 0xdb6c00 sets both low bits
        // in the slots of strokeWidth, dashOn, dashOff, cornerRadius and contentPadding, so none
        // of them is compared either.
        int dirty2 = (($changed & 0x180) == 0 ? dirty | (composer.changed(color) ? 256 : 128) : dirty) | 0xdb6c00;
        int dirty3 = (0x6000000 & $changed) == 0 ? dirty2 | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty2;
        Modifier modifierToUse;
        ContentPadding contentPaddingToUse;
        // The mask picks bit 0 plus the lowest bit of every slot, which is the "unchanged" value 2
        // shifted into place. The body is skipped only when bit 0 is clear, every slot has that
        // bit, and the composer is skipping.
        if ((0x2492493 & dirty3) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierToUse = modifier;
            contentPaddingToUse = contentPadding;
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierToUse = modifier;
                contentPaddingToUse = contentPadding;
            } else {
                // First composition: every styling argument falls back to its default.
                Modifier.Companion companion = Modifier.Companion.g;
                // The defaults are 16 horizontal and 8 vertical padding, stroke width 1, dashes of
                // 2 on and 2 off, and corner radius 8. On this path the caller's modifier and
                // these values are replaced; onClick, color and content are kept.
                float horizontal = 16;
                float vertical = 8;
                PaddingValues defaultPadding = new PaddingValues(horizontal, vertical, horizontal, vertical);
                dashOff = 2;
                strokeWidth = 1;
                contentPaddingToUse = defaultPadding;
                dashOn = 2;
                cornerRadius = 8;
                modifierToUse = companion;
            }
            composer.endDefaults();
            composer.L(1849434622);
            Object remembered = composer.rememberedValue();
            j_2$a_2$a empty = Composer.Companion.a;
            // InteractionSourceFactory.create is called only when the remembered slot holds
            // Composer.Companion.a. Otherwise the stored source is reused.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? InteractionSourceFactory.create(composer) : remembered);
            composer.V(false);
            Modifier clickable = ClickableKt.a(ClipModifier.clip(modifierToUse, RoundedCornerShapes.roundedCorner(cornerRadius)), interactionSource,
                    Ripple.rememberRipple(false, 0.0F, 0L, composer, 0, 7), false, null, onClick, 28);
            composer.L(-1224400529);
            // The first four terms test the changed pattern in the slots of dashOn, cornerRadius,
            // dashOff and strokeWidth. Color counts as changed when its slot reads 256, or when
            // bits 7–8 are both clear and composer.changed(color) is true. Example: slot 0x80
            // gives 0x80 ^ 0x180 = 256, which is not above 256, so there is no call. Any hit
            // builds a new drawer.
            int invalid = ((0xe000 & dirty3) == 16384 ? 1 : 0) | ((0x380000 & dirty3) == 1048576 ? 1 : 0)
                    | ((0x70000 & dirty3) == 131072 ? 1 : 0) | ((dirty3 & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty3 & 0x380 ^ 0x180) > 256 && composer.changed(color) || (dirty3 & 0x180) == 256 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == empty) {
                // Arguments go in as (cornerRadius, dashOn, dashOff, strokeWidth, color). The
                // drawer's strokeWidth field therefore gets cornerRadius and its radius field gets
                // strokeWidth. DashedBorderDrawer swaps them back when it builds
                // DashedBorderContent.
                DashedBorderDrawer drawer = new DashedBorderDrawer(cornerRadius, dashOn, dashOff, strokeWidth, color);
                composer.updateRememberedValue(drawer);
                cached = drawer;
            }
            Function1 drawBlock = (Function1) cached;
            composer.V(false);
            // contentPadding comes after the draw step, so the padding lies inside the dashed
            // outline and insets the content from it.
            Modifier traceModifier = PaddingKt.padding(DrawModifierKt.drawWithCache(clickable, drawBlock), contentPaddingToUse);
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.topStart, false);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, traceModifier);
            NodeConstructor constructor = ComposeNode.Companion.constructor;
            // The node is reused unless inserting. The composite key hash is written only when
            // inserting or when it differs from the remembered value.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.Companion.setResolvedCompositionLocals);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Companion.setModifier);
            // Shifting right by 21 moves content's slot (bits 25–27) into bits 4–6, and 6 fills
            // slot 0 for the BoxScope receiver. Example: unchanged content 0x2000000 gives 0x10 |
            // 6 = 0x16.
            content.invoke(BoxScopeInstance.INSTANCE, composer, dirty3 >> 21 & 0x70 | 6);
            composer.V(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope's d field gets the resolved modifier and padding, the possibly
            // defaulted floats, and the original $changed.
            endRestartGroup.d = new ClickableBoxLambda(onClick, modifierToUse, color, strokeWidth, dashOn, dashOff, cornerRadius, contentPaddingToUse, content, $changed);
        }
    }

    /**
     * The slot order in $changed differs from this parameter list: onClick uses bits 1–3, modifier
     * 4–6, and the fixed SharedComposables.boxContent 7–9.
     */
    public static final void Badge(int $changed, Composer $composer, Modifier modifier, Function0 onClick) {
        ComposableLambda content = SharedComposables.boxContent;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer = $composer.startRestartGroup(780536335);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int dirty2 = ($changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // 0x93 checks bit 0 plus the unchanged bit of all three slots. 146 (0x92) means no slot
        // reported a change and no recomposition was forced.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.L(1849434622);
            Object remembered = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.a ? InteractionSourceFactory.create(composer) : remembered);
            composer.V(false);
            // The caller's modifier gets a border of width 1 over RoundedCornerShapes.circleShape.
            // ClickableKt.a then receives the remembered interaction source, a ripple and onClick,
            // and PaddingKt.g is applied last with 16 and 8.
            Modifier myModifier = PaddingKt.g(ClickableKt.a(Borders.border(modifier, 1, Colors.fromArgb(4291611852L), RoundedCornerShapes.circleShape),
                    interactionSource, Ripple.rememberRipple(false, 0.0F, 0L, composer, 0, 7), false, null, onClick, 28), 16, 8);
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.topStart, false);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, myModifier);
            NodeConstructor constructor = ComposeNode.Companion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.Companion.setResolvedCompositionLocals);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Companion.setModifier);
            // Content's slot (bits 7–9) shifts right by 3 into bits 4–6. Example: unchanged
            // content (128) gives 0x10 | 6 = 0x16.
            content.invoke(BoxScopeInstance.INSTANCE, composer, dirty2 >> 3 & 0x70 | 6);
            composer.V(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Only $changed, modifier and onClick are captured. Content is read again from
            // SharedComposables at the start of every call.
            endRestartGroup.d = new BadgeRestartLambda($changed, modifier, onClick);
        }
    }
}
