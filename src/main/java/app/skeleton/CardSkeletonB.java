/*
 * Builds the same card-body placeholder as CardSkeletonA, with identical sizes, shapes and call
 * order: a full-width top box, then a padded row with a 40-sized square and a two-line column. Its
 * instance is passed to a d_2 in SampleScreens as CARD_SKELETON_B, which StatsItem uses for its
 * second card. Layout work runs only outside the skip branch, and the two trailing composer.H()
 * calls correspond to the row and column sequences.
 */
package app.skeleton;

import C.f0_2;

import Ff.r_2;

import K5.B_2;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.s_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Card content skeleton: a top block, then a square next to two text lines. */
public final class CardSkeletonB implements Function3 {
    /**
     * Stateless single instance shared by every composition through CARD_SKELETON_B.
     */
    public static final CardSkeletonB INSTANCE = new CardSkeletonB();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s_2 cardScope = (s_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            // Taken as width over height, 1.5219299F makes a 300-wide block about 197 high.
            Modifier aspectModifier = AspectRatioKt.a(modifierCompanion, 1.5219299F);
            FillElement fillMaxWidth = SizeKt.a;
            Modifier topBlockModifier = aspectModifier.then(fillMaxWidth);
            float gutter = AppDimens.Gutter;
            i0.d_2 topShape = i0.e_2.d(gutter, gutter, 0.0F, 0.0F, 12);
            SkeletonBoxKt.SkeletonBox(topBlockModifier, r_2.b(447385439), topShape, composer, 54, 0);
            Modifier contentModifier = PaddingKt.f(modifierCompanion, gutter);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(gutter), verticalAlignment, composer, 54);
            // Key hash, local map and materialized modifier are read before B() and stored after N
            // or s, in that order.
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, contentModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // If I() is not an Applier, the method ends in a NullPointerException from throw null
            // after Df.d_2.i().
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash write is skipped only when q() is false and i() already equals keyHash.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, materialized, setModifier);
            Modifier squareModifier = SizeKt.i(modifierCompanion, 40).then(fillMaxWidth);
            // 2 is both the column spacing and the corner radius of the square and the two lines.
            float smallSize = 2;
            i0.d_2 squareShape = i0.e_2.b(smallSize);
            SkeletonBoxKt.SkeletonBox(squareModifier, r_2.b(447385439), squareShape, composer, 54, 0);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(smallSize), E0.e_2.a_2.m, composer, 6);
            int columnKeyHash = composer.D();
            x0_2 columnLocalMap = composer.r();
            Modifier columnMaterialized = ComposedModifierKt.c(composer, modifierCompanion);
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, columnPolicy, setMeasurePolicy);
            B_2.c(composer, columnLocalMap, setLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), columnKeyHash)) {
                f0_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            B_2.c(composer, columnMaterialized, setModifier);
            float lineHeight = 17;
            Modifier firstLineModifier = SizeKt.j(modifierCompanion, 56, lineHeight).then(fillMaxWidth);
            i0.d_2 firstLineShape = i0.e_2.b(smallSize);
            SkeletonBoxKt.SkeletonBox(firstLineModifier, r_2.b(447385439), firstLineShape, composer, 54, 0);
            Modifier secondLineModifier = SizeKt.b(modifierCompanion, lineHeight).then(fillMaxWidth);
            i0.d_2 secondLineShape = i0.e_2.b(smallSize);
            SkeletonBoxKt.SkeletonBox(secondLineModifier, r_2.b(447385439), secondLineShape, composer, 54, 0);
            // The number of H() calls here must equal the number of B() sequences above, currently
            // two.
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
