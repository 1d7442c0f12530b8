/*
 * Composable content that places a redeem button inside a padded, themed box. A box node with the
 * ThemeColors.Background background and padding holds a column node, and the column holds
 * ButtonsKt.LoadingTextButton wired to the captured click callback and enabled flag. Both nodes
 * are opened with startReusableNode and closed by the two endNode calls at the end, so any added
 * child must sit between them. RedeemButtonKt creates this object with its own callback and flag.
 */
package app.mall.parking;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.base.ButtonsKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PrivoRoLambda implements Function2 {
    public final /* synthetic */ Function0<Unit> $onRedeemClick;
    public final /* synthetic */ boolean $enabled;

    public PrivoRoLambda(Function0 onRedeemClick, boolean enabled) {
        this.$onRedeemClick = onRedeemClick;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        // The low two bits of the second argument equal 2 when the caller reports nothing changed.
        // Only then, and only while the composer is skipping, is the whole body skipped; values 0,
        // 1 and 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier background = BackgroundKt.b(companion, ThemeColors.Background, L0.W0_2.a);
            float padding = AppDimens.spacingMedium;
            // The first three padding values are the medium spacing, and the last one is the small
            // spacing.
            Modifier paddedModifier = PaddingKt.i(background, padding, padding, padding, AppDimens.spacingSmall);
            b1.K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // Without an Applier, Df.d_2.i is called and null is thrown, which raises a
            // NullPointerException, so this content runs only under a composer with an Applier.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            // The outer box node: it is created while inserting and reused on later passes.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImpl, currentCompositionLocalMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // C.f0_2.e is called only on insertion or when the remembered value no longer equals
            // the current compound key hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImpl, materializeModifier, setModifier);

            // The column's first argument is built from the same medium value used for the box
            // padding.
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, composerImpl, 6);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The column gets only the bare companion modifier, so the background and padding
            // belong to the outer box alone.
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            // The inner column node follows the same create-or-reuse rule as the box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            K5.B_2.c(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composerImpl, localMap, setLocalMap);
            // Uses the key hash read after the box was opened, not the outer one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                C.f0_2.e(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composerImpl, modifier, setModifier);

            // The label is looked up from a fixed id through C0.m_2.q with this composer.
            String text = C0.m_2.q(2131953039, composerImpl);
            // The button receives SizeKt.a as its modifier along with the stored callback and
            // enabled flag; 6 and 240 are passed as given.
            ButtonsKt.LoadingTextButton(SizeKt.a, this.$onRedeemClick, text, this.$enabled, 0, null, null, false, composerImpl, 6, 240);

            // The first endNode closes the column and the second closes the box, mirroring the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
