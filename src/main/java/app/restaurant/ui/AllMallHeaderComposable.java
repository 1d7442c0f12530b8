/*
 * Draws a clickable header: a box whose click runs the supplied callback, holding a row with a
 * link-colored text label followed by a tinted icon sized 24. The body either skips, when Compose
 * allows it, or emits the box node and then the row node inside it, closing them in reverse order.
 * The click lambda is kept in the composition's remembered slot, so the same instance survives
 * recompositions until the callback changes.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import app.components.TextComponents;
import app.location.ComposeModifiersKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import b1.h$a_2$a;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AllMallHeaderComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Callback run on each click of the header box; passing a different instance makes the next
     * composition build a new remembered click wrapper.
     */
    public final Function0<Unit> onClick;

    public AllMallHeaderComposable(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skips only when the low two flag bits equal 2 and the composer reports skipping, e.g.
        // flags 2 with skipping reuse the previous output, while flags 3 or 0 rebuild the header.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The replace group must stay paired with endReplaceGroup around the remember step; an
            // unbalanced group misaligns every slot read after it.
            composer.startReplaceGroup(5004770);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object rememberedValue = composer.rememberedValue();
            // A new wrapper is built only on first composition (empty slot) or when the callback
            // reference changes; otherwise the stored wrapper is reused, so the clickable modifier
            // gets the same lambda instance.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UnitInvokeWrapper(0, onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            Modifier clickableModifier = ComposeModifiersKt.clickableWithIndication(6, composer, companion, clickAction);
            MeasurePolicy boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.c_2.c(composer, clickableModifier);
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            // With no Applier attached the call throws here and no node is opened.
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is created from nodeConstructor; on recomposition the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, boxMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, currentCompositionLocalMap, setCompositionLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The compound key hash is written only on first insertion or when the stored value
            // differs, avoiding a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                C.f0_2.e(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, boxModifier, setModifier);
            // The row is a second node nested inside the box, built with the same constructor and
            // setter sequence; the text and icon below are its children.
            Modifier alignedModifier = androidx.compose.foundation.layout.d_2.a.a(companion, E0.e_2.a_2.e);
            float spacing = AppDimens.spacing;
            Modifier rowModifier = androidx.compose.foundation.layout.g_2.g(alignedModifier, spacing, 10);
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.a, centerVertically, composer, 48);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            K5.B_2.c(composer, rowMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                C.f0_2.e(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            K5.B_2.c(composer, rowMaterialized, setModifier);
            String label = C0.m_2.q(2131953136, composer);
            long linkColor = ThemeColors.Link;
            // The label comes from a string resource and uses linkColor, the same color that tints
            // the icon.
            TextComponents.showText(null, label, 0, s1.z_2.z, C5.B_2.h(14), 0, linkColor, false, composer, 14183424, 37);
            Painter painter = j1.b_2.a(2131231136, composer, 6);
            h$a_2$a contentScale = b1.h.a_2.a;
            L0.V_2 tint = new L0.V_2(linkColor, 5);
            // Only the leading side gets the shared spacing, separating icon from label; the other
            // three sides are 0.
            Modifier iconPadding = androidx.compose.foundation.layout.g_2.j(companion, spacing, 0.0F, 0.0F, 0.0F, 14);
            float iconSize = 24;
            V.U_2.a(painter, "all_mall",
                    androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.i_2.k(iconPadding, Float.NaN,
                    Float.NaN, iconSize, iconSize), 1.0F), null, contentScale, 0.0F, tint, composer, 1597872, 40);
            // The first endNode closes the row and the second closes the box; dropping either
            // leaves a node open.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
